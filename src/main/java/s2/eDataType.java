package s2;

/**
 * The eDataType enumeration provides the possible data types of a variable.
 */
public enum eDataType {

    /**
     * Ordinals follow declaration order. Appending new types at the end keeps the existing
     * ordinals unchanged.
     */
    BIT, //Bit eines Bytes
    BYTE, //1 Byte
    INT, //2 Byte
    DINT, //4 Byte
    WORD, //2 Byte
    DWORD, //4 Byte
    REAL, //4 Byte
    RAWDATA, //n Bytes
    BCD8,
    BCD16,
    BCD32,
    BCD64,
    DATETIME, //8 Byte
    S5TIME, //2 Byte
    STRING,
    S7STRING,
    TIME, //induziert ein DINT
    TIME_OF_DAY,  //induziert ein DINT
    DATE_AND_TIME, //ruft ein DT ab
    DATE, //induziert ein INT
}
