/*
 * Fills the "updated" label of the list head row from a ProductInfo. A finished product shows the
 * fixed ended text. Otherwise the label shows the product's published article count.
 */
package org.melvotro.geekTime.project.university.bean.classList.itemdecorate;

import com.core.app.BaseApplication;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ArticleBean;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.project.university.bean.classList.ColumnArticleInfo;
import org.melvotro.geekTime.project.university.bean.classList.itemdecorate.base.BaseItemDecorate;
import org.melvotro.geekTime.project.university.tab.classlisttab.adapter.base.BaseArticleListAdapter;

public class ClassesHeadDecorate extends BaseItemDecorate<ProductInfo> {

    public ClassesHeadDecorate(ColumnArticleInfo columnArticleInfo, ProductInfo info) {
        super(columnArticleInfo, -4, info);

    }

    @Override
    public void getItemView(BaseArticleListAdapter baseArticleListAdapter, BaseViewHolder baseViewHolder, ColumnArticleInfo columnArticleInfo, int positionIndex) {
        // With null extra data the label is still set, to an empty string, so text from a recycled
        // holder is cleared.
        String endString = "";
        if(extraData != null){
            boolean isFinish = extraData.isIs_finish();
            if(isFinish) {
                endString = BaseApplication.getContext().getString(R.string.column_intro_list_title_updated_end);
            }else {
                ArticleBean articleInfoEntity = extraData.getArticle();
                // A missing ArticleBean counts as 0 published articles, so the formatted label
                // shows a count of 0 instead of failing.
                int articleCount =  articleInfoEntity == null ? 0 : articleInfoEntity.getCount_pub();
                endString = BaseApplication.getContext().getString(R.string.column_intro_list_title_updated_count, articleCount);
            }
        }
        baseViewHolder.setText(R.id.tvHadUpdated, endString);
    }

}
