package s2;

/**
 * Licence states. The feature gates compare DataUtils.auth.getLevel() with them by equals: auto
 * optimization needs a state other than STANDARD, BASIC and LOGO_ONLY; a LOGO_ONLY state admits
 * only Logo PLC types; block functions need FULL or FULL_EXTENDED.
 */
final class LicenseInfo {

    private LicenseInfo() {
    }

    enum LicenseState { LOGO_ONLY, BASIC, STANDARD, FULL, FULL_EXTENDED }
}
