/*
 * Starts the label-list load through the model and hands a successful result to the view. The
 * subscription is added to mRxManage, and the progress subscriber gets the context, the view and
 * the request path.
 */
package org.melvotro.geekTime.project.qcon.sort.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.qcon.result.QconLabelListResult;

public class QconSortPresenter extends QconSortContact.P {
    @Override
    public void getLabelList(int id) {
        mRxManage.add(mModel.getLabelList(id)
                .subscribeWith(new AppProgressSubScriber<QconLabelListResult>(mContext, mView, QconSortContact.URL_LABEL_LIST) {
                    @Override
                    public void onResultSuccess(QconLabelListResult qconLabelListResult) {
                        mView.getLabelListSuccess(qconLabelListResult);
                    }
                }));
    }
}
