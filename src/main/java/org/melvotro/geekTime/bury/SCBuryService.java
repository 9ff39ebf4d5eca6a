/*
 * Declares two operations that each take an Android Context and return nothing.
 */
package org.melvotro.geekTime.bury;

import android.content.Context;

public interface SCBuryService {

    /**
     * 点击购买按钮
     */
    void clickButtonBuyCourse(Context context);

    /**
     * 测试
     */
    void testTest(Context context);

}
