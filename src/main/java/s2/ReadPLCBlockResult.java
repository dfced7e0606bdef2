/*
 * Holds the raw bytes of a read PLC block and its MC7BlockInfo, both package-private fields
 * exposed through public getters.
 */
package s2;

public class ReadPLCBlockResult extends OperationResult {
	byte[]                  buffer;

	MC7BlockInfo            blockInfo           = null; // Results


	public byte[] getBuffer()
	{ 
		return buffer;
	}
	
	public MC7BlockInfo getBlockInfo() 
	{ 
		return blockInfo;
	}
}
