/*
 * Base class for extra list rows that sit among a column's articles. Each row is built from a
 * ColumnArticleInfo and then stamped with a decorator type. That type also becomes the row's id
 * and, for every type but CHAPTER_TITLE, its chapter id. Subclasses draw the row through
 * getItemView with the list adapter. listSideDecorates groups the four non-chapter types so
 * callers can test membership.
 */
package org.melvotro.geekTime.project.university.bean.classList.itemdecorate.base;

import androidx.annotation.IntDef;

import com.norsator.viewholder.BaseViewHolder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.university.bean.classList.ColumnArticleInfo;
import org.melvotro.geekTime.project.university.tab.classlisttab.adapter.base.BaseArticleListAdapter;

/**
 * 专栏目录装饰器基类
 *
 * @param <T> 每一种类型的装饰器可能需要不一样的扩展字段
 */
public abstract class BaseItemDecorate<T> extends ColumnArticleInfo {

    public static final int CHAPTER_TITLE = 0;//每章分割线
    public static final int RECOMMEND_ARTS = -2;//分栏精选文章
    public static final int GET_ALL_CLASS_LIST = -3;//全部目录
    public static final int CLASS_LIST_HEAD = -4;//最上面的，专栏目录
    public static final int FREE_READ_NOTIFY = -5;//免费阅读提示

    @IntDef({CHAPTER_TITLE, GET_ALL_CLASS_LIST, RECOMMEND_ARTS, CLASS_LIST_HEAD, FREE_READ_NOTIFY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface types {
    }

    ;

    /**
     * Holds every type except CHAPTER_TITLE and is filled once in the static block below; the list
     * itself stays mutable.
     */
    public static final List<Integer> listSideDecorates;

    static {
        listSideDecorates = new ArrayList<>();
        listSideDecorates.add(GET_ALL_CLASS_LIST);
        listSideDecorates.add(RECOMMEND_ARTS);
        listSideDecorates.add(FREE_READ_NOTIFY);
        listSideDecorates.add(CLASS_LIST_HEAD);
    }

    /**
     * Stays -1 only when the constructor gets a value outside the five constants, because the
     * switch in fixInstance has no default.
     */
    public int type = -1;//标识装饰器的类型，每一种装饰器都有且只有一种类型
    public T extraData = null;//扩展字段

    public BaseItemDecorate(ColumnArticleInfo classIntro, @types int type, T extraData) {
        super(classIntro);
        fixInstance(this, type, extraData);
    }

    /**
     * The id is set to the type, so all decorators of one type share an id. For example, a
     * RECOMMEND_ARTS row gets id -2 and chapter_id -2. CHAPTER_TITLE keeps whatever chapter_id the
     * super constructor left, and ChapterLastShowClass is cleared for every type.
     */
    private void fixInstance(BaseItemDecorate<T> info, int type, T extraData) {
        info.setId(type);
        info.extraData = extraData;
        info.setChapterLastShowClass(false);
        switch (type) {
            case GET_ALL_CLASS_LIST:
                info.setChapter_id(type);
                info.type = GET_ALL_CLASS_LIST;
                break;
            case RECOMMEND_ARTS:
                info.setChapter_id(type);
                info.type = RECOMMEND_ARTS;
                break;
            case FREE_READ_NOTIFY:
                info.setChapter_id(type);
                info.type = FREE_READ_NOTIFY;
                break;
            case CHAPTER_TITLE:
                info.type = CHAPTER_TITLE;
                break;
            case CLASS_LIST_HEAD:
                info.setChapter_id(type);
                info.type = CLASS_LIST_HEAD;
                break;
        }
    }

    /**
     * Binds this row into viewHolder at the given adapter position; t is the item for that row.
     */
    public abstract void getItemView(BaseArticleListAdapter adapter, BaseViewHolder viewHolder, ColumnArticleInfo t, int position);

}
