/*
 * Lists PLC block types and converts between them and one-byte type codes. FromCode accepts 0x08
 * and 0x0A through 0x0F, while ToCode goes through a cached table from ordinal to switch case. The
 * code field holds a different number (OB is 0x38) and neither conversion uses it.
 */
package s2;

/**
 * The BlockType enumeratinon provides the available block types. This class cannot be inherited.
 */
public enum eBlockType {
    undefiniend(-1),
    AllBlocks(-99),
    OB(0x38), //08
    DB(0x41), //10 Datenbausteine
    SDB(0x42), //Systembausteine
    FC(0x43), //Funktionen
    SFC(0x44), //Systemfunktionen
    FB(0x45), //Bausteine
    SFB(0x46), //Systembausteine
    ;
    private static int[] ordinalToCodeTable;

    final int code;

    private eBlockType(int Code) {
        this.code = Code;
    }

    /**
     * Any code outside the seven listed values returns null, so callers must check. Example: 0x0C
     * gives FC.
     */
    static eBlockType FromCode(int code) {
        switch (code) {
            case 0x08: {
                return OB;
            }
            case 0x0A: { //0x41
                return DB;
            }
            case 0x0B: { //0x42
                return SDB;
            }

            case 0x0C: { //0x43
                return FC;
            }
            case 0x0D: { //0x44
                return SFC;
            }
            case 0x0E: { //0x45
                return FB;
            }
            case 0x0F: { //0x46
                return SFB;
            }
        }

        return null;
    }

    /**
     * The ordinal first picks a case index from the table, and the case then yields the code.
     * Example: FC has ordinal 5, table entry 6, result 0x0C. undefiniend (index 1) and AllBlocks
     * (index 2) match no case and return 0. A null value throws at value.ordinal().
     */
    static byte ToCode(eBlockType value) {
        byte code = 0;

        switch (getOrdinalCodeTable()[value.ordinal()]) {
            case 3: {
                code = 0x08;
                break;
            }
            case 4: {
                code = 0x0A;
                break;
            }
            case 5: {
                code = 0x0B;
                break;
            }
            case 6: {
                code = 0x0C;
                break;
            }
            case 7: {
                code = 0x0D;
                break;
            }
            case 8: {
                code = 0x0E;
                break;
            }
            case 9: {
                code = 0x0F;
                break;
            }
        }

        return code;
    }

    /**
     * Returns the names in declaration order, in a fresh array on each call.
     */
    public static String[] getBlockTypeMember() {

        String[] out = new String[eBlockType.values().length];

        int i = 0;
        for (eBlockType enumValue : eBlockType.values()) {
            out[i] = enumValue.toString();
            i++;
        }

        return out;

    }

    // Maps each constant's ordinal to its switch index; built on first use and cached.
    private static int[] getOrdinalCodeTable() {
        // The static field is read into a local once, so the method only returns a filled table.
        // The table is built on first use and stored after all entries are set. Threads that race
        // here may each build an equal table.
        int[] ordinalCodeTable = ordinalToCodeTable;
        if (ordinalCodeTable != null) {
            return ordinalCodeTable;
        }
        ordinalCodeTable = new int[eBlockType.values().length];
        // A NoSuchFieldError is swallowed, which leaves that entry at 0, and ToCode turns an entry
        // of 0 into code 0.
        try {
            ordinalCodeTable[AllBlocks.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalCodeTable[DB.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalCodeTable[FB.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalCodeTable[FC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalCodeTable[OB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalCodeTable[SDB.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalCodeTable[SFB.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalCodeTable[SFC.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalCodeTable[undefiniend.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        ordinalToCodeTable = ordinalCodeTable;
        return ordinalCodeTable;
    }
}
