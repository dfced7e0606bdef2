// Small working replacement of the OPC UA stack API (org.opcfoundation.ua), written from the app's callers;
// the client services hand on to Eclipse Milo (org.eclipse.milo:sdk-client).
package org.opcfoundation.ua.builtintypes;

import java.time.Instant;
import java.util.Calendar;

/** A UTC time held as milliseconds since 1970 (the accuracy the app uses). */
public final class DateTime implements Comparable<DateTime> {
    private final long millis;

    public DateTime(Calendar time) { this(time.getTimeInMillis()); }
    private DateTime(long millis) { this.millis = millis; }

    public static DateTime fromMillis(long millis) { return new DateTime(millis); }
    public static DateTime currentTime() { return new DateTime(System.currentTimeMillis()); }

    /** Milliseconds since 1970-01-01 UTC. */
    public long getMilliSeconds() { return millis; }
    public long getTimeInMillis() { return millis; }

    @Override public int compareTo(DateTime o) { return Long.compare(millis, o.millis); }
    @Override public boolean equals(Object o) { return o instanceof DateTime && ((DateTime) o).millis == millis; }
    @Override public int hashCode() { return Long.hashCode(millis); }
    @Override public String toString() { return Instant.ofEpochMilli(millis).toString(); }
}
