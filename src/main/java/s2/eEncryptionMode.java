/*
 * Two-valued setting with constants ON and OFF, in that order.
 */
package s2;

public enum eEncryptionMode {
    ON,
    OFF,
}
