/*
 * Shows a list of Items (images or code snippets) as full-screen pages with dot indicators and a
 * vertical-swipe close. Two static starters put the list, start position and preview type into the
 * intent. doBeforeOnCreate reads and clamps them, initView builds the dots, adapter and swipe
 * callbacks, and extraInit fills the adapter and jumps to the start page. mCurrentPos, kept
 * current by onPageSelected, is the cursor read by the action sheets, save, share and indicator
 * code. Edits and removals change mImages and refresh the pager, and setResult returns the list to
 * the caller only in publish mode before finishing.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.preview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.toast.ToastShow;
import com.core.util.BitmapUtil;
import com.core.util.CollectionUtil;
import com.core.util.Image2PicturesUtilKt;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.fuction.audioplayer.AudioForground;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.ImageItemMode;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.customDialog.PreviewHintToast;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.utils.PathUtils;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhihuPackage.Matisse;
import org.melvotro.geekTime.project.tribe.publish.publishAll.util.PhotosScanner;
import org.melvotro.geekTime.project.tribe.publish.publishAll.util.PublishDialogHelper;
import org.melvotro.geekTime.project.tribe.publish.publishCode.PublishCodeActivity;
import org.melvotro.geekTime.third.umeng.UmShareHelper;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot.ShotShareUtil;

public class ImagePreviewActivity extends AbsBaseActivity implements OnFragmentInteractionListener, ViewPager.OnPageChangeListener {
    /**
     * Read-only mode: the action sheet offers save-to-album or copy-code. It is also the default
     * when the intent carries no type.
     */
    public static final int PREVIEW_TYPE_CODE_NET = 0xff01;
    /**
     * Publish mode: the action sheet offers edit and remove, and only this mode returns the list
     * as a result.
     */
    public static final int PREVIEW_TYPE_CODE_PUBLISH = 0xff02;
    /**
     * Intent extra keys, written by the two static starters and read back in doBeforeOnCreate.
     */
    private static final String PREVIEW_IMAGES = "preview_images";
    private static final String PREVIEW_POS = "preview_pos";
    private static final String PREVIEW_TYPE = "preview_type";
    /**
     * Request code used when tribeLocalResultComeIn starts this activity for a result.
     */
    public static final int UPLOAD_IMAGE_REQUEST_TAG = 0xff03;
    @BindView(R.id.pager)
    PreviewViewPager pager;
    public PreviewPagerAdapter mAdapter;

    /**
     * Dot diameter and gap between dots in pixels, read from dimension resources when the activity
     * is constructed.
     */
    int indicatorSize = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_6);
    int indicatorMargin = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_9);
    @BindView(R.id.llShare)
    public LinearLayout llShare;
    @BindView(R.id.llDownload)
    public LinearLayout llDownload;
    @BindView(R.id.bottomMenuContainer)
    public RelativeLayout bottomMenuContainer;
    @BindView(R.id.ll_indicator)
    LinearLayout ll_indicator;
    @BindView(R.id.image_preview_bg)
    View image_preview_bg;
    /**
     * Items behind the pager; after each edit or removal the adapter is refreshed from this list.
     */
    private ArrayList<Item> mImages = new ArrayList<>();
    /**
     * Index of the page on screen, kept in step by onPageSelected and re-read from the pager after
     * refreshes.
     */
    public int mCurrentPos;
    /**
     * Publish-mode sheet. Items with empty saved code get Remove/Cancel, and code items get
     * Edit/Remove/Cancel. Any other item gets no sheet. The positions in the listener follow the
     * order given to setDialogItems.
     */
    @SuppressLint("SetTextI18n")
    private void doPrevLocOper() {
        Item item = getCurrentItem();
        if (item == null) return;
        if (item.getSavedCode().isEmpty()) {
            PublishDialogHelper helper = new PublishDialogHelper(new WeakReference<>(this));
            PublishDialogHelper.ItemLayout data = helper.getItemLayout(PublishDialogHelper.SelectLayout.NORMAL_CONTENT_IMG);
            data.tvContent = "移除";
            data.ivResource = R.mipmap.tribe_delete;
            PublishDialogHelper.ItemLayout cancel = helper.getItemLayout(PublishDialogHelper.SelectLayout.CANCEL);
            cancel.tvContent = "取消";
            helper.setDialogItems(data, cancel).setListenerAndShow(position -> {
                switch (position) {
                    case 0:
                        showDeleteDialog(item);
                }
            });
        } else if (item.isCode()) {
            PublishDialogHelper helper = new PublishDialogHelper(new WeakReference<>(this));
            PublishDialogHelper.ItemLayout data = helper.getItemLayout(PublishDialogHelper.SelectLayout.NORMAL_CONTENT_IMG);
            data.tvContent = "修改";
            data.ivResource = R.mipmap.tribe_edit;
            PublishDialogHelper.ItemLayout delete = helper.getItemLayout(PublishDialogHelper.SelectLayout.NORMAL_CONTENT_IMG);
            delete.tvContent = "移除";
            delete.ivResource = R.mipmap.tribe_delete;
            PublishDialogHelper.ItemLayout cancel = helper.getItemLayout(PublishDialogHelper.SelectLayout.CANCEL);
            cancel.tvContent = "取消";
            helper.setDialogItems(data, delete, cancel).setListenerAndShow(position -> {
                switch (position) {
                    case 0:
                        // Opens the code editor with the item's file path (only when it has a Uri)
                        // and its saved code; the result comes back with request code 256 to
                        // onActivityResult.
                        Intent intent = new Intent(mContext, PublishCodeActivity.class);
                        if (item.getUri() != null) {
                            intent.putExtra("edit_code_send_tag", PathUtils.getPath(mContext, item.getUri()));
                        }
                        intent.putExtra("edit_code_content_tag", item.getSavedCode());
                        ModuleStartActivityUtil.startActivityForResult(mContext, intent, 256);
                        break;
                    case 1:
                        showDeleteDialog(item);
                }
            });
        }


    }

    /**
     * Read-only-mode sheet: an image item offers saving the current page to the album, and a code
     * item offers copying its code. Any other item gets no sheet.
     */
    private void doPrevNetOper() {
        Item item = getCurrentItem();
        if (item == null) return;
        if (item.isImage()) {
            PublishDialogHelper helper = new PublishDialogHelper(new WeakReference<>(this));
            PublishDialogHelper.ItemLayout saveLocal = helper.getItemLayout(PublishDialogHelper.SelectLayout.NORMAL_CONTENT_CENTER);
            saveLocal.tvContent = "保存到相册";
            PublishDialogHelper.ItemLayout cancel = helper.getItemLayout(PublishDialogHelper.SelectLayout.CANCEL);
            cancel.tvContent = "取消";
            helper.setDialogItems(saveLocal, cancel).setListenerAndShow(position -> {
                switch (position) {
                    case 0:
                        saveImage2picture();
                        break;
                    default:
                }
            });
        } else if (item.isCode()) {
            PublishDialogHelper helper = new PublishDialogHelper(new WeakReference<>(this));
            PublishDialogHelper.ItemLayout saveLocal = helper.getItemLayout(PublishDialogHelper.SelectLayout.NORMAL_CONTENT_CENTER);
            saveLocal.tvContent = "复制全部代码";
            PublishDialogHelper.ItemLayout cancel = helper.getItemLayout(PublishDialogHelper.SelectLayout.CANCEL);
            cancel.tvContent = "取消";
            helper.setDialogItems(saveLocal, cancel).setListenerAndShow(position -> {
                switch (position) {
                    case 0:
                        // The code is read from the live fragment showing this item, not from the
                        // Item. Nothing is copied if no fragment is found or its code is null or
                        // empty.
                        PreviewItemFragment fragment = mAdapter.getFragmentByItem(item);
                        if (fragment != null) {
                            if (fragment.currentSavedCode != null && !fragment.currentSavedCode.isEmpty())
                                UmShareHelper.copyContent(mContext, "代码已复制", fragment.currentSavedCode);
                        }
                        break;
                    default:
                }
            });
        }

    }

    @SuppressLint("SetTextI18n")
    private void editCodeFinish(Item item) {
        if (!isFinishing()) {
            mImages.remove(mCurrentPos);
            mImages.add(mCurrentPos, item);
            mAdapter.refreshViewPager(mImages);
            mCurrentPos = pager.getCurrentItem();
            indicatorChanged();
        }
    }

    /**
     * Returns null for an empty list or an out-of-range cursor, e.g. mCurrentPos 3 with only 3
     * items (last index 2).
     */
    private Item getCurrentItem() {
        if (CollectionUtil.isEmpty(mImages)) return null;
        if (mCurrentPos < 0 || mCurrentPos > mImages.size() - 1) return null;
        return mImages.get(mCurrentPos);
    }

    /**
     * In publish mode the current list is attached with RESULT_OK; in any other mode the activity
     * finishes with no result data. Either way it plays the preview exit animation.
     */
    private void setResult() {
        if (mType == PREVIEW_TYPE_CODE_PUBLISH) {
            Intent intent = new Intent();
            Matisse.putItemResult(intent, mImages);
            setResult(RESULT_OK, intent);
        }
        finish();
        overridePendingTransition(R.anim.ac_null, R.anim.activity_preview_out);
    }

    @SuppressLint("SetTextI18n")
    private void showDeleteDialog(Item item) {
        PublishDialogHelper helper = new PublishDialogHelper(new WeakReference<>(this));
        PublishDialogHelper.ItemLayout delete = helper.getItemLayout(PublishDialogHelper.SelectLayout.RED_CONTENT_CENTER);
        delete.tvContent = "移除";
        PublishDialogHelper.ItemLayout cancel = helper.getItemLayout(PublishDialogHelper.SelectLayout.CANCEL);
        cancel.tvContent = "取消";
        helper.setTitle("确认移除吗？").setDialogItems(delete, cancel).setListenerAndShow(position -> {
            switch (position) {
                case 0:
                    if (mImages.size() > 0) {
                        mImages.remove(item);
                        mAdapter.refreshViewPager(mImages);
                        mCurrentPos = pager.getCurrentItem();
                        indicatorChanged();
                        if (mImages.size() == 0) {
                            setResult();
                        }
                    } else {
                        setResult();
                    }
                    break;
                default:
            }
        });
    }


    /**
     * Starts the preview for a result with UPLOAD_IMAGE_REQUEST_TAG. An empty list or a type other
     * than the two known codes only shows an "invalid parameter" toast. pos is not checked here;
     * doBeforeOnCreate clamps it.
     */
    public static void tribeLocalResultComeIn(Context context, ArrayList<Item> list, int pos, int type) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(PREVIEW_IMAGES, list);
        bundle.putInt(PREVIEW_POS, pos);
        bundle.putInt(PREVIEW_TYPE, type);
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("need_float", false);
        if (list.size() > 0 && (type == PREVIEW_TYPE_CODE_NET || type == PREVIEW_TYPE_CODE_PUBLISH)) {
            ModuleStartActivityUtil.startActivityForResult(context, intent, UPLOAD_IMAGE_REQUEST_TAG);
        } else {
            ToastShow.showShort(context, "非法参数");
        }

    }

    /**
     * Same checks as tribeLocalResultComeIn, but first renumbers the ids of the caller's own Item
     * objects to 0..n-1, and starts without expecting a result.
     */
    public static void tribeNetComeIn(Context context, ArrayList<Item> list, int pos, int type) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setId(i);
        }
        bundle.putParcelableArrayList(PREVIEW_IMAGES, list);
        bundle.putInt(PREVIEW_POS, pos);
        bundle.putInt(PREVIEW_TYPE, type);
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("need_float", false);
        if (list.size() > 0 && (type == PREVIEW_TYPE_CODE_NET || type == PREVIEW_TYPE_CODE_PUBLISH)) {
            ModuleStartActivityUtil.startActivity(context, intent);
        } else {
            ToastShow.showShort(context, "非法参数");
        }

    }

    private int mInitPos;
    private int mType;

    @Override
    public void doBeforeOnCreate() {
        setActionBar();
        this.getBuilder().builder().apply();
        initAudioFloatParam();
        ArrayList<Item> array = getIntent().getParcelableArrayListExtra(PREVIEW_IMAGES);
        if (!CollectionUtil.isEmpty(array)) {
            mImages.clear();
            mImages.addAll(array);
        }
        mInitPos = getIntent().getIntExtra(PREVIEW_POS, 0);
        if (mInitPos < 0 || mInitPos > mImages.size() - 1) {
            mInitPos = 0;
        }
        mCurrentPos = mInitPos;
        mType = getIntent().getIntExtra(PREVIEW_TYPE, PREVIEW_TYPE_CODE_NET);
    }


    @Override
    public void extraInit() {
        super.extraInit();
        AudioForground.getInstance().unRegListener(this);
        mAdapter.addAll(mImages);
        mAdapter.notifyDataSetChanged();
        pager.setCurrentItem(mCurrentPos, false);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_preview;
    }


    public int getMType() {
        return mType;
    }

    /**
     * Brings the dot count in line with the list size, then recolours every dot by the cursor.
     * With 0 or 1 items the dots are removed and the row is hidden. Example: 4 dots and 3 items
     * gives count 1, so the dot at index 0 is removed.
     */
    public void indicatorChanged() {
        if (mImages.size() <= 1) {
            ll_indicator.removeAllViews();
            ll_indicator.setVisibility(View.GONE);
        }else if (ll_indicator.getChildCount() > mImages.size()) {
            int count = ll_indicator.getChildCount() - mImages.size();
            for (int i = 0; i < ll_indicator.getChildCount() && i < count; i++) {
                ll_indicator.removeViewAt(i);
            }
        } else if (ll_indicator.getChildCount() < mImages.size()) {
            // New dots get the left margin only when i > 0, and i counts from 0 within each batch
            // of added dots.
            int count = mImages.size() - ll_indicator.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = new View(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
                if (i > 0) {
                    params.leftMargin = indicatorMargin;
                }
                view.setLayoutParams(params);
                ll_indicator.addView(view);
            }
        }
        // The dot whose index equals mCurrentPos gets the highlighted circle and every other dot
        // gets the plain one.
        if (ll_indicator != null) {
            for (int i = 0; i < ll_indicator.getChildCount(); i++) {
                ll_indicator.getChildAt(i).setBackgroundResource(mCurrentPos == i ? R.drawable.shape_ffffff_stroke_circle : R.drawable.shape_707070_stroke_circle);
            }
        }

    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Runs after the base setup so that this screen's false value replaces whatever the base
        // class set.
        this.initCanShowFloat = false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        if (mImages.size() > 1) {
            for (int i = 0; i < mImages.size(); i++) {
                View view = new View(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
                if (i > 0) {
                    params.leftMargin = indicatorMargin;
                }
                view.setBackgroundResource(mInitPos == i ? R.drawable.shape_ffffff_stroke_circle : R.drawable.shape_707070_stroke_circle);
                view.setLayoutParams(params);
                ll_indicator.addView(view);
            }
        }
        // Keeps up to 3 pages on each side of the current one alive.
        pager.setOffscreenPageLimit(3);
        pager.addOnPageChangeListener(this);
        mAdapter = new PreviewPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(mAdapter);
        pager.setVerticalScrollListener(new PreviewViewPager.VerticalScrollListener() {
            @Override
            public void pageClose() {
                setResult();
                // Runs after setResult, so it replaces the exit animation that setResult set with
                // no animation.
                overridePendingTransition(R.anim.ac_null, R.anim.ac_null);
            }

            @Override
            public void scrollY(float alpha) {
                // Alpha from the vertical drag fades the background and the dots together.
                if (image_preview_bg != null && pager != null) {
                    image_preview_bg.setAlpha(alpha);
                    ll_indicator.setAlpha(alpha);
                }
            }
        });
        // The bottom menu is shown if any single item uses bottom-menu mode; otherwise long-press
        // mode is assumed and the menu is hidden.
        int menuMode = ImageItemMode.ModeOnLongClick.getMode();
        for (int i = 0; i < mImages.size(); i++) {
            if(mImages.get(i).getMode() == ImageItemMode.ModeBottomMenu.getMode()){
                menuMode = ImageItemMode.ModeBottomMenu.getMode();
                break;
            }
        }
        if (menuMode == ImageItemMode.ModeBottomMenu.getMode()) {
            bottomMenuContainer.setVisibility(View.VISIBLE);
        } else {
            bottomMenuContainer.setVisibility(View.GONE);
        }

        // Both bottom buttons act on the page at mCurrentPos.
        llDownload.setOnClickListener(v -> {
            Tracker.onClick(v);
            saveImage2picture();
        });
        llShare.setOnClickListener(v -> {
            Tracker.onClick(v);
            shareImage();
        });
    }

    /**
     * Chooses the action sheet by the preview type; any other type does nothing.
     */
    public void moreOperation() {
        switch (mType) {
            case PREVIEW_TYPE_CODE_NET:
                doPrevNetOper();
                break;
            case PREVIEW_TYPE_CODE_PUBLISH:
                doPrevLocOper();
                break;
            default:

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.getExtras() != null) {
            if (requestCode == 256 && resultCode == RESULT_OK) {
                String imgPath = data.getStringExtra("imagePath");
                if (!StrOperationUtil.isEmpty(imgPath)) {
                    File file = new File(imgPath);
                    if (file.exists()) {
                        Uri uri = Image2PicturesUtilKt.copyToAlbum(file, this, file.getName(), null);
                        if (uri != null) {
                            PhotosScanner.findCursorByPath(uri, this::editCodeFinish);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        setResult();
    }

    @Override
    public void onClick() {
        setResult();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_preview_in, R.anim.ac_null);
    }
    
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPageSelected(int position) {
        mCurrentPos = position;
        indicatorChanged();
    }


    @SuppressLint("CheckResult")
    public void saveImage2picture() {
        if (mAdapter.getCount() > 0 && mAdapter.getCount() > mCurrentPos) {
            PreviewItemFragment fragment = (PreviewItemFragment) mAdapter.getItem(mCurrentPos);
            if (fragment.getCurrentFile() != null) {
                ShotShareUtil.getInstance().setIgnoreNextPhoto(true);
                BitmapUtil.saveImageIntoGallery(fragment.getCurrentFile(), ImagePreviewActivity.this, new BitmapUtil.ImageSaveCallback() {
                    // On failure the flag is cleared and the user is told, unless the activity is
                    // closing.
                    @Override
                    public void onFail(Throwable t) {
                        ShotShareUtil.getInstance().setIgnoreNextPhoto(false);
                        if (!isFinishing()){
                            PreviewHintToast.show(ImagePreviewActivity.this, "图片保存失败");
                        }
                    }

                    @Override
                    public void onSuccess(String uri) {
                        // The success toast is skipped if the activity is already finishing.
                        if (!isFinishing()){
                            PreviewHintToast.show(ImagePreviewActivity.this, "图片已保存");
                        }
                    }
                });

            }
        }
    }

    /**
     * Shares the current item's URL as an image through a fixed list of four targets, plus "Horde"
     * when the tribe switch is on. If there is no current item, a "please wait" toast is shown
     * instead.
     */
    public void shareImage() {
        Item path = getCurrentItem();
        if (path != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "image");
            map.put("imgUrl", path.getUrl());
            List<String> mShareList = new ArrayList<>();
            mShareList.add("WechatSession");
            mShareList.add("WechatTimeLine");
            mShareList.add("QQ");
            mShareList.add("Sina");
            if (AppFunction.isOpenTribeSwitch(BaseApplication.getContext())) {
                mShareList.add("Horde");
            }

            UmShareHelper.showShareDialogByItems(ImagePreviewActivity.this, mShareList, null, null, map, false, null);
        } else {
            toast("请稍后");
        }
    }


}
