package in.cyvino.app.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class AppDateTimeUtilsTest {

    @Test
    public void readsServerTimestampsAndRefusesOthers() {
        assertEquals(new GregorianCalendar(2024, Calendar.MAY, 1, 9, 30, 5).getTime(),
                AppDateTimeUtils.convertServerTimeStampDate("2024-05-01 09:30:05"));
        try {
            AppDateTimeUtils.convertServerTimeStampDate("01/05/2024");
            throw new AssertionError("parsed a foreign format");
        } catch (IllegalArgumentException expected) {
        }
    }
}
