package s2;

import java.util.Calendar;

public class PLCClockTimeResult extends OperationResult 
{
	/**
	 * Holds the time of object creation until it is set, so it is not null initially.
	 */
	Calendar plcClockTime = Calendar.getInstance();

	 /**
     * Erhalte die Uhrzeit der SPS.
     * @return Uhrzeit der SPS als Calendar.
     */
    public Calendar getPLCClockTime()
    { return this.plcClockTime; }

}
