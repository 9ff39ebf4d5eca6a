/*
 * Bridges a DSBridge web page to the native code-publishing and image-preview screens. Page script
 * calls the @JavascriptInterface methods off the UI thread, so UI work is posted through a
 * main-looper handler. finishCode processes the page's rendered result on a new thread. On success
 * it decodes a base64 JPEG, writes it to a new photo path, stores the code text with that path in
 * the database, removes any older image the activity is rebuilding, and posts the new path back to
 * the activity. What happens depends on the runtime type of the context, and the copy and loading
 * callbacks must be set through the setters before the page uses them.
 */
package org.melvotro.geekTime.fuction.dsbridge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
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
import wendu.dsbridge.DWebView;

public class CodePublishAip {
    /**
     * Host context. Methods act only when it is a PublishCodeActivity or an ImagePreviewActivity,
     * checked with instanceof at each use.
     */
    private Context mContext;
    /**
     * Bound to the main looper, so posted work reaches the UI thread whatever thread the bridge
     * call arrived on.
     */
    private Handler uiHandler;
    private CodePsDsApiCallBack codeApiCallBack;
    private TribeDsApiCallBack tribeApiCallBack;

    public CodePublishAip(Context mContext) {
        uiHandler = new Handler(Looper.getMainLooper());
        this.mContext = mContext;
    }

    /**
     * The payload is ignored. The call only asks the tribe callback, if one is set, to close its
     * loading indicator on the UI thread.
     */
    @JavascriptInterface
    public void closeLoading(Object msg){
        uiHandler.post(() -> closeTribeLoading());
    }

    @JavascriptInterface
    public void copyCode(Object msg){
        // Nothing is parsed unless a copy listener has been registered.
        if(msg == null || codeApiCallBack == null){
            return;
        }
        if(msg.toString().isEmpty()){
            return;
        }
        String code;
        try {
            JSONObject jsonObject = new JSONObject(msg.toString());
            // optString returns an empty string rather than null for a missing key, so a payload
            // without content still reaches getWebCode, as an empty string.
            code = jsonObject.optString("content");
            if(code == null)return;
            // Called directly on the bridge thread, not posted to the UI thread.
            codeApiCallBack.getWebCode(code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void finishCode(Object msg) {
        if(msg == null){
            return;
        }
        final String jsonStr = msg.toString();
        if(jsonStr.isEmpty()){
            return;
        }
        // Decoding, JPEG compression, file writing and database access all happen in
        // handleCodeResult, so a new thread is started and the script call returns at once.
        new Thread(() -> handleCodeResult(jsonStr)).start();
    }

    /**
     * Copies the page's left and right edge flags onto the DWebView of the preview page currently
     * shown. This runs on the bridge thread.
     */
    @JavascriptInterface
    public void didScrollToEdge(Object msg, CompletionHandler<String> handler){
        if(msg == null){
            return;
        }
        if(msg.toString().isEmpty()){
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(msg.toString());
            // optBoolean yields false for a missing key, so a payload naming only one edge clears
            // the other.
            boolean isLeft = jsonObject.optBoolean("left");
            boolean isRight = jsonObject.optBoolean("right");
            if(mContext instanceof ImagePreviewActivity){
                ImagePreviewActivity activity = (ImagePreviewActivity) mContext;
                if(activity.isFinishing())return;
                if(activity.mAdapter != null) {
                    // mCurrentPos must be a valid index. With 3 pages, positions 0 to 2 proceed
                    // and position 3 is skipped.
                    if (activity.mAdapter.getCount() > 0 && activity.mAdapter.getCount() > activity.mCurrentPos) {
                        // Assumes the adapter item is a PreviewItemFragment. When its dWeb is
                        // null, nothing is stored.
                        DWebView dWebView = ((PreviewItemFragment) activity.mAdapter.getItem(activity.mCurrentPos)).dWeb;
                        if (dWebView == null) return;
                        dWebView.isLeft = isLeft;
                        dWebView.isRight = isRight;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects JSON with result, code and image keys, and runs on the worker thread started by
     * finishCode.
     */
    private void handleCodeResult(String msg){
        try {
            JSONObject jsonObject = new JSONObject(msg);
            String result = jsonObject.optString("result");
            // Any result other than "success", including a missing key (read as an empty string),
            // saves nothing and re-enables publishing on the activity's title helper.
            if(!result.equals("success")){
                if(mContext instanceof PublishCodeActivity){
                    TitleUiHelper titleUiHelper = ((PublishCodeActivity)mContext).titleUiHelper;
                    if(titleUiHelper != null){
                        titleUiHelper.setIsCanPublishCode(true);
                    }
                }
                return;
            }
            String code = jsonObject.optString("code");
            String imgSrc = jsonObject.optString("image");
            // An empty image field ends the method with nothing written and no parseCodeFinish
            // call.
            if(!imgSrc.isEmpty()) {
                // Strips the JPEG data-URL prefix so that only the base64 payload is decoded.
                imgSrc = imgSrc.replace("data:image/jpeg;base64," , "");
                String imgPath = NewImgPathUtils.getPhotoPath(mContext);
                Bitmap bitmap = Base64Utils.base64ToBitmap(imgSrc);
                ShotShareUtil.getInstance().setIgnoreNextPhoto(true);
                // Opening the stream can throw, for example when the directory is missing. The
                // outer catch then reports failure to the activity.
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(imgPath));
                boolean result2;
                // The finally block closes the stream even when compress or flush throws.
                try {
                    // Quality is 90 on the 0 to 100 scale. compress returns false when the bitmap
                    // cannot be written, and that flag alone decides between saving the database
                    // row and reporting failure.
                    result2 = bitmap.compress(Bitmap.CompressFormat.JPEG,
                            90,
                            bos);
                    bos.flush();
                } finally {
                    bos.close();
                }
                // The bitmap is not used after compression, so its pixel memory is released here.
                bitmap.recycle();
                if(result2) {
                    CodeImageDbInfo dbInfo = new CodeImageDbInfo();
                    dbInfo.Code = code;
                    dbInfo.ImagePath = imgPath;
                    // Links the code text to the new image path. Rows are found again by path, as
                    // getByPath does below for the old image.
                    CodeImageDbInfoDaoManager.getInstance().insert(dbInfo);
                    if (mContext instanceof PublishCodeActivity) {
                        SoftReference<PublishCodeActivity> activitySoftReference = new SoftReference<>((PublishCodeActivity) mContext);
                        // Stops before touching the old image or the UI if the activity is
                        // finishing.
                        if (activitySoftReference.get() == null || activitySoftReference.get().isFinishing()) {
                            return;
                        }
                        // A non-empty reBuildImagePath marks an image being regenerated. Its
                        // database row, file and media-store entry are removed only after the new
                        // image was saved, so a failed render leaves the old image in place.
                        if (!activitySoftReference.get().reBuildImagePath.isEmpty()) {
                            CodeImageDbInfo dbInfo2 = CodeImageDbInfoDaoManager.getInstance().
                                    getByPath(activitySoftReference.get().reBuildImagePath);
                            if (dbInfo2 != null) {
                                CodeImageDbInfoDaoManager.getInstance().delete(dbInfo2);
                            }
                            File file2 = new File(activitySoftReference.get().reBuildImagePath);
                            file2.delete();
                            removeImageDbInfo(mContext, activitySoftReference.get().reBuildImagePath);
                        }
                        // Hands the new path to the activity on the UI thread.
                        uiHandler.post(() -> activitySoftReference.get().parseCodeFinish(imgPath));
                    }
                }else{
                    // A failed compress reports back with an empty path, as the exception branch
                    // does.
                    if(mContext instanceof PublishCodeActivity){
                        PublishCodeActivity context = (PublishCodeActivity)mContext;
                        if(!context.isFinishing()) {
                            uiHandler.post(() -> reportCodeImageFailure(context));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if(mContext instanceof PublishCodeActivity){
                PublishCodeActivity context = (PublishCodeActivity)mContext;
                if(!context.isFinishing()) {
                    uiHandler.post(() -> reportParseException(context));
                }
            }
        }
    }

    private void closeTribeLoading(){
        if(tribeApiCallBack != null){
            tribeApiCallBack.closeLoading();
        }
    }

    /**
     * Ends the activity's parse state with an empty path and shows the image-initialisation
     * failure text as a long toast.
     */
    private void reportCodeImageFailure(PublishCodeActivity context){
        context.parseCodeFinish("");
        context.toastLong(ResUtil.getResString(mContext, R.string.init_code_img_fail));
    }

    /**
     * Same visible result as reportCodeImageFailure, used on the exception path.
     */
    private void reportParseException(PublishCodeActivity context){
        context.parseCodeFinish("");
        context.toastLong(ResUtil.getResString(mContext, R.string.init_code_img_fail));
    }

    /**
     * Deletes media-store image rows whose _data column equals imagePath, then rescans that path
     * so the media index reflects the removed file.
     */
    public void removeImageDbInfo(Context context, String imagePath){
        Uri externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        context.getContentResolver()
                .delete(externalContentUri, "_data=?", new String[]{imagePath});
        updateMediaStore(context, imagePath);
    }

    private void updateMediaStore(final Context context, final String imagePath) {
        // From KitKat up, the single path is scanned. On completion, a scan-file broadcast carries
        // the URI the scanner returned.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The scan connection uses the application context, while the broadcast goes through
            // the context passed in.
            MediaScannerConnection.scanFile(BaseApplication.getContext(),
                    new String[]{imagePath}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            mediaScanIntent.setData(uri);
                            context.sendBroadcast(mediaScanIntent);
                        }
                    });
        }else {
            // Before KitKat, the parent directory is announced as mounted instead. For
            // /sdcard/Pictures/a.jpg the broadcast names /sdcard/Pictures.
            String relationDir = new File(imagePath).getParent();
            File file = new File(relationDir);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(file.getAbsoluteFile())));
        }
    }

    /**
     * Listener for copyCode. While it is null, copy requests are dropped.
     */
    public void setCodeApiCallBack(CodePsDsApiCallBack codeApiCallBack) {
        this.codeApiCallBack = codeApiCallBack;
    }

    /**
     * Listener for closeLoading. While it is null, the call does nothing.
     */
    public void setTribeApiCallBack(TribeDsApiCallBack tribeApiCallBack) {
        this.tribeApiCallBack = tribeApiCallBack;
    }

    public interface CodePsDsApiCallBack{
        void getWebCode(String code);
    }

    public interface TribeDsApiCallBack{
        void closeLoading();
    }
}
