package com.flyco.tablayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(AppTestRunner.class)
public class AverageTabLayout2Test {

    /** Made in code, with no layout attributes: the tab row is built with the styled defaults. */
    @Test
    public void madeInCodeWithoutAttributes() {
        AverageTabLayout2 tabs = new AverageTabLayout2(RuntimeEnvironment.getApplication());
        assertEquals(1, tabs.getChildCount());
    }
}
