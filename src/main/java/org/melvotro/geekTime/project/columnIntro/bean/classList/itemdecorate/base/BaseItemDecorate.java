/*
 * Turns a ClassIntroBean into a tagged list row that carries a kind code and an optional payload
 * of type T, and subclasses draw themselves through getItemView. The constructor passes the bean
 * to the parent first and only then stamps the kind. For every kind except chapter titles, the
 * chapter fields are set to the row's negative code.
 */
package org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate.base;

import androidx.annotation.IntDef;

import com.norsator.viewholder.BaseViewHolder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.base.ClassListBaseAdapter;

public abstract class BaseItemDecorate<T> extends ClassIntroBean {
    public int type;
    public T extraData;

    public static final int CHAPTER_TITLE = 0;
    public static final int RECOMMEND_ARTS = -2;
    public static final int GET_ALL_CLASS_LIST = -3;

    public static final int CLASS_LIST_HEAD = -4;

    public static final int FREE_READ_NOTIFY = -5;

    public BaseItemDecorate(ClassIntroBean classIntroBean, int type, T extraData) {
        super(classIntroBean);
        fixInstance(this, type, extraData);
    }

    /**
     * Source-retention marker for lint checks on these kind codes; it leaves nothing in the
     * compiled class.
     */
    @IntDef({
            CHAPTER_TITLE,
            RECOMMEND_ARTS,
            GET_ALL_CLASS_LIST,
            CLASS_LIST_HEAD,
            FREE_READ_NOTIFY
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface types{}

    /**
     * Starts type at -1, so an unrecognised code leaves it there, while id always takes the code
     * passed in. Every kind except CHAPTER_TITLE also sets local_chapter_id to the code and
     * chapter_id to its text; RECOMMEND_ARTS, for example, gives -2 and "-2". Chapter titles keep
     * whatever chapter ids the parent constructor left.
     */
    private void fixInstance(BaseItemDecorate<T> childInstance, int type, T extraData){
        childInstance.type = -1;
        childInstance.extraData = null;
        childInstance.id = type;
        childInstance.extraData = extraData;
        childInstance.isChapterLastShowClass = false;
        switch (type) {
            case CHAPTER_TITLE:
                childInstance.type = CHAPTER_TITLE;
                break;
            case RECOMMEND_ARTS:
                childInstance.type = RECOMMEND_ARTS;
                childInstance.local_chapter_id = RECOMMEND_ARTS;
                childInstance.chapter_id = String.valueOf(RECOMMEND_ARTS);
                break;
            case GET_ALL_CLASS_LIST:
                childInstance.type = GET_ALL_CLASS_LIST;
                childInstance.local_chapter_id = GET_ALL_CLASS_LIST;
                childInstance.chapter_id = String.valueOf(GET_ALL_CLASS_LIST);
                break;

            case CLASS_LIST_HEAD:
                childInstance.type = CLASS_LIST_HEAD;
                childInstance.local_chapter_id = CLASS_LIST_HEAD;
                childInstance.chapter_id = String.valueOf(CLASS_LIST_HEAD);
                break;

            case FREE_READ_NOTIFY:
                childInstance.type = FREE_READ_NOTIFY;
                childInstance.local_chapter_id = FREE_READ_NOTIFY;
                childInstance.chapter_id = String.valueOf(FREE_READ_NOTIFY);
                break;
        }
    }

    public abstract void getItemView(ClassListBaseAdapter classListAdapter, BaseViewHolder baseViewHolder, ClassIntroBean content, int pos);

    /**
     * Holds the four kind codes other than CHAPTER_TITLE, filled once when the class loads; the
     * list itself stays mutable.
     */
    public static final List<Integer> listSideDecorates;
    static{
        listSideDecorates = new ArrayList<>();
        listSideDecorates.add(GET_ALL_CLASS_LIST);
        listSideDecorates.add(RECOMMEND_ARTS);
        listSideDecorates.add(FREE_READ_NOTIFY);
        listSideDecorates.add(CLASS_LIST_HEAD);
    }
}
