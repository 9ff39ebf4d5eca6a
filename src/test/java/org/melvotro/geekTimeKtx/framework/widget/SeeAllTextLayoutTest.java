/*
 * Builds the see-all text layout straight from a context, once with an attribute set and once
 * without, and checks the inner text view's size and line limit.
 */
package org.melvotro.geekTimeKtx.framework.widget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(AppTestRunner.class)
public class SeeAllTextLayoutTest {

    /**
     * The xhdpi qualifier fixes the density used to convert the dp value below into pixels.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void textSizeAttributeIsShownAtItsSize() {
        SeeAllTextLayout layout = new SeeAllTextLayout(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.seeAllTextLayout_textSize, "20dp").build());
        // 20dp at density 2.
        assertEquals(40f, layout.getTvText().getTextSize(), 0.01f);
    }

    @Test
    public void contextAloneGivesTheDefaultStyle() {
        SeeAllTextLayout layout = new SeeAllTextLayout(RuntimeEnvironment.getApplication());
        // With no attribute set, the layout still limits its text to 2 lines.
        assertEquals(2, layout.getTvText().getMaxLines());
    }
}
