package com.brivivia.android.imlib.base.util;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Group message search results: the time beside a message from an earlier year is its date, not today's clock time. */
@RunWith(RobolectricTestRunner.class)
public class ChatTimeFormatterTest {

    @Test
    public void aMessageFromThisDayLastYearShowsItsDate() {
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        long timestamp = lastYear.getTimeInMillis();

        assertEquals(new SimpleDateFormat("MM月dd日").format(timestamp), ChatTimeFormatter.formatTime(timestamp));
    }
}
