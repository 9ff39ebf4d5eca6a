/*
 * Fills the rows of the pop-up play list on top of the shared audio list adapter. It adds a
 * download click that depends on progress, hides the divider on the last row and shows a
 * study-progress label. extraBindViewHolder runs the row-specific steps and ends with
 * updateStudyUi, which this class overrides.
 */
package org.melvotro.geekTime.fuction.audioplayer.adapter;

import android.content.Context;

import com.core.util.CollectionUtil;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.project.common.adapter.AbsAudioListAdapter;

/*弹起的列表 适配器*/
public class AudioListDialogAdapter extends AbsAudioListAdapter {
    public AudioListDialogAdapter(Context context, List<PlayListBean> datas) {
        super(context, datas);
    }

    public AudioListDialogAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_dialog_audio_list;
    }

    @Override
    public String createTag(PlayListBean data) {
        // The tag joins a fixed prefix to the audio's md5, so each audio gets one tag in this
        // dialog.
        return "dialog_audio_list" + data.getAudio_md5();
    }

    @Override
    public void extraBindViewHolder(BaseViewHolder viewHolder, PlayListBean data, int position) {
        // The download button takes clicks only when the item carries a progress object.
        if (data.getProgress() != null) {
            viewHolder.addOnClickListener(R.id.iv_down);
        } else {
            viewHolder.removeOnClickListener(R.id.iv_down);
        }
        // The last-row test uses the size of AudioPlayer's list, not this adapter's data. With 5
        // queued audios, only position 4 hides the divider.
        if (!CollectionUtil.isEmpty(AudioPlayer.getAudioList()) && position == AudioPlayer.getAudioList().size() - 1) {
            viewHolder.setVisible(R.id.v_line_dialog_list, false);
        } else {
            viewHolder.setVisible(R.id.v_line_dialog_list, true);
        }
        updateStudyUi(data, viewHolder);
    }

    @Override
    public void updateStudyUi(PlayListBean data, BaseViewHolder holder) {
        // hasStudy is read as a percentage. 0 hides the label and its divider, 100 shows the
        // finished text, and any other value such as 40 shows "已听 40%".
        if (data.getHasStudy() == 0) {
            holder.setVisible(R.id.tv_has_study, false);
            holder.setVisible(R.id.v_line, false);
        } else if (data.getHasStudy() == 100) {
            holder.setVisible(R.id.tv_has_study, true);
            holder.setVisible(R.id.v_line, true);
            holder.setText(R.id.tv_has_study, "已听完");
        } else {
            holder.setVisible(R.id.tv_has_study, true);
            holder.setVisible(R.id.v_line, true);
            holder.setText(R.id.tv_has_study, "已听 " + data.getHasStudy() + "%");
        }
    }
}
