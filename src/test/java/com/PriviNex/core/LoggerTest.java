/*
 * Checks that a Logger that is on forwards each call to android.util.Log at the matching level,
 * and that one built with false writes nothing and returns 0. Both tests read the written entries
 * back from Robolectric's ShadowLog.
 */
package com.PriviNex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @Test
    public void onByDefaultWritesThroughLogAtEachLevel() {
        Logger logger = new Logger();
        Throwable tr = new IllegalStateException("boom");
        logger.v("T", "verbose");
        logger.d("T", "debug", tr);
        logger.i("T", "info");
        logger.w("T", tr);
        logger.e("T", "error");
        logger.wtf("T", "terrible");
        logger.println(Log.INFO, "T", "printed");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("T");
        // One level per call above, in call order: wtf appears as ASSERT, and println keeps the
        // level it is given.
        int[] levels = {Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR, Log.ASSERT, Log.INFO};
        assertEquals(levels.length, logs.size());
        for (int i = 0; i < levels.length; i++) {
            assertEquals(levels[i], logs.get(i).type);
        }
        // Index 1 is the d call, the only one above that passes both a message and a throwable.
        assertEquals(tr, logs.get(1).throwable);
        assertTrue(logger.getStackTraceString(tr).contains("boom"));
    }

    @Test
    public void offWritesNothingAndReturnsZero() {
        Logger logger = new Logger(false);
        Throwable tr = new IllegalStateException("boom");
        // Each of the seven calls is expected to return 0; summing them checks them all in one
        // assert.
        assertEquals(0, logger.v("T", "m") + logger.d("T", "m") + logger.i("T", "m", tr)
                + logger.w("T", "m") + logger.e("T", "m", tr) + logger.wtf("T", tr)
                + logger.println(Log.INFO, "T", "m"));
        assertEquals("", logger.getStackTraceString(tr));
        // Robolectric clears ShadowLog between tests, so an empty list means this test's calls
        // logged nothing.
        assertTrue(ShadowLog.getLogsForTag("T").isEmpty());
    }
}
