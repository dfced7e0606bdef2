package tesla.scada2.view.utils.st;

import java.util.HashMap;
import java.util.Map;

//Class for scopes, contain variables and function, and it can have parent
public class Scope {
	/**
	 * Null for the outermost scope, which ends lookups.
	 */
	private Scope parent;
	private Map<String, Object> storage;

	public Scope() {
		storage = new HashMap<>();
	}

	public Scope(Scope parent) {
		this.parent = parent;
		storage = new HashMap<>();
	}

	/**
	 * Returns the value from the nearest scope that defines key. A key present here with a null
	 * value hides any parent's value, and an undefined name gives null.
	 */
	public Object get(String key) {
		if(hasKey(key) || parent == null)
			return storage.get(key);

		return parent.get(key);
	}

	/**
	 * Always writes to this scope, so setting a name that a parent owns shadows it instead of
	 * changing it.
	 */
	public void set(String key, Object obj) {
		storage.put(key, obj);

	}

	public boolean hasKey(String key) {
		return storage.containsKey(key);
	}
}
