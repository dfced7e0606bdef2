package s2;

/**
 * The eBlockLanguage enumeration provides the programming language of a PLC block. This class cannot be inherited.
 */
public enum eBlockLanguage {
    undefined(-1),
    AWL(1),
    KOP(2),
    FUP(3),
    SCL(4),
    Datablock(5),
    GRAPH(6),
    S7_200_compatible(18),
    S7_200_Compatible(19), //Spezifiziert Programmiersprachen, die von der Simatic S7 nicht auslesbar sind
    ;

    private int code;

    private eBlockLanguage(int Code) {
        this.code = Code;
    }

    /**
     * Linear search over the codes. An unknown code returns null, not undefined. Codes 18 and 19
     * map to two constants whose names differ only in case.
     */
    static eBlockLanguage FromCode(int code) {
        for (eBlockLanguage lang : eBlockLanguage.values()) {
            if (lang.code == code) {
                return lang;
            }
        }
        return null;
    }
}
