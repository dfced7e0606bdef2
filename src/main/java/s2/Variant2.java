/*
 * Enum with exactly two constants, LOW and HIGH, and no fields.
 */
package s2;

enum Variant2 {

    LOW,

    HIGH

}
