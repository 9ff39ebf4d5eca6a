/*
 * Hands the whole config bean, not only its content, to ConfigDataSaver under the name
 * "feedback_category". It does no empty-content check of its own.
 */
package org.melvotro.geekTime.project.common.mvp.config.strategy;

import android.content.Context;

import org.melvotro.geekTime.bean.function.account.ChargeConfigBean;
import org.melvotro.geekTime.project.common.mvp.config.datasort.ConfigDataSaver;

public class FeedbackCategoryStrategy extends AbsConfigHandleStrategy {

    @Override
    public void commonHandleConfig(Context context, ChargeConfigBean bean) {

        ConfigDataSaver.saveDataStore("feedback_category", bean);
    }
}
