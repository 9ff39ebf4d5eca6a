/*
 * Binds the free-reading row from an AnyReadBean. The label appears only when the total is
 * positive, and its wording depends on login state and how many free reads have been used. Tapping
 * the row while logged out opens the login flow.
 */
package org.melvotro.geekTime.project.university.bean.classList.itemdecorate;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.norsator.viewholder.BaseViewHolder;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.extra.AnyReadBean;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTime.project.university.bean.classList.ColumnArticleInfo;
import org.melvotro.geekTime.project.university.bean.classList.itemdecorate.base.BaseItemDecorate;
import org.melvotro.geekTime.project.university.tab.classlisttab.adapter.base.BaseArticleListAdapter;

public class FreeReadDecorate extends BaseItemDecorate<AnyReadBean> {

    public FreeReadDecorate(ColumnArticleInfo columnArticleInfo, AnyReadBean info) {
        super(columnArticleInfo, -5, info);
    }

    @Override
    public void getItemView(BaseArticleListAdapter baseArticleListAdapter, BaseViewHolder baseViewHolder, ColumnArticleInfo columnArticleInfo, int positionIndex) {
        TextView freeReadView = baseViewHolder.getView(R.id.tvFreedRead);
        // Null data or a total of 0 or less hides the label.
        if(extraData != null && extraData.getTotal() > 0){
            freeReadView.setVisibility(View.VISIBLE);
            Context baseApplication = BaseApplication.getContext();
            // Login state is read at bind time, so the label's wording reflects the state at the
            // last bind.
            boolean isLogin = BaseFunction.isLogin(BaseApplication.getContext());
            if (!isLogin) {
                freeReadView.setText(baseApplication.getString(
                    R.string.column_intro_free_read_unlogin, extraData.getTotal()));
            } else {
                // A logged-in user with a count of 0 or less gets the "never" text with only the
                // total. Otherwise both values are formatted; a count of 2 with a total of 5 fills
                // the "reading" string with 2 and 5.
                if (extraData.getCount() <= 0) {
                    freeReadView.setText(baseApplication.getString(
                        R.string.column_intro_free_read_never, extraData.getTotal()));
                } else {
                    freeReadView.setText(baseApplication.getString(
                        R.string.column_intro_free_reading, extraData.getCount(), extraData.getTotal()));
                }
            }
        }else{
            freeReadView.setVisibility(View.GONE);
        }

        // The click handler is attached even when the label is hidden. Login is checked again at
        // tap time, so a tap by a logged-in user does nothing here.
        RxViewUtil.addOnClick(baseViewHolder.itemView, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                boolean isLogin = BaseFunction.isLogin(BaseApplication.getContext());
                if (!isLogin) {
                    LoginJumpHelper loginJumpHelper = new LoginJumpHelper();
                    loginJumpHelper.openLogin();
                }
            }
        });
    }
}
