package s2;

/**
 * Transmission speed
 */
public enum eSpeed {
	/**
	 * 9.6 kBit/s
	 */
	Speed9k(0), 
	/**
	 * 19.2 kBit/s 
	 */
	Speed19k(1), 
	/**
	 * 187.5 kBit/s
	 */
	Speed187k(2), 
	/**
	 * 500 kBit/s
	 */
	Speed500k(3), 
	/**
	 * 1.5 MBit/s 
	 */
	Speed1500k(4), 
	/**
	 * 45.45 kBit/s 
	 */
	Speed45k(5), 
	/**
	 * 93.75 kBit/s 
	 */
	Speed93k(6);
	
	/**
	 * Transmission speed value
	 */
    private final int value;

    /**
     * Constructor
     * @param value
     */
    eSpeed(int value) {
        this.value = value;
    }

    /**
     * Get the value of the enumeration
     * @return Enumeration value
     */
    public final int getValue(){
    	// The codes do not follow speed: Speed1500k is 4, while the slower Speed45k and Speed93k
    	// are 5 and 6.
    	return this.value;
    }
    
    /**
     * Get the names of all enumerators as string array
     * @return Names of all speed enumeration values
     */
    public static String[] getSpeedMember()
    {
        // The names come back in declaration order, which is also the order of the codes 0 to 6.
        String[] l = new String[eSpeed.values().length];
        int i=0;
    	for (eSpeed var : values())
        {
            l[i] = var.toString();
            i++;
        }
        return l;
    }
}
