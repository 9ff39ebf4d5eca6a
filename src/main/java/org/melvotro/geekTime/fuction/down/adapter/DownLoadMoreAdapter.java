/*
 * Binds each PlayListBean in a batch-download list to a row that shows duration, file size, title
 * and a download-status icon with a label. bindViewHolder fills the three text fields, writing
 * each only when the shown text differs. refreshUi then picks the title color from the player's
 * current audio and the item's selection. It also maps the item's progress status to an icon and
 * label through setUiByStatus. unRegListeners detaches a named listener from every item's
 * DownloadTask.
 */
package org.melvotro.geekTime.fuction.down.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.log.CatchHook;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.SizeConverter;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.down.core.down.DownloadTask;

public class DownLoadMoreAdapter  extends BaseAdapter<PlayListBean>
{
    public DownLoadMoreAdapter(Context context){
        super(context);
    }
    public DownLoadMoreAdapter(Context context, List<PlayListBean> data){
        super(context,data);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.adapter_down_load_more_item;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, PlayListBean data, int position) {
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        // The duration label is the prefix followed by the audio time as converted by
        // formatHHMMSS2MMSS.
        String audio_time = "时长" + TimeFromatUtil.formatHHMMSS2MMSS(data.getAudio_time());
        String s = tvTime.getText().toString();
        // Text is set only when it differs from what the recycled view already shows, which avoids
        // redundant setText calls; size and title follow the same rule.
        if (StrOperationUtil.isEmpty(s) || !s.equals(audio_time)) {
            tvTime.setText(audio_time);
        }
        TextView tvSize = (TextView) holder.getView(R.id.tv_size);
        try {
            // -1 means no usable offline size; an offline object whose size is 0 also falls back,
            // so offline size 0 with audio size 5 converts 5.
            long publishSize = -1;
            if (data.getOffline() != null && data.getOffline().getSize() != 0) {
                publishSize = data.getOffline().getSize();
            }
            // Both branches of the ternary become float before SizeConverter.MBTrimDIV formats the
            // value.
            String file_size = SizeConverter.MBTrimDIV.convert(publishSize == -1 ? (float) data.getAudio_size() : publishSize);
            String trim = tvSize.getText().toString();
            if (StrOperationUtil.isEmpty(trim) || !trim.equals(file_size)) {
                tvSize.setText(file_size);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        String article_title = data.getArticle_title();
        String trim1 = tvTitle.getText().toString();
        if (StrOperationUtil.isEmpty(trim1) || !trim1.equals(article_title)) {
            tvTitle.setText(article_title);
        }
        refreshUi(data, holder);
    }

    private void refreshUi(PlayListBean itemData, BaseViewHolder holder) {
        // isSelected drives the selected icon variants and the grey title below.
        boolean isMoreMode = itemData.isSelected();
        int status = itemData.getProgress().status;
        boolean setTitleRed = false;
        PlayListBean currentAudio = AudioPlayer.getCurrentAudio();
        if (currentAudio != null)
        {
            String audio_md5 = currentAudio.getAudio_md5();
            String itemMd5 =itemData.getAudio_md5();
            // The title is highlighted only when both md5 values are non-empty and equal; a null
            // current audio or a missing md5 leaves it unhighlighted.
            if (!StrOperationUtil.isEmpty(audio_md5) && !StrOperationUtil.isEmpty(itemMd5)){
                if(audio_md5.equals(itemMd5))
                    setTitleRed = true;
            }

        }
        // Highlight wins over everything else; otherwise a selected item with any non-zero status
        // is greyed, e.g. selected with status 5 gives color_888888, while selected with status 0
        // keeps color_353535.
        int title_color ;
        if (setTitleRed)
            title_color= R.color.color_FA8919;
        else{
            title_color= R.color.color_353535;
            if (isMoreMode && status != 0)
                title_color = R.color.color_888888;
        }
        holder.setTextColor(R.id.tv_title,ResUtil.getResColor(mContext,title_color));
        // Statuses 1 to 4 use the loading icon and show the label; 5 and 0 use their own icons and
        // hide and empty the label. Any other value leaves the icon and label as the recycled row
        // had them.
        switch (status) {
            case 1:// 等待中
                if (isMoreMode) {
                    setUiByStatus(holder,R.mipmap.ic_down_batch_loading_selected,true,"等待中");
                } else {
                    setUiByStatus(holder,R.mipmap.ic_down_batch_loading,true,"等待中");
                }
                break;
            case 2:// 下载中
                if (isMoreMode) {
                    // The percentage is fraction times 100 truncated toward zero, so a fraction of
                    // 0.456 shows 45%.
                    setUiByStatus(holder,R.mipmap.ic_down_batch_loading_selected,true,(int) (itemData.getProgress().fraction * 100) + "%");
                } else {
                    setUiByStatus(holder,R.mipmap.ic_down_batch_loading,true,(int) (itemData.getProgress().fraction * 100) + "%");
                }
                break;
            case 3:
                if (isMoreMode) {
                    setUiByStatus(holder,R.mipmap.ic_down_batch_loading_selected, true, "已完成" + (int) (itemData.getProgress().fraction * 100) + "%");
                } else {
                    setUiByStatus(holder,R.mipmap.ic_down_batch_loading, true, "已完成" + (int) (itemData.getProgress().fraction * 100) + "%");
                }
                break;
            case 4:
                //出错了
                if (isMoreMode) {
                    setUiByStatus(holder,R.mipmap.ic_down_batch_loading_selected, true,"下载出错");
                } else {
                    setUiByStatus(holder,R.mipmap.ic_down_batch_loading, true,"下载出错");
                }
                break;
            case 5:
                if (isMoreMode) {
                    setUiByStatus(holder,R.mipmap.ic_down_batch_loaded_selected, false,"");
                } else {
                    setUiByStatus(holder,R.mipmap.ic_down_batch_loaded, false,"");
                }
                break;
            case 0:
                if (isMoreMode) {
                    setUiByStatus(holder,R.mipmap.ic_down_batch_none_selected, false,"");
                } else {
                    setUiByStatus(holder,R.mipmap.ic_down_batch_none, false,"");
                }
                break;
        }
    }
    private void setUiByStatus(BaseViewHolder holder, int imgResId, boolean hasDownBackGroundShow,String tvHasDownText){
        ImageView img = (ImageView) holder.getView(R.id.iv_select);
        // The icon's tag caches the last resource id set, so setImageResource runs only when the
        // id changes; a missing tag counts as 0.
        int tag = 0;
       if (img.getTag()!=null)
           tag = (int) img.getTag();
        if (tag==0||tag!=imgResId) {
            img.setImageResource(imgResId);
            img.setTag(imgResId);
        }
        holder.setVisible(R.id.tv_has_down,hasDownBackGroundShow);
        holder.setText(R.id.tv_has_down,tvHasDownText);

    }
    /**
     * classAndName is the key passed to each DownloadTask.unRegister; items without a task are
     * skipped, and a null or empty list does nothing.
     */
    public void unRegListeners(String classAndName){
        List<PlayListBean> datas = getDatas();
        if (!CollectionUtil.isEmpty(datas))
        {
            for(PlayListBean data:datas)
            {
                DownloadTask downloadTask = data.getDownloadTask();
                if (downloadTask!=null)
                {
                    downloadTask.unRegister(classAndName);
                }
            }
        }
    }
}
