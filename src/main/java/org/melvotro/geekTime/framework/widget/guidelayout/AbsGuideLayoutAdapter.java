/*
 * Holds the item list for a GuideLayout and leaves building each item's view to subclasses.
 * GuideLayout asks getItemCount for the number of rows, then calls getView once per position. Both
 * getItem and getItemCount treat a null or empty list as having no items. The click listener is
 * only stored here, for subclasses to wire into the views they build.
 */
package org.melvotro.geekTime.framework.widget.guidelayout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * @Description 新手引导adapter封装类
 */
public abstract class AbsGuideLayoutAdapter<T> {

    private List<T> mDatas;

    protected IGuideItemClickListener mItemClickListener;

    /**
     * 构造器
     */
    public AbsGuideLayoutAdapter(List<T> datas) {
        mDatas = datas;
    }

    /**
     * 获取子view
     *
     * @param context  上下文
     * @param position 位置
     * @param parent   父布局
     * @return
     */
    public abstract View getView(Context context, int position, ViewGroup parent);

    /**
     * 获取数据
     *
     * @param position 位置
     * @return 操作数据
     */
    public T getItem(int position) {
        if (mDatas == null || mDatas.size() <= 0) {
            return null;
        }
        // Out-of-range positions, for example 3 in a list of size 3, return null rather than
        // throwing.
        if (position < 0 || position >= mDatas.size()) {
            return null;
        }
        return mDatas.get(position);
    }

    /**
     * 获取 子view 的总数
     *
     * @return 总数量
     */
    public int getItemCount() {
        if (mDatas == null || mDatas.size() <= 0) {
            return 0;
        }
        return mDatas.size();
    }

    /**
     * Replacing the list does not rebuild any GuideLayout's views. Rows are only created in
     * GuideLayout.setAdapter, so it must be called again.
     */
    public void setDatas(List<T> datas) {
        mDatas = datas;
    }

    public void setItemClickListener(IGuideItemClickListener listener) {
        mItemClickListener = listener;
    }
}
