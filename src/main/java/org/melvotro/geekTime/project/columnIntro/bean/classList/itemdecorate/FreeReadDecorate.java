/*
 * Binds the free-read row. It shows how many free reads exist and, for a logged-in user, how many
 * have been used, based on the extra data. Tapping the row opens login only when the user is not
 * logged in.
 */
package org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.norsator.viewholder.BaseViewHolder;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate.base.BaseItemDecorate;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ProductAnyRead;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.base.ClassListBaseAdapter;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;

public class FreeReadDecorate extends BaseItemDecorate<ProductAnyRead> {

    /**
     * -5 is passed to the base decorate with the free-read data.
     */
    public FreeReadDecorate(ClassIntroBean classIntro , ProductAnyRead extraData) {
        super(classIntro, -5, extraData);
    }

    @Override
    public void getItemView(ClassListBaseAdapter adapter, BaseViewHolder holder, ClassIntroBean item, int position) {
        TextView freeReadText = (TextView) holder.getView(R.id.tvFreedRead);
        // The text is hidden when there is no data or the total is not positive.
        if(extraData!=null && extraData.getTotal()>0){
            freeReadText.setVisibility(View.VISIBLE);
            Context context = BaseApplication.getContext();
            // There are three cases: logged out shows the total only; logged in with a count of 0
            // or less shows the never-used text; otherwise it shows count and total, for example 2
            // and 5.
            if(!BaseFunction.isLogin(BaseApplication.getContext())){
                freeReadText.setText(context.getString(R.string.column_intro_free_read_unlogin,extraData.getTotal()));
            }else {
                if(extraData.getCount()<=0){
                    freeReadText.setText(context.getString(R.string.column_intro_free_read_never,extraData.getTotal()));
                }else {
                    freeReadText.setText(context.getString(R.string.column_intro_free_reading,extraData.getCount(),extraData.getTotal()));
                }
            }
        }else {
            freeReadText.setVisibility(View.GONE);
        }

        // The handler is attached even when the text is hidden; for a logged-in user the click
        // does nothing.
        RxViewUtil.addOnClick(holder.itemView, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if(!BaseFunction.isLogin(BaseApplication.getContext())){
                    new LoginJumpHelper().openLogin();
                }
            }
        });
    }
}
