/*
 * Builds the drop-down filter panel for a video-list tab and reacts to taps in it. classifyTabPop
 * inflates a pop-up that shows labels in rows through a flexbox layout, puts an extra "全部" entry
 * in front, and wires a tap handler. On a tap, the handler marks only the tapped label as
 * selected, sets the drop-down's tab title, closes the menu and passes the label to the listener.
 * The helper keeps the drop-down and context it was built with, and both the pop-up and its tap
 * handler read them. A replacement set through setDdm or setmContext is used by any pop-up built
 * afterwards.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.videoList.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;
import com.smallelement.dropmenu.DropDownMenuExtend;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.LabelBean;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.adapter.VideoListSecondTypeAdapter;

/**
 * 专栏
 * 子tab页面公共代码提取
 */
public class VideoListTabHelper {
    private Context mContext;
    private DropDownMenuExtend dropDownMenu;

    public VideoListTabHelper(DropDownMenuExtend dropDownMenu, Context mContext) {
        this.dropDownMenu = dropDownMenu;
        this.mContext = mContext;
    }

    /**
     * 顶部多级筛选初始化设置
     */
    public DropDownMenuExtend.TabBean initTabBean(DropDownMenuExtend.TabBean tabBean) {
        // Applies fixed colour and arrow resources to the bean and returns the same bean, so the
        // caller can style it inline.
        tabBean.setNormalTextColor(R.color.color_4C4C4C);
        tabBean.setSelectedTextColor(R.color.color_FA8919);
        tabBean.setDisabledTextColor(R.color.color_B2B2B2);
        tabBean.setNormalArrowDown(R.mipmap.ic_arrow_down_999999_36);
        tabBean.setNormalArrowUp(R.mipmap.ic_arrow_up_999999_36);
        tabBean.setSelectedArrowDown(R.mipmap.ic_arrow_down_fa8919_36);
        tabBean.setSelectedArrowUp(R.mipmap.ic_arrow_up_fa8919_36);
        tabBean.setDisabledArrowDown(R.mipmap.ic_arrow_down_cccccc_36);
        return  tabBean;
    }

    /**
     * 筛选展开后适配器
     */
    public void changeSelected(com.norsator.adapter.base.BaseAdapter curAdapter, int curPos){
        // The adapter's items must be LabelBean. Afterwards only the item at curPos is selected.
        // If curPos is outside the list, every item ends up unselected.
        List<LabelBean> list = curAdapter.getDatas();
        for (int i = 0; i < list.size(); i++) {
            if (curPos == i) {
                list.get(i).setSelected(true);
            } else {
                list.get(i).setSelected(false);
            }
        }
        // Refresh the list so the new selected flags are drawn.
        curAdapter.notifyDataSetChangedOut();
    }

    /**
     * 创建筛选列表
     */
    public View classifyTabPop(final boolean isVideoList, final LabelBean currentDimension, final List<LabelBean> dataList,
                                          final OnTabSelectedListener onTabSelectedListener) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated without a parent; the caller attaches the returned view.
        View constructView = inflater.inflate(R.layout.layout_column_channel_second_pop, null);
        ((TextView)constructView.findViewById(R.id.tv_des)).setText(isVideoList ? "全部分类" : "全部方向");
        RecyclerView rv_filter = (RecyclerView) constructView.findViewById(R.id.rv_content);
        // Lays the label chips out in rows, starting at the left and centred vertically.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        rv_filter.setLayoutManager(flexboxLayoutManager);

        //全部
        LabelBean allLabelBean= new LabelBean();
        // The "全部" entry gets id -1, or the current dimension's id when one is given. With
        // currentDimension id 7, choosing "全部" reports a label with id 7.
        allLabelBean.setId(-1);
        if(currentDimension!=null){
            allLabelBean.setId(currentDimension.getId());
        }
        allLabelBean.setName("全部");
        // "全部" is selected only when no label in dataList is flagged selected. An empty dataList
        // also leaves it selected.
        boolean isAllSelect= true;
        for(int i=0; i<dataList.size();i++){
            if (dataList.get(i).isSelected()){
                isAllSelect= false;
                break;
            }
        }
        if(isAllSelect){
            allLabelBean.setSelected(true);
        }else{
            allLabelBean.setSelected(false);
        }
        // Inserts into the caller's own list, which grows by one, so adapter position 0 is always
        // "全部". Calling this twice with the same list adds a second "全部".
        dataList.add(0, allLabelBean);
        VideoListSecondTypeAdapter adapter = new VideoListSecondTypeAdapter(mContext, dataList);
        rv_filter.setAdapter(adapter);

        rv_filter.addOnItemTouchListener(new RvClickListenerIml(){
            @Override
            public void onItemClick(com.norsator.adapter.base.BaseAdapter curAdapter, View view, int curPos) {
                super.onItemClick(curAdapter, view, curPos);
                changeSelected(curAdapter, curPos);
                // Read after changeSelected, so this bean's selected flag is already true when the
                // listener gets it.
                final LabelBean dimensionBean = (LabelBean) curAdapter.getData(curPos);

                // Position 0 puts back the default title and passes 0 as the second argument. Any
                // other position shows the label's name and passes 1.
                if (curPos == 0) {
                    dropDownMenu.setTabText(isVideoList ? "全部分类" : "全部方向", 0);
                } else {
                    dropDownMenu.setTabText(dimensionBean.getName(), 1);
                }
                // The menu is closed before the listener is told about the choice.
                dropDownMenu.closeMenu();

                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabSelected(dimensionBean);
                }
            }
        });

        return constructView;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(LabelBean labelBean);
    }

    public interface OnTabExtendSelectedListener {
        void onItemClick(DropDownMenuExtend dropDownMenu, com.norsator.adapter.base.BaseAdapter curAdapter, View view, int position);
    }

    public DropDownMenuExtend getDdm() {
        return dropDownMenu;
    }

    public void setDdm(DropDownMenuExtend dropDownMenu) {
        this.dropDownMenu = dropDownMenu;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }
}
