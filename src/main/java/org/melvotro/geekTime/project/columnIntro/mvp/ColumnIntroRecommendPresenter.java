/*
 * Requests recommendations for a product and parses the returned JSON string with a Gson built by
 * GsonFaultCreator. The parsed ColumnIntroRecommendResult is then passed to the view, and no
 * progress dialog is passed.
 */
package org.melvotro.geekTime.project.columnIntro.mvp;

import android.text.TextUtils;

import com.core.http.utils.GsonFaultCreator;
import com.google.gson.Gson;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.columnIntro.bean.ColumnIntroRecommendResult;

/**
 * des:课程简介推荐
 */
@SuppressWarnings("ConstantConditions")
public class ColumnIntroRecommendPresenter extends ColumnInroRecommendContact.P {

    @Override
    public void getColumnIntroRecommend(long product_id) {
        mRxManage.add(mModel.getColumnIntroRecommend(product_id).subscribeWith(new AppProgressSubScriber<String>(mContext, mView, ColumnInroRecommendContact.URL_COLUMN_RECOMMEND, null) {
            @Override
            public void onResultSuccess(String resultStr) {
                // A null or empty body is ignored, and the view gets no callback at all for this
                // request.
                if(!TextUtils.isEmpty(resultStr)){
                    // A new Gson instance is built for each response.
                    Gson faultCreator = GsonFaultCreator.createFaultGsonObject().create();
                    ColumnIntroRecommendResult data = faultCreator.fromJson(resultStr,ColumnIntroRecommendResult.class);
                    mView.getColumnIntroRecommendSuccess(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }
}
