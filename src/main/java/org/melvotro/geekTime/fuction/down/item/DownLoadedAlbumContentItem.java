/*
 * Binds one tree-list row for an audio or video entry: delete checkbox, document icon, duration,
 * size, title and, for audio, a listened-progress label. Audio rows highlight the title when its
 * key matches the md5 of the audio AudioPlayer reports as current. They also register a
 * ListAudioServiceListener with AudioForground, so each playSeekStatus callback recomputes the
 * label through updateHasListen. The row view keeps its listener as a tag under R.id.tv_listen,
 * which lets a later bind on the same view unregister it. onDestroy unregisters the one held in
 * the field.
 */
package org.melvotro.geekTime.fuction.down.item;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.core.util.SizeConverter;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.item.TreeItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bean.function.down.DownLoadedAlbumContentBean;
import org.melvotro.geekTime.fuction.audioplayer.AudioForground;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.audioplayer.SampleAudioServiceListener;
import org.melvotro.geekTimeKtx.funtion.audio.common.data.core.AudioProgressEntity;
import org.melvotro.geekTimeKtx.project.articles.audio.ArticleDownloadHelper;

public class DownLoadedAlbumContentItem extends TreeItem<DownLoadedAlbumContentBean> {

    private ListAudioServiceListener listAudioServiceListener;

    @Override
    public int getLayoutId() {
        return R.layout.adapter_down_loaded_type_content;
    }

    @Override
    public void bindViewHolder(BaseViewHolder helper, final DownLoadedAlbumContentBean data, int position) {
        helper.setVisible(R.id.v_divider, data.isShowBottomLine());
        helper.setVisible(R.id.cb_delete, data.isDeleteStatus());
        if (data.isDeleteStatus()) {
            helper.setChecked(R.id.cb_delete, data.isChecked());
        }
        // The document icon shows only outside delete mode and only when an offline copy exists.
        // getArtitleId must parse as a long, or Long.parseLong throws and the bind stops here.
        helper.setVisible(R.id.ivDocument, !data.isDeleteStatus() && ArticleDownloadHelper.INSTANCE.isArticleOfflineExists(Long.parseLong(data.getArtitleId())));
        helper.addOnClickListener(R.id.ivDocument);
        helper.setText(R.id.tv_time, TimeFromatUtil.formatHHMMSS2MMSS(data.getTime()));
        helper.setText(R.id.tv_size, SizeConverter.MBTrimDIV.convert(data.getSize()));
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(data.getArticleTitle());
        // The row's view may come from another item: the listener an earlier bind left on it is
        // dropped, so no other item's progress reaches it.
        if (helper.convertView.getTag(R.id.tv_listen) instanceof ListAudioServiceListener) {
            AudioForground.getInstance().unRegListener((ListAudioServiceListener) helper.convertView.getTag(R.id.tv_listen));
        }
        // The listen label an earlier bind showed is hidden too; only this item's own progress
        // shows it again.
        helper.setVisible(R.id.tv_listen, false);
        // Type 0 rows get the audio icon, a title colour and a progress listener. The colour is
        // set on every branch because the reused view may still carry the highlight from an
        // earlier bind.
        if (data.getType() == 0) {
            helper.setImageResource(R.id.iv_audio, R.mipmap.ic_down_audio);
            //设置当前播放的音频
            if (AudioPlayer.getCurrentAudio() != null) {
                String audio_md5 = AudioPlayer.getCurrentAudio().getAudio_md5();
                if (audio_md5 != null) {
                    //正在播放的音频高亮显示，反之显示默认颜色
                    if (data.getKey().equals(audio_md5)) {
                        tvTitle.setTextColor(Color.parseColor("#FA8919"));
                    } else {
                        tvTitle.setTextColor(Color.parseColor("#353535"));
                    }
                } else {
                    tvTitle.setTextColor(Color.parseColor("#353535"));
                }
            } else {
                tvTitle.setTextColor(Color.parseColor("#353535"));
            }
            // A new listener replaces this item's earlier one on every bind. The field keeps it, and
            // that is the one onDestroy unregisters.
            if (listAudioServiceListener != null) {
                AudioForground.getInstance().unRegListener(listAudioServiceListener);
            }
            listAudioServiceListener = new ListAudioServiceListener(data, helper);
            helper.convertView.setTag(R.id.tv_listen, listAudioServiceListener);
            AudioForground.getInstance().regListener(listAudioServiceListener);
            updateHasListen(helper, data);
        } else if (data.getType() == 1) {
            helper.setImageResource(R.id.iv_audio, R.mipmap.ic_down_video);
        }
    }

    /**
     * Releases only the listener held in the field. Listeners stored as view tags by earlier binds
     * are released when those views are bound again.
     */
    public void onDestroy() {
        if (listAudioServiceListener != null)
            AudioForground.getInstance().unRegListener(listAudioServiceListener);
    }

    /**
     * Holds the bean and holder of the bind that created it, so a seek callback refreshes that
     * holder's view with that bean's progress.
     */
    public class ListAudioServiceListener extends SampleAudioServiceListener {

        private DownLoadedAlbumContentBean data;

        private BaseViewHolder helper;

        public ListAudioServiceListener(DownLoadedAlbumContentBean data, BaseViewHolder helper) {
            this.data = data;
            this.helper = helper;
        }

        @Override
        public void playSeekStatus(PlayListBean currentBean, long currentTime, long totalTime) {
            super.playSeekStatus(currentBean, currentTime, totalTime);
            updateHasListen(helper, data);
        }
    }

    /**
     * Does nothing when no progress is stored for the article. The label stays as it was when the
     * current offset is 0, which after a bind is hidden.
     */
    public void updateHasListen(BaseViewHolder helper, DownLoadedAlbumContentBean data) {
        AudioProgressEntity progress = AudioPlayer.getAudioProgressInfo(data.getArtitleId());
        if (progress != null) {
            TextView tvListen = helper.getView(R.id.tv_listen);
            // totalTime comes from the bean's time text through getSec, in milliseconds; for
            // example "05:00" gives 300000.
            long totalTime = getSec(data.getTime());
            long currentTime = progress.getCur_offset();
            // Finished means a positive length equal to the maximum offset reached. It wins over
            // the percentage even when the current offset is 0.
            boolean hasFinish = progress.getLength() > 0 && (progress.getLength() == progress.getMax_offset());
            if (hasFinish) {
                tvListen.setVisibility(View.VISIBLE);
                tvListen.setText("已听完");
            } else if (currentTime != 0) {
                // getSec yields 0 for a time text it cannot split into two or three parts, and
                // returning here avoids a division by zero.
                if (totalTime == 0) {
                    return;
                }
                // Integer division truncates: with totalTime 300000 and currentTime 150000,
                // 150000*100/300000 = 50, shown as 已听50%. Values below 1% come out as "0" and
                // leave the label unchanged.
                String percent = String.valueOf(currentTime * 100 / totalTime);
                if (percent.length() >= 3) {
                    percent = percent.substring(0, 2);
                    tvListen.setVisibility(View.VISIBLE);
                    tvListen.setText("已听".concat(percent).concat("%"));
                } else if (percent.equals("0")) {
                    return;
                } else {
                    tvListen.setVisibility(View.VISIBLE);
                    tvListen.setText("已听".concat(percent).concat("%"));
                }
            }
        }
    }

    /**
     * Accepts H:M:S or M:S and returns milliseconds: "1:02:03" is 3723 s, so it gives 3723000. Any
     * other shape gives 0, and a non-numeric part makes Integer.parseInt throw
     * NumberFormatException.
     */
    private long getSec(String time) {
        long sec;
        String[] ms = time.split(":");
        if (ms.length == 3) {
            sec = Integer.parseInt(ms[0]) * 60 * 60 + Integer.parseInt(ms[1]) * 60 + Integer.parseInt(ms[2]);
        } else if (ms.length == 2) {
            sec = Integer.parseInt(ms[0]) * 60 + Integer.parseInt(ms[1]);
        } else {
            sec = 0;
        }
        return sec * 1000;
    }
}
