/*
 * Binds each DownLoadedAllItemBean to a row of the downloaded-content list. A row has an optional
 * group header from AlbumTypeDbInfo, then album cover, name, update count and download count from
 * AlbumDbInfo. It also has a bottom line and a video marker chosen by product type. Clicks on
 * rl_content are registered so that the adapter's owner can handle them.
 */
package org.melvotro.geekTime.fuction.down.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.down.DownLoadedAllItemBean;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.down.db.AlbumTypeDbInfo;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;

public class DownLoadedAllAdapter extends BaseAdapter<DownLoadedAllItemBean>
{

    @Override
    public void bindViewHolder(BaseViewHolder holder, DownLoadedAllItemBean itemBean, int position) {

        AlbumTypeDbInfo albumTypeDb = itemBean.getAlbumTypeDbInfo();
        if (albumTypeDb!=null)
        {
            holder.setText(R.id.tv_group,albumTypeDb.albumTypeDes);
            holder.setVisible(R.id.tv_group,true);
        }else{
            holder.setVisible(R.id.tv_group,false);
        }
        AlbumDbInfo data = itemBean.getAlbumDbInfo();
        if (data!=null)
        {
            ImageView view = (ImageView) holder.getView(R.id.iv_album);
            // The cover loads through the Glide wrapper with transformation type 1 and corner
            // radius 10, and the placeholder shows until the image arrives.
            ImageLoadUtil.getInstance().loadImage(view, GlideImageLoadConfig.builder()
                    .source(data.album_imgurl)
                    .into(view)
                    .transformationType(1)
                    .roundRadius(10)
                    .placeholder(R.mipmap.img_normal_1).build());
            holder.setText(R.id.tv_album_title, data.album_name);
            // A negative update count hides both the count and its divider; 0 or more shows them,
            // e.g. 3 gives the prefix plus "3个".
            if (data.album_updated_count >= 0) {
                holder.setVisible(R.id.tv_has_update_count, true);
                holder.setVisible(R.id.v_divider, true);
                holder.setText(R.id.tv_has_update_count, "已更新" + data.album_updated_count + "个");
            } else {
                holder.setVisible(R.id.tv_has_update_count, false);
                holder.setVisible(R.id.v_divider, false);
            }
            holder.setText(R.id.tv_has_down_load_count, data.album_downloaded_count + "");
            // The click target is registered only for rows that have album data.
            holder.addOnClickListener(R.id.rl_content);//绑定监听
        }
        holder.setVisible(R.id.line_down_loaded, itemBean.isShowBottomLine());
        // The marker stays hidden when album data is missing; otherwise it shows when the product
        // type equals any of the five listed codes.
        boolean isGkVideo=false;
        if(data!=null){
            isGkVideo = TextUtils.equals("p30",data.getProduct_type())||TextUtils.equals("p35", data.getProduct_type())||
                    TextUtils.equals("c3", data.getProduct_type())||TextUtils.equals("d", data.getProduct_type())|| TextUtils.equals("q",data.getProduct_type());
        }
        holder.setVisible(R.id.ivVideo,isGkVideo);

    }

    public DownLoadedAllAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.adapter_item_down_loaded_content;
    }


}
