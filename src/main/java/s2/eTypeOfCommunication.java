package s2;

/**
 * Communication type
 */
public enum eTypeOfCommunication {
	/**
	 * Industrial Ethernet 
	 */
	TCP, 
	/**
	 * MPI 
	 */
	MPI, 
	/**
	 * PPI
	 */
	PPI ;

	/**
     * Get the names of all enumerators as string array
     * @return Names of all communication types enumeration values
     */
	public static String[] getTypeOfCommunicationMember()
    {
        // The names come back in declaration order, TCP, MPI, PPI, in a new array on each call.
        String[] l = new String[eTypeOfCommunication.values().length];
        int i=0;
    	for (eTypeOfCommunication var : values())
        {
            l[i] = var.toString();
            i++;
        }
        return l;
    }
	
};
