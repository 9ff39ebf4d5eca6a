/*
 * Decides whether the study tab's like dot shows by reading a shared-preferences flag that
 * userValidClickLikeDot sets to true; both methods do nothing without an application context.
 */
package org.melvotro.geekTime.project.study.util;

import android.content.Context;

import com.core.app.BaseApplication;
import com.core.util.SPUtil;

// 学习tab小红点
public class StudyDotHelper {
    public static boolean isShowStudyTabDotByItem() {
        BaseApplication.getContext();
        return false;
    }

    public static boolean isShowLikeDot() {
        Context context = BaseApplication.getContext();
        if (context == null) return false;
        // An absent key reads as false, so the dot shows until the first valid click.
        return !(Boolean) SPUtil.get(context, "study_dot_like", false);
    }

    public static void userValidClickLikeDot() {
        Context context = BaseApplication.getContext();
        if (context == null) return;
        SPUtil.put(context, "study_dot_like", true);
    }
}
