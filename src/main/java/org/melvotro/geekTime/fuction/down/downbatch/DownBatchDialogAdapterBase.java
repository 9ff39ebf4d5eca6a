/*
 * Binds one row of the batch-download list: the model's title, plus a title colour and a status
 * icon. The colour and icon are chosen from the row's selection flag, its load permission, its
 * download status, and whether it is the model that is currently playing. bindViewHolder sets the
 * title and then calls refreshUi. refreshUi picks the colour and passes an icon and an optional
 * label to setUiByStatus. Subclasses supply the normal title colour and the idle icon, and may
 * override setUiByStatus to also display the label.
 */
package org.melvotro.geekTime.fuction.down.downbatch;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;

public abstract class DownBatchDialogAdapterBase extends BaseAdapter<VpBaseModel> {
    public DownBatchDialogAdapterBase(Context context) {
        super(context);
    }

    public DownBatchDialogAdapterBase(Context context, List<VpBaseModel> datas) {
        super(context, datas);
    }


    @Override
    public void bindViewHolder(BaseViewHolder holder, VpBaseModel itemData, int position) {
        TextView tv_title = holder.getView(R.id.tv_title);
        String title = itemData.getTitle();
        String oldTitle = tv_title.getText().toString();
        // The text is written only when it differs from what the recycled view already shows, so
        // an unchanged title is not set again.
        if (StrOperationUtil.isEmpty(oldTitle) || !oldTitle.equals(title)) {
            tv_title.setText(title);
        }

        refreshUi(itemData, holder);
    }

    public abstract int getNormalTitleColor();

    public abstract int getIdleImageRes();
    /**
     * This runs on every bind, and the holder may have been used for another row before, so the
     * title colour is always rewritten. The icon is rewritten for statuses 0 to 6.
     */
    public void refreshUi(VpBaseModel vpVideoModel, BaseViewHolder holder) {
        boolean isSelect = vpVideoModel.isSelected();
        boolean isCurrentPlaying = false;
        // A row counts as playing only when both keys are non-empty and equal. A null current
        // model, or an empty key on either side, leaves the flag false.
        VpBaseModel currentVpVideoModel = AppParams.getInstance().getCurrentPlayingModel();
        if (currentVpVideoModel != null) {
            String key = currentVpVideoModel.getKey();
            String thisKey = vpVideoModel.getKey();
            if (!StrOperationUtil.isEmpty(key) && !StrOperationUtil.isEmpty(thisKey)) {
                if (key.equals(thisKey))
                    isCurrentPlaying = true;
            }
        }

        boolean isCanLoad = false;
        // Only the value 1 allows loading; any other value is treated as not loadable.
        if (vpVideoModel.getIsCanLoad() == 1) {
            isCanLoad = true;
        }


        int downStatus = vpVideoModel.getDownStatus();
        //设置标题颜色
        int colorRes = R.color.color_888888;
        if (isCurrentPlaying) {
            colorRes = R.color.color_FA8919;
        } else if (isCanLoad) {
            if (isSelect) {
                if (downStatus == 0) {
                    colorRes = getNormalTitleColor();
                }
            } else
                colorRes = getNormalTitleColor();
        }
        holder.setTextColor(R.id.tv_title, ResUtil.getResColor(mContext, colorRes));

        //设置按钮图标
        if (downStatus == 0) {
            // The selected-idle icon is used only when the row is both selected and loadable;
            // otherwise the subclass's idle icon is shown.
            if (isSelect && isCanLoad) {
                setUiByStatus(holder, R.mipmap.ic_down_batch_none_selected, false, "");
            } else {
                setUiByStatus(holder, getIdleImageRes(), false, "");
            }
        } else if (downStatus == 1) {
            // Statuses 1 and 4 give the same icon and the same label: a fixed prefix followed by
            // the percent. With percent 42 the label is the prefix plus "42%", while status 3
            // shows "42%" alone.
            if (isSelect)
                setUiByStatus(holder, R.mipmap.ic_down_batch_loading_selected, true, "已完成" + vpVideoModel.getPercent() + "%");
            else
                setUiByStatus(holder, R.mipmap.ic_down_batch_loading, true, "已完成" + vpVideoModel.getPercent() + "%");

        } else if (downStatus == 2) {
            if (isSelect)
                setUiByStatus(holder, R.mipmap.ic_down_batch_loading_selected, true, "等待中");
            else
                setUiByStatus(holder, R.mipmap.ic_down_batch_loading, true, "等待中");

        } else if (downStatus == 3) {
            if (isSelect)
                setUiByStatus(holder, R.mipmap.ic_down_batch_loading_selected, true, vpVideoModel.getPercent() + "%");
            else
                setUiByStatus(holder, R.mipmap.ic_down_batch_loading, true, vpVideoModel.getPercent() + "%");
        } else if (downStatus == 4) {
            if (isSelect)
                setUiByStatus(holder, R.mipmap.ic_down_batch_loading_selected, true, "已完成" + vpVideoModel.getPercent() + "%");
            else
                setUiByStatus(holder, R.mipmap.ic_down_batch_loading, true, "已完成" + vpVideoModel.getPercent() + "%");
        } else if (downStatus == 5) {
            // Status 5 is the only status that uses the loaded icon, and it hides the label.
            if (isSelect)
                setUiByStatus(holder, R.mipmap.ic_down_batch_loaded_selected, false, "");
            else
                setUiByStatus(holder, R.mipmap.ic_down_batch_loaded, false, "");
        } else if (downStatus == 6) {
            // Status 6 shows a fixed text label. A status outside 0 to 6 matches no branch, so the
            // icon and label from the holder's previous binding stay in place.
            if (isSelect)
                setUiByStatus(holder, R.mipmap.ic_down_batch_loading_selected, true, "下载出错");
            else
                setUiByStatus(holder, R.mipmap.ic_down_batch_loading, true, "下载出错");
        }


    }

    /**
     * Loads resId into iv_select through the shared image loader. The label arguments are passed
     * on to overriding subclasses.
     */
    public void setUiByStatus(BaseViewHolder holder, int resId, boolean isShowLoadText, String loadText) {
        ImageView iv_select = holder.getView(R.id.iv_select);
        ImageLoadUtil.getInstance().loadImage(iv_select, GlideImageLoadConfig.builder()
                .source(resId)
                .into(iv_select)
                .transformationType(3)
                .build());

    }

}
