/*
 * Base contract for device address pointers: parse from text, print back, and make blank
 * instances.
 */
package tesla.scada2.model.pointers;

public abstract class Pointer {

   abstract public boolean decodePointer(String pointerstring);

   abstract public String PointerToString();

   abstract public String PointerToStringWithoutBit();
   
   abstract public Pointer create(); 

}
