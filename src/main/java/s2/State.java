/*
 * Holds one boolean flag in a static field shared by all code.
 */
package s2;

final class State {

    static boolean active;
}
