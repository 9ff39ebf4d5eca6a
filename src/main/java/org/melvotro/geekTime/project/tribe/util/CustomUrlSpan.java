/*
 * A link span that sends taps to in-app screens through a route string. onClick blocks repeat taps
 * with isJumping, first resolves addresses that pass the short-link check through
 * EasyHttp.getCoverUrl, and hands the final address to jumpByUrl. jumpByUrl picks a route, opens
 * it through RouterUtil and then notifies the optional OnJumpSuccessListener. updateDrawState
 * draws the link in the color_FA8919 resource color with no underline.
 */
package org.melvotro.geekTime.project.tribe.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.core.http.EasyHttp;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RouterUtil;

public class CustomUrlSpan extends URLSpan {

    private Context context;
    private String url;
    /**
     * Set on a tap and cleared only at the end of jumpByUrl, so taps made while a short link is
     * still resolving are ignored.
     */
    private boolean isJumping = false;//是否正在跳转
    private OnJumpSuccessListener onJumpSuccessListener;

    private static final String AUTHORITY_HORDE = "horde.melvotro.org";
    private static final String PATH_CHANNEL_LIST = "/channel/list";
    private static final String PATH_MESSAGE_DETAIL = "/message/detail";
    private static final String PATH_USERCENTER = "/usercenter";

    public interface OnJumpSuccessListener {
        void jumpSuccess();
    }

    public CustomUrlSpan(Context context, String url) {
        super(url);
        this.context = context;
        this.url = url;
    }

    private void jumpByUrl(String url) {
        if (!StrOperationUtil.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            String authority = uri.getAuthority();
            String path = uri.getPath();
            //默认用内置网页打开
            String jumpStr = "time://nativeWebView?url=" + url;
            // Only the horde host with a non-empty path is mapped; any other address keeps the web
            // view route with the full url.
            if (AUTHORITY_HORDE.equals(authority) && !StrOperationUtil.isEmpty(path)) {
                // The path splits at its last slash: /message/detail/42 gives action
                // /message/detail and id 42, which routes to post detail with postId 42; an
                // unknown action such as /topic/x keeps the web view route.
                String actionStr = path.substring(0, path.lastIndexOf("/"));
                String idStr = path.substring(path.lastIndexOf("/") + 1, path.length());
                if (!StrOperationUtil.isEmpty(actionStr)) {
                    switch (actionStr) {
                        case PATH_CHANNEL_LIST:
                            //圈子详情
                            jumpStr = "time://hordeChannelDetail?channelId=" + idStr;
                            break;
                        case PATH_MESSAGE_DETAIL:
                            //动态详情
                            jumpStr = "time://hordePostDetail?postId=" + idStr;
                            break;
                        case PATH_USERCENTER:
                            //个人主页
                            jumpStr = "time://hordeInfoCenter?userId=" + idStr;
                            break;
                        default:
                            break;
                    }
                }
            }
            RouterUtil.rootPresenterActivity(context, jumpStr);
            // The listener fires after every route opened here, including the web view fallback.
            if (onJumpSuccessListener != null) {
                onJumpSuccessListener.jumpSuccess();
            }
        }
        isJumping = false;
    }

    @Override
    public void onClick(View view) {
        if (isJumping) {
            return;
        }
        isJumping = true;
        if (!StrOperationUtil.isEmpty(url)) {
            // getCoverUrlSuccess runs later with the resolved address, and isJumping stays true
            // until then.
            if (url.contains("gk.link")) {
                EasyHttp.getCoverUrl(context, url, new EasyHttp.CoverUrlCallBack() {
                    @Override
                    public void getCoverUrlSuccess(String lastUrl) {
                        jumpByUrl(lastUrl);
                    }
                });
            } else {
                jumpByUrl(url);
            }
        }
    }

    public void setOnJumpSuccessListener(OnJumpSuccessListener onJumpSuccessListener) {
        this.onJumpSuccessListener = onJumpSuccessListener;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(ResUtil.getResColor(context, R.color.color_FA8919));
        ds.setUnderlineText(false);
    }

}
