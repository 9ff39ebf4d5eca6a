/*
 * Feeds a play-list popup. Each PlayListBean row shows its title, duration and size in megabytes,
 * with the title highlighted when the bean is marked checked. setData copies in the new list and
 * redraws. Click and long-click listeners are attached at bind time only if an OnItemClickLitener
 * is already set, and they report the row's current layout position rather than the position it
 * was bound at.
 */
package org.melvotro.geekTime.view.extend.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.modle.utils.LogUtil;

public class PUWAdapter extends RecyclerView.Adapter{
    private OnItemClickLitener mOnItemClickLitener;

    private List<PlayListBean> mData = new ArrayList<>();

    /**
     * Replaces the old items with a copy of the given ones, then redraws.
     */
    public void setData(List<PlayListBean> data){
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the inflater applies no layout params from the row's
        // root element.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item,null);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // audio_size is parsed as bytes and shown in MiB, cut to its first four characters rather
        // than rounded. For example, 3456789 bytes is 3.2966…, shown as '3.29M', and 5242880 gives
        // '5.0M'.
        float size = Float.valueOf(mData.get(position).getAudio_size());
        float sizeFloat = Float.valueOf(size / 1024f / 1024f);
        String sizeText = String.valueOf(sizeFloat);
        String substring = sizeText.substring(0, Math.min(4, sizeText.length()));

        String audio_time = mData.get(position).getAudio_time();
        // An eight-character duration such as '00:12:34' loses its leading hour part and shows
        // '12:34'. Other lengths are shown unchanged.
        if(audio_time.length()==8){
            audio_time = audio_time.substring(3,8);
        }


        // Checked beans get the orange highlight; all others get the normal grey.
        if(mData.get(position).isChecked()){
            viewHolder.mListTitle.setTextColor(Color.parseColor("#FC5B21"));
        }else{
            viewHolder.mListTitle.setTextColor(Color.parseColor("#353535"));
            LogUtil.print("正常颜色----");
        }

        viewHolder.mListTitle.setText(mData.get(position).getArticle_title());
        viewHolder.mListLenth.setText(audio_time);
        viewHolder.mListSize.setText(substring+"M");

        // Listeners are attached only if one exists at bind time, so a listener set later takes
        // effect as rows are rebound.
        if (mOnItemClickLitener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so the reported index follows the row
                    // even if items have moved since binding.
                    int  layoutPosition = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, layoutPosition);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(holder.itemView,layoutPosition);

                    // Returning false leaves the long press unconsumed, so the view may also
                    // deliver a normal click.
                    return false;
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Holds the row's three text views; onBindViewHolder casts the generic holder back to this
     * type.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        public TextView mListTitle;
        public TextView mListLenth;
        public TextView mListSize;


        public ViewHolder(View itemView) {
            super(itemView);
            mListTitle = (TextView) itemView.findViewById(R.id.pop_listTitle);
            mListLenth = (TextView) itemView.findViewById(R.id.pop_listLenth);
            mListSize = (TextView) itemView.findViewById(R.id.pop_listSize);
        }
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Both callbacks get the tapped row view and its layout position.
     */
    public interface OnItemClickLitener {
       void onItemClick(View view, int position);
       void onItemLongClick(View v, int position);

    }
}
