package rendanex.fan;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;

/**
 * Sets the default time zone so that the local time of day is the one given: the code's 2016 date
 * check compares the hour and the minute of now, so this makes its outcome certain at any hour.
 */
final class LocalClock {

    private static final long DAY = 24 * 60 * 60 * 1000L;
    private static final TimeZone ORIGINAL = TimeZone.getDefault();

    static void set(int hour, int minute) {
        long sinceMidnight = System.currentTimeMillis() % DAY;
        TimeZone.setDefault(new SimpleTimeZone((int) ((hour * 60L + minute) * 60000L - sinceMidnight), "local"));
    }

    static void restore() {
        TimeZone.setDefault(ORIGINAL);
    }

    /** Asserts that a slot's alarm is at its 2016 time, in the local time of the default time zone. */
    static void assertOctober2016(long millis, int day, int hour, int minute) {
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(millis);
        assertEquals(2016, at.get(Calendar.YEAR));
        assertEquals(Calendar.OCTOBER, at.get(Calendar.MONTH));
        assertEquals(day, at.get(Calendar.DAY_OF_MONTH));
        assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(minute, at.get(Calendar.MINUTE));
    }
}
