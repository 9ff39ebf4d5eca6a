package org.melvotro.geekTime.framework.widget.guidelayout;

/**
 * @Description 引导布局item点击监听器
 */
public interface IGuideItemClickListener<T> {

    /**
     * item 点击回调
     *
     * @param position 点击位置
     * @param data     数据
     */
    void itemClick(int position, T data);
}
