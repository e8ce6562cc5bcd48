/*
 * Checks worked examples for Utills' time formatting and progress conversions.
 */
package com.bradenia.Dussehra;

import static org.junit.Assert.assertEquals;

import com.bradenia.Dussehra.Utill.Utills;

import org.junit.Test;

/** The examples that Utills' comments give. */
public class UtillsTest {
    private final Utills utills = new Utills();

    @Test
    public void timerShowsHoursOnlyWhenThereAreAny() {
        // 3725000 ms is 3725 s, or 1 h 2 min 5 s, with minutes unpadded and seconds padded.
        assertEquals("1:2:05", utills.milliSecondsToTimer(3725000));
        assertEquals("1:05", utills.milliSecondsToTimer(65000));
        assertEquals("0:30", utills.milliSecondsToTimer(30999));
    }

    @Test
    public void progressWorksInWholeSeconds() {
        assertEquals(25, utills.getProgressPercentage(30500, 120000));
        // 50 percent of 125 s is 62.5 s, truncated to 62 s.
        assertEquals(62000, utills.progressToTimer(50, 125000));
    }
}
