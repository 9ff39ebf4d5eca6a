/*
 * Binds project items two per row. Each cover view is sized from the screen width, and the topic
 * cover is loaded into it with rounded corners; no text fields are filled.
 */
package org.melvotro.geekTime.project.found.main.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.common.block.beans.B4_ProjectBlockBean;

public class ProjectTypeAdapter extends BaseAdapter<B4_ProjectBlockBean.ProjectBlockBean> {

    public ProjectTypeAdapter(Context context, List<B4_ProjectBlockBean.ProjectBlockBean> datas) {
        super(context, datas);
    }

    public ProjectTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_block_found_project_content;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, final B4_ProjectBlockBean.ProjectBlockBean itemData, int position) {
        final ImageView ivProject = holder.getView(R.id.iv_project);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivProject.getLayoutParams();
        // The outer margins here are dp_15 on each side, and each of two columns gives up half a
        // dp_15 gap. Example: 1080px with 45px gives (1080 - 90) / 2 - 22 = 473.
        int imgW = ((DisplayUtil.getScreenWidth(mContext) - 2 * ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_15)) / 2)
                - ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_15) / 2;
        // Height keeps a 164:91 aspect, so 473 wide gives 473 * 91 / 164 = 262.
        int imgH = imgW * 91 / 164;
        layoutParams.width = imgW;
        layoutParams.height = imgH;
        ivProject.setLayoutParams(layoutParams);
        // The image goes straight into the view, with transformationType(1), rather than through a
        // custom bitmap target.
        ImageLoadUtil.getInstance().loadImage(ivProject, GlideImageLoadConfig.builder().
                source(itemData.getTopic_cover()).transformationType(1).into(ivProject)
                .placeholder(R.mipmap.img_normal_1).imgCover(new BaseImageLoadConfig.ImgCover(0, imgW, imgH))
                .roundRadius(ResUtil.getResDimen(mContext, R.dimen.dp_5)).build());
    }

}
