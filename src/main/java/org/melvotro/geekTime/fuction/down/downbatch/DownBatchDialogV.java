/*
 * Portrait batch-download dialog that rises from the bottom at full screen width; its height is
 * mHeight or, if that is negative, the whole screen. It supplies DownBatchDialogAdapterV for the
 * rows, an empty-state item and a close button. Quality choices are shown in a separate bottom
 * dialog, and each call to showChangeQuality that passes its guards builds a new one. Choosing a
 * quality updates the shared data through the base class and dismisses that dialog.
 */
package org.melvotro.geekTime.fuction.down.downbatch;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.down.downbatch.bean.VideoQualityInfo;
import org.melvotro.geekTime.fuction.down.item.StudyDownLoadEmptyItem;

public class DownBatchDialogV extends DownBatchDialogBase {

    public DownBatchDialogV(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    @Override
    public void initViews(View rootView) {

        // The optional background resource in mBg is applied to the content container before the
        // base setup runs. A value of 0 or below keeps the layout's own background, and a layout
        // without ll_content is left as it is.
        ViewGroup dialog = rootView.findViewById(R.id.ll_content);
        if (dialog != null) {
            if (mBg > 0)
                dialog.setBackground(ResUtil.getResDrawable(mContext, mBg));
        }

        super.initViews(rootView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_video_download_v;
    }

    @Override
    public DownBatchDialogAdapterBase createAdapter() {
        return new DownBatchDialogAdapterV(mContext, mDatas);
    }

    @Override
    public int getTvSelectAllTextEnableColor() {
        return R.color.color_353535;
    }

    /**
     * The portrait layout leaves the look-cache background unchanged.
     */
    @Override
    public void changeLookCacheBg(boolean isCan) {

    }

    @Override
    public void extraDialogBuilder(BasePowfullDialog.Builder builder) {
        builder.setDialogAnim(R.style.BottomToTopAnim)
                .setGravity(Gravity.BOTTOM)
                .setCanceledOnTouchOutside(true)
                .setDialogWidthForScreen(1);
        // A negative mHeight means full screen height; zero or more is used as an explicit pixel
        // height.
        if (mHeight < 0)
            builder.setDialogHeightForScreen(1);
        else
            builder.setDialogHeight(mHeight);

    }

    @Override
    public void extraDialog(BasePowfullDialog dialog) {
        // Tapping iv_close dismisses the dialog.
        dialog.setViewClickCancel(R.id.iv_close);
    }

    @Override
    public void showChangeQuality() {

        // These are the same guards as in the landscape dialog: no current description, or an
        // empty quality list, shows nothing.
        if (StrOperationUtil.isEmpty(mCurrentQualityDes)) {
            return;
        }

        if (qualityInfoList.size() == 0) {
            return;
        }

        // A new child dialog is built on each call, using the outer dialog's context and child
        // fragment manager; tv_cancel dismisses it.
        final BasePowfullDialog changeQualityDialog = new BasePowfullDialog.Builder(R.layout.dialog_video_change_quality_v, dialog.getContext(), dialog.getChildFragmentManager())
                .setDialogTag("changeQuality")
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setDialogWidthForScreen(1)
                .setDialogAnim(R.style.CustomPopWindowStyle)
                .builder()
                .setViewClickCancel(R.id.tv_cancel);


        // The list is wired in onViewCreated, once the child dialog's view exists, and it reads
        // qualityInfoList at that moment.
        changeQualityDialog.setPwDialogLife(new IPwDialogLifeIml() {
            @Override
            public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
                RecyclerView rv = view.findViewById(R.id.rv);
                VideoQualityChangeVAdapter adapter = new VideoQualityChangeVAdapter(dialog.getContext(), qualityInfoList);
                rv.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                rv.setAdapter(adapter);
                rv.addOnItemTouchListener(new RvClickListenerIml() {
                    @Override
                    public void onItemClick(BaseAdapter baseAdapter, View view, int position) {
                        super.onItemClick(baseAdapter, view, position);
                        VideoQualityInfo data = (VideoQualityInfo) baseAdapter.getData(position);
                        if (data != null) {
                            // Updates the shared quality state and the outer dialog's text and
                            // list before dismissing the child dialog. A null entry leaves the
                            // dialog open.
                            refreshDatasCurrentQualityByCurrentQualityDes(data.getDes(), false);
                            refreshQualityTextAndListUi();
                            changeQualityDialog.miss();
                        }
                    }
                });
            }
        }).showDialog();

    }

    @Override
    public BaseLayoutItem createNoDataEmpty() {
        return new StudyDownLoadEmptyItem();
    }

    @Override
    public void showOrHideRlCardInfo(boolean isShow) {
        // Uses GONE, unlike the landscape dialog's INVISIBLE, so the layout collapses the
        // storage-info area.
        rl_sdcard_info.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

}
