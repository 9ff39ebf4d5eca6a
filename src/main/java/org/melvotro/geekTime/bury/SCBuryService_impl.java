/*
 * Offers static methods named like SCBuryService's, each returning a new processor built from the
 * given Context on every call; the class itself implements no interface.
 */
package org.melvotro.geekTime.bury;

import android.content.Context;

import org.melvotro.geekTime.bury.processors.ClickButtonBuyCourse;
import org.melvotro.geekTime.bury.processors.TestTest;

public class SCBuryService_impl {

    /**
     * 点击购买按钮
     */
    public static ClickButtonBuyCourse clickButtonBuyCourse(Context context) {
        return new ClickButtonBuyCourse(context);
    }

    /***
     * 接口测试
     */
    public static TestTest testTest(Context context) {
        return new TestTest(context);
    }

}
