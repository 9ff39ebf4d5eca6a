/*
 * Writes image bytes to a geekTimeDownload folder on external storage and reports the outcome to
 * the user with a Toast on the stored context.
 */
package org.melvotro.geekTime.modle.utils;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

public class DownLoadImageUtil {
    private Context context;


    public DownLoadImageUtil(Context context){
        this.context = context;
    }

    /**
     * 保存图片到SD卡
     * @throws Exception
     */
    public void savaFileToSD(String filename, byte[] bytes) throws Exception{
        //如果手机已插入SD卡
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            // The folder sits at the external storage root, so files land at <storage
            // root>/geekTimeDownload/<filename>.
            String filePath = Environment.getExternalStorageDirectory().getCanonicalPath()+"/geekTimeDownload";
            File dir = new File(filePath);
            if(!dir.exists()){
                //判断文件目录是否存在
                dir.mkdirs();
            }

            // An existing file with the same name is overwritten, because FileOutputStream
            // truncates by default.
            String fileFullPath = filePath+"/"+filename;
            FileOutputStream fos = new FileOutputStream(fileFullPath);
            // The finally block closes the stream even if write throws; the exception still
            // reaches the caller, and no success Toast is shown.
            try {
                fos.write(bytes);
            } finally {
                fos.close();
            }
            Toast.makeText(context, "图片已成功保存到"+filePath, Toast.LENGTH_SHORT).show();

        }else{
            // When storage is not mounted, nothing is written and no exception is thrown.
            Toast.makeText(context, "SD卡不存在或者不可读写", Toast.LENGTH_SHORT).show();
        }

    }

    public void savePicture(String filename,String filepath){
    }
}
