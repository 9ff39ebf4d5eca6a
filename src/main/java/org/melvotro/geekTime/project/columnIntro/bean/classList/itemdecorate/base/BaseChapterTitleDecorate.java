/*
 * Abstract base for chapter-title rows in the class list: it fixes the row kind to CHAPTER_TITLE,
 * leaves drawing to subclasses, and gives them a click timestamp that starts at zero.
 */
package org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate.base;

import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.base.ClassListBaseAdapter;

public abstract class BaseChapterTitleDecorate extends BaseItemDecorate<Object> {

    protected long lastClickTimeMillis;

    public BaseChapterTitleDecorate(ClassIntroBean classIntroBean, Object extra) {
        super(classIntroBean, CHAPTER_TITLE, extra);
        lastClickTimeMillis = 0L;
    }

    @Override
    public abstract void getItemView(ClassListBaseAdapter classListAdapter, BaseViewHolder baseViewHolder, ClassIntroBean content, int pos);
}
