/*
 * Takes a photo or picks one from the gallery, sends it to the system crop action for a square
 * 300x300 JPEG, and returns the cropped image to the caller as a Base64 string. initView chooses
 * the source from the "type" extra. Every result goes through onActivityResult into doPhoto.
 * doPhoto first passes the result to TakePictureTool, checks the mime type of gallery picks, and
 * on the crop result decodes outPutUri, compresses and encodes it, then finishes. outPutUri is the
 * shared state between cropImage and that crop result.
 */
package org.melvotro.geekTime.project.mine.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.core.util.BitmapUtil;
import com.core.util.IOUtils;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.StrOperationUtil;

import java.io.File;
import java.io.InputStream;

import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import org.melvotro.geekTime.framework.util.Base64Utils;
import org.melvotro.geekTime.framework.util.FileProviderUtil;
import org.melvotro.geekTime.third.shareBoxSaveImg.NewImgPathUtils;
import org.melvotro.geekTimeKtx.framework.utils.TakePictureTool;

public class ImagePickerActivity extends AbsBaseActivity {

    /**
     * Created in doBeforeOnCreate so that it exists before initView can call takePhoto.
     */
    private TakePictureTool takePictureTool;

    /**
     * Written by cropImage and read only when the REQUEST_CODE_CRIP_PHPTO result comes back. It is
     * null if the MediaStore insert returns null.
     */
    private Uri outPutUri = null;

    public static final String OPERATION_RESULT_DATA_IMAGE_BASE64_STR = "operation_result_data_image_base64_str";
    public static final int REQUEST_CODE_PICK_PHOTO = 18;//相册
    public static final int REQUEST_CODE_CRIP_PHPTO = 19;//裁剪

    public static final String OPERATION_TYPE = "type";
    public static final int OPERATION_TYPE_TAKE = 1;//拍照
    public static final int OPERATION_TYPE_PICK = 2;//选取

    /**
     * The caller's requestCode is passed through. On success the result intent carries the Base64
     * image under OPERATION_RESULT_DATA_IMAGE_BASE64_STR.
     */
    public static void comeIn(Context context, int type, int requestCode) {
        Intent intent = new Intent(context, ImagePickerActivity.class);
        intent.putExtra(OPERATION_TYPE, type);
        ModuleStartActivityUtil.startActivityForResult(context, intent, requestCode);
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();

        takePictureTool = new TakePictureTool(this);
    }

    @Override
    public int getLayoutId() {
        // Returns 0 for the layout id; this screen only starts other activities and waits for
        // their results.
        return 0;
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        initCanShowFloat = false;
    }

    @Override
    @SuppressLint("CheckResult")
    public void initView() {
        // A missing extra defaults to taking a photo, and any value other than OPERATION_TYPE_TAKE
        // opens the gallery.
        int operationType = getIntent().getIntExtra(OPERATION_TYPE,OPERATION_TYPE_TAKE);
        if(operationType==OPERATION_TYPE_TAKE){
            takePhoto();
        }else{
            pickPhoto();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 is Activity.RESULT_CANCELED. Cancelling the camera, the gallery or the crop finishes
        // without setResult, so the caller also sees a cancel.
        if (resultCode == 0) {
            finish();
            return;
        }
        doPhoto(requestCode, resultCode, data);
    }

    /**
     * 剪裁用户选取或者拍摄的图像
     * @param orginUri 待剪裁图片的URI
     */
    private void cropImage(Uri orginUri) {
        if (orginUri == null) {
            return;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.putExtra("crop", "true");
        //设置宽高比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //设置裁剪图片宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true);// no face detection
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // By default the output is a FileProvider URI for the photo path. On Android 10 (Q) and
        // later it is replaced by a new MediaStore entry named image_<millis>.jpg under
        // Pictures/geekTime.
        outPutUri = FileProviderUtil.getUriForFile(this,new File(NewImgPathUtils.getPhotoPath(this)));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "image_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "geekTime");
            outPutUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        intent.setDataAndType(orginUri, "image/*");
        intent.putExtra("output", outPutUri);
        // Read access to the source image for the crop activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Lets each crop activity write its result to the output URI, which the flag above does not cover.
        if (outPutUri != null) {
            for (ResolveInfo info : getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                grantUriPermission(info.activityInfo.packageName, outPutUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
        startActivityForResult(intent, REQUEST_CODE_CRIP_PHPTO);
    }


    private void doPhoto(int requestCode, int resultCode, Intent intent) {
        // Every result passes through TakePictureTool first. A non-null URI is turned into a
        // FileProvider URI from its file path and cropped, and the request-code checks below still
        // run afterwards.
        Uri takeimageUri = takePictureTool.onActivityResult(requestCode, resultCode, intent);
        if (takeimageUri != null) {
            cropImage(FileProviderUtil.getUriForFile(this, new File(takeimageUri.getPath())));
        }
        // 用户选择的照片的Uri
        if (requestCode == REQUEST_CODE_PICK_PHOTO) {
            if (intent == null) {
                return;
            }
            Uri selectedUri = intent.getData();
            if (selectedUri == null) {
                return;
            } else {
                String fileMimeType = getMimeType(selectedUri);
                // A null or non-image mime type shows a toast asking the user to choose an image,
                // and the activity stays open.
                if (fileMimeType != null && fileMimeType.startsWith("image/")) {
                    cropImage(selectedUri);
                } else {
                    toast("请选择图片");
                }
            }
        } else if (requestCode == REQUEST_CODE_CRIP_PHPTO) {

            Bitmap bitmap = null;
            // Decode or read failures are caught, and bitmap stays null; the stream is closed in
            // either case.
            if(outPutUri != null){
                InputStream is = null;
                try {
                    is = getContentResolver().openInputStream(outPutUri);
                    bitmap = BitmapFactory.decodeStream(is);
                    bitmap = BitmapUtil.compressImageuality(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    IOUtils.closeQuietly(is);
                }
            }

            // The bitmap is recycled only after it has been encoded, since encoding needs its
            // pixels.
            String imgBase64Str = bitmap != null ? Base64Utils.bitmapToBase64(bitmap) : "";
            if(bitmap != null){
                bitmap.recycle();
            }
            // An empty string sets no result, so the caller gets a cancel even though a crop
            // finished.
            if (!StrOperationUtil.isEmpty(imgBase64Str)){
                // Reuses the starting intent, so the result also carries the original "type"
                // extra.
                Intent resultIntent = getIntent();
                resultIntent.putExtra(OPERATION_RESULT_DATA_IMAGE_BASE64_STR, imgBase64Str);
                setResult(Activity.RESULT_OK, resultIntent);
            }
            finish();
        }
    }


    private String getMimeType(Uri selectedUri) {
        return getContentResolver().getType(selectedUri);
    }

    public void pickPhoto() {
        // ACTION_PICK on the external image collection; the chosen item's URI comes back as the
        // result intent's data.
        Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK, null);
        pickPhotoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(pickPhotoIntent, REQUEST_CODE_PICK_PHOTO);

    }


    @SuppressLint("CheckResult")
    private void takePhoto() {
        takePictureTool.takePicture();
    }

}
