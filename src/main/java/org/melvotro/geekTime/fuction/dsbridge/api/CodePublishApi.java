/*
 * Serves as a DSBridge JavaScript object for code-publishing and image-preview pages, turning JSON
 * sent by the page into native actions. copyCode and closeLoading hand data to the callbacks
 * registered through the two setters. didScrollToEdge writes edge flags into the web view of the
 * current preview fragment when mContext is an ImagePreviewActivity. finishCode decodes a rendered
 * code image on a worker thread, saves it as a JPEG and records the code and path in the database.
 * When mContext is a PublishCodeActivity, it also removes the image being re-edited and reports
 * the new path on the main thread.
 */
package org.melvotro.geekTime.fuction.dsbridge.api;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.JavascriptInterface;

import com.core.app.BaseApplication;
import com.core.util.ResUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.SoftReference;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.down.db.CodeImageDbInfo;
import org.melvotro.geekTime.framework.util.Base64Utils;
import org.melvotro.geekTime.fuction.down.dbmanager.CodeImageDbInfoDaoManager;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.ImagePreviewActivity;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.PreviewItemFragment;
import org.melvotro.geekTime.project.tribe.publish.publishCode.PublishCodeActivity;
import org.melvotro.geekTime.project.tribe.publish.publishCode.uiHeiler.TitleUiHelper;
import org.melvotro.geekTime.third.shareBoxSaveImg.NewImgPathUtils;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot.ShotShareUtil;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class CodePublishApi {

    /**
     * Receives the text from copyCode. It stays null until setCodeApiCallBack is called, and
     * copyCode drops every call while it is null.
     */
    private CodePsDsApiCallBack codeApiCallBack;
    /**
     * Receives closeLoading requests. It stays null until setTribeApiCallBack is called, and
     * closeLoading does nothing in that case.
     */
    private TribeDsApiCallBack tribeApiCallBack;

    /**
     * didScrollToEdge and finishCode check this context's type, so only an ImagePreviewActivity or
     * a PublishCodeActivity gets their page-specific steps. Any other context skips those steps,
     * although finishCode still saves the image and the database row.
     */
    private Context mContext;
    //Ui thread handler
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    public CodePublishApi(Context context) {
        this.mContext = context;
    }


    /**
     * 更新相册
     *
     * @param context
     * @param filename 刚保存到的相册的文件
     */
    private void updateMediaStore(final Context context, final String filename) {
        // Scans with the application context but sends the follow-up broadcast through the given
        // context. The broadcast carries the URI that the scanner reports for the path.
        MediaScannerConnection.scanFile(BaseApplication.getContext(), new String[]{filename}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        mediaScanIntent.setData(uri);
                        context.sendBroadcast(mediaScanIntent);
                    }
                });
    }

    /**
     * ds关闭loading
     *
     * @param obj
     */
    @JavascriptInterface
    public void closeLoading(Object obj) {
        // The null check runs inside the posted task, so the callback in place when the main
        // thread runs the task is the one used.
        uiHandler.post(() -> {
            if (tribeApiCallBack != null)
                tribeApiCallBack.closeLoading();
        });
    }

    /**
     * 复制代码
     *
     * @param obj
     */
    @JavascriptInterface
    public void copyCode(Object obj) {
        // Null or empty input, or a missing code callback, returns silently, and malformed JSON is
        // only logged. For example, {"content":"x"} passes "x" to getWebCode, and a missing key
        // passes an empty string because optString defaults to one.
        if (obj == null) {
            return;
        }
        if (codeApiCallBack == null) {
            return;
        }
        if (obj.toString().isEmpty()) {
            return;
        }
        String data = obj.toString();
        try {
            JSONObject jsonObject = new JSONObject(data);
            String content = jsonObject.optString("content");
            if (content == null) {
                return;
            }
            codeApiCallBack.getWebCode(content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 滑动到边缘 判断页面是否可以滑动左右
     *
     * @param obj
     * @param handler
     */
    @JavascriptInterface
    public void didScrollToEdge(Object obj, final CompletionHandler<String> handler) {
        if (obj == null) {
            return;
        }
        if (obj.toString().isEmpty()) {
            return;
        }
        String data = obj.toString();
        try {
            JSONObject jsonObject = new JSONObject(data);
            boolean left = jsonObject.optBoolean("left");
            boolean right = jsonObject.optBoolean("right");

            // The parsed flags take effect only on an ImagePreviewActivity that is not finishing;
            // otherwise they are dropped.
            if (!(mContext instanceof ImagePreviewActivity)) {
                return;
            }
            ImagePreviewActivity imagePreviewActivity = (ImagePreviewActivity) mContext;
            if (imagePreviewActivity == null || imagePreviewActivity.isFinishing()) {
                return;
            }
            if (imagePreviewActivity.mAdapter == null)
                return;
            // mCurrentPos must be below the adapter count before getItem is called; with 3 pages
            // and mCurrentPos 3, nothing is written. The item is cast to PreviewItemFragment, so
            // the adapter must hold only that type.
            if (imagePreviewActivity.mAdapter.getCount() > 0
                    && imagePreviewActivity.mAdapter.getCount() > imagePreviewActivity.mCurrentPos) {

                PreviewItemFragment fragmentItem = (PreviewItemFragment) imagePreviewActivity.mAdapter.getItem(imagePreviewActivity.mCurrentPos);
                if (fragmentItem.dWeb == null) {
                    return;
                }
                // Copies the edge state reported by the page, where a missing key reads as false,
                // onto the fragment's web view.
                fragmentItem.dWeb.isLeft = left;
                fragmentItem.dWeb.isRight = right;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * ds展示成图片
     * js执行完成 生成一张code的图片 并展示
     *
     * @param obj
     */
    @JavascriptInterface
    public void finishCode(Object obj) {
        // Null or empty input is ignored. Otherwise all parsing, decoding and file writing run on
        // a new thread, so the bridge call returns at once.
        if (obj == null)
            return;
        String mData = obj.toString();
        if (mData.isEmpty())
            return;
        new Thread(() -> {
            try {
                JSONObject jsonObject = new JSONObject(mData);
                String result = jsonObject.optString("result");
                // Any result other than "success", including a missing key, re-enables publishing
                // on a PublishCodeActivity and stops without saving anything.
                if (!result.equals("success")) {
                    //代码截图失败,恢复可发布状态
                    if (mContext instanceof PublishCodeActivity) {
                        TitleUiHelper titleUiHelper = ((PublishCodeActivity) mContext).titleUiHelper;
                        if (titleUiHelper != null) {
                            titleUiHelper.setIsCanPublishCode(true);
                        }
                    }
                    return;
                }
                //用户代码内容
                String code = jsonObject.optString("code");
                String image = jsonObject.optString("image");
                if (image.isEmpty())
                    return;
                // Strips only the JPEG data-URL prefix; an image sent with any other prefix
                // reaches the Base64 decoder unchanged.
                String imageBase64 = image.replace("data:image/jpeg;base64,", "");
                String imagePath = NewImgPathUtils.getPhotoPath(mContext);
                Bitmap b = Base64Utils.base64ToBitmap(imageBase64);
                // Tells ShotShareUtil to ignore the next photo before the JPEG is written to the
                // photo path.
                ShotShareUtil.getInstance().setIgnoreNextPhoto(true);
                boolean isSaveComplete;
                try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(imagePath))) {
                    // Writes at JPEG quality 90, and isSaveComplete holds the result of compress.
                    // Try-with-resources closes the stream even if compress throws, and the
                    // exception then falls to the outer catch.
                    isSaveComplete = b.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                    bos.flush();
                }
                // The bitmap is recycled as soon as it is written, so it must not be used after
                // this line.
                b.recycle();
                if (isSaveComplete) {
                    CodeImageDbInfo codeImageDbInfo = new CodeImageDbInfo();
                    codeImageDbInfo.Code = code;
                    codeImageDbInfo.ImagePath = imagePath;

                    //数据库存入数据
                    CodeImageDbInfoDaoManager.getInstance().insert(codeImageDbInfo);
                    if (mContext instanceof PublishCodeActivity) {
                        // Only a PublishCodeActivity that is not finishing receives the result.
                        // The saved file and the database row stay either way.
                        SoftReference<PublishCodeActivity> reference = new SoftReference<>((PublishCodeActivity) mContext);
                        if (reference.get() == null || reference.get().isFinishing()) {
                            return;
                        }
                        //需要删除以前已经存储过的.
                        if (!reference.get().reBuildImagePath.isEmpty()) {
                            //是图片重新编辑的情况下,并且可以正常走到这里,说明编辑代码图片已经截图成功,所以把之前的截图删除
                            //db manager reBuildImagePath
                            CodeImageDbInfo needDeleteCodeImage = CodeImageDbInfoDaoManager.getInstance().getByPath(reference.get().reBuildImagePath);
                            // Removes the previous database row only if one matches that path. The
                            // file and its media entry are deleted whether or not a row was found.
                            if (needDeleteCodeImage != null) {
                                CodeImageDbInfoDaoManager.getInstance().delete(needDeleteCodeImage);
                            }
                            //删除文件
                            new File(reference.get().reBuildImagePath).delete();
                            //删除相册中的图片
                            removeImageDbInfo(mContext, reference.get().reBuildImagePath);
                        }
                        // The new path is delivered on the main thread, after any old image has
                        // been cleaned up.
                        uiHandler.post(() -> reference.get().parseCodeFinish(imagePath));
                    }
                } else {
                    // A false from compress gives the activity an empty path and a failure toast,
                    // the same outcome as the catch block below.
                    if (mContext instanceof PublishCodeActivity) {
                        PublishCodeActivity imagePreviewActivity = (PublishCodeActivity) mContext;
                        if (imagePreviewActivity == null || imagePreviewActivity.isFinishing()) {
                            return;
                        }
                        uiHandler.post(() -> {
                            imagePreviewActivity.parseCodeFinish("");
                            imagePreviewActivity.toastLong(ResUtil.getResString(mContext, R.string.init_code_img_fail));
                        });
                    }
                }
            } catch (Exception e) {
                // Any exception in parsing, decoding or writing ends the same way as a failed
                // compress.
                e.printStackTrace();
                if (mContext instanceof PublishCodeActivity) {
                    PublishCodeActivity imagePreviewActivity = (PublishCodeActivity) mContext;
                    if (imagePreviewActivity == null || imagePreviewActivity.isFinishing()) {
                        return;
                    }
                    uiHandler.post(() -> {
                        imagePreviewActivity.parseCodeFinish("");
                        imagePreviewActivity.toastLong(ResUtil.getResString(mContext, R.string.init_code_img_fail));
                    });
                }
            }
        }).start();
    }


    /**
     * Implemented by the page owner to receive the code text copied from the page.
     */
    public interface CodePsDsApiCallBack {
        void getWebCode(String code);
    }


    /**
     * Lets the owner close its loading state when the page asks.
     */
    public interface TribeDsApiCallBack {
        void closeLoading();
    }

    public void setCodeApiCallBack(CodePsDsApiCallBack codeApiCallBack) {
        this.codeApiCallBack = codeApiCallBack;
    }

    public void setTribeApiCallBack(TribeDsApiCallBack tribeApiCallBack) {
        this.tribeApiCallBack = tribeApiCallBack;
    }

    /**
     * Deletes the MediaStore image rows whose DATA column equals path, then rescans the path
     * through updateMediaStore. finishCode calls it from its worker thread.
     */
    public void removeImageDbInfo(Context context, String path) {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String where = MediaStore.Images.Media.DATA + "=?";
        resolver.delete(uri, where, new String[]{path});
        updateMediaStore(context, path);
    }

}
