/*
 * Lists the tariff levels, from free through numbered tiers to full.
 */
package tesla.scada2.view.utils.cloud.model;

public enum Tarif {
        TARIF_FREE ,
        TARIF_25 ,
        TARIF_50 ,
        TARIF_100 ,
        TARIF_500 ,
        TARIF_1000 ,
        TARIF_FULL
}
