/*
 * Runs the delete and update calls of the look-list detail screen through its model and hands each
 * success back to the view. Each subscription is added to mRxManage and wrapped in an
 * AppProgressSubScriber tagged with the endpoint path. The view is passed both as view and, cast,
 * as the progress dialog, so it must implement IBasePwProgressDialog or the cast throws.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp;

import java.util.List;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderDetailResult;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.json.JSONArray;

public class LookOrderDetailDetailPresenter extends LookOrderDetailContact.P {
    @Override
    public void deleteItem(int list_id, int id, final int oldPos) {
        mRxManage.add(mModel.deleteItem(list_id, id)
                .subscribeWith(new AppProgressSubScriber<Integer>(mContext, mView, "tag_serv/v2/look_list/DeleteItem", (IBasePwProgressDialog) mView) {
                    @Override
                    public void onResultSuccess(Integer result) {
                        // oldPos is never sent to the server; it is only carried through so the
                        // view receives the position it passed in alongside the Integer result.
                        LookOrderDetailDetailPresenter.this.mView.deleteItemSuccess(result, oldPos);
                    }
                }));
    }

    @Override
    public void updateItem(JSONArray data, List<DailyLookOrderDetailResult.ListBean> newList) {
        mRxManage.add(mModel.updateItem(data)
                .subscribeWith(new AppProgressSubScriber<Integer>(mContext, mView, "tag_serv/v2/look_list/UpdateItem", (IBasePwProgressDialog) mView) {
                    @Override
                    public void onResultSuccess(Integer result) {
                        // newList likewise never reaches the server, since only data is posted;
                        // the view gets newList back unchanged.
                        LookOrderDetailDetailPresenter.this.mView.updateItemSuccess(result, newList);
                    }
                }));
    }

}
