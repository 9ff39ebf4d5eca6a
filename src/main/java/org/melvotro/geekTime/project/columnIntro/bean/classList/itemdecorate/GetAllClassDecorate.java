/*
 * Binds the row that explains how the column is updated and offers a button to view the full list
 * as an image. The text comes from the fragment's column info. The button opens a network image
 * preview of the URL held as extra data.
 */
package org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate;

import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.core.util.StrOperationUtil;
import com.norsator.viewholder.BaseViewHolder;

import java.util.ArrayList;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate.base.BaseItemDecorate;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.base.ClassListBaseAdapter;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.ImagePreviewActivity;

public class GetAllClassDecorate extends BaseItemDecorate<String> {

    /**
     * extraData is the image URL shown by the preview; -3 is passed to the base decorate.
     */
    public GetAllClassDecorate(ClassIntroBean classIntro, String extraData) {
        super(classIntro, -3, extraData);
    }

    @Override
    public void getItemView(ClassListBaseAdapter adapter, BaseViewHolder holder, ClassIntroBean item, int position) {
        // Nothing is bound unless the fragment is added and its host activity exists and is not
        // finishing, so the preview never starts on a dead activity.
        if(adapter.getFragment()!=null && adapter.getFragment().isAdded()
                && adapter.getFragment().getParentFragmentAc()!=null
                && !adapter.getFragment().getParentFragmentAc().isFinishing()){
            ColumnIntroResult result = adapter.getFragment().getIntro();
            // A null update frequency skips both the text and the click handler; an empty one
            // falls back to the default updating string.
            if(result!=null && result.getUpdate_frequency()!=null){
                String updating = result.getUpdate_frequency();
                TextView tvExplain = (TextView) holder.getView(R.id.tvExplain);
                if(!StrOperationUtil.isEmpty(updating)){
                    tvExplain.setText(updating);
                }else {
                    tvExplain.setText(R.string.class_updating);
                }
                // Builds a one-item image list and opens the preview at index 0 in network mode.
                holder.getView(R.id.tvGetAllList).setOnClickListener(v -> {
                    Tracker.onClick(v);
                    ArrayList<Item> imgItems = new ArrayList<>();
                    Item item1 = new Item("image");
                    item1.setUrl(extraData);
                    imgItems.add(item1);
                    ImagePreviewActivity.tribeNetComeIn(adapter.getFragment().getParentFragmentAc(),imgItems,0,ImagePreviewActivity.PREVIEW_TYPE_CODE_NET);
                });

            }
        }
    }
}
