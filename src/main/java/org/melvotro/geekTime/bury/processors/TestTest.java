/*
 * Minimal BaseEvent subclass reporting under "testTestOla"; nothing inside the class uses its two
 * constants.
 */
package org.melvotro.geekTime.bury.processors;

import android.content.Context;

import org.melvotro.geekTime.bury.processors.base.BaseEvent;

public class TestTest extends BaseEvent {

    public static final String 呵呵 = "&呵呵";
    public static final String haha = "^haha";

    public TestTest(Context context) {
        super(context);
    }

    @Override
    public String eventName() {
        return "testTestOla";
    }


}
