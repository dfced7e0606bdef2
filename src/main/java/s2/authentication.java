/*
 * Keeps serial and user in static fields shared process-wide. Serial and setSerial, like User and
 * setUser, are interchangeable, and both licence message methods return an empty string.
 */
package s2;

public class authentication {

    static String serial = "";
    static String user = "";

    public static void Serial(String value) {
        authentication.serial = value;
    }

    public static void User(String value) {

        authentication.user = value;
    }

    public static void setSerial(String value) {

        authentication.serial = value;
    }

    public static void setUser(String value) {

        authentication.user = value;
    }

    public static String LicenceMessage() {

        return "";
    }

    public static String getLicenceMessage() {
        return "";
    }

}
