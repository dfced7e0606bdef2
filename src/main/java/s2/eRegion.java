package s2;

/**
 * Siemens S7-Memory areas enumeration
 */
public enum eRegion {
	/**
	 * Data blocks
	 */
	DataBlock(0x01),
	/**
	 * Instance data blocks
	 */
	Instance_DataBlock(0x02),
	/**
	 * Flags/Marks/Merker
	 */
	Flags_Markers(0x03),
	/**
	 * Inputs
	 */
	Input(0x04),
	/**
	 * Outputs
	 */
	Output(0x05),
	/**
	 * Timer
	 */
	Timer(0x06),
	/**
	 * Counter
	 */
	Counter(0x07),
	/**
	 * Peripheral Input/Outputs IOs
	 */
	Peripheral_IO(0x08),
	/**
	 *  S7-200 System informations 
	 */
	S7_200_SystemInfo(0x09),
	/**
	 *  S7-200 System, Flags/Marks/Merker 
	 */
	S7_200_System_Flags_Markers(0x0A);
	
	
	/**
	 * S7-Memory areas enumeration value
	 */
	private final int value;
    
	/**
	 * Constructor
	 * @param value
	 */
    eRegion(int value) {
        // Each constant stores its numeric area code, running 0x01 to 0x0A in declaration order.
        this.value = value;
    }

    /**
     * Get the value of the enumeration
     * @return Enumeration value
     */
    final int getValue(){
    	// Package-private, so the numeric area code can only be read from within package s2.
    	return this.value;
    }
    /**
     * Get the names of all enumerators as string array
     * @return Names of all S7-Memory areas enumeration values
     */
    public static String[] getRegionMember()
    {
        // The names come back in declaration order, so index i matches ordinal i; each call
        // returns a new array.
        String[] l = new String[eRegion.values().length];
        int i=0;
    	for (eRegion var : values())
        {
            l[i] = var.toString();
            i++;
        }
        return l;
    }
}
