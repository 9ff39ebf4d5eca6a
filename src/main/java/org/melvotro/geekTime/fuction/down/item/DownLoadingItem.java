/*
 * Binds one in-progress download row for audio or video: delete checkbox, size, title, type icon
 * and a status line with a completion percent. Audio rows read the Progress on the bean and video
 * rows read its AliyunDownloadMediaInfo. Each maps its own status codes to the same texts and
 * colours. Size and title are written only when they differ from what the view already shows.
 */
package org.melvotro.geekTime.fuction.down.item;

import android.widget.TextView;

import com.core.log.CatchHook;
import com.core.util.ResUtil;
import com.core.util.SizeConverter;
import com.core.util.StrOperationUtil;
import com.norsator.item.TreeItem;
import com.norsator.viewholder.BaseViewHolder;
import com.vp.down.db.AliyunDownloadMediaInfo;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.down.DownLoadingItemBean;
import org.melvotro.geekTime.bean.function.down.db.Progress;

public class DownLoadingItem extends TreeItem<DownLoadingItemBean> {

    @Override
    public int getLayoutId() {
        return R.layout.adapter_down_loading_item_content;
    }

    @Override
    public void bindViewHolder(BaseViewHolder helper, DownLoadingItemBean data, int position) {
        helper.setVisible(R.id.cb_delete, data.isDeleteStatus());
        if (data.isDeleteStatus())
            helper.setChecked(R.id.cb_delete, data.isChecked());
        helper.addOnClickListener(R.id.rl_content);
        TextView teSize = helper.getView(R.id.tv_size);
        // If size conversion fails, the error is reported and the size text is cleared.
        try {
            String convert = SizeConverter.MBTrimDIV.convert(data.getSize());
            String currentText = teSize.getText().toString();
            // The empty branch leaves an equal, non-empty text as it is, and any other case writes
            // the converted value.
            if (!StrOperationUtil.isEmpty(currentText) && currentText.equals(convert)) {

            } else {
                teSize.setText(convert);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
            teSize.setText("");
        }
        TextView tvTitle = helper.getView(R.id.tv_title);
        String title = data.getTitle();
        String currentText = tvTitle.getText().toString();
        if (!StrOperationUtil.isEmpty(currentText) && currentText.equals(title)) {

        } else {
            tvTitle.setText(title);
        }
        // Types other than 0 and 1 get neither an icon nor a status refresh, so the row keeps
        // whatever an earlier bind set.
        if (data.getType() == 0) {
            helper.setImageResource(R.id.iv_audio, R.mipmap.ic_down_audio);
            refreshAudioUi(data,helper);
        } else if (data.getType() == 1) {
            helper.setImageResource(R.id.iv_audio, R.mipmap.ic_down_video);
            refreshVideoUi(data,helper);
        }
    }

    /**
     * Touches no view when the bean has no Progress. Status 1 shows 等待下载, and 2 adds the percent
     * and the highlight colour. Statuses 3 and 4 show 已暂停 with the percent. Any other status
     * writes empty texts and hides the percent. fraction is cast to int after scaling, so 0.456
     * becomes 45, not 46.
     */
    private void refreshAudioUi(DownLoadingItemBean data, BaseViewHolder helper) {
        Progress progress = data.getProgress();
        String status = "";
        int color = R.color.color_888888;
        boolean showOverPer = false;
        String loadPer = "";
        if (progress != null) {
            switch (progress.status) {
                case 1:
                    //未下载
                    status = "等待下载";
                    break;
                case 2:
                    //下载中
                    status = "正在下载,";
                    loadPer = "已完成" + (int) (data.getProgress().fraction * 100) + "%";
                    showOverPer = true;
                    color = R.color.color_FA8919;
                    break;
                case 3:
                case 4:
                    //暂停中
                    status = "已暂停,";
                    loadPer = "已完成" + (int) (data.getProgress().fraction * 100) + "%";
                    showOverPer = true;
                    break;
            }
            helper.setText(R.id.tv_status, status);
            helper.setText(R.id.tv_over_per, loadPer);
            // The colour is set on every call, so a row reused from a downloading item falls back
            // to color_888888 when its new status is not 2.
            helper.setTextColor(R.id.tv_status, ResUtil.getResColor(helper.convertView.getContext(), color));
            helper.setVisible(R.id.tv_over_per, showOverPer);
        }
    }

    /**
     * Same layout as the audio path but with the video codes: 2 shows 等待下载, 3 downloading with
     * highlight, 4 paused and 6 error. getProgress is already a whole percent and is appended as
     * it is. Other statuses clear the status text and hide the percent.
     */
    private void refreshVideoUi(DownLoadingItemBean data, BaseViewHolder helper) {
        AliyunDownloadMediaInfo progress = data.getDownloadMediaInfo();
        String status = "";
        int color = R.color.color_888888;
        boolean showOverPer = false;
        String loadPer = "";
        if (progress != null) {
            switch (progress.getStatus()) {
                case 2:
                    //未下载
                    status = "等待下载";
                    break;
                case 3:
                    //下载中
                    status = "正在下载,";
                    loadPer = "已完成" + progress.getProgress() + "%";
                    showOverPer = true;
                    color = R.color.color_FA8919;
                    break;
                case 4:
                    //暂停中
                    status = "已暂停,";
                    loadPer = "已完成" + progress.getProgress() + "%";
                    showOverPer = true;
                    break;
                case 6:
                    //错误中
                    status = "下载错误,";
                    loadPer = "已完成" + progress.getProgress() + "%";
                    showOverPer = true;
                    break;
            }
            helper.setText(R.id.tv_status, status);
            helper.setText(R.id.tv_over_per, loadPer);
            helper.setTextColor(R.id.tv_status, ResUtil.getResColor(helper.convertView.getContext(), color));
            helper.setVisible(R.id.tv_over_per, showOverPer);
        }
    }

}
