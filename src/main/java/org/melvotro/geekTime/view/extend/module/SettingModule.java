package org.melvotro.geekTime.view.extend.module;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.util.Map;

import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.modle.utils.DialogUtil;
import org.melvotro.geekTime.framework.activity.BaseWebActivity;

public class SettingModule extends WXModule {

    @JSMethod
    public void applicationOpenURL(String btnTitle) {
        try {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mWXSDKInstance.getContext().startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(mWXSDKInstance.getContext(), BaseWebActivity.class);
            // btnTitle is used only on this fallback path, as the "url_content" extra.
            intent.putExtra("url_content", btnTitle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mWXSDKInstance.getContext().startActivity(intent);
        }
    }

    @JSMethod
    public void showDialog(Map<String, String> map, JSCallback jsCallback) {
        try {
            Context context = mWXSDKInstance.getContext();
            // The keys map onto the dialog in order: title and message fill the heading and body,
            // btnTitle the left button, and btnTitleRight the right button.
            String btnTitleLeft = map.get("title");
            String btnTitleRight = map.get("message");
            String leftBtn = map.get("btnTitle");
            String rightBtn = map.get("btnTitleRight");
            String messageGravity = map.get("messageGravity");
            int gravity = 0;
            // An absent or non-numeric value makes parseInt throw (null gives
            // NumberFormatException), leaving 0. For example, "1" becomes Gravity.LEFT below and
            // "x" becomes Gravity.CENTER.
            try {//0居中，1居左，2居右
                gravity = Integer.parseInt(messageGravity);
            } catch (Exception e) {
                e.printStackTrace();
                gravity = 0;
            }
            switch (gravity) {
                case 0:
                    gravity = Gravity.CENTER;
                    break;
                case 1:
                    gravity = Gravity.LEFT;
                    break;
                case 2:
                    gravity = Gravity.RIGHT;
                    break;
            }

            // With a context that is not a FragmentActivity, no dialog appears and the callback is
            // never called.
            if (context != null && context instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) context;
                DialogFactory
                        .createDefalutMessageDialog(context, fragmentActivity.getSupportFragmentManager(),
                                btnTitleLeft, btnTitleRight, leftBtn, rightBtn,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The left button sends 0 and the right button sends 1
                                        // through the same callback.
                                        jsCallback.invoke(0);
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        jsCallback.invoke(1);
                                    }
                                }
                                , 0
                                , gravity)
                        .showDialog();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JSMethod
    public void logOut(JSCallback jsCallback) {
        try {
            // DialogUtil receives the callback, so any reply to JS comes from there.
            DialogUtil.showExclusiveDialog(mWXSDKInstance.getContext(), jsCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns a fixed id rather than reading it from a Context.
     */
    public String getPackageName() {
        return "org.melvotro.geekTime";
    }
}
