package s2;

/**
 * The type DataConverter.auth.getLevel() returns: Authorization.AccessLevel is Licensing.AccessLevel.
 */
final class Authorization extends Licensing {

    private Authorization() {
    }
}
