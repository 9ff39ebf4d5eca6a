/*
 * Lists labels as toggleable chips and allows at most three to be selected at once. Selection
 * lives in each LabelBean's dialogSelected flag. Each tap recounts the flags across the whole
 * list, toggles the tapped item if allowed, reports the new count to OnSelectedNumListener, and
 * then rebinds.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.core.toast.ToastShow;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.LabelBean;

public class DailyLessonDialogLabelAdapter extends BaseAdapter<LabelBean> {

    public DailyLessonDialogLabelAdapter(Context pContext) {
        super(pContext);
    }

    private    List<LabelBean> datas;
    /**
     * Upper bound on selected labels, enforced in the click handler.
     */
    private final int MAX_SELECTED_NUM = 3;
    private OnSelectedNumListener onSelectedNumListener;

    public DailyLessonDialogLabelAdapter(Context pContext, List<LabelBean> pDatas,OnSelectedNumListener onSelectedNumListener) {
        super(pContext, pDatas);
        this.datas = pDatas;
        this.onSelectedNumListener = onSelectedNumListener;
    }

    @Override
    public int geLayoutId(int i) {
        return R.layout.item_daily_lesson_dialog_label;
    }

    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, LabelBean itemData, int i) {
        TextView tvTitle = baseViewHolder.getView(R.id.tvTitle);
        tvTitle.setText(itemData.getName());
        // The selected state comes from the bean on every bind, so recycled views never keep a
        // previous item's highlight.
        tvTitle.setSelected(itemData.isDialogSelected());
        tvTitle.setOnClickListener(v -> {
            Tracker.onClick(v);
            // The count is taken before the toggle. For example, with two selected, tapping an
            // unselected chip passes the check and reports 3.
            int selectedNum = getSelectedNum();
            // At the cap, tapping an unselected chip only shows a "choose at most 3" toast and
            // leaves it unchanged. Tapping an already selected chip is still allowed, so the user
            // can deselect.
            if (selectedNum >= MAX_SELECTED_NUM && !itemData.isDialogSelected()){
                ToastShow.showShort(mContext,"最多选择"+MAX_SELECTED_NUM+"个~");
            }
            if (selectedNum >= MAX_SELECTED_NUM && !itemData.isDialogSelected()){
                return;
            }
            itemData.setDialogSelected(!itemData.isDialogSelected());
            // The new count is derived from the earlier count rather than recounted. For example,
            // 3 selected and a deselect reports 2.
            onSelectedNumListener.onSelectedNum(itemData.isDialogSelected() ? selectedNum + 1 : selectedNum - 1);
            // Rebinds every row so the toggled chip's selected state is redrawn.
            notifyDataSetChanged();
        });
    }

    /**
     * Scans every entry of datas, which is the same list handed to the base adapter, not just the
     * visible rows.
     */
    private int getSelectedNum(){
        int num = 0;
        for (LabelBean data : datas) {
            if (data.isDialogSelected()){
                num++;
            }
        }
        return num;
    }

    public interface OnSelectedNumListener{
        void onSelectedNum(int num);
    }

}
