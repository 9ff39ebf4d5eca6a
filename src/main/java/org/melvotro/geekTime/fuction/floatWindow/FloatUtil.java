/*
 * Static helpers for the floating bar: tagged logging, 16:9 sizing, detaching views from their
 * parents, turning back icons by orientation, and setting up the status bar on video screens.
 */
package org.melvotro.geekTime.fuction.floatWindow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.core.log.PrintLog;
import com.core.util.StatusBarCompatUtil;

import org.melvotro.geekTime.R;

public class FloatUtil {

    public static void showLog(String className,String pMethod,String msg){
        PrintLog.i("App_Float","文件名:"+className+",方法名:"+pMethod+"\n消息:"+msg);
    }
    /**
     * Rounds reSize up to a whole number of 9-pixel units s, then returns width 16·s and height
     * 9·s. Example: reSize 100 gives s = 12, so the result is 192 by 108; reSize 0 gives 0 by 0.
     */
    public static int[] get16P9Wh(int reSize){
        int[]wh=new int[2];
        int s=reSize%9==0?reSize/9:reSize/9+1;
        wh[0]=s*16*9/9;
        wh[1]=s*9;
        return wh;
    }

    /**
     * Null entries, views with no parent and views whose parent is not a ViewGroup are skipped.
     */
    public static void unBindView(View... views){
        if(views!=null&&views.length>0){
            for(View view:views){
                if(null!=view&&null!=view.getParent()
                        &&view.getParent() instanceof ViewGroup){
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
        }
    }

    public static void changeBackIvByScreen(final boolean isPortraitShow, ImageView... ivBacks){
        if(ivBacks==null){
            return;
        }
        for(int i=0;i<ivBacks.length;i++) {
            final ImageView ivBack = ivBacks[i];
            // Posting defers the work until the view's size is known when the runnable runs, so
            // the pivot is taken from real width and height rather than zero.
            ivBack.post(new Runnable() {
                @Override
                public void run() {
                    // The pivot is placed at the centre so the icon turns in place: -90 degrees in
                    // portrait, upright otherwise.
                    ivBack.setPivotX(ivBack.getWidth() / 2f);
                    ivBack.setPivotY(ivBack.getHeight() / 2f);
                    if (isPortraitShow) {
                        ivBack.setRotation(-90f);
                    } else {
                        ivBack.setRotation(0f);
                    }
                }
            });

        }
    }

    public static void changeStatusBarOnBackForVideo(Activity activity){
        new StatusBarCompatUtil.Builder(activity).setSupportType(1)
                .setColor(R.color.color_00000000).setChangeIconType(1).builder().apply();
    }

}
