/*
 * A reusable, nested-scrolling web view for the tribe feed that moves between containers and
 * bridges to the page's JavaScript. attachTribeWeb waits for the container to lay out, moves the
 * view into it at full size, then on a later frame calls preLoadUrl. preLoadUrl re-registers the
 * bridge objects and then loads the feed, reloads it, or asks the page to refresh itself. The page
 * reports invite and publish button state through TribeDsApi callbacks. Those values are parsed
 * into fields, forwarded to the UIListener, and replayed on every later attach. Detaching from the
 * window drops the client and bridge objects, so each attach has to add them again.
 */
package org.melvotro.geekTime.project.tribe.fragment;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseFunction;
import com.core.log.CatchHook;
import com.core.util.NetWorkUtil;
import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.framework.widget.wv.NestedScrollDebView;
import org.melvotro.geekTime.fuction.dsbridge.api.CommentDsApi;
import org.melvotro.geekTime.fuction.dsbridge.api.TribeDsApi;
import org.json.JSONObject;

public class TribeFlowWeb extends NestedScrollDebView {
    /**
     * Callbacks the host uses to show or hide a network-error view and the invite and publish
     * buttons.
     */
    public interface UIListener {
        void netErrorRefresh(boolean connected);

        void inviteRefresh(String inviteImageUrl, boolean inviteShow);

        void publishRefresh(boolean publishShow);
    }

    /**
     * Last button state sent by the page, kept so attachTribeWeb can give a newly attached
     * listener the previous values before the page reports again.
     */
    private String inviteImageUrl = "";
    private boolean inviteShow = false,publishShow = false;

    public TribeFlowWeb(Context context) {
        super(context);
        // Every constructor puts the view on a hardware layer; a new constructor should do the
        // same.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    public TribeFlowWeb(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    public TribeFlowWeb(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TribeFlowWeb(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    public TribeFlowWeb(Context context, boolean useDefaultSetting) {
        super(context, useDefaultSetting);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    public TribeFlowWeb(Context context, @Nullable AttributeSet attrs, boolean useDefaultSetting) {
        super(context, attrs, useDefaultSetting);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    public TribeFlowWeb(Context context, @Nullable AttributeSet attrs, int defStyleAttr, boolean useDefaultSetting) {
        super(context, attrs, defStyleAttr, useDefaultSetting);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TribeFlowWeb(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes, boolean useDefaultSetting) {
        super(context, attrs, defStyleAttr, defStyleRes, useDefaultSetting);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Registers TribeDsApi under "horde" and CommentDsApi under "comment", and does nothing for a
     * null or finishing activity; preLoadUrl runs it on each attach because onDetachedFromWindow
     * clears the JavaScript objects.
     */
    private void addDsBridge(FragmentActivity wrapperAc, UIListener uiListener) {
        if (wrapperAc == null || wrapperAc.isFinishing()) {
            return;
        }
        TribeDsApi api = new TribeDsApi(wrapperAc, this);
        api.setApiCallBack(new TribeDsApi.TribeApiCallBack() {
            @Override
            public void showInviteButton(Object data) {
                try {
                    String dataStr = data.toString();
                    JSONObject jsonObject = new JSONObject(dataStr);
                    inviteImageUrl = jsonObject.optString("imageUrl");
                    // A missing key gives "" from optString and false from optBoolean, so
                    // {"show":true,"imageUrl":""} still hides the invite button.
                    inviteShow = jsonObject.optBoolean("show") && !inviteImageUrl.isEmpty();
                    if (uiListener != null) {
                        uiListener.inviteRefresh(inviteImageUrl, inviteShow);
                    }
                } catch (Exception e) {
                    CatchHook.catchHook(e);
                }
            }

            @Override
            public void showPublishButton(Object data) {
                try {
                    String dataStr = data.toString();
                    JSONObject jsonObject = new JSONObject(dataStr);
                    // An absent "show" reads as false and hides the publish button.
                    publishShow = jsonObject.optBoolean("show");
                    if (uiListener != null) {
                        uiListener.publishRefresh(publishShow);
                    }
                } catch (Exception e) {
                    CatchHook.catchHook(e);
                }
            }
        });
        addJavascriptObject(api, "horde");
        DWebSetHelper.commonSetDWeb(wrapperAc, this);
        addJavascriptObject(new CommentDsApi(wrapperAc), "comment");
    }

    /**
     * Returns the view's height from before the move, so the caller can tell whether the
     * container's size differs from the last layout.
     */
    private int attachCore(ViewGroup webContain) {
        // Read before removal; for example, a height of 1200 against a new container of 1000 makes
        // attachTribeWeb treat the layout as changed.
        int frameHeight = getHeight();
        ViewParent parent = getParent();
        if (parent != null) {
            if (parent instanceof ViewGroup) {
                ViewGroup parentContainer = (ViewGroup) parent;
                parentContainer.removeView(TribeFlowWeb.this);
            } else {
                // With a parent that is not a ViewGroup, the view cannot be detached, so it is
                // only stripped of its client and bridge objects and is not added to webContain.
                resolveWebView();
                return frameHeight;
            }
        }
        // Existing params are reused but forced to MATCH_PARENT, so the web view always fills its
        // container.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        setLayoutParams(layoutParams);
        webContain.addView(TribeFlowWeb.this);
        return frameHeight;
    }

    private void preLoadUrl(FragmentActivity wrapperAc, String flowUrl, final boolean isFrameLayoutChanged, UIListener uiListener) {
        addDsBridge(wrapperAc, uiListener);
        final int lastContentHeight = getContentHeight();
        // A content height of 0 means nothing has rendered yet, as on the first attach, so the URL
        // is loaded in full and any network error is reported.
        if (lastContentHeight == 0) {
            webRefresh(flowUrl, true, uiListener);
        } else {
            if (isFrameLayoutChanged) {
                // The container size changed, so the page is reloaded and the listener is given
                // the current connectivity.
                reload();
                if (uiListener != null) {
                    uiListener.netErrorRefresh(NetWorkUtil.isNetworkConnected(getContext()));
                }
            } else {
                // Same size with content present: the loaded page is kept, told the current login
                // state, and asked through "common.reload" to refresh its own data.
                if (BaseFunction.isLogin(getContext())) {
                    callHandler("loginSuccess", new Object[0]);
                } else {
                    callHandler("logoutSuccess", new Object[0]);
                }
                callHandler("common.reload", null, null);
            }
        }
    }

    private void resolveWebView() {
        setWebViewClient(null);
        clearJavascriptObject();
    }

    /**
     * Does nothing for a null or finishing activity. With a null webContain, only the stored
     * button state is replayed.
     */
    public void attachTribeWeb(final FragmentActivity wrapperAc, final ViewGroup webContain, final String flowUrl, final UIListener uiListener) {
        if (wrapperAc == null || wrapperAc.isFinishing()) {
            return;
        }
        if (webContain != null) {
            // Posting to the container lets its layout finish, so getHeight is meaningful. The
            // second post to the web view runs preLoadUrl after the addView.
            webContain.post(() -> {
                try {
                    // A NullPointerException in this step is caught and dropped, so the attach and
                    // load are silently skipped.
                    boolean isFrameLayoutChanged = attachCore(webContain) != webContain.getHeight();
                    TribeFlowWeb.this.post(() -> {
                        preLoadUrl(wrapperAc, flowUrl, isFrameLayoutChanged, uiListener);
                    });
                } catch (NullPointerException e) {

                }
            });
        }
        // Runs synchronously, before the posted work, with whatever the page last reported: empty
        // and false on a fresh instance.
        if (uiListener != null) {
            uiListener.inviteRefresh(inviteImageUrl, inviteShow);
        }
        if (uiListener != null) {
            uiListener.publishRefresh(publishShow);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the bridge objects here is why preLoadUrl re-runs addDsBridge on the next
        // attach.
        resolveWebView();
    }

    /**
     * Returns false without loading when offline or when the URL is empty; the error callback
     * fires only if prepareLoadUrl is true. A successful start reports connected.
     */
    public boolean webRefresh(String url, boolean prepareLoadUrl, UIListener uiListener) {
        boolean isConnected = NetWorkUtil.isNetworkConnected(getContext());
        boolean urlEmpty = StrOperationUtil.isEmpty(url);
        if (!isConnected || urlEmpty) {
            if (uiListener != null && prepareLoadUrl) {
                uiListener.netErrorRefresh(false);
            }
            return false;
        }
        // The load goes through the applog Tracker rather than loadUrl directly.
        Tracker.loadUrl(TribeFlowWeb.this, url);
        if (uiListener != null) {
            uiListener.netErrorRefresh(true);
        }
        return true;
    }
}
