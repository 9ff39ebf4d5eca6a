/*
 * Lists audios still in the download queue. While an item is downloading, its row shows a progress
 * bar and the downloaded and total sizes; otherwise it shows a status message. refresh copies in a
 * new list and redraws. bind reads each item's status code and progress, and initEvent forwards
 * row taps and operate-button taps to the optional OnItemOperationListener. The adapter itself
 * changes no item state on click.
 */
package org.melvotro.geekTime.view.extend.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.GeekTimeAudioInfo;

/**
 *      正在下载
 */
public class DownloadingAdapter extends RecyclerView.Adapter<DownloadingAdapter.DownloadingViewHolder> {

    private Context mContext;
    /**
     * Filled only by refresh, which copies the items in; everything shown comes from each item's
     * status and progress fields.
     */
    private List<GeekTimeAudioInfo> mData;

    public DownloadingAdapter(Context context){
        mContext = context;
        mData = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public DownloadingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_audio_downloading, viewGroup,false);
        return new DownloadingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DownloadingViewHolder downloadingViewHolder, int i) {
        downloadingViewHolder.bind(i);
    }


    /**
     * A null list empties the adapter.
     */
    public void refresh(List<GeekTimeAudioInfo> list){
        mData.clear();
        if(list!=null){
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Uses the same formatting as the downloaded list: 1024-based megabytes with two truncated
     * decimals, '0M' for zero and '0.01M' below 1024 bytes.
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
            int hundredths = (int) size / 1024 * 100 / 1024;
            sizeString = "0."+(hundredths < 10 ? "0" : "")+hundredths+"M";
        } else {
            // For example, 10485760 bytes gives mb=10 and remainder 0, so '10.00M'.
            int mb = (int) size /(1024*1024);
            int hundredths = (int) (size - mb*1024*1024) / 1024 * 100 / 1024;
            sizeString = mb+"."+(hundredths < 10 ? "0" : "")+hundredths+"M";
        }
        return sizeString;
    }

    public class DownloadingViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ProgressBar progressBar;
        TextView desc;
        TextView size;
        ImageView operate;
        public DownloadingViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_item_title);
            progressBar = itemView.findViewById(R.id.pb_item_progress);
            desc = itemView.findViewById(R.id.tv_item_download_desc);
            size = itemView.findViewById(R.id.tv_item_size);
            operate = itemView.findViewById(R.id.iv_item_operate);
        }

        public void bind(final int position){
            final GeekTimeAudioInfo info = mData.get(position);
            title.setText(info.getArticle_title());
            // The progress bar, description and size are reset first, because view holders are
            // reused between items with different statuses.
            progressBar.setVisibility(View.GONE);
            progressBar.setProgress(0);
            desc.setVisibility(View.GONE);
            size.setVisibility(View.GONE);

            // 0 等待, 1 暂停, 2 下载中, 4 失败
            int status = info.getAudio_is_download();

            if(status == 2){
                progressBar.setVisibility(View.VISIBLE);
                size.setVisibility(View.VISIBLE);
                // For a downloading item, the downloaded size is estimated from the percentage. A
                // total of 10485760 at p=25 gives 2621440, shown as '2.50M/10.00M'.
                int p = info.getAudio_had_download_progress();
                progressBar.setProgress(p);
                long oSize = Long.parseLong(info.getAudio_size());
                long dSize = oSize*p/100;
                String sizeString = getSizeString(dSize)+"/"+getSizeString(oSize);
                size.setText(sizeString);
            }else{
                // Any status other than 2 shows the description, but only statuses 0, 1 and 4 set
                // its text.
                desc.setVisibility(View.VISIBLE);
                if(status == 0){
                    desc.setText("等待下载");
                }
                if(status == 1){
                    desc.setText("已暂停，点击继续下载");
                }
                if(status == 4){
                    desc.setText("下载失败，点击继续下载");
                }
            }
            initEvent(position,info);
        }

        private void initEvent(final int position, final GeekTimeAudioInfo info){
            // Both handlers only forward to the listener, passing the item captured when this row
            // was bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemOperationListener!=null){
                        itemOperationListener.onItemClick(info);
                    }
                }
            });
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

    public interface OnItemOperationListener{
        // 点击条目
        void onItemClick(GeekTimeAudioInfo info);
        // 点击操作按钮
        void onOperateClick(GeekTimeAudioInfo info,View anchor);
    }

    /**
     * Optional. Each click checks it for null, so taps do nothing until a listener is set.
     */
    public OnItemOperationListener itemOperationListener;

    public void setItemOperationListener(OnItemOperationListener operationListener){
        itemOperationListener = operationListener;
    }

}
