/*
 * Connects the label screen's view to the model's requests. Each method asks mModel for an
 * Observable, subscribes to it with an AppProgressSubScriber built from mContext and mView, and
 * registers the subscription with mRxManage. A successful result is handed unchanged to the
 * matching view callback; any other outcome is left to AppProgressSubScriber. mModel, mView,
 * mContext and mRxManage come from BasePresenter and must be non-null before any method here runs.
 */
package org.melvotro.geekTime.project.infoq.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.infoq.article.bean.ZanOrCollectResult;
import org.melvotro.geekTime.project.infoq.result.InfoQTopicListResult;
import org.json.JSONArray;

public class InfoQMainPresenter extends InfoQMainContract.P {
    @Override
    public void batchAdd(JSONArray ids) {
        // subscribeWith returns the subscriber it was given, and that subscriber is what
        // mRxManage.add receives; every method below follows this same pattern.
        mRxManage.add(mModel.batchAdd(ids).subscribeWith(new AppProgressSubScriber<ZanOrCollectResult>(mContext, mView, null) {
            @Override
            public void onResultSuccess(ZanOrCollectResult result) {
                mView.batchAddSuccess(result);
            }
        }));
    }

    @Override
    public void batchDel(JSONArray ids) {
        mRxManage.add(mModel.batchDel(ids).subscribeWith(new AppProgressSubScriber<ZanOrCollectResult>(mContext, mView, null) {
            @Override
            public void onResultSuccess(ZanOrCollectResult result) {
                mView.batchDelSuccess(result);
            }
        }));
    }

    @Override
    public void getMList(int uid, int score, int size, boolean isClear) {
        // isClear is captured from the parameter and passed back to getMListSuccess, so the view
        // receives the same flag that was passed in with this request.
        mRxManage.add(mModel.getMList(uid, score, size, isClear).subscribeWith(new AppProgressSubScriber<InfoQTopicListResult>(mContext, mView, null) {
            @Override
            public void onResultSuccess(InfoQTopicListResult result) {
                mView.getMListSuccess(result, isClear);
            }
        }));
    }

    @Override
    public void getTopicList() {
        mRxManage.add(mModel.getTopicList().subscribeWith(new AppProgressSubScriber<InfoQTopicListResult>(mContext, mView, null) {
            @Override
            public void onResultSuccess(InfoQTopicListResult result) {
                mView.getTopicListSuccess(result);
            }
        }));
    }

    @Override
    public void updateScores(JSONArray ids) {
        mRxManage.add(mModel.updateScores(ids).subscribeWith(new AppProgressSubScriber<ZanOrCollectResult>(mContext, mView, null) {
            @Override
            public void onResultSuccess(ZanOrCollectResult result) {
                mView.updateScoresSuccess(result);
            }
        }));
    }
}
