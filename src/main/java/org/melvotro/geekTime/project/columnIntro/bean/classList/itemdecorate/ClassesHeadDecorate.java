/*
 * Binds the heading row above the class list. It shows either a finished message or the published
 * article count, taken from the column info passed in as extra data.
 */
package org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate;

import com.core.app.BaseApplication;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate.base.BaseItemDecorate;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.base.ClassListBaseAdapter;

public class ClassesHeadDecorate extends BaseItemDecorate<ColumnIntroResult> {
   /**
    * -4 is passed to the base decorate alongside the item and the column info.
    */
   public ClassesHeadDecorate(ClassIntroBean classIntro , ColumnIntroResult extraData) {
        super(classIntro, -4, extraData);
    }

    @Override
    public void getItemView(ClassListBaseAdapter adapter, BaseViewHolder holder, ClassIntroBean item, int position) {
        String headTitleText = "";
        // With null column info the heading text is set to an empty string.
        if(extraData!=null){
            if(extraData.isIs_finish()){
                headTitleText = BaseApplication.getContext().getString(R.string.column_intro_list_title_updated_end);
            }else {
                ColumnIntroResult.ArticleBean articleBean = extraData.getArticle();
                // A missing article block counts as 0 published; for example a count of 12 is
                // formatted into the updated-count string.
                int updateCount = (articleBean==null)?0:articleBean.getCount_pub();
                headTitleText = BaseApplication.getContext().getString(R.string.column_intro_list_title_updated_count,updateCount);
            }
        }
        holder.setText(R.id.tvHadUpdated,headTitleText);
    }
}
