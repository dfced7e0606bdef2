package s2;

final class OsPathSeparator {

	/**
	 * Read once when the class loads and lower-cased, so the substring checks ignore case.
	 */
	private static String osName = System.getProperty("os.name").toLowerCase();

	static String getPathSeparator() {
		// detecting the operating system by its name
		OsType os = OsType.Other;
		if (osName.indexOf("win") >= 0) {
			os = OsType.Windows;
		} else if (osName.indexOf("mac") >= 0) {
			os = OsType.Mac;
		} else if (osName.indexOf("nix") >= 0 || osName.indexOf("nux") >= 0 || osName.indexOf("aix") > 0) {
			os = OsType.Unix;
		} else if (osName.indexOf("sunos") >= 0) {
			os = OsType.Solaris;
		}

		// Only Windows gets a backslash; every other type, including Other, gets a slash.
		switch (os) {
		case Windows:
			return "\\";
		default:
			return "/";
		}

	}

	// operating system enumerator
	enum OsType {
		Other, Windows, Mac, Unix, Solaris
	}
}
