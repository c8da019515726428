/*
 * Pins three Utils rules: which strings count as empty, what a failed int parse gives, and how
 * pixels turn into dp.
 */
package com.pribenia.fishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    @Config(qualifiers = "hdpi")
    public void rulesThatTheCommentsState() {
        // The literal text "null" and blank text count as empty; "0" does not.
        assertTrue(Utils.isNullOrEmpty("null"));
        assertTrue(Utils.isNullOrEmpty("  "));
        assertFalse(Utils.isNullOrEmpty("0"));

        // 2147483648 is one past Integer.MAX_VALUE, so the parse fails and 0 comes back.
        assertEquals(0, Utils.getIntSafe("2147483648"));
        assertEquals(-12, Utils.getIntSafe("-12"));

        // density 1.5: 15px is 10dp, and 16px (10.67dp) rounds to 11.
        assertEquals(10, Utils.px2dip(RuntimeEnvironment.getApplication(), 15));
        assertEquals(11, Utils.px2dip(RuntimeEnvironment.getApplication(), 16));
    }
}
