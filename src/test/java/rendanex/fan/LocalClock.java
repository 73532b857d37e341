package rendanex.fan;

import org.mockito.MockedStatic;
import org.mockito.Mockito;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Stops the clock that the code reads through Calendar.getInstance() at a given local time, so that
 * the schedule's date checks, which compare now with October 2016, have a certain outcome.
 */
final class LocalClock {

    private static MockedStatic<Calendar> clock;

    /** month counts from 0, as Calendar's does. */
    static void set(int year, int month, int day, int hour, int minute) {
        // Closing any earlier mock first lets set be called twice in one test; Mockito refuses a
        // second static mock of Calendar on the same thread.
        restore();
        Calendar now = new GregorianCalendar(year, month, day, hour, minute);
        clock = Mockito.mockStatic(Calendar.class, Mockito.CALLS_REAL_METHODS);
        // Each caller gets its own copy, so changing one calendar never moves the clock for the
        // next caller.
        clock.when(Calendar::getInstance).thenAnswer(invocation -> now.clone());
    }

    static void restore() {
        if (clock != null) {
            clock.close();
            clock = null;
        }
    }
}
