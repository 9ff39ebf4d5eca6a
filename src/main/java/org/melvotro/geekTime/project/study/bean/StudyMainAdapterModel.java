/*
 * Describes one row of the study home list for StudyHomeRvAdapter. The type is used directly as
 * the RecyclerView view type, and it decides which other field the adapter reads. Header rows read
 * the counts list, title and subtitle rows read the title, column and daily content rows read the
 * content item, and the two button rows read isMore. Fields that do not belong to the row's type
 * are left unset and are ignored.
 */
package org.melvotro.geekTime.project.study.bean;

import java.util.List;

import org.melvotro.geekTime.project.study.main.beans.StudyMainResult;
import org.melvotro.geekTime.project.study.learning.LearningResult;

public class StudyMainAdapterModel {
    /**
     * These values are returned as view types. TYPE_NONE and any value not listed here are shown
     * as the empty placeholder row.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_TITLE = 2;
    public static final int TYPE_SUB_TITLE = 3;
    public static final int TYPE_COLUMN_CONTENT = 4;
    public static final int TYPE_DAILY_CONTENT = 5;
    public static final int TYPE_COLUMN_BTN = 6;
    public static final int TYPE_DAILY_BTN = 7;
    public static final int TYPE_NONE = 8;


    /**
     * Fixed when the row is built; changing it after setData only takes effect once the row is
     * bound again.
     */
    private int type;
    private String title;
    /**
     * Counts shown in the header; the adapter expects the fixed five-entry order described where
     * the header is bound.
     */
    private List<StudyMainResult.CountsBean> homeHeaderItemModelList;
    /**
     * Must carry both a product and a rate for content rows, because the adapter dereferences both
     * without a null check.
     */
    private LearningResult.SublistBean contentItem;
    /**
     * For button rows only: it decides whether the see-more text is shown.
     */
    private boolean isMore;

    public StudyMainAdapterModel(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<StudyMainResult.CountsBean> getHomeHeaderItemModelList() {
        return homeHeaderItemModelList;
    }

    public void setHomeHeaderItemModelList(List<StudyMainResult.CountsBean> homeHeaderItemModelList) {
        this.homeHeaderItemModelList = homeHeaderItemModelList;
    }

    public LearningResult.SublistBean getContentItem() {
        return contentItem;
    }

    public void setContentItem(LearningResult.SublistBean contentItem) {
        this.contentItem = contentItem;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }
}
