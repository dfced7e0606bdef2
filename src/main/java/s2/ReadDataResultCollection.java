/*
 * Builds one ReadDataResult per read request, keyed by the request's item key, and changes the
 * quality of results whose request was flagged. Lookups go by item key, and getResults returns the
 * values in HashMap order. The optimized flag is private and only initialised here.
 */
package s2;

import java.util.HashMap;
import java.util.Locale;

/**
 * Represents a collection of ReadDataResult instances
 *
 */
public class ReadDataResultCollection extends OperationResult {

	// Private fields
	private boolean optimized = false;
	private HashMap<String, ReadDataResult> resultsByKey = new HashMap<String,ReadDataResult>();
	
	/**
	 * returns the status of the request
	 * <p>false => no optimize request</p>
	 * <p>true => optimize request</p>
	 * @return
	 */	
	public boolean getIsOptimize() { return optimized; }
	
	////////////////////////////////////////////

	/**
	 * constructor for ReadDataResultCollection
	 */
	ReadDataResultCollection() {
	}
	
	/**
	 * Each result copies its request, including the block index, so it can later be matched to the
	 * bytes of its optimized block. Flagging runs after the put, because flagResult acts only on
	 * keys already present.
	 */
	ReadDataResultCollection(ReadDataRequestCollection requests) {
		ReadDataRequest[] readDataRequests = requests.getReadDataRequests();
		for (ReadDataRequest readDataRequest : readDataRequests) {
			ReadDataResult readDataResult = new ReadDataResult(readDataRequest);
			resultsByKey.put(readDataResult.getItemkey(), readDataResult);

			if ( readDataRequest.isFlagged() )
				flagResult(readDataResult.getItemkey());
		}
	}	
	
	/// Methods
	final void flagResult(String itemKey) {
		if (this.resultsByKey.containsKey(itemKey)) {
			ReadDataResult tmp = this.resultsByKey.get(itemKey);
			// Flagged results get quality text "5" and good set to false; the stored object is
			// updated in place and put back under the same key.
			tmp.setQualityFromText("5");
			tmp.setGood(false);
			this.resultsByKey.put(itemKey, tmp);
		}
	}

	final HashMap<String,ReadDataResult> getResultMap() { return resultsByKey; }

	/**
	 * An unknown key returns null rather than throwing.
	 */
	public ReadDataResult getResult(String itemKey) {
		if (this.resultsByKey.containsKey(itemKey))
			return this.resultsByKey.get(itemKey);
		else
			return null;
	}

	public ReadDataResult[] getResults() {
		return this.resultsByKey.values().toArray(new ReadDataResult[this.resultsByKey.values().size()]);	
	}
	
	@Override
	public String toString() {
	    return String.format(Locale.getDefault(), this.getClass().toString()
	    		+ " for " + this.resultsByKey.size() + " single requests", new Object[] {});
	}
}
