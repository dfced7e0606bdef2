package s2;

/**
 * The eImageOutputFormat enumeration provides the file format for image data storage.
 */
public enum eImageOutputFormat {
    /**
     * The names are lower case, so name() yields the file extension text "dat" or "xml".
     */
    dat,
    xml,
}
