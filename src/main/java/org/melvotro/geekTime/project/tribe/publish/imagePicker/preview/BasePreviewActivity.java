/*
 * Base class for the preview screens. initView reads the incoming selection and the
 * original-toggle state from the intent, wires up the bars, and calls initAnimate after layout.
 * The check button toggles the current page's item through SelectedItemCollection and refuses
 * picks that isAcceptable rejects; each change refreshes the check mark, the apply text and the
 * total size. Both apply and back put the selection, an apply flag and the original toggle into
 * the result; apply also pushes it into an open PickerPhotoActivity before closing.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.preview;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.applog.tracker.Tracker;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import org.melvotro.geekTime.fuction.audioplayer.AudioForground;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.IncapableCause;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.SelectionSpec;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.model.SelectedItemCollection;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.utils.PhotoMetadataUtils;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.PickerPhotoActivity;

/**
 * Base of the picker's full-screen previews: a pager of items with a top bar (back, check
 * button) and a bottom bar (original toggle, apply). The selection comes in under
 * "extra_default_bundle" and goes back under "extra_result_bundle". A tap on a page shows or
 * hides both bars; subclasses animate the pages with codAnim and codTopAnim.
 */
public abstract class BasePreviewActivity extends AbsBaseActivity implements OnFragmentInteractionListener,
        ViewPager.OnPageChangeListener {

    public static final String EXTRA_DEFAULT_BUNDLE = "extra_default_bundle";
    public static final String EXTRA_RESULT_BUNDLE = "extra_result_bundle";
    public static final String EXTRA_RESULT_APPLY = "extra_result_apply";
    public static final String EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable";
    public static final String CHECK_STATE = "checkState";

    public View background_view;
    public ImageView mTopBack;
    public TextView mButtonApply;
    public LinearLayout mOriginalLayout;
    public ImageView mOriginal;
    public View status_bar_layout;
    public FrameLayout fr_check_btn;
    public TextView tv_check_btn;
    public TextView tv_original_size;
    public LinearLayout ll_original_size;
    public LinearLayout mTopToolbar;
    public FrameLayout mBottomToolbar;
    public PreviewViewPager mPager;

    /**
     * Built at field initialisation with the activity itself; the collection only stores the
     * context and uses it later for the content resolver and file paths.
     */
    protected final SelectedItemCollection mSelectedCollection = new SelectedItemCollection(this);
    protected SelectionSpec mSpec;
    protected PreviewPagerAdapter mAdapter;
    /**
     * Stays -1 until the first onPageSelected call, which only records the position.
     */
    protected int mPreviousPos = -1;
    /**
     * Flipped by every tap while auto-hide is on; true while both bars are moved away.
     */
    public boolean mIsToolbarHide = false;
    protected int maxHeight;
    protected int minHeight;
    protected ValueAnimator codAnim;
    protected ValueAnimator codTopAnim;

    /**
     * Builds codAnim and codTopAnim from the laid-out heights; runs once the pager has its size.
     */
    public abstract void initAnimate();

    @Override
    public int getLayoutId() {
        return R.layout.activity_media_preview;
    }

    @Override
    public void doBeforeOnCreate() {
        setActionBar();
        getBuilder().builder().apply();
        initAudioFloatParam();
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        initCanShowFloat = false;
    }

    @Override
    public void initView() {
        mSpec = SelectionSpec.getInstance();
        // A missing bundle gives an empty selection.
        mSelectedCollection.onCreate(getIntent().getBundleExtra(EXTRA_DEFAULT_BUNDLE));

        mAdapter = new PreviewPagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(mAdapter);
        mPager.addOnPageChangeListener(this);

        // The intent extra wins; without it, the spec's originalable decides. INVISIBLE keeps the
        // row's space in the layout.
        boolean originalEnable = getIntent().getBooleanExtra(EXTRA_RESULT_ORIGINAL_ENABLE, mSpec.originalable);
        mOriginalLayout.setVisibility(originalEnable ? View.VISIBLE : View.INVISIBLE);
        mOriginal.setSelected(getIntent().getBooleanExtra(CHECK_STATE, false));
        // Runs once before any tap, so the apply count and the size match the incoming selection.
        updateApplyAndSize();

        mTopBack.setOnClickListener(v -> {
            Tracker.onClick(v);
            onBackPressed();
        });
        mButtonApply.setOnClickListener(v -> {
            Tracker.onClick(v);
            applySelection();
        });
        mOriginal.setOnClickListener(v -> {
            Tracker.onClick(v);
            mOriginal.setSelected(!mOriginal.isSelected());
            updateApplyAndSize();
        });
        fr_check_btn.setOnClickListener(v -> {
            Tracker.onClick(v);
            toggleCurrentItem();
        });
        // Heights are known only after layout.
        mPager.post(() -> {
            // The posted task may run after the screen has started closing; in that case no
            // animators are built.
            if (!isFinishing()) {
                initAnimate();
            }
        });
    }

    @Override
    public void extraInit() {
        super.extraInit();
        AudioForground.getInstance().unRegListener(this);
    }

    private void toggleCurrentItem() {
        // An empty pager has no current item to toggle.
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        Item item = mAdapter.getMediaItem(mPager.getCurrentItem());
        // Unpicking is never refused; a pick that isAcceptable rejects shows its message and
        // changes nothing.
        if (mSelectedCollection.isSelected(item)) {
            mSelectedCollection.remove(item);
        } else {
            IncapableCause cause = mSelectedCollection.isAcceptable(item);
            if (cause != null) {
                toastLong(cause.getMessage());
                return;
            }
            mSelectedCollection.add(item);
        }
        updateCheckButton(item);
        updateApplyAndSize();
    }

    /**
     * Shows item's place in the selection (countable) or just whether it is picked.
     */
    protected void updateCheckButton(Item item) {
        if (mSpec.countable) {
            int checkedNum = mSelectedCollection.checkedNumOf(item);
            // CHECK_NUM_UNCHECKED is Integer.MIN_VALUE, so any item that is not picked fails this
            // test.
            if (checkedNum > 0) {
                tv_check_btn.setText(String.valueOf(checkedNum));
                tv_check_btn.setSelected(true);
            } else {
                tv_check_btn.setText("");
                tv_check_btn.setSelected(false);
            }
        } else {
            tv_check_btn.setText("");
            tv_check_btn.setSelected(mSelectedCollection.isSelected(item));
        }
    }

    private void updateApplyAndSize() {
        // The button text is the button_sure string filled with the picked count and the maximum.
        mButtonApply.setText(getString(R.string.button_sure, mSelectedCollection.count(), mSpec.maxSelectable));
        ll_original_size.setVisibility(mOriginal.isSelected() ? View.VISIBLE : View.INVISIBLE);
        // The sum covers every picked item, even while the size row is hidden; sizes of 1,000,000
        // and 500,000 pass 1,500,000 to getTextFileSize.
        long size = 0;
        List<Item> items = mSelectedCollection.asList();
        for (Item item : items) {
            size += item.getSize();
        }
        tv_original_size.setText(PhotoMetadataUtils.getTextFileSize(size));
    }

    private Intent resultIntent(boolean apply) {
        Intent intent = new Intent();
        Bundle bundle = mSelectedCollection.getDataWithBundle();
        intent.putExtra(EXTRA_RESULT_BUNDLE, bundle);
        intent.putExtra(EXTRA_RESULT_APPLY, apply);
        // False when the original toggle view is not set.
        intent.putExtra(CHECK_STATE, mOriginal != null && mOriginal.isSelected());
        return intent;
    }

    /**
     * Hands the selection to the open picker and lets it return its result, then closes.
     */
    private void applySelection() {
        Intent intent = resultIntent(true);
        // The result is set before the picker hand-off, so it stands even when no picker is open.
        setResult(RESULT_OK, intent);
        PickerPhotoActivity picker = PickerPhotoActivity.instance;
        // A missing or finishing picker is skipped; the activity still closes.
        if (picker != null && !picker.isFinishing()) {
            picker.refreshAlbumSelect(intent);
            if (picker.photoBottomUiHelper != null) {
                picker.photoBottomUiHelper.pickerPhotoSetResult();
            }
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back also returns RESULT_OK, with the apply flag false, so the caller still gets the
        // changed selection.
        setResult(RESULT_OK, resultIntent(false));
        super.onBackPressed();
    }

    /**
     * A tap on a page: shows or hides the top and bottom bars.
     */
    @Override
    public void onClick() {
        // With auto-hide off, taps leave the bars in place and the flag unchanged.
        if (!mSpec.autoHideToobar) {
            return;
        }
        if (mIsToolbarHide) {
            mTopToolbar.animate().translationY(0).setDuration(200).start();
            mBottomToolbar.animate().translationY(0).setDuration(200).start();
        } else {
            // Each bar moves by its own measured height over 200 ms, the top bar up and the bottom
            // bar down; showing the bars moves both back to 0.
            mTopToolbar.animate().translationY(-mTopToolbar.getMeasuredHeight()).setDuration(200).start();
            mBottomToolbar.animate().translationY(mBottomToolbar.getMeasuredHeight()).setDuration(200).start();
        }
        mIsToolbarHide = !mIsToolbarHide;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Refreshes the check mark only on a real change to a page the adapter has; the first call
        // just records the position.
        if (mPreviousPos != -1 && mPreviousPos != position && mAdapter.getCount() > position) {
            updateCheckButton(mAdapter.getMediaItem(position));
        }
        mPreviousPos = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
