/*
 * Shows one image full screen with a pie progress indicator and lets the user save or share it.
 * The imageUrl extra is loaded into the BigImageView. Unless savePoster is exactly the empty
 * string, a bottom sheet also offers cancel, WeChat chat, WeChat Moments and saving. A long press
 * offers saving too. Saving needs storage writing permission: it runs at once when granted, or
 * else it asks under code 1 and onRequestPermissionsResult saves after the grant. The save
 * callback then reports the result and closes the screen on success.
 */
package org.melvotro.geekTime.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import com.github.piasy.biv.indicator.progresspie.ProgressPieIndicator;
import com.github.piasy.biv.view.BigImageView;
import com.github.piasy.biv.view.ImageSaveCallback;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.Objects;

import org.melvotro.geekTime.R;
import com.smallelement.dialog.BasePowfullDialog;
import org.melvotro.geekTime.modle.utils.LogUtil;
import org.melvotro.geekTime.modle.utils.StatusBarCompat;
import org.melvotro.geekTime.modle.utils.StatusBarUtil;
import org.melvotro.geekTime.modle.utils.StatusbarColorUtils;
import org.melvotro.geekTime.modle.utils.SystemUtils;

/**
 * 用于查看大图
 */
public class ViewLargerImageActivity extends AppCompatActivity {

    /**
     * The dialog buttons, the long-press menu and the permission callback all save from this view.
     */
    private BigImageView bigImageView;
    private boolean granted;

    /**
     * SuppressLint covers the saveImageIntoGallery calls, each of which runs only after the
     * permission is found granted.
     */
    @Override
    @SuppressLint("MissingPermission")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewlargerimage);
        StatusBarCompat.compat(this, ContextCompat.getColor(this, android.R.color.transparent), true);
        StatusbarColorUtils.setStatusBarDarkIcon(this, true);
        StatusBarUtil.MIUISetStatusBarLightMode(this, true);
        if (SystemUtils.isFlyme()) {
            StatusBarUtil.setStatusBarColor(this, R.color.colorAccent);
        }
        LogUtil.print("----onCreate");
        Intent intent = getIntent();
        // imageUrl is parsed as a Uri for display and reused as the share media. savePoster only
        // switches the bottom sheet on or off.
        String imageUrl = intent.getStringExtra("imageUrl");
        String savePoster=intent.getStringExtra("savePoster");

        bigImageView = (BigImageView) findViewById(R.id.mBigImage);

        bigImageView.showImage(Uri.parse(imageUrl));
        bigImageView.setProgressIndicator(new ProgressPieIndicator());

        // Objects.equals treats a missing extra (null) as different from "", so the sheet appears
        // unless the caller passes an empty string.
        if(!Objects.equals(savePoster, "")){
            // Builds a full-width bottom sheet with a mask that tapping outside cannot dismiss;
            // each button below is wired by view id.
            new BasePowfullDialog.Builder(R.layout.dialog_after_share, this, getSupportFragmentManager())
                    .setDialogWidthForScreen(1.0)//设置弹窗宽度为屏幕的几分之几
                    .setDialogAnim(R.style.BottomToTopAnim)	//弹窗动画，可以系统自带的，可自定义
                    .setGravity(Gravity.BOTTOM)				//弹窗的位置

                    .setCanceledOnTouchOutside(false)		//点击外部是否可取消弹窗
                    .setIsNeedMask(true)

                    .builder()
                    .setViewOnClickListener(R.id.tv_shareafter_sharecancle, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Cancel closes the whole viewer, not only the sheet.
                            finish();

                        }
                    })
                    .setViewOnClickListener(R.id.ib_shareafter_wechat, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The share is built on PresentActivity.instance rather than this
                            // activity, so it depends on that static field being set. The viewer
                            // finishes right after the share starts.
                            UMImage image = new UMImage(PresentActivity.instance,imageUrl);

                            new ShareAction(PresentActivity.instance).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image).share();
                            finish();
                        }
                    })
                    .setViewOnClickListener(R.id.ib_shareafter_cricle, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            UMImage image = new UMImage(PresentActivity.instance,imageUrl);

                            // Works like the WeChat button but targets Moments.
                            new ShareAction(PresentActivity.instance).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image).share();
                            finish();
                        }
                    })
                    .setViewOnClickListener(R.id.ib_shareafter_saveposter, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Saves at once when storage writing is granted; otherwise the save
                            // happens in onRequestPermissionsResult after the request below.
                            if (ContextCompat.checkSelfPermission(ViewLargerImageActivity.this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                bigImageView.saveImageIntoGallery();
                            }else {
                                // Below Android 6.0 the compat helper makes the request, and from
                                // 6.0 the activity's own requestPermissions does; both use code 1.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                    ActivityCompat.requestPermissions(ViewLargerImageActivity.this,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                } else {
                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            1);
                                }
                            }

                        }
                    })

                    .showDialog();
        }
        // The long press opens a one-item menu, and returning true consumes the gesture so no
        // click follows it.
        bigImageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View view) {
                // 首先弹窗，询问用户是否需要保存
                new AlertDialog.Builder(ViewLargerImageActivity.this)
                        .setItems(new CharSequence[]{"保存图片"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (ContextCompat.checkSelfPermission(ViewLargerImageActivity.this,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                    bigImageView.saveImageIntoGallery();
                                }else {
                                    // The compat call makes the request, and on Android 6.0 and
                                    // later a second request with the same code follows.
                                    ActivityCompat.requestPermissions(ViewLargerImageActivity.this,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                1);
                                    }
                                }
                            }
                        })
                        .show();
                return true;
            }
        });

        // 设置保存图片的回调
        bigImageView.setImageSaveCallback(new ImageSaveCallback() {
            // A successful save closes the viewer, while a failure keeps it open so the user can
            // try again.
            @Override
            public void onSuccess(String uri) {
                Toast.makeText(ViewLargerImageActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFail(Throwable t) {
                t.printStackTrace();
                Toast.makeText(ViewLargerImageActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @SuppressLint("MissingPermission")
	@Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any grant under code 1 triggers the save, whichever control asked for it; a denial or an
        // empty result does nothing.
        if (requestCode == 1 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            bigImageView.saveImageIntoGallery();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.print("----onResume");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.print("----onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.print("----onPause");
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.print("----onRestart");
    }
}
