package s2;

/**
 * Access levels of the library's authorization. PLCComDataServer accepts cyclic read results only
 * at LICENSED or UNLIMITED. Authorization names the same AccessLevel type (it extends this
 * class), so both names compare with ==.
 */
class Licensing {

    Licensing() {
    }

    enum AccessLevel { GRANTED, LICENSED, UNLIMITED }
}
