/*
 * Runs the mine screen's two requests by subscribing to the model's observables with
 * AppProgressSubScriber and adding each subscription to mRxManage. On success, the my-data result
 * is first stored through AppFunction and then passed to the view. The diversion result goes
 * straight to the view.
 */
package org.melvotro.geekTime.project.mine.first.mvp;

import org.melvotro.geekTime.bean.project.mine.MineDataResult;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

/**
 * @describe:
 */

public class MinePresenter extends MineContact.Presenter {



    @Override
    public void getMyData(boolean loading) {
        mRxManage.add(mModel.getMyData()
                .subscribeWith(new AppProgressSubScriber<MineDataResult>(mContext, mView, MineContact.MINE_DATA_TAG, loading ? (IBasePwProgressDialog) mView : null) {

                    @Override
                    public void onResultSuccess(MineDataResult mineDataResult) {
                        AppFunction.saveMineData(mineDataResult);
                        mView.getMyDataSuccess(mineDataResult);
                    }


                    @Override
                    public boolean isNeedLogin() {
                        // Marks only this request as needing login; the diversion subscriber keeps
                        // the base class's default.
                        return true;
                    }
                }));
    }

    @Override
    public void getAppDiversion(String openId, String version, int type) {

        mRxManage.add(mModel.getAppDiversion(openId,version,type)
                .subscribeWith(new AppProgressSubScriber<String>(mContext, mView, MineContact.APP_DIVERSION_TAG) {

                    @Override
                    public void onResultSuccess(String string) {
                        mView.getAppDiversionSuccess(string);
                    }

                }) );

    }







}
