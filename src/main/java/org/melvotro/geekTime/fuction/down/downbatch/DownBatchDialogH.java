/*
 * Landscape batch-download dialog that slides in from the right at full screen height and a fixed
 * width. It reuses the base dialog's list and state and supplies DownBatchDialogAdapterH for the
 * rows. Quality choices appear in a panel inside the same layout. showChangeQuality builds that
 * panel on its first successful call and positions it and its arrow under the quality button;
 * later calls only make it visible. Picking a quality updates the shared data through the base
 * class's refresh methods and hides the panel.
 */
package org.melvotro.geekTime.fuction.down.downbatch;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;
import com.smallelement.arrow.ArrowDrawable;
import com.smallelement.dialog.BasePowfullDialog;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.down.downbatch.bean.VideoQualityInfo;

public class DownBatchDialogH extends DownBatchDialogBase {
    /**
     * Panel holding the quality picker. It is hidden by tapping the panel or by choosing an entry.
     */
    private LinearLayout ll_change_quality;
    private ImageView iv_arrow;
    private RecyclerView rv_change_quality;
    /**
     * Created on the first successful call to showChangeQuality, and used as the marker that the
     * panel is already set up.
     */
    private VideoQualityChangeHAdapter videoQualityChangeHAdapter;

    public DownBatchDialogH(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    @Override
    public void findViews(View rootView) {
        super.findViews(rootView);
        ll_change_quality = rootView.findViewById(R.id.ll_change_quality);
        iv_arrow = rootView.findViewById(R.id.iv_arrow);
        rv_change_quality = rootView.findViewById(R.id.rv_change_quality);
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_video_download_h;
    }

    @Override
    public DownBatchDialogAdapterBase createAdapter() {
        return new DownBatchDialogAdapterH(mContext, mDatas);
    }

    @Override
    public int getTvSelectAllTextEnableColor() {
        return R.color.color_FFFFFF;
    }

    /**
     * The width comes from a dimension resource and the height is the whole screen; tapping
     * outside cancels the dialog.
     */
    @Override
    public void extraDialogBuilder(BasePowfullDialog.Builder builder) {
        int width = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.player_pop_width);
        builder.setDialogAnim(R.style.RightToLeftAnim)
                .setGravity(Gravity.RIGHT)
                .setDialogHeightForScreen(1)
                .setCanceledOnTouchOutside(true)
                .setDialogWidth(width);
    }

    @Override
    public void extraDialog(BasePowfullDialog dialog) {
    }

    @Override
    public void showChangeQuality() {
        // Nothing is shown when there is no current quality description, no quality entries, or no
        // panel in the inflated layout.
        if (StrOperationUtil.isEmpty(mCurrentQualityDes)) {
            return;
        }

        if (qualityInfoList.size() == 0) {
            return;
        }

        if (ll_change_quality == null)
            return;

        // One-time setup: listeners, positioning and adapters are attached only here. Later calls
        // reuse the panel with the button geometry that was read at this point.
        if (videoQualityChangeHAdapter == null) {
            int color = ResUtil.getResColor(mContext, R.color.color_FD393939);
            ll_change_quality.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    ll_change_quality.setVisibility(View.GONE);
                }
            });

            //定位到选清晰度
            int changeQualityL = iv_change_quality.getLeft();
            int changeQualityB = iv_change_quality.getBottom();
            int changeQualityW = iv_change_quality.getMeasuredWidth();
            int changeQualityH = iv_change_quality.getMeasuredHeight();

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_change_quality.getLayoutParams();
            // Example: a button with bottom 120 and height 40 gives -120 + 40 + 2 = -78. That
            // moves the panel up by 78px, which is the button's top edge of 80 less 2.
            layoutParams.topMargin = -1 * changeQualityB + changeQualityH + 2;
            ll_change_quality.setLayoutParams(layoutParams);


            // The arrow takes the quality button's width and height and is indented by the
            // button's left offset, so it lines up under that button.
            LinearLayout.LayoutParams layoutParamsArrow = (LinearLayout.LayoutParams) iv_arrow.getLayoutParams();
            layoutParamsArrow.width = changeQualityW;
            layoutParamsArrow.height = changeQualityH;
            layoutParamsArrow.leftMargin = changeQualityL;
            iv_arrow.setLayoutParams(layoutParamsArrow);

            iv_arrow.setImageDrawable(new ArrowDrawable(color, 80));
            // The adapter wraps the same qualityInfoList that the base class refreshes, so after a
            // choice it reads the updated current flags.
            videoQualityChangeHAdapter = new VideoQualityChangeHAdapter(mContext, qualityInfoList);
            rv_change_quality.setLayoutManager(new LinearLayoutManager(mContext));
            rv_change_quality.setAdapter(videoQualityChangeHAdapter);
            rv_change_quality.addOnItemTouchListener(new RvClickListenerIml() {
                @Override
                public void onItemClick(BaseAdapter baseAdapter, View view, int position) {
                    super.onItemClick(baseAdapter, view, position);
                    VideoQualityInfo data = (VideoQualityInfo) baseAdapter.getData(position);
                    if (data != null) {
                        // Marks the chosen description as current in the shared data, then
                        // refreshes the panel list, the quality text and the download list before
                        // hiding the panel. A null entry leaves everything unchanged.
                        refreshDatasCurrentQualityByCurrentQualityDes(data.getDes(), false);
                        videoQualityChangeHAdapter.notifyDataSetChangedOut();
                        refreshQualityTextAndListUi();
                        ll_change_quality.setVisibility(View.GONE);
                    }
                }
            });
            // The list background is a rounded rectangle in the same colour as the arrow, so the
            // arrow and the list read as one shape.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(color);
            drawable.setCornerRadius(10);
            rv_change_quality.setBackground(drawable);
        }

        // Runs on every call that passes the guards, including the first one, after the setup
        // above.
        ll_change_quality.setVisibility(View.VISIBLE);

    }

    @Override
    public void changeLookCacheBg(boolean isCan) {

        // Switches the look-cache button between two background drawables.
        if (isCan)
            rl_look_cache.setBackground(ResUtil.getResDrawable(mContext, R.drawable.shape_video_down_dialog_btn_fa8919));
        else
            rl_look_cache.setBackground(ResUtil.getResDrawable(mContext, R.drawable.shape_xuanji_item_bg));
    }

    @Override
    public void showOrHideRlCardInfo(boolean isShow) {
        // Uses INVISIBLE rather than GONE, so the storage-info area keeps its space while hidden.
        rl_sdcard_info.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }
}
