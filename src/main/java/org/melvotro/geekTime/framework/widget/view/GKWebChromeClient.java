/*
 * Answers WebView file-upload requests by showing a bottom dialog with camera, gallery and cancel
 * choices, then feeding the chosen image Uri back to the page. The pending callback comes from
 * either the single-Uri openFileChooser path or the Uri[] onShowFileChooser path, and each answer
 * checks the single-Uri field first. Camera and gallery go through a permission request and then
 * start an activity. The host activity must forward its onActivityResult here so doPhoto can
 * return the image; cancelling, a denial or a non-OK result returns null.
 */
package org.melvotro.geekTime.framework.widget.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.applog.tracker.Tracker;
import com.core.log.CatchHook;
import com.smallelement.dialog.BasePowfullDialog;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTimeKtx.framework.permission.PermissionRequestHelper;
import org.melvotro.geekTimeKtx.framework.utils.TakePictureTool;

public class GKWebChromeClient extends WebChromeClient {
    private WebView webView;
    private TakePictureTool takePictureTool;
    private PermissionRequestHelper permissionRequestHelper;
    private ValueCallback<Uri> mFilePathCallback;
    private ValueCallback<Uri[]> mFilePathCallbacks;
    private AppCompatActivity context;
    /**
     * Request code for gallery results; doPhoto uses it to tell them apart from TakePictureTool's
     * camera request.
     */
    private static final int REQUEST_CODE_PICK_PHOTO = 0x12;

    public GKWebChromeClient(Context context, WebView webView) {
        this.webView = webView;
        Context cx = AppFunction.getContext(context);
        // The chooser flow expects an AppCompatActivity host: only then are the activity, camera
        // tool and permission helper created.
        if (cx instanceof AppCompatActivity) {
            this.context = (AppCompatActivity) cx;
            takePictureTool = new TakePictureTool(this.context);
            permissionRequestHelper = new PermissionRequestHelper(this.context, this.context);
        }
    }


    public void openFileChooser(ValueCallback<Uri> uploadMsg) {

        // Defaults to any type. The accept type and capture hint are not used by the
        // three-argument form, so every overload shows the same dialog.
        openFileChooser(uploadMsg, "*/*");
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        openFileChooser(uploadMsg, acceptType, null);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // Only stores the callback; the dialog flow answers it later.
        mFilePathCallback = uploadMsg;
        showDialog();
    }

    /**
     * Called only for RESULT_OK. Request codes other than the two handled here deliver nothing.
     */
    private void doPhoto(int requestCode, int resultCode, Intent data) {
        Uri imageUri = null;
        if (requestCode == TakePictureTool.REQUEST_CODE_TAKE_PICTURE) {
            // TakePictureTool turns the camera result into the Uri of the captured image.
            imageUri = takePictureTool.onActivityResult(requestCode, resultCode, data);
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(imageUri);
            } else if (mFilePathCallbacks != null) {
                mFilePathCallbacks.onReceiveValue(new Uri[]{imageUri});
            }
        } else if (requestCode == REQUEST_CODE_PICK_PHOTO) {
            // A gallery result without an intent yields a null Uri, which is still delivered.
            if (data != null) {
                imageUri = data.getData();
            }
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(imageUri);
            } else if (mFilePathCallbacks != null) {
                mFilePathCallbacks.onReceiveValue(new Uri[]{imageUri});
            }
        }
    }

    @SuppressLint("CheckResult")
    private void pickPhoto() {
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The rationale text goes with the request. The lambda that starts the picker opens the
        // system image picker for external storage under REQUEST_CODE_PICK_PHOTO, and the final
        // lambda answers the upload with null.
        permissionRequestHelper.requestPermission(list, "即将向系统申请存储权限，用于选择相册图片，以丰富图片选择"
                , (helper, permissionArr) -> false
                , () -> {
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    // The result arrives in the activity, which must pass it on to this class's
                    // onActivityResult.
                    context.startActivityForResult(intent, REQUEST_CODE_PICK_PHOTO);
                    return null;
                }
                , () -> false
                , () -> {
                    if (mFilePathCallback != null) {
                        mFilePathCallback.onReceiveValue(null);
                    } else if (mFilePathCallbacks != null) {
                        mFilePathCallbacks.onReceiveValue(null);
                    }
                    return false;
                });
    }

    private void showDialog() {
        // The dialog is built on the activity's fragment manager, spans the full screen width and
        // slides up from the bottom. Cancelling with back or an outside touch answers the upload
        // with null.
        new BasePowfullDialog.Builder(R.layout.dialog_select_imgs, context, context.getSupportFragmentManager())
                .setDialogAnim(R.style.BottomToTopAnim)
                .setGravity(Gravity.BOTTOM)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setDialogOnCancelListener(dialog -> {
                    if (mFilePathCallback != null) {
                        mFilePathCallback.onReceiveValue(null);
                    } else if (mFilePathCallbacks != null) {
                        mFilePathCallbacks.onReceiveValue(null);
                    }
                })
                .setDialogWidthForScreen(1d)
                .builder()
                .setViewOnClickListener(R.id.tv_take_photo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tracker.onClick records the click before the chosen action runs.
                        Tracker.onClick(v);
                        takePicture();
                    }
                })
                .setViewOnClickListener(R.id.tv_select_photo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        pickPhoto();
                    }
                })
                .setViewOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        // This listener only answers the upload with null; it makes no dismiss
                        // call.
                        if (mFilePathCallback != null) {
                            mFilePathCallback.onReceiveValue(null);
                        } else if (mFilePathCallbacks != null) {
                            mFilePathCallbacks.onReceiveValue(null);
                        }
                    }
                }).showDialog();

    }

    private void takePicture() {
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.CAMERA);
        // Same flow as pickPhoto, but for the camera permission and TakePictureTool's capture.
        permissionRequestHelper.requestPermission(list, "即将向系统申请相机权限，用于拍摄图片，以丰富图片选择"
                , (helper, permissionArr) -> false
                , () -> {
                    // Guarded because the tool exists only for an AppCompatActivity host.
                    if (takePictureTool != null) {
                        takePictureTool.takePicture();
                    }
                    return null;
                }
                , () -> false
                , () -> {
                    if (mFilePathCallback != null) {
                        mFilePathCallback.onReceiveValue(null);
                    } else if (mFilePathCallbacks != null) {
                        mFilePathCallbacks.onReceiveValue(null);
                    }
                    return false;
                });
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as backing out of the camera or picker, answers
        // with null.
        if (resultCode == Activity.RESULT_OK) {
            doPhoto(requestCode, resultCode, data);
        } else {
            try {
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                } else if (mFilePathCallbacks != null) {
                    mFilePathCallbacks.onReceiveValue(null);
                }
            } catch (IllegalStateException e) {
                // An IllegalStateException thrown by the callback is reported through CatchHook
                // instead of reaching the activity.
                CatchHook.catchHook(e);
            }

        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Tracker records page progress before the default handling.
        Tracker.onProgressChanged(this, view, newProgress);
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returning true tells WebView that this client will answer filePathCallback itself.
        mFilePathCallbacks = filePathCallback;
        showDialog();
        return true;
    }
}
