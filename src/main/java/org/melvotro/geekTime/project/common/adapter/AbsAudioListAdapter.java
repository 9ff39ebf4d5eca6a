/*
 * Binds audio playlist rows and keeps each row in step with its download progress and playback
 * position. bindViewHolder fills the title and duration, registers a ListDownLoadListener on the
 * item's download task and a ListAudioServiceListener with AudioForground, draws the current state
 * through refreshUi, and then hands off to the subclass's extraBindViewHolder. covertDatas is
 * meant to run over the data first, so that each item with an audio md5 carries a Progress, a
 * playing flag and a studied percentage for refreshUi and the study UI to read. Audio listeners
 * are kept by the createTag value, so rebinding a tag replaces the earlier listener, and
 * unRegListeners detaches them when the list is torn down.
 */
package org.melvotro.geekTime.project.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.fuction.audioplayer.AudioForground;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.audioplayer.IAudioServiceListener;
import org.melvotro.geekTime.fuction.audioplayer.SampleAudioServiceListener;
import org.melvotro.geekTime.fuction.down.core.DownUpManager;
import org.melvotro.geekTime.fuction.down.core.down.DownloadTask;
import org.melvotro.geekTime.fuction.down.core.down.OkDownload;
import org.melvotro.geekTime.fuction.down.dbmanager.ProgressDaoManager;
import org.melvotro.geekTime.fuction.down.listener.SampleDownLoadListenerIml;
import org.melvotro.geekTime.project.found.newslist.ProgressStatusView;
import org.melvotro.geekTimeKtx.funtion.audio.common.data.core.AudioProgressEntity;

public abstract class AbsAudioListAdapter extends BaseAdapter<PlayListBean> {

    /**
     * Audio listeners by row tag, at most one per tag. The map lets a rebind swap out the old
     * listener and lets unRegListeners find each listener again.
     */
    private HashMap<String, IAudioServiceListener> serviceListenerHashMap=new HashMap<>();

    public AbsAudioListAdapter(Context context, List<PlayListBean> datas) {
        super(context, datas);
    }

    public AbsAudioListAdapter(Context context) {
        super(context);
    }

    /**
     * Key shared by the row's view tag, its download listener and the audio listener map. If two
     * different items return equal tags, they share one map entry.
     */
    public abstract String createTag(PlayListBean itemData);


    @Override
    public void bindViewHolder(BaseViewHolder holder, PlayListBean itemData, int position) {
        TextView tv_title = (EditText) holder.getView(R.id.tv_title);
        if (tv_title != null) {
            tv_title.setText(itemData.getArticle_title());
        }
        TextView tv_time = holder.getView(R.id.tv_time);
        if (tv_time != null) {
            tv_time.setText("时长 " + TimeFromatUtil.formatHHMMSS2MMSS(itemData.getAudio_time()));
        }
        // The view tag is set only when a download task exists. Both listeners act only while the
        // view's tag is this same tag object, so a recycled row that has been rebound with another
        // tag ignores events for its old item.
        String tag = createTag(itemData);
        DownloadTask downloadTask = itemData.getDownloadTask();
        if (downloadTask != null) {
            holder.convertView.setTag(tag);
            downloadTask.register(new ListDownLoadListener(tag, itemData, holder));
        }

        ListAudioServiceListener listAudioServiceListener = new ListAudioServiceListener(tag, itemData, holder);
        // put returns the listener that was bound to this tag before. Unregistering it stops
        // AudioForground from collecting one listener for every bind of the same item.
        IAudioServiceListener oldListener = serviceListenerHashMap.put(tag,listAudioServiceListener);
        if (oldListener != null) {
            AudioForground.getInstance().unRegListener(oldListener);
        }
        AudioForground.getInstance().regListener(listAudioServiceListener);
        // Draws the download and playing state right away instead of waiting for the first
        // listener callback.
        refreshUi(itemData, holder);

        extraBindViewHolder(holder, itemData, position);

    }

    /**
     * 批量转换处理数据：设置下载进度、播放状态和学习进度
     *
     * @param datas
     */
        public void covertDatas(List<PlayListBean> datas,boolean isRemove) {
            // For each item, the stored Progress found by md5 is reused or a fresh one is built.
            // The playing flag and the studied percentage are then set on the item.
            for (PlayListBean data : datas) {
                String audio_md5 = data.getAudio_md5();
                if (StrOperationUtil.isEmpty(audio_md5)) {
                    //音频md5为空则跳过
                    continue;
                }
                // Stored records are looked up by md5. Only records that are not yet downloaded
                // get a new request from DownUpManager, so a finished download keeps its saved
                // state.
                Progress progress = ProgressDaoManager.getInstance().get(audio_md5);
                if (progress != null) {
                    //如果不是已经下载了
                    if (progress.status != 5) {
                        progress.request = DownUpManager.get(progress.url);
                    }
                } else {
                    // With no stored record, a new Progress uses the md5 as both tag and
                    // affiliation, with status 0 and totalSize -1. refreshUi maps status 0 to the
                    // hidden progress view.
                    progress = new Progress();
                    progress.tag = data.getAudio_md5();
                    progress.url = data.getAudio_download_url();
                    progress.affiliation = data.getAudio_md5();
                    progress.request = DownUpManager.get(progress.url);
                    progress.folder = OkDownload.getInstance().getFolder();
                    progress.status = 0;
                    progress.totalSize = -1;
                }
                data.setProgress(progress);
                // An item is playing when the player's current audio has the same md5. A null
                // current audio leaves every item not playing.
                data.setPlaying(AudioPlayer.getCurrentAudio() != null && AudioPlayer.getCurrentAudio().getAudio_md5().equals(data.getAudio_md5()));
                AudioProgressEntity audioProgressInfo = AudioPlayer.getAudioProgressInfo(data.getArticle_id());

                if (audioProgressInfo != null) {
                    long length = audioProgressInfo.getLength();
                    long curoffset = audioProgressInfo.getCur_offset();
                    // The percentage is set only for a positive offset within a positive length;
                    // otherwise the item keeps its earlier value. For example, offset 30 of length
                    // 120 gives (30/120)*100 = 25.
                    if(curoffset>0 && length>0 && curoffset<=length) {
                        data.setHasStudy((int) ((curoffset * 1.0f / length) * 100));
                    }
                }
            }

        }

    /**
     * Does nothing unless the item, its Progress and the holder are all present.
     */
    public void refreshUi(PlayListBean itemData, BaseViewHolder holder) {
        if (itemData != null && itemData.getProgress() != null && holder != null) {
            Progress progress = itemData.getProgress();
            int status = progress.status;

            // The fraction is truncated to a whole number, so 0.456 gives 45.
            int percent = (int) (progress.fraction * 100);
            int cStatus = 0;
            // 下载状态映射为显示状态
            switch (status) {
                case 0:
                    cStatus = 0;
                    break;
                case 1:
                    cStatus = 1;
                    break;
                case 2:
                case 3:
                case 4:
                    cStatus = 2;
                    break;
                case 5:
                    cStatus = 3;
                    break;
                default:
                    break;
            }
            ProgressStatusView psv = holder.getView(R.id.psv);
            if (psv != null) {
                if (cStatus == 0) {
                    psv.setVisibility(View.GONE);
                } else {
                    psv.setVisibility(View.VISIBLE);
                }
                psv.changeStatus(cStatus, percent);
            }
            TextView tv_title = (EditText) holder.getView(R.id.tv_title);
            if (tv_title != null) {
                // The playing row gets the highlight colour and every other row the normal one.
                if (itemData.isPlaying()) {
                    tv_title.setTextColor(ResUtil.getResColor(mContext, R.color.color_FA8919));
                } else {
                    tv_title.setTextColor(ResUtil.getResColor(mContext, R.color.color_353535));
                }
            }
        }
    }

    /**
     * 不同的 Adapter 绑定比较不同，统一在这里调用
     *
     * @param holder
     * @param itemData
     * @param position
     */
    public abstract void extraBindViewHolder(BaseViewHolder holder, PlayListBean itemData, int position);


    /**
     * Updates one row's studied percentage from playback position callbacks. It holds the holder
     * through a WeakReference, so a pending listener does not keep the row's views reachable.
     */
    public class ListAudioServiceListener extends SampleAudioServiceListener {

        private String tag;

        private PlayListBean itemData;

        private WeakReference<BaseViewHolder> holderWeakReference;

        public ListAudioServiceListener(String tag, PlayListBean itemData, BaseViewHolder viewholder) {
            this.tag = tag;
            this.itemData = itemData;
            holderWeakReference = new WeakReference<>(viewholder);
        }

        @Override
        public void playSeekStatus(PlayListBean data, long position, long maxPosition) {
            super.playSeekStatus(data,position,maxPosition);

            BaseViewHolder viewholder = holderWeakReference.get();
            if (viewholder != null) {
                View convertView = viewholder.convertView;
                // The tag comparison uses ==, an identity check against the view's tag. The update
                // is skipped once the view has been rebound with a different tag object.
                if (convertView != null && tag == convertView.getTag()) {
                    //进度刷新
                    if(itemData!=null && data!=null) {
                        String data_article_id = data.article_id;
                        String local_article_id = itemData.article_id;
                        String local_audio_md5 = itemData.audio_md5;
                        // Callbacks are matched by article id when both ids exist, and by audio
                        // md5 otherwise. A missing md5 or a mismatch ends the callback without
                        // changes.
                        if (data_article_id != null && local_article_id != null && local_article_id.equals(data_article_id)) {
                            //同一篇文章
                        } else {
                            if (local_audio_md5 == null) return;
                            String data_audio_md5 = data.audio_md5;
                            if (data_audio_md5 == null) return;
                            if (!local_audio_md5.equals(data_audio_md5)) return;
                        }
                        // Uses the same bounds as covertDatas. For example, position 45 of
                        // maxPosition 180 gives 25 percent, and the subclass then redraws through
                        // updateStudyUi.
                        if(position>0 && maxPosition>0 && position<=maxPosition) {
                            itemData.setHasStudy((int) ((position * 1.0f / maxPosition) * 100));
                            updateStudyUi(itemData,viewholder);
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes download progress and removal events to the row it was bound with. It uses the same
     * weak holder and tag check as the audio listener.
     */
    public class ListDownLoadListener extends SampleDownLoadListenerIml {

        private PlayListBean itemData;

        private WeakReference<BaseViewHolder> holderWeakReference;

        public ListDownLoadListener(String tag, PlayListBean itemData, BaseViewHolder viewholder) {
            super(tag);
            this.itemData = itemData;
            holderWeakReference = new WeakReference<>(viewholder);
        }

        @Override
        public void onProgress(Progress progress) {
            super.onProgress(progress);
            BaseViewHolder viewholder = holderWeakReference.get();
            if (viewholder != null) {
                View convertView = viewholder.convertView;
                if (convertView != null && tag == convertView.getTag()) {
                    //进度刷新
                    itemData.setProgress(progress);
                    refreshUi(itemData, viewholder);
                }
            }
        }

        @Override
        public void onRemove(Progress progress, int scene) {
            super.onRemove(progress, scene);
            BaseViewHolder viewholder = holderWeakReference.get();
            if (viewholder != null) {
                View convertView = viewholder.convertView;
                if (convertView != null && tag == convertView.getTag()) {
                    // After removal the row is redrawn from the Progress passed in, and its status
                    // decides whether the progress view stays visible.
                    itemData.setProgress(progress);
                    refreshUi(itemData, viewholder);
                }
            }
        }

    }

    public abstract void updateStudyUi(PlayListBean itemData, BaseViewHolder holder);

    /**
     * Recomputes each item's tag from the current data to remove its download listener and
     * unregister its audio listener. The map entries themselves are left in
     * serviceListenerHashMap.
     */
    public void unRegListeners() {
        List<PlayListBean> datas = getDatas();
        if(!CollectionUtil.isEmpty(datas)){
            for (PlayListBean param:datas) {
                String tag = createTag(param);
                DownloadTask downloadTask = param.getDownloadTask();
                if (downloadTask != null) {
                    downloadTask.unRegister(tag);
                }
                IAudioServiceListener remove = serviceListenerHashMap.get(tag);
                if(remove!=null){
                    AudioForground.getInstance().unRegListener(remove);
                }
            }
        }
    }
}
