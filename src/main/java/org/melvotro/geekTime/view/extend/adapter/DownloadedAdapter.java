/*
 * Shows downloaded audios in a RecyclerView and switches between a play mode and a multi-select
 * delete mode. refresh replaces the rows and leaves delete mode. readyToDelete, checkAll,
 * allNoCheck and row taps in delete mode change each item's check flag, then report the
 * all-checked state and a "selected count and size" text to the registered
 * OnItemOperationListener. In play mode a row tap rebuilds a PlayListBean list from DownUtil's
 * downloaded list, hands it to AudioPlayer with the row position, and opens AudioPlayActivity. The
 * shared isDelete flag decides which controls bind shows and which click handlers initEvent
 * installs.
 */
package org.melvotro.geekTime.view.extend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.content.Intent;
import android.graphics.Color;
import android.os.RemoteException;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.audioplayer.AudioPlayActivity;
import org.melvotro.geekTime.audioplayer.AudioPlayer;
import org.melvotro.geekTime.bean.function.audio.GeekTimeAudioInfo;
import org.melvotro.geekTime.gen.download.DownUtil;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.modle.utils.DeviceIdUtil;

/**
 *      已下载
 */
public class DownloadedAdapter extends RecyclerView.Adapter<DownloadedAdapter.DownloadedViewHolder> {

    private Context mContext;
    /**
     * Rows shown by the adapter. refresh copies items into this list, so the adapter does not keep
     * the caller's list object.
     */
    private List<GeekTimeAudioInfo> mData;
    public DownloadedAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }
    /**
     * True while the list is in multi-select delete mode. Rows read it only when they are bound,
     * so every change is followed by notifyDataSetChanged to reach rows already on screen.
     */
    private boolean isDelete;
    /**
     * Buffer reused for the play list built on each play-mode tap. It is cleared before every
     * rebuild so entries from an earlier tap don't pile up.
     */
    private List<PlayListBean> mplayListBean = new ArrayList<>();
    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public DownloadedViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_audio_downloaded, viewGroup,false);
        return new DownloadedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DownloadedViewHolder downloadViewHolder, int i) {
        downloadViewHolder.bind(i);
    }

    /**
     * Replaces the rows with a copy of the list and always leaves delete mode; a null list just
     * empties the adapter. The listener is not called here.
     */
    public void refresh(List<GeekTimeAudioInfo> list){
        isDelete = false;
        mData.clear();
        if(list!=null){
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }
    // 准备删除
    public void readyToDelete(){
        // Starts delete mode with nothing selected. The listener therefore gets false and
        // '已选择0条，共0M', because a count of 0 and a size of 0 give '0M'.
        for(GeekTimeAudioInfo info:mData){
            info.setCheck(false);
        }
        isDelete = true;
        notifyDataSetChanged();
        if(itemOperationListener!=null){
            itemOperationListener.onItemCheckedChange(isAllCheck(),getDeleteCountDesc());
        }
    }
    // 取消删除
    public void cancelDelete(){
        // Clears the selections and leaves delete mode without calling the listener, unlike the
        // other selection methods.
        for(GeekTimeAudioInfo info:mData){
            info.setCheck(false);
        }
        isDelete = false;
        notifyDataSetChanged();
    }
    public void checkAll(){
        // Marks every row selected and reports it. On an empty list isAllCheck still reports
        // false.
        for(GeekTimeAudioInfo info:mData){
            info.setCheck(true);
        }
        notifyDataSetChanged();
        if(itemOperationListener!=null){
            itemOperationListener.onItemCheckedChange(isAllCheck(),getDeleteCountDesc());
        }
    }
    public void allNoCheck(){
        // Clears every selection while staying in delete mode, then reports the new state.
        for(GeekTimeAudioInfo info:mData){
            info.setCheck(false);
        }
        notifyDataSetChanged();
        if(itemOperationListener!=null){
            itemOperationListener.onItemCheckedChange(isAllCheck(),getDeleteCountDesc());
        }
    }

    /**
     * Formats a byte count as megabytes in 1024-based units with two truncated decimals. Zero
     * gives '0M', and anything below 1024 bytes is shown as '0.01M'.
     */
    private String getSizeString(long size){
        // 处理文件大小
        String sizeString = "0M";
        if(size == 0){
            return sizeString;
        }
        if (size < 1024) {
            sizeString = "0.01M";
        } else if (size < 1024 * 1024) {
            // Only reached for sizes under 1 MiB, so the int cast cannot overflow. For example,
            // 512000 bytes: 512000/1024=500, then 500*100/1024=48, giving '0.48M'.
            int hundredths = (int) size / 1024 * 100 / 1024;
            sizeString = "0."+(hundredths < 10 ? "0" : "")+hundredths+"M";
        } else {
            int mb = (int) (size /(1024*1024));
            // Hundredths come from the remainder after whole megabytes and are truncated, not
            // rounded; 1572864 bytes gives mb=1, remainder 524288, 512*100/1024=50, so '1.50M'. A
            // single digit is zero-padded: 1100000 bytes leaves 51424, 50*100/1024=4, so '1.04M'.
            int hundredths = (int) (size - mb*1024L*1024) / 1024 * 100 / 1024;
            sizeString = mb+"."+(hundredths < 10 ? "0" : "")+hundredths+"M";
        }
        return sizeString;
    }

    public boolean isAllCheck(){
        // An empty list counts as not all checked, so a select-all control stays off when there is
        // nothing to select.
        if(getItemCount() == 0){
            return false;
        }
        for(GeekTimeAudioInfo info:mData){
            if(!info.isCheck()){
                return false;
            }
        }
        return true;
    }

    public String getCountDesc(){

        // Summarises all rows regardless of selection: '暂无下载' when empty, otherwise the count and
        // the summed audio_size formatted by getSizeString.
        if(getItemCount()==0){
            return "暂无下载";
        }
        long size = 0;
        for(GeekTimeAudioInfo info:mData){
            size += Long.parseLong(info.getAudio_size());
        }
        return "共"+getItemCount()+"条，占用空间"+getSizeString(size);
    }

    public List<GeekTimeAudioInfo> getDeleteAudios(){
        // Collects the checked rows in display order. The new list holds the same info objects the
        // adapter shows.
        List<GeekTimeAudioInfo> list = new ArrayList<>();
        for(GeekTimeAudioInfo info:mData){
            if(info.isCheck()){
                list.add(info);
            }
        }
        return list;
    }

    public String getDeleteCountDesc(){
        // 统计选中条数和大小
        int count = 0;
        // Only checked rows are counted and summed; with none checked the text is '已选择0条，共0M'.
        long size = 0;
        for(GeekTimeAudioInfo info:mData){
            if(info.isCheck()){
                count++;
                size += Long.parseLong(info.getAudio_size());
            }
        }
        return "已选择"+count+"条，共"+getSizeString(size);
    }
    /**
     * Holds one row's views. bind fills them from mData, and initEvent installs listeners that
     * capture the row's position and item.
     */
    public class DownloadedViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView time;
        TextView listene_rprogress;
        ImageView right;
        ImageView operate;
        CheckBox checkBox;

        public DownloadedViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_item_icon);
            title = itemView.findViewById(R.id.tv_item_title);
            time = itemView.findViewById(R.id.tv_item_time);
            listene_rprogress = itemView.findViewById(R.id.tv_item_listener_progress);
            right = itemView.findViewById(R.id.iv_item_right);
            operate = itemView.findViewById(R.id.iv_item_operate);
            checkBox = itemView.findViewById(R.id.cb_item_check);
        }

        /**
         * Sets title and duration, then a listen-progress label from AudioPlayer's saved progress
         * for this audio's md5. It also picks the title colour for the playing audio and shows
         * either the checkbox (delete mode) or the icon and arrow.
         */
        public void bind(final int position){
            final GeekTimeAudioInfo info = mData.get(position);
            title.setText(info.getArticle_title());
            time.setText("时长"+info.getAudio_time());
            String audioMd5 = info.getAudio_md5();
            long songTotalTime = DeviceIdUtil.getSec(info.getAudio_time());
            long mCurrentProgress = AudioPlayer.getOldProgressByMd5(audioMd5);
            boolean hasPlayOver = AudioPlayer.isOldProgressFinishedInfoByMd5(audioMd5);
            // Hidden first so a recycled view doesn't keep an earlier row's label. It is shown
            // only for a finished audio with no saved progress or for a non-zero percentage.
            listene_rprogress.setVisibility(View.GONE);
            if(mCurrentProgress == 0 && hasPlayOver){
                listene_rprogress.setVisibility(View.VISIBLE);
                listene_rprogress.setText("已听完");
            }else if(mCurrentProgress != 0){
                // Integer percentage of saved progress over the total seconds from getSec; for
                // example, 90 of 180 gives '50'. Three or more digits means 100 or more and is
                // shown as '已听100%'. A result of '0' leaves the label hidden.
                String progress = String.valueOf(mCurrentProgress * 100/
                        songTotalTime);
                if (progress.length() >= 3) {
                    progress = "100";
                    listene_rprogress.setVisibility(View.VISIBLE);
                    listene_rprogress.setText("已听"+progress+"%");
                }else if(!progress.equals("0")){
                    listene_rprogress.setVisibility(View.VISIBLE);
                    listene_rprogress.setText("已听"+progress+"%");
                }
            }

            // The orange title marks the row whose md5 matches the audio AudioPlayer is playing.
            // Other rows, or every row when nothing plays, get the normal grey.
            if(AudioPlayer.isPlaying()){
                String playingMd5 = AudioPlayer.getCurrentAudio().getAudio_md5();
                if(playingMd5!=null){
                    if(audioMd5.equals(playingMd5)){
                        title.setTextColor(Color.parseColor("#FC5B21"));
                    }else{
                        title.setTextColor(Color.parseColor("#353535"));
                    }
                }
            }else{
                title.setTextColor(Color.parseColor("#353535"));
            }



            // All three controls are hidden and then the ones for the current mode are shown,
            // because views are reused between rows and modes.
            icon.setVisibility(View.GONE);
            checkBox.setVisibility(View.GONE);
            right.setVisibility(View.GONE);
            if(isDelete){
                icon.setVisibility(View.GONE);
                right.setVisibility(View.GONE);
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setChecked(info.isCheck());
            }else{
                icon.setVisibility(View.VISIBLE);
                right.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.GONE);
            }
            initEvent(position,info);
        }

        private void initEvent(final int position, final GeekTimeAudioInfo info){
            // The checkbox is display-only. Taps go to the row, whose handler flips the item's
            // flag, so the box always mirrors info.isCheck() after the rebind.
            checkBox.setClickable(false);
            checkBox.setLongClickable(false);
            checkBox.setFocusable(false);
            checkBox.setFocusableInTouchMode(false);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(isDelete){
                        // In delete mode a tap toggles this item's check, rebinds only this row,
                        // then reports the new totals.
                        info.setCheck(!info.isCheck());
                        notifyItemChanged(position);
                        if(itemOperationListener!=null){
                            itemOperationListener.onItemCheckedChange(isAllCheck(),getDeleteCountDesc());
                        }
                    }else {
                        // In play mode the play list is rebuilt from DownUtil's downloaded list
                        // rather than from mData, copying each field into a PlayListBean.
                        List<GeekTimeAudioInfo> audioInfos = DownUtil.getDownloadedAudioList();

                        mplayListBean.clear();
                        for (int i=0;i<audioInfos.size();i++){
                            PlayListBean lists = new PlayListBean();
                            String article_title = audioInfos.get(i).getArticle_title();
                            String audio_md5 = audioInfos.get(i).getAudio_md5();
                            String audio_size = audioInfos.get(i).getAudio_size();
                            String audio_time = audioInfos.get(i).getAudio_time();
                            String audio_title = audioInfos.get(i).getAudio_title();
                            String column_cover = audioInfos.get(i).getColumn_cover();
                            boolean hadLiked = audioInfos.get(i).getHad_liked();
                            int like_count = audioInfos.get(i).getLike_count();
                            String audio_url = audioInfos.get(i).getAudio_url();
                            String column_bgcolor = audioInfos.get(i).getColumn_bgcolor();
                            String author_name = audioInfos.get(i).getAuthor_name();
                            String audio_download_url = audioInfos.get(i).getAudio_download_url();
                            int id = audioInfos.get(i).getId();
                            String article_sharetitle = audioInfos.get(i).getArticle_sharetitle();
                            String article_summary = audioInfos.get(i).getArticle_summary();
                            String article_id = audioInfos.get(i).getArticle_id();


                            lists.setArticle_title(article_title);
                            lists.setAudio_md5(audio_md5);
                            // audio_size is a string; an empty or non-digit value becomes 0
                            // instead of being parsed.
                            lists.setAudio_size(TextUtils.isEmpty(audio_size) || !TextUtils.isDigitsOnly(audio_size) ? 0L : Long.parseLong(audio_size));
                            lists.setAudio_time(audio_time);
                            lists.setAudio_title(audio_title);
                            lists.setColumn_cover(column_cover);
                            lists.setLike_count(like_count);
                            lists.setAudio_url(audio_url);
                            lists.setColumn_bgcolor(column_bgcolor);
                            lists.setAuthor_name(author_name);
                            lists.setAudio_download_url(audio_download_url);
                            lists.setId(String.valueOf(id));
                            lists.setArticle_sharetitle(article_sharetitle);
                            lists.setArticle_summary(article_summary);
                            lists.setArticle_id(article_id);
                            lists.setHad_liked(hadLiked);
                            mplayListBean.add(lists);
                        }

                        try {
                            // The tapped row's position is passed as the start index into the list
                            // just built. A RemoteException is only printed, and the player screen
                            // is still opened afterwards.
                            AudioPlayer.playByFile(position,mplayListBean,false,false);
                            notifyDataSetChanged();

                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        Intent i = new Intent(mContext,AudioPlayActivity.class);
                        mContext.startActivity(i);
                        notifyDataSetChanged();
                    }
                }
            });
            // While deleting, the operate button has no action. Otherwise it hands the item to the
            // listener, with the button itself as the anchor view.
            if(isDelete){
                operate.setOnClickListener(null);
            }else{
                operate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(itemOperationListener!=null){
                            itemOperationListener.onOperateClick(info,operate);
                        }
                    }
                });
            }
        }
    }

    /**
     * Callbacks to the hosting screen: a tap on the operate button, and each change of selection
     * in delete mode.
     */
    public interface OnItemOperationListener{
        // 点击操作按钮
        void onOperateClick(GeekTimeAudioInfo info, View anchor);
        // 选中状态改变
        void onItemCheckedChange(boolean isAllCheck,String deleteCountDesc);
    }

    /**
     * Optional. Every call site checks it for null, so without a listener the adapter simply sends
     * no callbacks.
     */
    public OnItemOperationListener itemOperationListener;

    public void setItemOperationListener(OnItemOperationListener operationListener){
        itemOperationListener = operationListener;
    }

}
