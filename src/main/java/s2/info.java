package s2;

public class info
{
    public static final String BUILD = "1";
    public static final String MAJOR = "9";
    public static final String MINOR = "1";
    public static final String UPDATE = "1";

    public static String FullLibraryVersionNumber(){
		return info.MAJOR + "." + info.MINOR + "." + info.UPDATE + "." + info.BUILD;
    }
}
