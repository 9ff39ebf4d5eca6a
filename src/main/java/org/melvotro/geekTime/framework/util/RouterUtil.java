package org.melvotro.geekTime.framework.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.core.app.AtyManager;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.base.BaseActivity;
import com.core.http.exception.ApiException;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.CatchHook;
import com.core.log.PrintLog;
import com.core.rxcore.RxBus;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.core.util.URLDecoderUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smallelement.dialog.BasePowfullDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.framework.application.LocalRouterConstant;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.fuction.account.AccountActivity;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayActivity;
import org.melvotro.geekTime.fuction.comment.MessageDetailsActivity;
import org.melvotro.geekTime.fuction.input.InputOpenHelper;
import org.melvotro.geekTime.fuction.live.activity.GkLivePlayActivity;
import org.melvotro.geekTime.fuction.live.activity.LiveReplayDetailActivity;
import org.melvotro.geekTime.fuction.note.H5NoteListActivity;
import org.melvotro.geekTime.fuction.note.NoteDetailActivity;
import org.melvotro.geekTime.fuction.note.NoteEditActivity;
import org.melvotro.geekTime.fuction.note.NoteListActivity;
import org.melvotro.geekTime.fuction.share.SharePosterActivity;
import org.melvotro.geekTime.project.article.ArticleDetailsActivity;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.common.mvp.appoint.AppointHelper;
import org.melvotro.geekTime.project.common.video.VideoDetailActivity;
import org.melvotro.geekTime.project.found.columnlist.ColumnListActivity;
import org.melvotro.geekTime.project.found.mactalk.MacTalkActivity;
import org.melvotro.geekTime.project.found.newslist.NewsListActivity;
import org.melvotro.geekTime.project.found.speciallist.SpecialListActivity;
import org.melvotro.geekTime.project.found.videocollection.VideoCollectionActivity;
import org.melvotro.geekTime.project.found.videocollection.VideoListActivity;
import org.melvotro.geekTime.project.infoq.InfoQMainActivity;
import org.melvotro.geekTime.project.infoq.article.InfoQArticleDetailActivity;
import org.melvotro.geekTime.project.lecture.channel.ColumnChannelActivity;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.DailyClassificationActivity;
import org.melvotro.geekTime.project.mine.coupon.CouponActivity;
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.DailyTopicDetailActivity;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity;
import org.melvotro.geekTime.project.mine.inviteUser.InviteUserActivity;
import org.melvotro.geekTime.project.mine.message.MessageCenterActivity;
import org.melvotro.geekTime.project.mine.message.MessageListActivity;
import org.melvotro.geekTime.project.mine.minecolumn.MineColumnActivity;
import org.melvotro.geekTime.project.mine.order.OrderDetailActivity;
import org.melvotro.geekTime.project.mine.setting.AccountDestroyActivity;
import org.melvotro.geekTime.project.mine.setting.PrivacySettingActivity;
import org.melvotro.geekTime.project.mine.setting.StatusWifiSetActivity;
import org.melvotro.geekTime.project.mine.setting.dscription.DescriptionActivity;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTime.project.opencourse.classIntro.OcOneVidDetailActivity;
import org.melvotro.geekTime.project.opencourse.vdetail.OcPlusVideoDetailActivity;
import org.melvotro.geekTime.project.opencourse.vdetail.OcVideoDetailActivity;
import org.melvotro.geekTime.project.qcon.intro.QconIntroActivity;
import org.melvotro.geekTime.project.qcon.vdetail.QConVideoDetailActivity;
import org.melvotro.geekTime.project.start.InitPassword.InitPwActivity;
import org.melvotro.geekTime.project.start.InitPassword.mvp.InitPwPresenter;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.project.start.changePhone.CPPHCheckActivity;
import org.melvotro.geekTime.project.start.changePhone.bean.AccountCancelCheckResult;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTime.project.study.learning.StudyLearningActivity;
import org.melvotro.geekTime.project.study.learningpath.LearningPathActivity;
import org.melvotro.geekTime.project.tribe.TribeMainActivity;
import org.melvotro.geekTime.project.tribe.channel.ChannelDetailActivity;
import org.melvotro.geekTime.project.tribe.channel.ChannelListActivity;
import org.melvotro.geekTime.project.tribe.channel.ComplaintActivity;
import org.melvotro.geekTime.project.tribe.channel.HordePostDetailActivity;
import org.melvotro.geekTime.project.tribe.channel.UserCenterActivity;
import org.melvotro.geekTime.project.tribe.follow.FollowListActivity;
import org.melvotro.geekTime.project.tribe.publish.publishAll.PublishActivity;
import org.melvotro.geekTime.project.tribe.topic.TopicCommentActivity;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTime.project.university.detail.UVideoDetailActivity;
import org.melvotro.geekTime.third.youzan.YouzanActivity;
import org.melvotro.geekTimeKtx.framework.extension.ResourceExtensionKt;
import org.melvotro.geekTimeKtx.project.comment.NiceCommentActivity;
import org.melvotro.geekTimeKtx.project.lecture.LectureChildFragment;
import org.melvotro.geekTimeKtx.project.lives.ui.LiveListActivity;
import org.melvotro.geekTimeKtx.project.member.jobset.ui.page.UserJobInfoSetActivity;
import org.melvotro.geekTimeKtx.project.mine.course.MineCourseActivity;
import org.melvotro.geekTimeKtx.project.mine.enterprise.EnterpriseStudentActivity;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.FeedbackActivity;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.HelpAndFeedbackActivity;
import org.melvotro.geekTimeKtx.project.mine.info.NickNameEditActivity;
import org.melvotro.geekTimeKtx.project.mine.info.PersonalInformationActivity;
import org.melvotro.geekTimeKtx.project.mine.leavemsg.PrdLeaveMsgListActivity;
import org.melvotro.geekTimeKtx.project.mine.minegroupbuy.GroupBuyDetailActivity;
import org.melvotro.geekTimeKtx.project.mine.setting.AccountSafeActivity;
import org.melvotro.geekTimeKtx.project.mine.setting.ChangePasswordActivity;
import org.melvotro.geekTimeKtx.project.mine.setting.DeliveryAddressEditActivity;
import org.melvotro.geekTimeKtx.project.mine.setting.MessageSettingActivity;
import org.melvotro.geekTimeKtx.project.mine.setting.SettingsActivity;
import org.melvotro.geekTimeKtx.project.mine.sharereward.ShareRewardActivity;
import org.melvotro.geekTimeKtx.project.pay.PayUtils;
import org.melvotro.geekTimeKtx.project.pay.PaymentCouponActivity;
import org.melvotro.geekTimeKtx.project.punch.PunchGroupActivity;
import org.melvotro.geekTimeKtx.project.search.SearchActivity;
import org.melvotro.geekTimeKtx.project.store.MineFavActivity;
import org.melvotro.geekTimeKtx.project.study.detail.LearnPlanActivity;
import org.melvotro.geekTimeKtx.project.study.plan.MakeStudyPlanForCourseActivity;
import org.melvotro.geekTimeKtx.project.study.plan.StudyMakePlanActivity;
import org.melvotro.geekTimeKtx.project.study.plan.StudyRankLandingPageActivity;
import org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingFireDetailListActivity;
import org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingHistoryScoreActivity;
import org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingProgressActivity;
import org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingRankActivity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All methods are static and all shared state sits in routerMap, so both public entry points call
 * initRouterMap first whenever that map is null or empty.
 */
public class RouterUtil {
    /**
     * These query keys are copied into AppParams before the native dispatch, so they are stored
     * for every known host, native or not, as long as its jump type is non-empty.
     */
    public static final String PARAM_UTM_SOURCE = "utm_source";
    public static final String PARAM_UTM_TERM = "utm_term";
    /**
     * Only the name of this charset is used, passed to URLEncoder when an embedded web address is
     * percent-encoded.
     */
    public static final Charset UTF8 = Charset.forName("UTF-8");
    private static HashMap<String,String> routerMap = null;
    /**
     * Starts the main page, then posts the tab index under the "main_tab_change" bus event for
     * subscribers to pick up. Within this class the callers pass 0 for explore, 2 for nave, 3 for
     * study and 4 for dashboard.
     */
    public static void gotoMain(Context context, int tab) {
        Intent intent = new Intent(context, MainActivity.class);
        ModuleStartActivityUtil.startActivity(context, intent);
        RxBus.getInstance().post("main_tab_change",tab);
    }
    /**
     * Entry point for every route link. The checks run in this order: url not empty, table loaded,
     * host present, host known, jump type non-empty. A failed check ends the call silently, except
     * for an unknown host, which is rerouted. Only jump type "native" reaches the switch; other
     * types just record the utm values and return.
     */
    public static void rootPresenterActivity(Context context, String url) {
        PrintLog.i("rootPresenterActivity","jsUrl="+url);
        if (StrOperationUtil.isEmpty(url)) {
            return;
        }
        // The table is loaded lazily. A failed load leaves the map empty, so the asset is read and
        // parsed again on the next call.
        if(CollectionUtil.isEmpty(routerMap)){
            initRouterMap(context);
        }
        if(CollectionUtil.isEmpty(routerMap)){
            return;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getAuthority();
        if(StrOperationUtil.isEmpty(host)){
            return;
        }
        // An unknown host becomes a recursive call with a nativeWebView link that carries a fixed
        // page address. That second call then takes the known-host path, provided nativeWebView is
        // in the table.
        if(!routerMap.containsKey(host)){
            rootPresenterActivity(context, "time://nativeWebView?url=https://app.example/hybrid/version");
            return;
        }
        String jumpType = routerMap.get(host);
        if(StrOperationUtil.isEmpty(jumpType)){
            return;
        }
        // Only these three hosts take a url parameter, so only they need the inner address
        // protected before the query is split into parameters.
        if("webview".equals(host)||"nativeWebView".equals(host)||"mall".equals(host)){
            if((url.contains("?url=") || url.contains("&url"))){
                // Splitting on "url=" gives exactly two parts only when "url=" occurs once and
                // text follows it. For example, webview?url=<page>?a=1&b=2 splits into the text up
                // to "url=" and "<page>?a=1&b=2". Encoding the second part turns its ?, = and &
                // into percent escapes, so the parser below reads b=2 as part of url and not as a
                // separate parameter.
                String[] temp = url.split("url=");
                if(temp.length==2){
                    String js_url = temp[1];
                    // an embedded url with its own query string is encoded so its parameters stay together
                    if(!StrOperationUtil.isEmpty(js_url)&&js_url.contains("?")){
                        try {
                            // The url is rebuilt from the first part, "url=" and the encoded
                            // address. If encoding throws, the original url is kept unchanged.
                            js_url = URLEncoder.encode(js_url, UTF8.name());
                            url = temp[0]+"url="+js_url;
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // Holds the query parameters as built by URLDecoderUtil.URLRequest. Every value is read
        // through a String cast, and an absent key reads as null, which is why so many branches
        // below guard with a default.
        Map map = URLDecoderUtil.URLRequest(url);
        String utm_term = (String) map.get(RouterUtil.PARAM_UTM_TERM);
        // Only a non-empty value overwrites the stored one, so a link without utm parameters keeps
        // whatever an earlier link recorded.
        if(!StrOperationUtil.isEmpty(utm_term)){
            AppParams.getInstance().setUtm_term(utm_term);
        }
        String utm_source = (String) map.get(RouterUtil.PARAM_UTM_SOURCE);
        if(!StrOperationUtil.isEmpty(utm_source)){
            AppParams.getInstance().setUtm_source(utm_source);
        }
        // Each case reads only the parameters it needs. Most numeric parses are wrapped in
        // try/catch with a fallback value, so bad input usually means a default id or no page,
        // never a crash of the router.
        if ("native".equals(jumpType)){
            switch (host){
                // A missing id makes Long.parseLong receive null, and it throws just as it does
                // for a non-numeric id. The empty catch keeps 0, so the ranking page still opens,
                // with id 0.
                case "rankingList" :
                    long list_id = 0;
                    try {
                        list_id = Long.parseLong((String) map.get("id"));
                    }catch (Exception e){
                    }
                    QualifyingRankActivity.comeIn(context, list_id);
                    break;
                case "checkin" :
                    // No query parameters are read here. The main page is opened with the
                    // found_page_daka extra set to 2.
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("found_page_daka",2);
                    ModuleStartActivityUtil.startActivity(context, intent);
                    break;
                case "mobileVerify" :
                    // Phone verification opens only when user info is present; without it the link
                    // does nothing.
                    if(AppFunction.getUserInfo(context)!=null){
                        CPPHCheckActivity.comeIn(context, "change_phone");
                    }
                    break;
                case "paymentCoupon" :
                    PaymentCouponActivity.Companion.comeIn(context);
                    break;
                case "enterprise_student" :
                    EnterpriseStudentActivity.Companion.comeIn(context);
                    break;
                case "messageCenter":
                    MessageCenterActivity.comeIn(context);
                    break;
                case "planList":
                    String sku = (String) map.get("tab");
                    // A missing or empty tab opens tab 0 and returns at once. A non-numeric tab
                    // also ends up as 0 through the catch below.
                    if (TextUtils.isEmpty(sku)) {
                        MakeStudyPlanForCourseActivity.comeIn(context, 0);
                        return;
                    }
                    int planTab = 0;
                    try {
                        planTab = Integer.parseInt(sku);
                    }catch (Exception e){
                    }
                    MakeStudyPlanForCourseActivity.comeIn(context, planTab);
                    break;
                case "studyPlan":
                    // The sku key is required. entranceSource falls back to a fixed label when it
                    // is empty. A sku that is present but not a long, such as sku=abc, is reported
                    // through CatchHook and no page opens.
                    if (map.containsKey("sku")){
                        String planSku = (String) map.get("sku");
                        String entranceSource = (String) map.get("entranceSource");
                        if (StrOperationUtil.isEmpty(entranceSource)) {
                            entranceSource = "未知";
                        }
                        if (!StrOperationUtil.isEmpty(planSku)) {
                            try {
                                StudyMakePlanActivity.Companion.comeIn(
                                        context,Long.parseLong(planSku), entranceSource,false);
                            }catch (NumberFormatException e){
                                CatchHook.catchHook(e);
                            }
                        }
                    }

                    break;
                case "historyRanking":
                    QualifyingHistoryScoreActivity.comeIn(context);
                    break;
                case "collect":
                    MineFavActivity.comeIn(context);
                    break;
                case "studyPath":
                    LearningPathActivity.comeIn(context);
                    break;
                case "studyPlanDetail":
                    // Without the planId key nothing happens. A planId that is present but empty
                    // or non-numeric is reported through CatchHook and no page opens.
                    if (map.containsKey("planId")){
                        String planId = (String) map.get("planId");
                        try {
                            LearnPlanActivity.comeIn(context,Long.parseLong(planId));
                        }catch (Exception e){
                            CatchHook.catchHook(e);
                        }
                    }
                    break;
                case "rankingGame":
                    // Uses the same fallback as rankingList: a missing or bad id still opens the
                    // progress page, with id 0.
                    long game_id = 0;
                    try {
                        game_id = Long.parseLong((String) map.get("id"));
                    }catch (Exception e){
                    }
                    QualifyingProgressActivity.comeIn(context,game_id);
                    break;
                case "privacySetting" :
                    PrivacySettingActivity.comeIn(context);
                    break;
                case "manageComment" :
                    // Opens a fixed hybrid page with a title from resources. The trailing boolean
                    // and int arguments are passed to BaseParentDWebViewTitleActivity unchanged,
                    // here and in the other web page cases.
                    String ms_url = "https://app.example/hybrid/author-reply";
                    BaseParentDWebViewTitleActivity.comeIn(context,ms_url, ResourceExtensionKt.getString(R.string.column_leaves_title), true, 0);
                    break;
                case "classroom" :
                    // LECTURE_ALL_TYPE has a digit appended, so it must be a String route. Tab "0"
                    // maps to 1, "1" to 3, "qconPlus" to 2, "openClass" to 4 and "all" to 0. Each
                    // mapped value is routed again through this method from the start.
                    // "university" only switches the extra key to training_page_tag. Any other or
                    // absent tab opens the main page with class_room_tag 0.
                    String tab = (String) map.get("tab");
                    String classroomTag = "class_room_tag";
                    if(!StrOperationUtil.isEmpty(tab)){
                        if("0".equals(tab)){
                            rootPresenterActivity(context, LocalRouterConstant.LECTURE_ALL_TYPE+1);
                            return;
                        }
                        else if("1".equals(tab)){
                            rootPresenterActivity(context, LocalRouterConstant.LECTURE_ALL_TYPE+3);
                            return;
                        }
                        else if("university".equals(tab)){
                            classroomTag = "training_page_tag";
                        }
                        else if("qconPlus".equals(tab)){
                            rootPresenterActivity(context, LocalRouterConstant.LECTURE_ALL_TYPE+2);
                            return;
                        }
                        else if("openClass".equals(tab)){
                            rootPresenterActivity(context, LocalRouterConstant.LECTURE_ALL_TYPE+4);
                            return;
                        }
                        else if("all".equals(tab)){
                            rootPresenterActivity(context, LocalRouterConstant.LECTURE_ALL_TYPE+0);
                            return;
                        }
                    }
                    Intent classroomIntent = new Intent(context, MainActivity.class);
                    classroomIntent.putExtra(classroomTag, 0);
                    ModuleStartActivityUtil.startActivity(context, classroomIntent);
                    break;
                case "passwordLogin" :
                case "login" :
                case "register" :
                    // All three hosts share this path. Every non-empty parameter is copied into a
                    // String map for LoginJumpHelper and empty values are dropped, so
                    // login?from=x&next= passes only from.
                    HashMap<String,String> params = new HashMap<>();
                    Set<String> keys = map.keySet();
                    for(String key:keys){
                        if(StrOperationUtil.isEmpty((String) map.get(key))){
                            continue;
                        }
                        params.put(key,(String) map.get(key));
                    }
                    LoginJumpHelper jumpHelper = new LoginJumpHelper(params);
                    jumpHelper.openLogin();
                    break;
                case "setPassword" :
                case "passwordInit" :
                    // Asks the server whether a password can be set. The anonymous callbacks
                    // capture context and run once the check answers.
                    InitPwPresenter.getPwInitCheck(context, new InitPwPresenter.RequestView() {
                        @Override
                        public void success(String jsonObject) {
                            try {
                                JSONObject object = new JSONObject(jsonObject);
                                // optInt returns 0 when "verifier" is missing or not numeric, so a
                                // malformed reply sends the user to the phone check with
                                // "init_password". A non-zero value opens InitPwActivity instead.
                                // A reply that is not JSON at all is only printed.
                                int noPassword = object.optInt("verifier");
                                if(noPassword != 0){
                                    InitPwActivity.comeIn(context, false);
                                }else{
                                    CPPHCheckActivity.comeIn(context, "init_password");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public boolean handleException(String api, ApiException exception) {
                            boolean intercepted = false;
                            // Only an error from the verifier api is taken over here: it routes to
                            // the same phone check and returns true. For any other api the method
                            // returns false and does nothing itself.
                            if(api.equals("account/user/verifier")){
                                CPPHCheckActivity.comeIn(context, "init_password");
                                intercepted = true;
                            }
                            return intercepted;
                        }

                        @Override
                        public BasePowfullDialog getLoadingDialog() {
                            // A loading dialog is built only when the context is a BaseActivity;
                            // otherwise null is returned.
                            if(context instanceof BaseActivity){
                                return new NetBaseHelperUtil(context).getLoadingDialog();
                            }
                            return null;
                        }
                    });
                    break;
                case "passwordChange" :
                case "passwordReset" :
                    ChangePasswordActivity.comeIn(context);
                    break;
                case "myComments" :
                    String tmp_url = "https://app.example/comment/all?tab=all";
                    BaseParentDWebViewTitleActivity.comeIn(context,tmp_url,
                            ResourceExtensionKt.getString(R.string.my_comments),true,
                            0,true,false);
                    break;
                case "share" :
                    ShareRewardActivity.comeIn(context);
                    break;
                case "columnIntro":
                case "columnDetail":
                case "courseIntro":
                    // sku takes precedence over id, and a missing code becomes "". hadSub counts
                    // as subscribed only when it is exactly "1", and source=app_share sets the
                    // poster flag. When neither sku nor id is present, nothing opens. For example,
                    // columnIntro?id=42&hadSub=1 opens 42 with code "" and subscribed set to true.
                    String skuId = (String) map.get("sku");
                    String idVar = (String) map.get("id");
                    String code = (String) map.get("code");
                    String hadsub = (String) map.get("hadSub");
                    boolean form_poster = false;
                    if(map.containsKey("source")){
                        String fromPosterStr = (String) map.get("source");
                        form_poster = TextUtils.equals("app_share",fromPosterStr);
                    }
                    boolean ishadsub = false ;
                    if(!StrOperationUtil.isEmpty(hadsub)&&hadsub.equals("1")){
                        ishadsub = true;
                    }
                    if(!StrOperationUtil.isEmpty(skuId)){
                        if(!StrOperationUtil.isEmpty(code)){
                            ColumnIntroActivity.comeIn(context,skuId,code,ishadsub,form_poster);
                        }else {
                            ColumnIntroActivity.comeIn(context,skuId,"",ishadsub,form_poster);
                        }
                    }else {
                        if(!StrOperationUtil.isEmpty(idVar)){
                            if(!StrOperationUtil.isEmpty(code)){
                                ColumnIntroActivity.comeIn(context,idVar,code, ishadsub,form_poster);
                            }else {
                                ColumnIntroActivity.comeIn(context,idVar,"", ishadsub,form_poster);
                            }
                        }
                    }
                    break;
                case "columnList":
                    String columnTitle = (String) map.get("title");
                    // comeIn sits inside the try, so a non-numeric id swallows the exception and
                    // no page opens. A missing id is treated as "0" and the list opens.
                    try {
                        String typeStr = (String) map.get("id");
                        ColumnListActivity.comeIn(context,columnTitle, Integer.valueOf(typeStr != null ? typeStr : "0"));
                    }catch (Exception e){
                    }
                    break;
                case "videoCollectionList":
                    String title = (String) map.get("title");
                    int id = 0;
                    // requireNonNull throws for a missing id. Both that and a parse failure are
                    // caught, and the collection page opens with id 0.
                    try {
                        id = Integer.parseInt((String) Objects.requireNonNull(map.get("id")));
                    }catch (Exception e){
                        id = 0;
                    }
                    VideoCollectionActivity.comeIn(context, id, title);
                    break;
                case "specialList":
                    String title1 = (String) map.get("title");
                    int id1 = 0;
                    // Follows the same pattern: a missing or bad id opens the special list with 0
                    // and the title as given, possibly null.
                    try {
                        id1 = Integer.parseInt((String) Objects.requireNonNull(map.get("id")));
                    }catch (Exception e){
                        id1 = 0;
                    }
                    SpecialListActivity.comeIn(context, id1, title1);
                    break;
                case "mineColumn":
                case "bought":
                    // isExpired defaults to 1 when it is missing or not an int. Only the value 2
                    // opens the column list with true; every other value opens the course page at
                    // tab 0.
                    int isExpired = 1;
                    try {
                        String isExpiredStr = (String) map.get("isExpired");
                        isExpired = Integer.parseInt(isExpiredStr!=null?isExpiredStr:"1");
                    }catch (Exception e){
                        isExpired = 1;
                    }
                    if(isExpired==2){
                        MineColumnActivity.comeIn(context,true);
                    }
                    else {
                        MineCourseActivity.comeIn(context,0,null);
                    }

                    break;
                case "orderDetail":
                    String order_no = (String) map.get("order_no");
                    if(!StrOperationUtil.isEmpty(order_no)){
                        OrderDetailActivity.comeIn(context,order_no);
                    }
                    break;
                case "article":
                    // The whole call is inside the try, so a missing or non-numeric id means no
                    // article page opens. noteid and free are passed through as raw strings and
                    // may be null.
                    try {
                        ArticleDetailsActivity.comeIn(context,Integer.parseInt((String) map.get("id")), (String) map.get("noteid"), (String) map.get("free"));
                    }catch (Exception e){
                    }
                    break;
                case "videoList":
                    String video_list_title = (String) map.get("title");
                    int video_list_id = 0;
                    try {
                        video_list_id = Integer.parseInt((String) Objects.requireNonNull(map.get("id")));
                    }catch (Exception e){
                        video_list_id = 0;
                    }
                    VideoListActivity.comeIn(context, video_list_id, video_list_title);
                    break;
                case "courseDetail":
                    // id and aid are parsed in separate try blocks, each falling back to 0, so a
                    // bad aid does not reset a good id or the other way round.
                    int ids = 0;
                    int courseId = 0;
                    try {
                        String couserTmp = (String) map.get("id");
                        ids = Integer.parseInt(couserTmp!=null?couserTmp:"0");
                    }catch (Exception e){
                        ids = 0;
                    }
                    try {
                        String tmep = (String) map.get("aid");
                        courseId = Integer.parseInt(tmep!=null?tmep:"0");
                    }catch (Exception e){
                        courseId = 0;
                    }
                    VideoDetailActivity.comeIn(context,ids,courseId);
                    break;
                case "noteDetail":
                case "nativeNoteDetail":
                    String note_id = (String) map.get("id");
                    long note_id_sql = 0;
                    try {
                        note_id_sql = Long.parseLong(note_id!=null?note_id:"0");
                    }catch (Exception e){
                        note_id_sql = 0;
                    }
                    // The note page opens only for a positive id. A missing, zero, negative or
                    // non-numeric id does nothing.
                    if(note_id_sql>0){
                        NoteDetailActivity.comeIn(context,note_id_sql);
                    }
                    break;
                case "addNote":
                    // Serializes every query parameter into one JSON object with the Gson instance
                    // from GsonFaultCreator and hands it to the note editor whenever that text is
                    // not empty.
                    String url_map = GsonFaultCreator.createFaultGsonObject().create().toJson(map);
                    if(!StrOperationUtil.isEmpty(url_map)){
                        NoteEditActivity.addNewNote(context,url_map);
                    }
                    break;
                case "userPreference":
                    // The job-info page needs a signed-in user; otherwise the login flow opens
                    // instead.
                    if(BaseFunction.isLogin(context)){
                        UserJobInfoSetActivity.Companion.comeIn(context, false);
                    }else{
                        new LoginJumpHelper().openLogin();
                    }
                    break;
                case "infoQList":
                    InfoQMainActivity.comeIn(context);
                    break;
                case "openCourseArticleDetail":
                    long open_course_aid = 0;
                    long open_course_sku = 0;
                    // Both values are parsed in one try, sku first. A bad sku leaves both at 0,
                    // while sku=7&aid=x gives sku 7 and aid 0. The page opens in every case, with
                    // the poster flag set only by source=app_share.
                    try {
                        String sku_str = (String) map.get("sku");
                        open_course_sku = Long.parseLong(Objects.requireNonNull(sku_str));
                        String aid_str = (String) map.get("aid");
                        open_course_aid = Long.parseLong(Objects.requireNonNull(aid_str));
                    }catch (Exception e){
                        open_course_aid = 0;
                    }
                    OcVideoDetailActivity.comeIn(context, open_course_sku, open_course_aid, (map.containsKey("source") && TextUtils.equals("app_share",(String) map.get("source"))));
                    break;
                case "articleInfoQ":
                    // Opens only when the url key is present and its value is not empty.
                    if(map.containsKey("url")){
                        String articleUrl = (String) map.get("url");
                        if(!StrOperationUtil.isEmpty(articleUrl)){
                            InfoQArticleDetailActivity.comeIn(context, articleUrl);
                        }
                    }
                    break;
                case "openCourseVideoInfo":
                    long occourseSku = 0;
                    int hadSub = 0;
                    // Follows the same order as above: if sku fails, hadSub is never read and
                    // stays 0. Only hadSub equal to 1 opens the page as subscribed.
                    try {
                        String occourseSkuStr = (String) map.get("sku");
                        occourseSku = Long.parseLong(Objects.requireNonNull(occourseSkuStr));
                        String hadSubStr = (String) map.get("hadSub");
                        hadSub = Integer.parseInt(Objects.requireNonNull(hadSubStr));
                    }catch (Exception e){
                        hadSub = 0;
                    }
                    OcOneVidDetailActivity.comeIn(context, occourseSku, hadSub == 1);
                    break;
                case "openCoursePlusVideoDetail":
                    long mod_opencourse_sku = 0;
                    long mod_opencourse_aid = 0;
                    try {
                        String sku_str = (String) map.get("sku");
                        mod_opencourse_sku = Long.parseLong(Objects.requireNonNull(sku_str));
                        String aid_str = (String) map.get("aid");
                        mod_opencourse_aid = Long.parseLong(Objects.requireNonNull(aid_str));
                    }catch (Exception e){
                        mod_opencourse_aid = 0;
                    }
                    // aid is parsed as a long and then narrowed with an int cast, so values beyond
                    // the int range wrap.
                    OcPlusVideoDetailActivity.comeIn(context, mod_opencourse_sku, (int) mod_opencourse_aid);
                    break;
                case "openCourseDetail":
                case "openCoursePlusVideoIntro":
                    long sku_str = 0;
                    int o_id = 0 ;
                    // type defaults to p29 when it is missing or empty. Parsing runs sku, then
                    // type, then hadSub. A bad sku stops before type is read, so oType keeps the
                    // default even when a type is given. A missing hadSub after a good sku keeps
                    // the given type with subscribed false.
                    String oType = "p29";
                    try {
                        String sku_str_sql = (String) map.get("sku");
                        sku_str = Long.parseLong(Objects.requireNonNull(sku_str_sql));
                        String idStr = (String) map.get("type");
                        if(!StrOperationUtil.isEmpty(idStr)){
                            oType = idStr;
                        }
                        String hadSubStrA = (String) map.get("hadSub");
                        o_id = Integer.parseInt(Objects.requireNonNull(hadSubStrA));
                    }catch (Exception e){
                        o_id = 0;
                    }
                    OcIntroActivity.comeIn(context, sku_str, oType, o_id == 1,
                            map.containsKey("source") && TextUtils.equals("app_share",
                                    (String) map.get("source")));
                    break;
                case "mactalkList":
                    MacTalkActivity.comeIn(context);
                    break;
                case "qconPlusVideo":
                    long qcplus_lid = 0;
                    // The poster flag is computed before parsing, so it holds even when the sku
                    // turns out to be invalid.
                    boolean qcon_from_poster = map.containsKey("source") && TextUtils.equals("app_share",(String) map.get("source"));
                    try {
                        String mlid = (String) map.get("sku");
                        // A missing sku becomes -1 and a non-numeric sku leaves 0. Both fail the
                        // positive check below, and the call returns without opening a page.
                        qcplus_lid = Long.parseLong(mlid !=null?mlid:"-1");
                    }catch (Exception e){
                    }
                    if(qcplus_lid<=0){
                        return;
                    }
                    QConVideoDetailActivity.comeIn(context, qcplus_lid, qcon_from_poster);
                    break;
                case "horde":
                    if (AppFunction.isOpenTribeSwitch(context)) {//部落未开放则不做任何反应
                        TribeMainActivity.comeIn(context);
                    }
                    break;
                case "hordeInfoCenter":
                    String userId = (String) map.get("userId");
                    // The user center needs a userId; a missing or empty one returns silently.
                    if (StrOperationUtil.isEmpty(userId)) return;
                    UserCenterActivity.comeIn(context, userId);
                    break;
                //部落频道列表
                case "hordeChannelList":
                    ChannelListActivity.comeIn(context);
                    break;
                //部落频道详情
                case "hordeChannelDetail":
                    int channelId;
                    try {
                        String idStr = (String) map.get("channelId");
                        // A missing or non-numeric channelId falls back to 0, and the channel page
                        // still opens.
                        channelId = Integer.parseInt(idStr != null ? idStr : "0");
                    }catch (Exception e){
                        channelId = 0;
                    }
                    ChannelDetailActivity.comeIn(context, channelId);
                    break;
                case "hordeFollowList":
                    int tabVar = 0;
                    String uCode = "";
                    // uCode is read after the tab is parsed. A non-numeric tab skips it, so the
                    // list opens at tab 0 with an empty ucode. A valid tab with no ucode passes
                    // null.
                    try {
                        String tabStr = (String) map.get("tab");
                        tabVar = Integer.parseInt(tabStr != null ? tabStr : "0");
                        uCode = (String) map.get("ucode");
                    } catch (Exception e){
                        tabVar = 0;
                    }
                    FollowListActivity.comeIn(context, tabVar, uCode);
                    break;
                //部落举报
                case "hordeComplain":
                    // type and cId are passed to the complaint page unchecked and may be null.
                    String type1 = (String) map.get("type");
                    String cId = (String) map.get("cId");
                    ComplaintActivity.comeIn(context, type1, cId);
                    break;
                //部落帖子详情
                case "hordePostDetail":
                    // A url parameter takes precedence. Otherwise the detail address is built from
                    // postId and a numeric tab that defaults to 0. A non-numeric tab throws before
                    // detailUrl is assigned, so it stays empty and the check below returns.
                    String detailUrl = (String) map.get("url");
                    if (StrOperationUtil.isEmpty(detailUrl)) {
                        String postId = (String) map.get("postId");
                        try {
                            String tabStr = (String) map.get("tab");
                            detailUrl = "https://horde.example/message/detail/" + postId + "?tab=" +
                                    Integer.parseInt(tabStr != null ? tabStr : "0");
                        } catch (Exception e) {
                        }
                    }
                    if (StrOperationUtil.isEmpty(detailUrl)) return;
                    HordePostDetailActivity.comeIn(context, detailUrl);
                    break;
                case "qconpCollection":
                    int qconpTopicId;
                    try{
                        String topiIdStr = (String) map.get("topicId");
                        // A missing topicId becomes -1 and a non-numeric one becomes 0. Only
                        // positive ids open the intro page, always with 0 as the second argument.
                        qconpTopicId = Integer.parseInt(topiIdStr != null ? topiIdStr : "-1");
                    }catch (Exception e){
                        qconpTopicId = 0;
                    }
                    if(qconpTopicId<=0){
                        return;
                    }
                    QconIntroActivity.comeIn(context,qconpTopicId, 0);
                    break;
                case "systemMessage"://系统消息
                    String title5 = (String) map.get("senderName");
                    // The list is given the tribe_new_msg string and senderId, which is 0 when
                    // missing or bad. Sender id 22 gets the content background colour and every
                    // other id gets the app background.
                    String emptyMsg5 = context.getString(R.string.tribe_new_msg);
                    long senderId;
                    try {
                        String senderIdStr = (String) map.get("senderId");
                        senderId = Long.parseLong(senderIdStr != null ? senderIdStr : "0");
                    }catch (Exception e){
                        senderId = 0;
                    }
                    MessageListActivity.comeIn(context,emptyMsg5, senderId, senderId==22?ResUtil.getResColor(BaseApplication.getContext(), R.color.c_app_content_bg):ResUtil.getResColor(BaseApplication.getContext(), R.color.c_app_bg));
                    break;
                case "dailyExplore":
                    // Re-enters with classroom?tab=1, which in turn routes to LECTURE_ALL_TYPE
                    // with 3 appended.
                    rootPresenterActivity(context,"time://classroom?tab=1");
                    break;
                case "dailyCollection"://每日一课专题
                    int collectionId = 0;
                    try{
                        // A missing or bad collectionId opens the topic detail with 0.
                        String collectionIdStr = (String) map.get("collectionId");
                        collectionId = Integer.parseInt(collectionIdStr != null ? collectionIdStr : "0");
                    }catch (Exception e){
                        collectionId = 0;
                    }
                    dailyLessonCollection(context, collectionId);
                    break;
                case "dailySingle"://每日一课视频
                    // The raw parameter map is passed on, and dailyLessonSingleVideo does its own
                    // parsing.
                    dailyLessonSingleVideo(context, map);
                    break;
                case "dailyMine"://我的每日一课
                    // dailyMine and dailyVip lead to helpers that both call openPVip with 0 and
                    // false, so the two links behave the same.
                    myDailyLession(context);
                    break;
                case "dailyVip":
                    dailyLessonVIP(context);
                    break;
                case "classification":
                    String ptype = "c";
                    try{
                        // The classification page gets "c" when ptype is missing or empty; any
                        // other value is passed as given.
                        ptype = (String) map.get("ptype");
                    }catch (Exception e){
                    }
                    DailyClassificationActivity.comeIn(context, StrOperationUtil.isEmpty(ptype)?"c":ptype);
                    break;
                case "miniProgram"://跳转小程序
                    // Only one of the three values is taken from the link, in the order path,
                    // userName, miniProgramType. When path is present, the other two keep their
                    // defaults even if given, so path=a&userName=b uses path a with the default
                    // user name. A bad type falls back to 0.
                    boolean hasUrl = map.containsKey("path");
                    String path = "";
                    String userName = "YOUR_MINI_PROGRAM_ID";
                    int miniProgramType = 0;
                    if (hasUrl) {
                        path = (String) map.get("path");
                    } else {
                        boolean hasUserName = map.containsKey("userName");
                        if (hasUserName) {
                            userName = (String) map.get("userName");
                        } else {
                            boolean hasProgramType = map.containsKey("miniProgramType");
                            if (hasProgramType) {
                                try {
                                    miniProgramType = Integer.parseInt((String) map.get("miniProgramType"));
                                }catch (Exception e){
                                    miniProgramType = 0;
                                }
                            }
                        }
                    }
                    new AppointHelper(context).jump2Mini(path, userName, miniProgramType);
                    break;
                case "sign":
                    // Opens a fixed clock-in page with an empty title, false and 3.
                    String js_url = "https://app.example/hybrid/activity/clock-in";
                    BaseParentDWebViewTitleActivity.comeIn(context,js_url,"",false,3);
                    break;
                case "recharge":
                    AccountActivity.comeIn(context);
                    break;
                case "checkinList":
                    PunchGroupActivity.comeIn(context);
                    break;
                case "openYearVip":
                    AppFunction.openYearVip(context, false);
                    break;
                case "dashboard":
                    gotoMain(context, 4);
                    break;
                case "settings":
                    SettingsActivity.comeIn(context);
                    break;
                case "feedback":
                    FeedbackActivity.comeIn();
                    break;
                case "security":
                    AccountSafeActivity.comeIn(context);
                    break;
                case "accountDestroy":
                    // Builds a check result with is_delete set to true and passes it as JSON text,
                    // the form AccountDestroyActivity.comeIn takes here.
                    AccountCancelCheckResult result = new AccountCancelCheckResult();
                    result.setIs_delete(true);
                    AccountDestroyActivity.comeIn(context, GsonFaultCreator.createFaultGsonObject().create().toJson(result));
                    break;
                case "accountDestroyVerify":
                    CPPHCheckActivity.comeIn(context, "account_cancel");
                    break;
                case "profileModify":
                case "profile":
                    PersonalInformationActivity.comeIn(context);
                    break;
                case "nicknameInit":
                    String nickName = (String) map.get("nickname");
                    // The editor opens only when the nickname key has a value. An empty string
                    // still opens it, with 0 as the first argument.
                    if (nickName == null) {
                        return;
                    }
                    Objects.requireNonNull(nickName);
                    NickNameEditActivity.comeIn(context,0,nickName);
                    break;
                case "couponHistory":
                case "myCouponList":
                    CouponActivity.comeIn(context);
                    break;
                case "inviteFriend":
                    // balanceKey stays null when giftType is absent or not an int, so the invite
                    // page receives null and not 0 in those cases.
                    Integer balanceKey = null;
                    try {
                        String balanceKeyStr = (String) map.get("giftType");
                        if (balanceKeyStr != null) {
                            balanceKey = Integer.parseInt(balanceKeyStr);
                        }
                    }catch (Exception e){

                    }
                    InviteUserActivity.comeIn(context,balanceKey);
                    break;
                case "pushSetting":
                    MessageSettingActivity.comeIn(context);
                    break;
                case "productCommentDetail":
                    PrdLeaveMsgListActivity.simpleComeIn(context, (String) map.get("id"), (String)map.get("type"), (String)map.get("title"));
                    break;
                case "playDownloadSetting":
                    StatusWifiSetActivity.comeIn(context);
                    break;
                case "myGroupbuy":
                    // Signed-out users are sent to login and the group-buy page is not opened.
                    if(!BaseFunction.isLogin(context)){
                        new LoginJumpHelper().openLogin();
                        return;
                    }
                    String my_gp_url = "https://app.example/mygroupbuy";
                    BaseParentDWebViewTitleActivity.comeIn(context,my_gp_url, ResourceExtensionKt.getString(R.string.mine_group_buy_title),false,0);
                    break;
                case "groupbuyInfo":
                    // groupbuyCode takes precedence over code. When both are empty the call
                    // returns. This detail page is started without the caller's context.
                    String groupCode = (String) map.get("groupbuyCode");
                    String groupCodeC = (String) map.get("code");
                    if(StrOperationUtil.isEmpty(groupCode)&&StrOperationUtil.isEmpty(groupCodeC)){
                        return;
                    }else {
                        groupCode = StrOperationUtil.isEmpty(groupCode)?groupCodeC:groupCode;
                    }
                    GroupBuyDetailActivity.groupBuyDetailComeIn(groupCode);
                    break;
                case "defaultPostalAddressSetup":
                    DeliveryAddressEditActivity.comeIn(context);
                    break;
                case "learningRecord":
                    String learn_url = "https://app.example/hybrid/app/learning-record";
                    BaseParentDWebViewTitleActivity.comeIn(context, learn_url, "学习统计", false, 0);
                    break;
                case "editUserDescription":
                    // The description is passed through as given and may be null.
                    String description = (String) map.get("description");
                    DescriptionActivity.comeIn(context,description);
                    break;
                case "shareHordePublish":
                    String shareHordePublishId = (String) map.get("shareData");
                    break;
                case "live":
                    long youZanId = 0;
                    int productType = 0;
                    // liveId is parsed first and shareId second, each null read as 0. A failure
                    // keeps any value already parsed and 0 for the rest, and the player opens
                    // regardless.
                    try {
                        String liveIdStr = (String) map.get("liveId");
                        youZanId = Long.parseLong(liveIdStr == null ? "0" : liveIdStr);
                        String shareIdStr = (String) map.get("shareId");
                        productType = Integer.parseInt(shareIdStr != null ? shareIdStr : "0");
                    }catch (Exception e){
                    }
                    GkLivePlayActivity.comeIn(context, youZanId, productType);
                    break;
                case "liveReplay":
                    int replayId = 0;
                    long replaySku = 0;
                    int replayAid = 0;
                    try {
                        // Parsing runs sku, aid, id with no null guards, so a missing value throws
                        // at its step. For example, sku=5 alone gives sku 5, aid 0 and id 0. The
                        // replay page opens with whatever was parsed.
                        String replaySkuStr = (String) map.get("sku");
                        String replayAidStr = (String) map.get("aid");
                        String replayIdStr = (String) map.get("id");
                        replaySku = Long.parseLong(replaySkuStr);
                        replayAid = Integer.parseInt(replayAidStr);
                        replayId = Integer.parseInt(replayIdStr);
                    }catch (Exception e){
                        replayId = 0;
                    }
                    LiveReplayDetailActivity.comeIn(context, replayId, replaySku, replayAid);
                    break;
                case "mall":
                    // The url parameter, possibly null, goes straight to jumpYouzan.
                    jumpYouzan(context,(String)map.get("url"));
                    break;
                case "study":
                    gotoMain(context, 3);
                    break;
                case "studyLearning":
                    int index = 0;
                    try {
                        String indexStr = (String) map.get("index");
                        // A missing or bad index opens the learning page at 0.
                        index = Integer.parseInt(indexStr!=null?indexStr:"0");
                    }catch (Exception e){
                    }
                    StudyLearningActivity.comeIn(context, index);
                    break;
                case "studyRankLandingPage":
                    StudyRankLandingPageActivity.comeIn(context);
                    break;
                case "faq":
                    HelpAndFeedbackActivity.comeIn(context);
                    break;
                case "about":
                    String about_url = "http://static.example/static/time/hybrid/about.html";
                    BaseParentDWebViewTitleActivity.comeIn(context, about_url,ResourceExtensionKt.getString(R.string.setting_item_about),false,0);
                    break;
                case "showShareCommentCard":
                    // shareComment is passed with a fixed poster page address and an empty last
                    // argument; it may be null.
                    String shareComment = (String) map.get("shareComment");
                    SharePosterActivity.comeIn(context, shareComment, "https://app.example/poster/article", "");
                    break;
                case "courseChannel":
                    int channerIdC;
                    try {
                        // Unlike most ids here, a missing or bad channel id falls back to -1, not
                        // 0, and the channel page still opens.
                        String channede_link = (String) map.get("id");
                        channerIdC = Integer.parseInt(channede_link!=null?channede_link:"-1");
                    }catch (Exception e){
                        channerIdC = -1;
                    }
                    ColumnChannelActivity.comeIn(context,channerIdC);
                    break;
                case "commentDetail":
                case "discussionDetail":
                    String m_target_id = (String) map.get("targetId");
                    String m_title = (String) map.get("title");
                    String m_url = (String) map.get("url");
                    // An empty title or url is replaced with a fixed default. targetId is passed
                    // through unchecked.
                    m_title = TextUtils.isEmpty(m_title)?"留言详情":m_title;
                    m_url = TextUtils.isEmpty(m_url)?"https://app.example/discuss/detail":m_url;
                    MessageDetailsActivity.comeIn(context, m_target_id, m_title, m_url);
                    break;
                case "newComment":
                case "showCommentBox":
                    String articleId = (String) map.get("id");
                    String type2 = (String) map.get("type");
                    int articleIdtmp = 0;
                    try {
                        // A missing or non-numeric id becomes 0, and type is passed through as
                        // given.
                        articleIdtmp = Integer.parseInt(articleId);
                    }catch (Exception e){
                        articleIdtmp = 0;
                    }
                    InputOpenHelper.openCommentStoreActivity(context,articleIdtmp,type2);
                    break;
                case "topicDetail":
                    String tripleTdId = (String) map.get("topicId");
                    String tripleTitle = (String) map.get("topicName");
                    if(StrOperationUtil.isEmpty(tripleTdId)){
                        return;
                    }
                    // Relies on AtyManager's activity tracking: curAty is the page on top when the
                    // link fires, and preAty is the one below it. Without a topic name only the id
                    // is handed to the publish page; with a name, both are handed over.
                    AtyManager atyManager = AtyManager.getInstance();
                    Activity curAty = atyManager.currentActivity();
                    Activity preAty = atyManager.preActivity();
                    // opened from the publish page: close this page and add the topic to the post being written
                    if(preAty instanceof PublishActivity){
                        curAty.finish();
                        if(StrOperationUtil.isEmpty(tripleTitle)){
                            ((PublishActivity) preAty).addNewTopicById(tripleTdId);
                        }else {
                            ((PublishActivity) preAty).addNewTopicSimple(tripleTdId,tripleTitle);
                        }
                    }else {
                        TopicCommentActivity.comeIn(context, tripleTdId);
                    }
                    break;
                case "coursePage": {
                    // Starts the main page on class_room_tag 0 and then passes the whole parameter
                    // map to LectureChildFragment through its static setOpts, where the lecture
                    // page can read it.
                    Intent coursePageIntent = new Intent(context, MainActivity.class);
                    coursePageIntent.putExtra("class_room_tag", 0);
                    ModuleStartActivityUtil.startActivity(context, coursePageIntent);
                    LectureChildFragment.setOpts(map);
                    break;
                }
                case "choice": {
                    Intent choiceIntent = new Intent(context, MainActivity.class);
                    // Same launch as coursePage but with class_room_tag 6 and no options handed
                    // on.
                    choiceIntent.putExtra("class_room_tag", 6);
                    ModuleStartActivityUtil.startActivity(context, choiceIntent);
                    break;
                }
                case "explore":
                    gotoMain(context, 0);
                    break;
                case "nave":
                    gotoMain(context, 2);
                    break;
                case "flameDetailList": {
                    long flameId = 0;
                    try {
                        // A missing or bad id opens the fire detail list with 0.
                        flameId = Long.parseLong((String) map.get("id"));
                    } catch (Exception e) {
                    }
                    QualifyingFireDetailListActivity.comeIn(context, flameId);
                    break;
                }
                case "universityDetail": {
                    long universitySku = 0;
                    int universityStatus = 0;
                    // sku is parsed before status. A bad sku leaves status at 0, and a missing
                    // value counts as "0". The poster flag depends only on source=app_share.
                    try {
                        String universitySkuStr = (String) map.get("sku");
                        String universityStatusStr = (String) map.get("university_status");
                        universitySku = Long.parseLong(universitySkuStr == null ? "0" : universitySkuStr);
                        universityStatus = Integer.parseInt(universityStatusStr != null ? universityStatusStr : "0");
                    } catch (Exception e) {
                    }
                    UniversityIntroActivity.comeIn(context, universitySku, universityStatus,
                            map.containsKey("source") && TextUtils.equals("app_share", (String) map.get("source")));
                    break;
                }
                case "universityVideo": {
                    long uVideoSku = 0;
                    int uVideoAid = 0;
                    int uVideoStatus = 0;
                    // sku, aid and status are parsed in order, each null read as "0". The first
                    // failure leaves that value and the later ones at 0. The third argument is
                    // always true.
                    try {
                        String uVideoSkuStr = (String) map.get("sku");
                        String uVideoAidStr = (String) map.get("aid");
                        String uVideoStatusStr = (String) map.get("university_status");
                        uVideoSku = Long.parseLong(uVideoSkuStr == null ? "0" : uVideoSkuStr);
                        uVideoAid = Integer.parseInt(uVideoAidStr == null ? "0" : uVideoAidStr);
                        uVideoStatus = Integer.parseInt(uVideoStatusStr != null ? uVideoStatusStr : "0");
                    } catch (Exception e) {
                    }
                    UVideoDetailActivity.comeIn(context, uVideoSku, uVideoAid, true, uVideoStatus);
                    break;
                }
                case "search":
                    // The search page always opens with empty text and false; no parameters are
                    // read.
                    SearchActivity.comeIn(context, "", Boolean.FALSE, "", "", "");
                    break;
                case "payment":
                    // payInfo is passed as a raw string, possibly null, to PayUtils.
                    PayUtils.INSTANCE.payForRouter(context, (String) map.get("payInfo"));
                    break;
                case "openPVip": {
                    long trackSku = 0;
                    try {
                        // A missing or bad track_sku becomes 0, the same value qconpCard passes.
                        trackSku = Long.parseLong((String) map.get("track_sku"));
                    } catch (Exception e) {
                    }
                    AppFunction.openPVip(context, trackSku, false);
                    break;
                }
                case "qconpCard":
                    AppFunction.openPVip(context, 0L, false);
                    break;
                case "aiBot":
                    // The copy constructor builds a new HashMap from the raw parameter map, so the
                    // AI tip gets its own map and not the parser's instance.
                    AppFunction.openAiTip(context, true, new HashMap<String, String>(map));
                    break;
                case "nativeWebView": {
                    // Each optional flag is parsed only when its key is present, with its own
                    // fallback: hiddenRightAudioItem, canHiddenNavigationBarBackgroundView and
                    // showDefaultShareItem default to 0, and isAllowJumpUrl defaults to 1. For
                    // example, hiddenRightAudioItem=1&showDefaultShareItem=1 gives false for
                    // audio, 0 for the nav flag, true for jumps and true for share.
                    String webUrl = (String) map.get("url");
                    String webTitle = "";
                    if (map.containsKey("title")) {
                        webTitle = (String) map.get("title");
                    }
                    int hiddenAudio = 0;
                    if (map.containsKey("hiddenRightAudioItem")) {
                        try {
                            String hiddenAudioStr = (String) map.get("hiddenRightAudioItem");
                            hiddenAudio = Integer.parseInt(hiddenAudioStr == null ? "0" : hiddenAudioStr);
                        } catch (Exception e) {
                            hiddenAudio = 0;
                        }
                    }
                    int hiddenNavBg = 0;
                    if (map.containsKey("canHiddenNavigationBarBackgroundView")) {
                        try {
                            String hiddenNavBgStr = (String) map.get("canHiddenNavigationBarBackgroundView");
                            hiddenNavBg = Integer.parseInt(hiddenNavBgStr == null ? "0" : hiddenNavBgStr);
                        } catch (Exception e) {
                            hiddenNavBg = 0;
                        }
                    }
                    int showShare = 0;
                    if (map.containsKey("showDefaultShareItem")) {
                        try {
                            String showShareStr = (String) map.get("showDefaultShareItem");
                            showShare = Integer.parseInt(showShareStr != null ? showShareStr : "0");
                        } catch (Exception e) {
                            showShare = 0;
                        }
                    }
                    int allowJump = 1;
                    if (map.containsKey("isAllowJumpUrl")) {
                        try {
                            String allowJumpStr = (String) map.get("isAllowJumpUrl");
                            allowJump = Integer.parseInt(allowJumpStr != null ? allowJumpStr : "1");
                        } catch (Exception e) {
                            allowJump = 1;
                        }
                    }
                    // Audio is shown when hiddenAudio is 0. hiddenNavBg is passed as the raw int,
                    // while allowJump and showShare become booleans only when they equal 1.
                    BaseParentDWebViewTitleActivity.comeIn(context, webUrl, webTitle, hiddenAudio == 0, hiddenNavBg,
                            allowJump == 1, showShare == 1);
                    break;
                }
                case "audioPlayer":
                    // The context is cast to Activity, so this host works only when it is routed
                    // from an activity context; any other context makes the cast throw.
                    AudioPlayActivity.comeIn((Activity) context, false);
                    break;
                case "webview": {
                    String webviewUrl = (String) map.get("url");
                    if (!StrOperationUtil.isEmpty(webviewUrl)) {
                        // Addresses under this prefix are re-routed to nativeWebView, which opens
                        // them with the full set of nativeWebView options instead of the plain web
                        // page.
                        if (webviewUrl.startsWith("https://u.example")) {
                            rootPresenterActivity(context, "time://nativeWebView?url=" + webviewUrl);
                            return;
                        }
                        // column article links are opened in the native article page
                        Matcher articleMatcher = Pattern.compile("https?://app.example/column/article/[0-9]+")
                                .matcher(webviewUrl);
                        if (articleMatcher.find()) {
                            Matcher idMatcher = Pattern.compile("[0-9]+").matcher(articleMatcher.group());
                            if (idMatcher.find()) {
                                rootPresenterActivity(context, "time://article?id=" + idMatcher.group());
                            }
                            return;
                        }
                        // Any other non-empty address opens in the web page with default settings;
                        // an empty one falls through and does nothing.
                        BaseParentDWebViewTitleActivity.comeIn(context, webviewUrl);
                    }
                    break;
                }
                case "studyPathDetails": {
                    String pathDetailsUrl = (String) map.get("url");
                    // The url is passed as given, possibly null, with an empty title, true and 1.
                    BaseParentDWebViewTitleActivity.comeIn(context, pathDetailsUrl, "", true, 1);
                    break;
                }
                case "newsList":
                    NewsListActivity.comeIn(context);
                    break;
                case "articleCommentList": {
                    int commentArticleId = 0;
                    try {
                        String commentArticleIdStr = (String) map.get("id");
                        // requireNonNull turns a missing id into an exception, which the catch
                        // turns into 0, and the comment list opens for 0.
                        Objects.requireNonNull(commentArticleIdStr);
                        commentArticleId = Integer.parseInt(commentArticleIdStr);
                    } catch (Exception e) {
                    }
                    NiceCommentActivity.Companion.comeIn(context, commentArticleId);
                    break;
                }
                case "productNoteList": {
                    String noteSkuStr = (String) map.get("sku");
                    String noteListTitle = (String) map.get("title");
                    long noteSku = 0;
                    try {
                        noteSku = Long.parseLong(noteSkuStr != null ? noteSkuStr : "0");
                    } catch (Exception e) {
                    }
                    // The note list opens only for a positive sku. A missing, zero or bad sku does
                    // nothing.
                    if (noteSku > 0) {
                        NoteListActivity.ComeIn(context, noteListTitle, noteSku);
                    }
                    break;
                }
                case "allLives": {
                    int defaultTab = 0;
                    try {
                        // A missing or bad defaultTab opens the live list at tab 0.
                        defaultTab = Integer.parseInt((String) map.get("defaultTab"));
                    } catch (Exception e) {
                    }
                    LiveListActivity.comeIn(context, defaultTab);
                    break;
                }
                case "notesList":
                    // Opens a fixed note page with a fixed title; no parameters are read.
                    H5NoteListActivity.comeIn(context, "https://app.example/note/all/v2", "我的笔记");
                    break;

            }
        }
    }
    /**
     * Starts the mall activity with the url extra exactly as received, null included.
     */
    private static void jumpYouzan(Context context,String url) {
        Intent intent = new Intent(context, YouzanActivity.class);
        intent.putExtra("url", url);
        ModuleStartActivityUtil.startActivity(context,intent);
    }
    /**
     * Thin wrapper that opens the daily topic detail for the already-parsed collection id.
     */
    private static void dailyLessonCollection(Context context, int collectionId) {
        DailyTopicDetailActivity.comeIn(context, collectionId);
    }

    /**
     * A null map does nothing. source=app_share sets the poster flag, and a missing or bad sku
     * opens the video page with 0.
     */
    private static void dailyLessonSingleVideo(Context context, Map<String, String> map) {
        if(map!=null){
            boolean form_poster = map.containsKey("source") && TextUtils.equals("app_share",map.get("source"));
            long sku = 0;
            try {
                String skuStr = map.get("sku");
                sku = Long.parseLong(skuStr!=null?skuStr:"0");
            }catch (Exception e){
                sku = 0;
            }
            DailyLessonVideoDetailActivity.comeIn(context,sku,form_poster);
        }
    }
    /**
     * Has the same body as myDailyLession: both open the P vip page with 0 and false.
     */
    private static void dailyLessonVIP(Context context) {
        AppFunction.openPVip(context, 0,false);

    }
    private static void myDailyLession(Context context) {
        AppFunction.openPVip(context, 0,false);
    }

    /**
     * Reads the asset text and parses it as a String-to-String map. routerMap is replaced only
     * when parsing returns, so an empty asset or a parse error leaves the previous value. Because
     * the method is public, it can also be called ahead of the first route to load the table.
     */
    public static void initRouterMap(Context context) {
        String jsonMap = getJsonMap(context);
        if(StrOperationUtil.isEmpty(jsonMap)){
            return;
        }
        HashMap<String,String> buffer = null;
        try{
            Type type = new TypeToken<HashMap<String,String>>(){}.getType();
            Gson gson = GsonFaultCreator.createFaultGsonObject().create();
            // The parser comes from GsonFaultCreator, the same builder used for serializing
            // parameters elsewhere in this class, and the TypeToken fixes the target as
            // HashMap<String,String>.
            buffer = gson.fromJson(jsonMap,type);
            routerMap = buffer;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static String jsUrlFromRouterUrl(Context context, String url) {
        if(StrOperationUtil.isEmpty(url)){
            return "";
        }
        if(CollectionUtil.isEmpty(routerMap)){
            initRouterMap(context);
        }
        if(CollectionUtil.isEmpty(routerMap)){
            return "";
        }
        Uri uri = Uri.parse(url);
        String host = uri.getAuthority();
        String scheme = uri.getScheme();
        if(StrOperationUtil.isEmpty(host)||!routerMap.containsKey(host)){
            return "";
        }
        String jsUrl = routerMap.get(host);
        if(StrOperationUtil.isEmpty(jsUrl)){
            return "";
        }
        if("native".equals(jsUrl)){
            return "";
        }
        jsUrl = url.replace(scheme+"://"+host,jsUrl);
        return jsUrl;
    }

    /**
     * Reads appRoute.json from assets line by line and joins the lines without separators, which
     * is harmless for JSON whose line breaks fall between tokens. On a read error it returns what
     * was gathered so far, or "" if the asset could not be opened.
     */
    private static String getJsonMap(Context context){
        String jsonMap = "";
        BufferedReader buf = null;
        try {
            InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open("appRoute.json"));
            buf = new BufferedReader(inputReader);
            String line = "";
            while ((line = buf.readLine()) != null) {
                jsonMap += line;
            }
        }catch (Exception e){
            e.printStackTrace();
            return jsonMap;
        }finally {
            // buf is null only when opening the asset or building the reader failed. Otherwise
            // closing the BufferedReader also closes the wrapped stream, on both the normal and
            // the error path.
            if (buf != null) {
                try {
                    buf.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return jsonMap;
    }

}
