/*
 * Base for chapter-title rows in the article list. It fixes the row type to CHAPTER_TITLE and
 * keeps a click timestamp, so subclasses only supply getItemView.
 */
package org.melvotro.geekTime.project.university.bean.classList.itemdecorate.base;

import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.project.university.bean.classList.ColumnArticleInfo;
import org.melvotro.geekTime.project.university.tab.classlisttab.adapter.base.BaseArticleListAdapter;

public abstract class BaseChapterTitleDecorate extends BaseItemDecorate<Object> {
    protected long lastClickTimeMillis = 0;

    public BaseChapterTitleDecorate(ColumnArticleInfo classIntro, Object extraData) {
        // CHAPTER_TITLE is the one type for which the base class leaves chapter_id unchanged.
        super(classIntro, CHAPTER_TITLE, extraData);
    }

    @Override
    public abstract void getItemView(BaseArticleListAdapter adapter, BaseViewHolder viewHolder, ColumnArticleInfo t, int position);

}
