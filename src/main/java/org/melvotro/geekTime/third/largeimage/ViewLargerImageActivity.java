/*
 * Full-screen viewer for a single image. comeIn puts the URL into the intent, doBeforeOnCreate
 * reads it and creates a main-thread handler, and initView shows a one-item PhotoPreviewAdapter in
 * the pager. The adapter reports load events back to this activity: start shows a cancellable
 * loading dialog, finish or failure hides it after 100 ms, and success records the cached file. A
 * long press offers to save that file to the gallery once storage permission is granted, and a tap
 * closes the viewer with a fade.
 */
package org.melvotro.geekTime.third.largeimage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import butterknife.BindView;

import com.core.log.PrintLog;
import com.core.util.BitmapUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.StrOperationUtil;
import com.github.piasy.biv.loader.glide.GlideImageLoader;
import com.smallelement.dialog.BasePowfullDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.util.helperutil.AbsBaseHelperUtil;
import org.time.geek.bigimg.widget.GFViewPager;

public class ViewLargerImageActivity extends AbsNetBaseActivity implements PhotoPreviewAdapter.LoadCallback, PhotoPreviewAdapter.TouchCallback {
    public static final String IMAGE_URL = "imageUrl";
    public static final String IS_SHOW_SHARE = "is_show_share";
    @BindView(R.id.vp_pager)
    GFViewPager vp_pager;

    private String imageUrl;
    /**
     * Set only in onLoadSuccess, so it stays null until an image has loaded. It is the file the
     * save action writes to the gallery.
     */
    private File imgCacheFile;
    private PhotoPreviewAdapter mAdapter;
    /**
     * Bound to the main looper, so the loading-dialog work posted from the load callbacks runs on
     * the UI thread. Its pending callbacks are removed in onDestroy.
     */
    private Handler mHandler;

    /**
     * Short form with sharing off and an empty title and content.
     */
    public static void comeIn(Context from, String imageUrl) {
        comeIn(from, imageUrl, false, "", "");
    }


    /**
     * @param from         context
     * @param imageUrl
     * @param isShowShare  分享功能
     * @param shareTitle   分享的标题
     * @param shareContent 分享的内容
     */
    public static void comeIn(Context from, String imageUrl, boolean isShowShare, String shareTitle, String shareContent) {
        Intent intent = new Intent(from, ViewLargerImageActivity.class);
        intent.putExtra(IMAGE_URL, imageUrl);
        intent.putExtra(IS_SHOW_SHARE, isShowShare);
        // The share title and content travel under the plain keys "title" and "desc".
        intent.putExtra("title", shareTitle);
        intent.putExtra("desc", shareContent);
        // A null or non-Activity context is routed through ModuleStartActivityUtil. Only an
        // Activity caller starts the viewer directly and gets the fade transition, since
        // overridePendingTransition belongs to Activity.
        if (from == null || !(from instanceof Activity)) {
            ModuleStartActivityUtil.startActivity(from, intent);
        } else {
            Activity fromActivity = (Activity) from;
            fromActivity.startActivity(intent);
            fromActivity.overridePendingTransition(R.anim.aty_fade_in, R.anim.aty_fade_out);
        }
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // The URL is read before the view is built, because initView depends on it.
        imageUrl = getIntent().getStringExtra(IMAGE_URL);

        mHandler = new Handler(getMainLooper());
    }

    @Override
    public void initView() {
        // With no URL, the pager gets no adapter and stays empty.
        if (StrOperationUtil.isEmpty(imageUrl)) {
            return;
        }
        List<String> imgs = new ArrayList<String>();
        imgs.add(imageUrl);
        mAdapter = new PhotoPreviewAdapter(this, imgs, this, this);
        vp_pager.setAdapter(mAdapter);
        vp_pager.setCurrentItem(0);
    }

    /**
     * 返回键
     */
    @Override
    public void onBackPressed() {
        // Closing is delayed by 100 ms, and finish is called instead of the default back handling,
        // so the fade transition is applied right after it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewLargerImageActivity.this.finish();
                overridePendingTransition(R.anim.aty_fade_in, R.anim.aty_fade_out);
            }
        }, 100);
    }

    @Override
    public void onDestroy() {
        // Cancels any image loads still running, then drops queued handler callbacks so a delayed
        // dialog dismissal cannot run after destruction.
        GlideImageLoader.with(getApplicationContext()).cancelAll();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void showSaveDialog() {
        // The dialog spans the full screen width and closes on an outside touch.
        BasePowfullDialog basePowfullDialog = new BasePowfullDialog.Builder(R.layout.dialog_save_image, this, getSupportFragmentManager())
                .setDialogWidthForScreen(1)//设置宽度为全屏
                .setCanceledOnTouchOutside(true)//设置点击外部消失
                .builder();

        basePowfullDialog.setViewOnClickListener(R.id.tv_save_image, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPermissions rxPermissions = new RxPermissions(ViewLargerImageActivity.this);
                // requestEach emits one Permission result per requested permission, and only one
                // is requested here.
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @SuppressLint("MissingPermission")
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    // On success the viewer shows a toast and closes. On failure
                                    // it shows a toast and stays open.
                                    BitmapUtil.saveImageIntoGallery(imgCacheFile, ViewLargerImageActivity.this, new BitmapUtil.ImageSaveCallback() {
                                        @Override
                                        public void onSuccess(String savePath) {
                                            toast("保存成功");
                                            finish();
                                        }

                                        @Override
                                        public void onFail(Throwable e) {
                                            toast("保存失败");
                                        }
                                    });
                                } else {
                                    // A denial shows the same message whether or not the system
                                    // would still show a rationale.
                                    if (permission.shouldShowRequestPermissionRationale) {
                                        toast("保存失败，请检查储存权限");
                                    } else {
                                        toast("保存失败，请检查储存权限");
                                    }
                                }
                            }
                        });
            }
        });

        basePowfullDialog.showDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_viewlargerimage;
    }

    /**
     * Drag events from the adapter are accepted but have no effect here.
     */
    @Override
    public void onDrag(float dx, float dy) {

    }

    @Override
    public void onDragFinish() {

    }

    @Override
    public void onPhotoLongClick() {
        showSaveDialog();
    }

    @Override
    public void onPhotoClick() {
        // A tap closes the viewer with the same delayed fade as the back key.
        onBackPressed();
    }

    /**
     * Cache hits and misses are only logged.
     */
    @Override
    public void onLoadCacheHit(File img) {
        PrintLog.i("GlideImageLoader", "onLoadCacheHit img=" + (img == null ? "null" : img.getAbsolutePath()));
    }

    @Override
    public void onLoadCacheMiss(File img) {
        PrintLog.i("GlideImageLoader", "onLoadCacheMiss img=" + (img == null ? "null" : img.getAbsolutePath()));
    }

    @Override
    public void onLoadStart() {
        PrintLog.i("GlideImageLoader", "onLoadStart");
        // The dialog is shown through the main-thread handler. Cancelling it cancels every pending
        // image load.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog(new AbsBaseHelperUtil.OnLoadingDialogCanceledListener() {
                    @Override
                    public void onLoadingDialogCanceled() {
                        GlideImageLoader.with(getApplicationContext()).cancelAll();
                    }
                });
            }
        });
    }

    @Override
    public void onLoadProgress(int progress) {
        PrintLog.i("GlideImageLoader", "onLoadProgress p=" + progress);
    }

    @Override
    public void onLoadFinish() {
        PrintLog.i("GlideImageLoader", "onLoadFinish");
        // Dismissal is delayed by 100 ms after the load finishes.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                missLoadingDialog();
            }
        }, 100);
    }

    @Override
    public void onLoadSuccess(File img) {
        PrintLog.i("GlideImageLoader", "onLoadSuccess img=" + (img == null ? "null" : img.getAbsolutePath()));
        // Kept for the save action in showSaveDialog.
        imgCacheFile = img;
    }

    @Override
    public void onLoadFail(Exception err) {
        PrintLog.i("GlideImageLoader", "onLoadFail err=" + (err == null ? "null" : err.getMessage()));
        // A failure hides the dialog with the same 100 ms delay and leaves imgCacheFile unchanged.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                missLoadingDialog();
            }
        }, 100);
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // The flag is cleared after the base setup runs, so this screen overrides whatever value
        // the base assigned.
        initCanShowFloat = false;
    }
}
