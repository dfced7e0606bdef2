/*
 * Holds read requests keyed by item key and, on demand, turns them into a second map of byte-range
 * requests keyed by block index. Adding or removing a request clears the optimized and upToDate
 * flags so that the next optimize call rebuilds the block map. optimize either merges nearby
 * requests of the same region and block number into blocks bounded by a PDU size, or gives each
 * request its own block. In both cases it writes the block index back into each source request,
 * which ReadDataResult later copies.
 */
package s2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

/**
 * Represents a collection of ReadDataRequest instances
 *
 */
public class ReadDataRequestCollection {

	
	/**
	 * set the mode for requests
	 * <p>false => no optimize</p>
	 * <p>true => optimize</p>
	 * @param value
	 */	
	public void setOptimize_Mode(boolean value) 
	{ 		
		// Switching the mode invalidates the last build, because the block map depends on the
		// mode. Setting the same value again keeps it.
		if(optimizeMode!=value)
		{
			this.optimized = false;
			this.upToDate = false;
		}		
		this.optimizeMode = value;		
	}


	/**
	 * returns the active mode of this class
	 * @return
	 */
	public boolean getOptimize_Mode() { return optimizeMode;}
	
	
	/**
	 * returns the status of the request
	 * <p>false => no optimize request</p>
	 * <p>true => optimize request</p>
	 * @return
	 */
	public boolean getIsOptimize() { return optimized; }

	
	/**
	 * Source requests keyed by item key; optimize writes blockIndex and sortKey into these same
	 * objects.
	 */
	private HashMap<String, ReadDataRequest> requestsByKey;
	/**
	 * Filled by optimize: block index 0, 1, 2 and so on, each mapped to a BYTE request covering
	 * one or more source ranges.
	 */
	private HashMap<Integer, ReadDataRequest> optimizedRequests;
	private boolean upToDate = false;
	private boolean optimized = false;
 	private boolean optimizeMode ;
 	
 	
	/**
	 * constructor, optimize on default
	 */
	public ReadDataRequestCollection() 
	{ 
		requestsByKey = new HashMap<String, ReadDataRequest>(); 
		optimizedRequests = new HashMap<Integer, ReadDataRequest>(); 
		optimizeMode = true;
	}
	
	/**
	 * constructor with optimize on/off
	 * @param _optimize
	 */
	public ReadDataRequestCollection(boolean _optimize) 
	{ 
		requestsByKey = new HashMap<String, ReadDataRequest>(); 
		optimizedRequests = new HashMap<Integer, ReadDataRequest>();
		optimizeMode = _optimize;
	}	
	
	
	/**
	 * Add an ReadDataRequest to an internal collection, <p>itemkey</p> for unique addressing is used as internal key for the data collection
	 * @param request	
	 * @throws IllegalArgumentException
	 */
	public boolean addReadDataRequest(ReadDataRequest request) throws IllegalArgumentException {
		
		// All checks run before any state changes, so a rejected request leaves the map and the
		// flags untouched.
		if (request == null)
			throw new IllegalArgumentException("No request data available!");
		
		// The key is used as already set on the request; unlike the two-argument overload, this
		// one does not reject an empty or null key.
		if(requestsByKey.containsKey(request.getItemkey()))
			throw new IllegalArgumentException("the itemkey is already in use! please use a unique itemkey!");

		if (request.getQuantity() <= 0)
			throw new IllegalArgumentException("It is not possible pass a Quantity less than 1!");

		if (request.getStartAddress() < 0)
			throw new IllegalArgumentException("It is not possible pass a StartByte less than 0!");

		// The map is changed under the instance lock. Clearing both flags forces the next optimize
		// to rebuild, and any exception from the put yields false instead of propagating.
		try {
			synchronized (this) {
				optimized = false;
				upToDate = false;
				requestsByKey.put(request.getItemkey(), request);
			}
		} catch (Exception e) {
        	// Nothing to be done
			return false;
		}		
		return true;
	}
	
	/**
	 *  Add an ReadDataRequest to an internal collection, the <p>itemkey</p> for unique addressing must been set 
	 * @param request
	 * @param itemKey	
	 * @throws IllegalArgumentException
	 */
	public boolean addReadDataRequest(ReadDataRequest request, String itemKey) throws IllegalArgumentException{
		if (request == null)
			throw new IllegalArgumentException("No request data available!");

		// A null or empty itemKey falls back to the key already on the request. A non-empty one
		// overwrites the request's key in place, even if a later check then throws.
		request.setItemkey((itemKey == null || itemKey.equals("") ? request.getItemkey() : itemKey));

		if (request.getItemkey() == null || request.getItemkey().equals("")) {
			throw new IllegalArgumentException("the itemkey is empty! please use a unique itemkey!");
		}
		
		if(requestsByKey.containsKey(request.getItemkey())) {
			throw new IllegalArgumentException("the itemkey is already in use! please use a unique itemkey!");
		}

		if (request.getQuantity() <= 0)
			throw new IllegalArgumentException("It is not possible pass a Quantity less than 1!");

		if (request.getStartAddress() < 0)
			throw new IllegalArgumentException("It is not possible pass a StartByte less than 0!");

		try {
			synchronized (this) {
				optimized = false;
				upToDate = false;
				requestsByKey.put(request.getItemkey(), request);
			} 	
		} catch (Exception e) {
        	// Nothing to be done
			return false;
		}		
		return true;		
	}

	/**
	 * remove the entry from requestlist
	 * @param itemKey
	 * @return
	 * @throws IllegalArgumentException
	 */
	public boolean removeReadDataRequest(String itemKey) throws IllegalArgumentException{
		// A null key is rejected, and so is an unknown key, so true is returned only after an
		// actual removal.
		if (itemKey == null || itemKey == "") {
			throw new IllegalArgumentException("the itemkey is empty! please use a unique itemkey!");
		}
		
		if (!requestsByKey.containsKey(itemKey)) {
			throw new IllegalArgumentException("the itemkey is unknown! please use a known itemkey!");
		}

		try {
			synchronized (this) {
				optimized = false;
				upToDate = false;
				requestsByKey.remove(itemKey);
			} 	
		} catch (Exception e) {
        	// Nothing to be done
			return false;
		}		
		return true;			
	}	
	
	/**
	 * Marks the stored request in place; the put writes back the same object. Exceptions are
	 * swallowed, and an unknown key does nothing.
	 */
	final void flagRequest(String itemKey) {
		try{
			if (requestsByKey.containsKey(itemKey)) {
				ReadDataRequest tmp = requestsByKey.get(itemKey);
				tmp.setFlagged(true);
				requestsByKey.put(itemKey, tmp);
			}
		}catch(Exception ex){}
	}
	
	/**
	 * Clears only the source map; the block map and both flags are left as they were.
	 */
	final void clearRequests() { requestsByKey.clear(); }
	
	@Override
	public String toString() {
	    return String.format(Locale.getDefault(), this.getClass().toString()
	    		+ " with " + this.requestsByKey.size() + " single requests", new Object[] {});		
	}
	
	final boolean isUpToDate() { return this.upToDate; }
	
	final void setUpToDate(boolean value) { this.upToDate = false; }
	
	
	
	/**
	 * The array follows HashMap iteration order, not block index order.
	 */
	final ReadDataRequest[] getOptimizedRequests() {
		return optimizedRequests.values().toArray(new ReadDataRequest[optimizedRequests.size()]);
	}
	
	public ReadDataRequest[] getReadDataRequests()	{
		return this.getAllRequests();
	}
	
	/**
	 * Returns null both when the map is missing and when the key is unknown.
	 */
	public ReadDataRequest getReadDataRequestsPerItemKey(String itemKey)	{
		if(this.requestsByKey==null){ return null; }
		if(this.requestsByKey.containsKey(itemKey)==true)
		{
			return this.requestsByKey.get(itemKey);
		}
		return null;
	}
	
	final ReadDataRequest[] getAllRequests() {return this.requestsByKey.values().toArray(new ReadDataRequest[this.requestsByKey.size()]);}

	/**
	 * optimize a list of requests 
	 * @param clearOptimizedRequests
	 * @param maxPduLength
	 */
	final void optimize(Boolean clearOptimizedRequests, int maxPduLength) {
		// Nothing is rebuilt while upToDate is set; adds, removals and mode changes clear it.
		if (!upToDate) {
			optimizedRequests.clear();
			ReadDataRequest[] readDataRequests = requestsByKey.values().toArray(new ReadDataRequest[requestsByKey.values().size()]);
			
			for(int i=0;i < readDataRequests.length;i++){
				// Resets every block index first, so flagged requests, which the merged path
				// skips, end with index 0.
				readDataRequests[i].setBlockIndex(0);
			}
			int index = -1;
			
			int pduLength = 0;
			
			// Merging needs both the caller's flag and a positive PDU size. Otherwise each request
			// becomes its own block.
			if(clearOptimizedRequests && maxPduLength>0)
			{
				pduLength = maxPduLength;
				
				// 18 bytes of each PDU are kept back, so with maxPduLength 240 a chunk holds 222
				// bytes.
				int blockSize = pduLength - 18;
			
				for (int i = 0; i < readDataRequests.length; i++) {
					// Packs region, block number and address into one long. Region value 0, DB 10
					// and address 20 give 1*100000000000 + 10*1000000 + 20 = 100010000020, so
					// sorting groups by region, then DB, then address.
					long sortKey = ((((readDataRequests[i].getRegion().getValue() + 1) * 1000000000L * 100L) + (readDataRequests[i].getDB() * 1000000L)) + readDataRequests[i].getStartAddress());
					readDataRequests[i].sortKey = sortKey;
			    }
				
				Arrays.sort(readDataRequests);
				for (int i = 0; i < readDataRequests.length; i++) {
					ReadDataRequest sourceReadDataRequest = readDataRequests[i];
					// The candidate block is a BYTE request over the source's byte length, so its
					// length equals the source length.
					ReadDataRequest optimizedReadDataRequest = new ReadDataRequest(sourceReadDataRequest.getRegion(), sourceReadDataRequest.getDB(), sourceReadDataRequest.getStartAddress(), eDataType.BYTE, sourceReadDataRequest.getLength());
					if (!sourceReadDataRequest.isFlagged()) {						
						int curEndAdr = 0;
						boolean inSameArea = false;
						// Only the most recently created block can absorb the request, which
						// relies on the sorted order; region and DB must match it.
						if(optimizedRequests!=null && optimizedRequests.size() > 0 && optimizedRequests.get(index).getRegion()== sourceReadDataRequest.getRegion() 
								&& optimizedRequests.get(index).getDB()==sourceReadDataRequest.getDB()) {
							// curEndAdr is the block end rounded down to a whole chunk. A block at
							// 0 with length 230 and chunk 222 gives rest 8 and curEndAdr 222, so
							// requests starting at or below 444 still join it.
							int rest =  optimizedRequests.get(index).getLength() % blockSize;
							curEndAdr = optimizedRequests.get(index).getStartAddress() + optimizedRequests.get(index).getLength() - rest;
							inSameArea = sourceReadDataRequest.getStartAddress() <= (curEndAdr + blockSize);
						}						
						if ((i > 0 && inSameArea) ){
							ReadDataRequest lastBlock = optimizedRequests.get(index);
							// The block grows to cover the union of its range and the new one: the
							// start moves down if needed, and the end moves up if the new range
							// reaches past it.
							if(lastBlock.getStartAddress() > optimizedReadDataRequest.getStartAddress()) {
								lastBlock.setStartAddress(optimizedReadDataRequest.getStartAddress());
							}
							int endAdr = optimizedReadDataRequest.getStartAddress() + optimizedReadDataRequest.getLength();							
							if(endAdr > (lastBlock.getStartAddress()+lastBlock.getLength())) {
								lastBlock.setLength(endAdr - lastBlock.getStartAddress());
							}
							optimizedRequests.put(index, lastBlock);
						}
						else {
							// A new block takes the next index, so indices run 0, 1, 2 and so on
							// in sorted order.
							index += 1;
							optimizedRequests.put(index, optimizedReadDataRequest);
						}
						// Results later find their bytes through this index into the block map.
						sourceReadDataRequest.setBlockIndex(index);					
						requestsByKey.put(sourceReadDataRequest.getItemkey(), sourceReadDataRequest);
					}
				}
				// This path sets optimized but leaves upToDate cleared, so the next call rebuilds
				// the map.
				optimized = true;
			}
			else
			{
				// Unmerged path: one block per request in HashMap order, each a BYTE range of the
				// source length that carries the source tag.
				for (int j=0;j < requestsByKey.values().size();j++) 
				{
					ReadDataRequest sourceReadDataRequest = readDataRequests[j];
					ReadDataRequest optimizedReadDataRequest = new ReadDataRequest(sourceReadDataRequest.getRegion(), sourceReadDataRequest.getDB(), sourceReadDataRequest.getStartAddress(), eDataType.BYTE, sourceReadDataRequest.getLength());
					// save tag
					optimizedReadDataRequest.setTag(sourceReadDataRequest.getTag());

					index += 1;
					optimizedRequests.put(index, optimizedReadDataRequest);
					sourceReadDataRequest.setBlockIndex(index);
					requestsByKey.put(sourceReadDataRequest.getItemkey(), sourceReadDataRequest);
					
					optimized = false;
				}

				// upToDate is set only when a positive PDU size was given, so a call with 0
				// rebuilds next time.
				if (maxPduLength > 0)
					upToDate = true;					
			}
		}
	}
}
