/*
 * Reads and writes tags on an EtherNet/IP Logix controller through SimpleLogixCommunicator.
 * Connections are shared per IP address through a static map, so clients for the same address
 * reuse one interface, and reconnect puts the replacement back into that map. Each TimerMethod
 * call first flushes pending writes with CheckWrite, then gathers the names of scalar input tags,
 * reads them in groups of 16, and then walks the tags again. In that second pass arrays and
 * strings are read one by one, and scalars fall back to a single read when the batch has no value
 * for them. Every read and write picks a communicator overload from the slot settings: cpuslot 0
 * with ethernetslot 1 uses the plain call, ethernetslot 1 with cpuslot 1 or more passes the cpu
 * slot, and any other ethernetslot passes both slots.
 */
package tesla.scada2.model.servers;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import se.opendataexchange.ethernetip4j.clx.SimpleLogixCommunicator;

import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.pointers.ABPointer;

public class AllenBradleyClient extends PLCClient {

	/**
	 * Keyed by IP address only, not port, so a second client at the same address with another port
	 * reuses the first client's interface. The map is created by the server-based constructor, not
	 * by the no-argument one.
	 */
	public static Map<String, SimpleLogixCommunicator> plcinterfaces;

	/**
	 * May be the same object held by other clients at the same address.
	 */
	private SimpleLogixCommunicator plcinterface;
	private String ipaddress;
	private int port;
	private int cpuslot;
	private int ethernetslot;


	public AllenBradleyClient(){
		super();
	}


	public AllenBradleyClient(AllenBradleyServer server) {
		super();
		this.ipaddress = server.getIpaddress();
		this.port = server.getPort();
		this.cpuslot = server.getCpuslot();
		this.servername = server.getName();
		this.ethernetslot = server.getEthernetslot();
		// The poll interval also becomes the communicator timeout in ConnectClient and reconnect.
		this.pollinterval = server.getInterval();

		if (plcinterfaces==null) {
			plcinterfaces = new HashMap<String, SimpleLogixCommunicator>();
		}
	}

	@Override
	public boolean ConnectClient() {
		// Runs before the connection attempt, so it takes effect even when connecting fails.
		fillTags(this.servername, Tags, new ABPointer());
		try {
			if (plcinterfaces!=null && plcinterfaces.containsKey(ipaddress)){ //tries to find a communication interface
				plcinterface = plcinterfaces.get(ipaddress); 	//finds an existing interface
			} else {
				plcinterface = new SimpleLogixCommunicator(ipaddress, port);
				plcinterface.SetTimout(pollinterval);
				plcinterface.connect();

				plcinterfaces.put(ipaddress,plcinterface); //put the reference
			}

		} catch(Exception e) {
			connected = false;
			return false;
		}
		return super.ConnectClient();
	}

	@Override
	public boolean reconnect(){
		// This replaces this client's interface and stores the new one in the shared map.
		try {
			// The old interface is closed before its replacement is created, so the two are never
			// open side by side from this client.
			if(plcinterface!=null)
			    plcinterface.disconnect();
		    plcinterface = new SimpleLogixCommunicator(ipaddress, port);
			plcinterface.SetTimout(pollinterval); //timeout is the poll interval
			plcinterface.connect();
			if (plcinterfaces!=null)
				plcinterfaces.put(ipaddress,plcinterface);
			return true;
	    } catch(Exception e) {
	    	return false;
	    }
	}

	@Override
	public boolean DisconnectClient() {
		try {
			if(plcinterface!=null) {
			// The entry is removed only while it still points at this client's interface, so an
			// interface that another client's reconnect stored there is kept.
			if (plcinterfaces!=null && plcinterfaces.get(ipaddress)==plcinterface)
				plcinterfaces.remove(ipaddress);
			plcinterface.disconnect();
			}
		} catch (IOException e) {
			// A failed disconnect is only printed, and the base-class disconnect still runs.
			e.printStackTrace();
		}
		return super.DisconnectClient();
	}



	@Override
	public boolean AddWriteValue(Tag tag, Value value) {
		super.AddWriteValue(tag, value);

		if (tag==null || value==null)
			return false;

		if(tag.getOutputABPointer()==null)
			return false;

		if (writevalues.containsKey(tag))
			writevalues.remove(tag);
		writevalues.put(tag, value);

		return true;
	}

	@Override
	protected boolean WriteData(Tag tag, Value value) {
		ABPointer pointer = tag.getOutputABPointer();
		Object objectwrite;

		if (pointer==null)
			return false;

		if (problempointers.contains(pointer))
			return false;


		if(cpuslot==0 && ethernetslot==1){

			try{
				objectwrite = getABValue(value, pointer);

				plcinterface.write(pointer.getTagname(), objectwrite);
			} catch(Exception e){
				return false;
			}
		} else if( ethernetslot==1 && cpuslot>=1){

			try{
				objectwrite = getABValue(value, pointer);

				plcinterface.write(pointer.getTagname(), objectwrite, (byte)cpuslot);
			} catch(Exception e){
				return false;
			}

		} else if(ethernetslot!=1){

			try{
				objectwrite = getABValue(value, pointer);

				plcinterface.write(pointer.getTagname(), objectwrite, (byte)ethernetslot, (byte)cpuslot);
			} catch(Exception e){
				return false;
			}
		}

		return true;
	}


	/**
	 * BOOL, SINT, INT, DINT and REAL map to Boolean, Byte, Short, Integer and Float, and any other
	 * pointer type gives null.
	 */
	private Object getABValue(Value value, ABPointer pointer) {
		Object objectwrite;

		switch(pointer.getType()){
		case ABPointer.BOOL: //Boolean
			objectwrite = value.booleanValue();
			return objectwrite;
		case ABPointer.SINT: //Byte
			objectwrite = value.byteValue();
			return objectwrite;
		case ABPointer.INT: //Short
			objectwrite = value.shortValue();
			return objectwrite;
		case ABPointer.DINT: //Integer
			objectwrite = value.intValue();
			return objectwrite;
		case ABPointer.REAL: //Float
			objectwrite = value.floatValue();
			return objectwrite;
		default:
			objectwrite = null;
		}

		return null;
	}

	@Override
	protected boolean WriteString(Tag tag, Value value) {
		ABPointer pointer = tag.getOutputABPointer();
		String objectwrite;

		if (pointer==null)
			return false;

		if (problempointers.contains(pointer))
			return false;


		if(cpuslot==0 && ethernetslot==1){
			try{
				objectwrite = (String)value.getValue();

				plcinterface.writeString(pointer.getTagname(), objectwrite);
			} catch(Exception e){
				return false;
			}
		} else{
			try{
				objectwrite = (String)value.getValue();

				plcinterface.writeString(pointer.getTagname(), objectwrite, (byte)ethernetslot, (byte)cpuslot);
			} catch(Exception e){
				return false;
			}
		}

		return true;
	}


	@Override
	protected boolean WriteArray(Tag tag, Value value) {
		ABPointer pointer = tag.getOutputABPointer();
		String objectwrite;
		String[] temp;
		Number[] arraywrite = null;

		if (pointer==null)
			return false;

		if (problempointers.contains(pointer))
			return false;


		try{
			objectwrite = (String)value.getValue();
			// An empty or one-character string makes substring throw, so the method returns false.
			String elements = objectwrite.substring(1, objectwrite.length()-1); //removes both brackets
			temp = elements.split(","); //splits into multiple members by comma

		} catch(StringIndexOutOfBoundsException e){
			return false;
		}

		// split always yields at least one entry, e.g. "[]" gives one empty entry, which then
		// fails to parse.
		if ((temp == null) || (temp.length == 0))
			return false;

		//create the array for the element type
		if(tag.getElementtype() == 0) //BYTE
			arraywrite = new Byte[tag.getNumberofelements()];
		else if(tag.getElementtype() == 1) //INT16
			arraywrite = new Short[tag.getNumberofelements()];
		else if(tag.getElementtype() == 2) //INT32
			arraywrite = new Integer[tag.getNumberofelements()];
		else if(tag.getElementtype() == 3) //FLOAT
			arraywrite = new Float[tag.getNumberofelements()];


		if(arraywrite == null)
			return false;

		// More entries than the tag's element count cannot fit the array, so the write is refused.
		if(temp.length > arraywrite.length)
			return false;

		//Parse the values
		for(int i=0, n=temp.length; i<n; i++){
			try{
				if(tag.getElementtype() == 0) //BYTE
					arraywrite[i] = Byte.valueOf(temp[i].trim());
				else if(tag.getElementtype() == 1) //INT16
					arraywrite[i] = Short.valueOf(temp[i].trim());
				else if(tag.getElementtype() == 2) //INT32
					arraywrite[i] = Integer.valueOf(temp[i].trim());
				else if(tag.getElementtype() == 3) //FLOAT
					arraywrite[i] = Float.valueOf(temp[i].trim());

			} catch(NumberFormatException e) {
				// An element that does not parse, or is out of range for the element type, fails
				// the write.
				return false;
			}

		}

		if(cpuslot==0 && ethernetslot==1){
			try{

				// The count passed is the tag's element count, not the number of parsed entries.
				plcinterface.write(pointer.getTagname(), arraywrite, tag.getNumberofelements());
			} catch(Exception e){
				return false;
			}
		}else if( ethernetslot==1 && cpuslot>=1){

			try{

				plcinterface.write(pointer.getTagname(), arraywrite, tag.getNumberofelements(), (byte)cpuslot);
			} catch(Exception e){
				return false;
			}

		} else if( ethernetslot!=1){

			try{

				plcinterface.write(pointer.getTagname(), arraywrite, tag.getNumberofelements(),(byte)ethernetslot, (byte)cpuslot);
			} catch(Exception e){
				return false;
			}
		}

		return true;

	}

	/**
	 * A value from the batch is returned before the problempointers check, so a pointer marked as
	 * a problem still gets batch results. Otherwise one read is done. On an exception it
	 * reconnects and returns null, which makes TimerMethod add the tag's input pointer to
	 * problempointers.
	 */
	private String ReadData(Tag tag, Map<String,String> batch){
		Object result = null;
		ABPointer pointer = tag.getInputABPointer();
		String value = null;

		if (pointer==null)
			return null;

		//get value from batch results
		if(batch!=null){
			value = batch.get(pointer.getTagname());
			if (value!=null)
				return value;
		}

		if (problempointers.contains(pointer))
			return null;

		if(cpuslot==0 && ethernetslot==1){
			try{

				result = plcinterface.read(pointer.getTagname());
			}catch(Exception e){
				reconnect();
			}
		} else if(ethernetslot==1 && cpuslot>=1){

			try{

				result = plcinterface.read(pointer.getTagname(), (byte)cpuslot);
			}catch(Exception e){
				reconnect();
			}
		} else if(ethernetslot!=1){

			try{

				result = plcinterface.read(pointer.getTagname(), (byte)ethernetslot, (byte)cpuslot);
			}catch(Exception e){
				reconnect();
			}
		}


		if(result==null)
			return null;

		return result.toString();

	}

	/**
	 * Routes like WriteString, with two paths. A failed read reconnects and returns null.
	 */
	private String ReadString(Tag tag){
		String result = null;
		ABPointer pointer = tag.getInputABPointer();

		if (pointer==null)
			return null;

		if (problempointers.contains(pointer))
			return null;


		if(cpuslot==0 && ethernetslot==1){
			try{

				result = plcinterface.readString(pointer.getTagname());
			}catch(Exception e){
				reconnect();
			}
		}else{

			try{

				result = plcinterface.readString(pointer.getTagname(), (byte)ethernetslot, (byte)cpuslot);
			}catch(Exception e){
				reconnect();
			}
		}


		if(result==null)
			return null;

		return result.toString();
	}


	/**
	 * Returns the controller's array formatted by Arrays.toString, for example "[1, 2, 3]", which
	 * is the same bracketed form that WriteArray parses. A read that fails or does not give an
	 * Object[] returns null.
	 */
	private String ReadArray(Tag tag){
		Object result = null;
		ABPointer pointer = tag.getInputABPointer();

		if (pointer==null)
			return null;

		if (problempointers.contains(pointer))
			return null;

		if(cpuslot==0 && ethernetslot==1){
			try{

				result = plcinterface.read(pointer.getTagname(), tag.getNumberofelements());
			}catch(Exception e){
				reconnect();
			}
		} else if(ethernetslot==1 && cpuslot>=1){

			try{

				result = plcinterface.read(pointer.getTagname(), tag.getNumberofelements(), (byte)cpuslot);
			}catch(Exception e){
				reconnect();
			}

		} else {

			try{
				result = plcinterface.read(pointer.getTagname(), tag.getNumberofelements(), (byte)ethernetslot , (byte)cpuslot);
			}catch(Exception e){
				reconnect();
			}
		}


		if(result==null)
			return null;

		if (!(result instanceof Object[]))
			return null;

		return Arrays.toString((Object[])result);//returns array of data objects

	}


	/**
	 * Only observed, readable, non-string, non-array tags that have an input pointer are added,
	 * each with a null placeholder value. Because keys are tag names, tags that share a PLC tag
	 * name are read once.
	 */
	private  Map<String,String> fillBatch(){
		Map<String,String> batch = new HashMap<String,String>();

		for(Tag tag: Tags){ //iterate through all tags and find the ones which have data to read
			if(tag==null) continue; //skip tags that dont exist

			if(!tag.isObservers()) continue; //skip tags with no observers

			if(tag.getAccessmode() == 2) continue; //skip write only tags

			if(tag.getDatatype() == Value.DataType.String) continue; //skip strings
			if(tag.getDatatype() == Value.DataType.Array) continue; //skip arrays


			ABPointer pointer = tag.getInputABPointer();
			if (pointer==null) continue;


			batch.put(pointer.getTagname(), null);
		}

		return batch;
	}

	private void ReadBatch(Map<String,String> batch){

		//get variable names from batch map
		Set<String> tagkey = batch.keySet();
		// A HashMap gives no order, but each chunk's results are matched to batchnames by index,
		// so the order does not matter.
		String[] tagnames = tagkey.toArray(new String[tagkey.size()]);

		Object[] result=null;

		if ((tagnames == null) || (tagnames.length == 0))
			return;


		int spliton=16;


		//Split data into 16 tags per batch
		double batchsize = tagnames.length;
		// The division is done in double so ceil counts a partial last chunk. For 40 names,
		// ceil(40/16) gives 3 chunks of 16, 16 and 8.
		int batchcount = (int)Math.ceil(batchsize/spliton);

		//Loop in batches
		for(int loop = 0; loop<batchcount; loop++){
			//get tag name batch
			try{
				String[] batchnames;
				// Only the final chunk can be smaller. For 40 names on loop 2, 40 - 32 = 8 names
				// are copied.
				if(tagnames.length-(loop*spliton)<spliton){
					batchnames = new String[tagnames.length-(loop*spliton)];
				}else{
					batchnames = new String[spliton];
				}

				System.arraycopy(tagnames, loop*spliton, batchnames, 0, batchnames.length);

				if(cpuslot==0 && ethernetslot==1){
					result = plcinterface.read(batchnames);
				} else if(ethernetslot==1 && cpuslot>=1){
					result = plcinterface.read(batchnames, (byte)cpuslot);
				} else if(ethernetslot!=1){
					result = plcinterface.read(batchnames, (byte)ethernetslot, (byte)cpuslot);
				}

				//store data into batch results array
				for(int i=0, n=result.length;i<n;i++){
					// Null entries keep their placeholder, so ReadData falls back to a single read
					// for them.
					if(result[i]!=null)
						batch.put(batchnames[i],result[i].toString());
				}
			}catch(Exception e){//on error, re-establish connection and stop batch reading
				// One failure stops all remaining chunks. Their tags keep null and are read one at
				// a time by ReadData.
				reconnect();
				return;
			}
		}
	}

	@Override
	public void TimerMethod() {
		Map<String,String> batch;
		updating = true;
		String valueread;

		CheckWrite();


		batch = fillBatch(); //fill batch with read data
		ReadBatch(batch); //batch read ethernet tags. Stores results in batch and updates 'batch' parameter

		for(Tag tag: Tags){//for all tags

			if(tag.isObservers()){//only update if tag is observed
				if(tag.getAccessmode() == 2) continue; //skip write only tags

				// pointstoconnect counts every observed readable tag, and connectedpoints counts
				// only those that returned a value.
				pointstoconnect++;

				if (tag.getDatatype()==Value.DataType.Array)
					valueread = ReadArray( tag);
				else if (tag.getDatatype()==Value.DataType.String)
					valueread = ReadString( tag);
				else
					valueread = ReadData( tag, batch); //uses the batch result or does a single read of the tag


				if(valueread!=null){ //update connection status
					connectedpoints++;
				} else if(tag.getInputpointer()!=null) {
					problempointers.add(tag.getInputpointer());
				}

				// The value is set even when the read failed, so the tag shows null rather than a
				// stale value.
				tag.setValue(valueread, false);

				// The loop stops as soon as the inherited connect flag is cleared, and updating is
				// still reset afterwards.
				if(!connect){
					break;
				}
			}
		}
		updating = false;
	}

}
