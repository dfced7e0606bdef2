package tesla.scada2.model;

/**
 * One history sample of a tag: the value and its time in epoch ms.
 */
public class HistoryValue {
	private final double value;
	private final long date;

	public HistoryValue(double value, long date) {
		this.value = value;
		this.date = date;
	}

	public double getValue() {
		return value;
	}

	public long getDate() {
		return date;
	}

	@Override
	public String toString() {
		return date + "=" + value;
	}
}
