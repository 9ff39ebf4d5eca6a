/*
 * Lets a screen book an appointment and react to the outcome by acting as the view of an
 * AppointPresenter. A call to appoint checks login and hands off to the presenter, whose result
 * comes back through appointSuccess. For a pre-appointment, appointSuccess tells the callback, may
 * show a toast, broadcasts an event to other helpers and records analytics. Otherwise it requests
 * a mini-program link, which arrives in getWxliteurlSuccess and launches WeChat. The context and
 * callback are held through soft references, and onDestroy releases them along with the presenter
 * and the event subscription.
 */
package org.melvotro.geekTime.project.common.mvp.appoint;

import android.content.Context;
import android.text.TextUtils;

import com.core.app.BaseFunction;
import com.core.base.BasePresenter;
import com.core.http.exception.ApiException;
import com.core.rxcore.RxManager;
import com.core.util.ResUtil;
import com.bramelor.BramelorAnaly;
import com.smallelement.dialog.BasePowfullDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.ref.SoftReference;
import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.ws.WsPreMsgBean;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.application.AppConfig;
import org.melvotro.geekTime.framework.widget.toast.hud.HudBean;
import org.melvotro.geekTime.framework.widget.toast.hud.HudToast;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;
import org.json.JSONException;
import org.json.JSONObject;

public class AppointHelper implements AppointContact.V {

    /**
     * Used for the login check, toasts, strings and the loading dialog; every use returns early
     * once it is cleared or collected.
     */
    private SoftReference<Context> ctxReference;

    /**
     * Strong reference used only by the three WeChat launch methods; it is the only field the
     * one-argument constructor sets.
     */
    private Context mContext;

    /**
     * Held softly, so a callback that has been collected silently gets no result.
     */
    private SoftReference<AppointSuccessCallBack> reference;

    private AppointContact.M appointM;

    private AppointContact.P appointP;

    private RxManager rxManager;

    /**
     * Only a ProductInfo value leads bury to record analytics; any other value is ignored.
     */
    private Object extraData;

    public AppointHelper(Context context, AppointSuccessCallBack callBack) {
        this.ctxReference = new SoftReference<>(context);
        this.reference = new SoftReference<>(callBack);

        this.appointM = new AppointModel();
        this.appointP = new AppointPresenter();
        // The presenter needs the context and its model and view before appoint can run any
        // request.
        appointP.mContext = context;
        appointP.setMV(appointM, this);
        this.mContext = context;
        rxManager = new RxManager();
        rxManager.on("qcon_appoint_success", new Consumer<WsPreMsgBean>() {
            @Override
            public void accept(WsPreMsgBean wsPreMsgBean) throws Exception {
                if (reference != null && reference.get() != null) {
                    // Each event carries the sender's subName. The helper that posted it skips the
                    // event because appointSuccess already told its own callback; every other
                    // helper builds a successful result holding only the target id. Here the
                    // callback's return value is ignored, so no toast is shown.
                    if (wsPreMsgBean.getLocalEventSubName() != null && !wsPreMsgBean.getLocalEventSubName().equals(rxManager.getSubName())) {
                        //同一个页面不需要再进行更新状态了，因为那里已经更新过了，其他页面需要跟着更新
                        AppointResult rlt = new AppointResult();
                        rlt.setId(wsPreMsgBean.getTarget_id());
                        rlt.setIs_success(true);
                        reference.get().onAppointSuccess(rlt);
                    }
                }
            }
        });
    }

    /**
     * Sets no presenter, event manager or soft references, so appoint and appointSuccess do
     * nothing; only the jump methods are usable.
     */
    public AppointHelper(Context context) {
        this.mContext = context;
    }

    public void jump2Mini(String wxliteurl) {
        // wxliteurl is expected to be JSON whose "url" field is the mini-program path. For
        // example, {"url":"pages/a"} gives path "pages/a". If the field is missing, optString
        // yields an empty path; a parse failure also leaves the path empty, and the launch still
        // goes ahead.
        if (TextUtils.isEmpty(wxliteurl)) {
            return;
        }
        String path = "";
        try {
            JSONObject object = new JSONObject(wxliteurl);
            path = object.optString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = path;
        // Publish builds open the release mini program; all other builds open the preview version.
        if (AppConfig.isPublish()) {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
        } else {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW; // 体验版
        }
        api.sendReq(req);
    }

    /**
     * Same parsing as the one-argument version, but the caller chooses the mini-program id and
     * version type.
     */
    public void jump2Mini(String wxliteurl, String userName, int miniProgramType) {
        if (TextUtils.isEmpty(wxliteurl)) {
            return;
        }
        String path = "";
        try {
            JSONObject object = new JSONObject(wxliteurl);
            path = object.optString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;
        req.miniprogramType = miniProgramType;
        api.sendReq(req);
    }

    /*
     * 预约神策
     * */
    private void bury() {
        // Runs only when extraData is a ProductInfo and the context is still alive. It sends the
        // VIP flag, product id, title and user id under "appointment_success".
        if (extraData instanceof ProductInfo) {
            if (ctxReference != null && ctxReference.get() != null) {
                Context context = ctxReference.get();
                ProductInfo productInfo = (ProductInfo) extraData;
                HashMap<String, Object> taskMap = new HashMap<>();
                taskMap.put("is_qconplusvip", VipInfo.isQconVip());
                taskMap.put("goods_sku", productInfo.getId());
                taskMap.put("goods_name", productInfo.getTitle());
                taskMap.put("uid", BaseFunction.getUserId(context));
                BramelorAnaly.trackEvent(context, "appointment_success", taskMap);
            }
        }
    }

    /*
     * 预约
     * */
    public void appoint(int type, long id, String source, boolean isShowLoading) {
        // A logged-out user is sent to login and no request is made. If the context has already
        // been collected, the check is skipped and the request still goes out.
        if (ctxReference != null && ctxReference.get() != null) {
            if (!BaseFunction.isLogin(ctxReference.get())) {
                new LoginJumpHelper().openLogin();
                return;
            }
        }
        if (appointP != null) {
            appointP.appoint(type, id, source, isShowLoading);
        }
    }

    @Override
    public void appointSuccess(AppointResult rlt) {
        // A null result, or a context that is gone, makes this a no-op.
        if (ctxReference != null && ctxReference.get() != null && rlt != null) {
            if (rlt.isPre()) {//预约
                if (reference != null && reference.get() != null) {
                    // A callback returning true means it gave its own feedback. Returning false
                    // shows the default toast, whose text depends on VIP status. If the callback
                    // has been collected, no toast appears, but the broadcast and analytics below
                    // still run.
                    if (!reference.get().onAppointSuccess(rlt)) {
                        String tip = ResUtil.getResString(ctxReference.get(), R.string.qcon_pre_success_novip);
                        if (VipInfo.isQconVip()) {
                            tip = ResUtil.getResString(ctxReference.get(), R.string.qcon_pre_success_vip);
                        }
                        HudToast.hudToast(ctxReference.get(), new HudBean("预约成功", tip));
                    }
                }
                // 通知其他页面，本页面的订阅会按 subName 跳过
                WsPreMsgBean preMsgBean = new WsPreMsgBean();
                preMsgBean.setTarget_id(rlt.getId());
                preMsgBean.setType(2);
                preMsgBean.setLocalEventSubName(rxManager.getSubName());
                rxManager.post("qcon_appoint_success", preMsgBean);
                bury();
            } else {
                // A non-pre result with status 0 or 1 fetches the mini-program link for the same
                // id and scene, with no QR code and share id 0. Any other status does nothing.
                if (rlt.getStatus() == 0 || rlt.getStatus() == 1) {
                    appointP.getWxliteurl(rlt.getId(), rlt.getScene(), false, 0);
                }
            }
        }

    }

    @Override
    public BasePowfullDialog getLoadingDialog() {
        if (ctxReference != null && ctxReference.get() != null) {
            // Only an AbsNetBaseActivity context can supply a loading dialog; in any other case
            // the presenter gets null.
            if (ctxReference.get() instanceof AbsNetBaseActivity) {
                return ((AbsNetBaseActivity) ctxReference.get()).getLoadingDialog();
            }
        }
        return null;
    }

    @Override
    public void getWxliteurlSuccess(String wxliteurl) {
        jump2Mini(wxliteurl);
    }

    @Override
    public boolean handleException(final String url, final ApiException e) {
        if (ctxReference != null && ctxReference.get() != null) {
            // A booking failure gets a fixed toast and counts as handled. Other failures go to the
            // hosting activity if it is an AbsNetBaseActivity; otherwise false reports the failure
            // as unhandled.
            if (url.endsWith(AppointContact.URL_APPOINT)) {
                HudToast.hudToast(ctxReference.get(), new HudBean("预约失败", "请稍后重试"));
                return true;
            } else if (ctxReference.get() instanceof AbsNetBaseActivity) {
                return ((AbsNetBaseActivity) ctxReference.get()).handleException(url, e);
            }
        }
        return false;
    }

    /**
     * Unlike jump2Mini, wxliteurl is used directly as the path with no JSON parsing. Publish
     * builds open the release mini program, and other builds open the preview version under the
     * test id.
     */
    public void liveAdJump2Mini(String wxliteurl) {
        if (TextUtils.isEmpty(wxliteurl)) {
            return;
        }

        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.path = wxliteurl;
        if (AppConfig.isPublish()) {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
            req.userName = "YOUR_MINI_PROGRAM_ID";
        } else {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW; // 体验版
            req.userName = "YOUR_MINI_PROGRAM_TEST_ID";

        }
        api.sendReq(req);
    }

    public void onDestroy() {
        // Clearing both references makes later results, loading-dialog requests and exceptions
        // fall through the null checks.
        if (this.ctxReference != null) {
            this.ctxReference.clear();
        }
        if (this.reference != null) {
            this.reference.clear();
        }
        BasePresenter presenter = this.appointP;
        if (presenter != null) {
            presenter.onDestroy();
        }
        // With the presenter set to null, any later appoint call does nothing.
        this.appointP = null;
        this.appointM = null;
        if (rxManager != null) {
            rxManager.clear();
        }
    }

    /**
     * Must be called before the booking result arrives for the analytics in bury to be recorded.
     */
    public void setExtraData(Object extraData) {
        this.extraData = extraData;
    }

    /**
     * Return true to suppress the default success toast. Results that come from other helpers'
     * broadcasts ignore this value.
     */
    public interface AppointSuccessCallBack {
        boolean onAppointSuccess(AppointResult rlt);
    }

}
