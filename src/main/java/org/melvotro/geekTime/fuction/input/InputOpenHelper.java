/*
 * Static entry points that turn a request, often a JSON payload from the web bridge, into a
 * parameter map and pass it to openInputActivity. That method applies its gates in order:
 * verification (skipped only for the article feedback URL), then a one-second repeat guard, then
 * login. It then stores the bridge completion handler in AbsInputActivity.mHandler, picks the
 * input activity class from the URL string, and starts it with the URL and map as extras. The
 * click time and the handler are static and shared by every caller.
 */
package org.melvotro.geekTime.fuction.input;

import android.content.Context;
import android.content.Intent;

import com.core.app.BaseFunction;
import com.core.log.PrintLog;
import com.core.util.JsonUtils;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.StrOperationUtil;

import java.util.HashMap;

import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTimeKtx.funtion.verify.VerifyHelper;

import wendu.dsbridge.CompletionHandler;

public class InputOpenHelper {

    /**
     * Epoch milliseconds of the last launch that passed verification and the repeat guard, shared
     * by all entry points.
     */
    private static long LAST_CLICK_TIME = 0;

    public static void openInfoQArticleInputHelper(Context context, Object responseData, int from) {
        if (responseData != null) {
            String msgJson = responseData.toString();
            PrintLog.i("InputOpenHelper", "openInfoQArticleInputHelper() msgJson=" + msgJson);
            HashMap<String, Object> param = JsonUtils.getMap(msgJson);
            if (param != null) {
                // from lets the opened screen pick which Rx event its submit posts; a null payload
                // or null map opens nothing.
                param.put("from", from);
                openInputActivity(context, "info_or_xie", param, null);
            }
        }
    }

    public static void dsApiAddDiscussion(Context context, Object responseData, CompletionHandler<String> handler) {
        if (responseData != null) {
            String msgJson = responseData.toString();
            PrintLog.i("InputOpenHelper", "dsApiAddDiscussion() msgJson=" + msgJson);
            HashMap<String, Object> param = JsonUtils.getMap(msgJson);
            if (param != null) {
                // The branch is chosen by key presence in priority order: tribe_type, then url,
                // then type. A payload with none of these keys opens nothing.
                if (param.containsKey("tribe_type")) {
                    openInputActivity(context, "https://community.example/serv/v1/comment/add", param, handler);
                } else if (param.containsKey("url")) {
                    String url = (String) param.get("url");
                    param.remove("url");
                    // A String parent_id is converted to an int. For example, "12" becomes 12; "x"
                    // fails to parse, so the remove is skipped and the put overwrites the value
                    // with 0. Non-String values are left as they are.
                    if (param.containsKey("parent_id")) {
                        Object obID = param.get("parent_id");
                        if (obID instanceof String) {
                            int id = 0;
                            try {
                                id = Integer.parseInt((String) obID);
                                param.remove("parent_id");
                            } catch (Exception e) {

                            }
                            param.put("parent_id", id);
                        }
                    }
                    openInputActivity(context, url, param, handler);
                } else if (param.containsKey("type")) {
                    // In this branch the type value itself is the route key passed as url, for
                    // example "simple" or "replyToTarget"; a non-String or empty type opens
                    // nothing.
                    if (!(param.get("type") instanceof String)) {
                        return;
                    }
                    String url = (String) param.get("type");
                    if (StrOperationUtil.isEmpty(url)) {
                        return;
                    }
                    // sendBtnTitle falls back to 发布 when it is missing, null or the empty string.
                    if (param.containsKey("sendBtnTitle")) {
                        Object obj = param.get("sendBtnTitle");
                        if (obj == null) {
                            param.put("sendBtnTitle", "发布");
                        } else if (obj.toString().equals("")) {
                            param.put("sendBtnTitle", "发布");
                        }
                    } else {
                        param.put("sendBtnTitle", "发布");
                    }
                    openInputActivity(context, url, param, handler);
                }
            }
        }
    }

    public static void openCommentStoreActivity(Context context, int aid, String source) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("aid", aid);
        // daily maps to dailylesson and course to course; null, empty or any other value gives
        // article.
        String _source = "article";
        if (!StrOperationUtil.isEmpty(source)) {
            switch (source) {
                case "daily":
                    _source = "dailylesson";
                    break;
                case "course":
                    _source = "course";
                    break;
            }
        }
        param.put("source", _source);
        openInputActivity(context, "https://api.example/serv/v1/comment/store", param, null);
    }

    public static void openUDiscussionAddActivity(Context context, long msg_id, int type) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("id", msg_id);
        // The type argument is stored under parent_id, next to the message id stored under id.
        param.put("parent_id", type);
        openInputActivity(context, "https://api.example/serv/u/v1/discussion/add", param, null);
    }

    public static void openArticleFeedBackActivity(Context context, int id) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("id", id);
        openInputActivity(context, "https://api.example/serv/v3/article/feedback", param, null);
    }

    public static void openQconLeave(Context context, HashMap<String, Object> param) {
        openInputActivity(context, "https://api.example/serv/v1/comment/store", param, null);
    }


    private static void openInputActivity(Context context, String url, HashMap<String, Object> param, CompletionHandler<String> handler) {
        // Feedback is the only URL exempt from verification. Any other URL, including null, sends
        // the user to verification before any further checks run.
        if (!"https://api.example/serv/v3/article/feedback".equals(url) && !VerifyHelper.hasVerify()) {
            VerifyHelper.jump2Verify();
            return;
        }

        // Calls within 1000 ms of the last accepted launch are dropped. For example, with a last
        // launch at 10000 and now 10600, the gap is 600 < 1000, so nothing opens.
        if (System.currentTimeMillis() - LAST_CLICK_TIME < 1000) {
            return;
        }
        LAST_CLICK_TIME = System.currentTimeMillis();
        // The click time is already updated at this point, so a login redirect also blocks another
        // launch for one second.
        if (!BaseFunction.isLogin(context)) {
            RouterUtil.rootPresenterActivity(context, "time://login");
            return;
        }
        // Assigned on every launch, so a null handler clears any handler left from an earlier
        // launch.
        AbsInputActivity.mHandler = handler;
        Class clazz = ArticleFeedBackInputActivity.class;
        // A null, empty or unknown URL opens ArticleFeedBackInputActivity; the discussion add URL
        // used by showNoteCommentView opens DiscussionAddInputActivity.
        if (!StrOperationUtil.isEmpty(url)) {
            switch (url) {
                case "https://community.example/serv/v1/comment/add":
                    clazz = CommentAddInputActivity.class;
                    break;
                case "https://api.example/serv/v1/comment/store":
                    clazz = CommentStoreInputActivity.class;
                    break;
                case "https://api.example/serv/discussion/v1/add":
                    clazz = DiscussionAddInputActivity.class;
                    break;
                case "https://api.example/serv/u/v1/discussion/add":
                    clazz = UDiscussionAddInputActivity.class;
                    break;
                case "info_or_xie":
                    clazz = InfoQArticleInputActivity.class;
                    break;
                case "replyToTarget":
                    clazz = Reply2TargetInputActivity.class;
                    break;
                case "simple":
                    clazz = SimpleInputActivity.class;
                    break;
                case "https://api.example/serv/v3/article/feedback":
                default:
                    clazz = ArticleFeedBackInputActivity.class;
                    break;
            }
        }
        Intent intent = new Intent(context, clazz);
        intent.putExtra("AbsInputActivity_url", url);
        // HashMap is Serializable, so the map goes into the intent as a Serializable extra.
        intent.putExtra("AbsInputActivity_param", param);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    public static void showNoteCommentView(Context context, Object o, CompletionHandler<String> handler) {
        if (null != o) {
            String msgJson = o.toString();
            PrintLog.i("InputOpenHelper", "showNoteCommentView() msgJson=" + msgJson);
            HashMap<String, Object> param = JsonUtils.getMap(msgJson);
            if (param != null) {
                // target_type 5 marks this path for DiscussionAddInputActivity's result handling.
                // A null or empty url falls back to the discussion add URL.
                param.put("target_type", 5);
                String url = param.get("url") == null || StrOperationUtil.isEmpty(param.get("url").toString()) ? "https://api.example/serv/discussion/v1/add" : param.get("url").toString();
                Object obID = param.get("parent_id");
                // A parent_id that is missing or not an integer string becomes 0, since a null
                // value throws NullPointerException inside the try. For example, "7" gives 7,
                // while 7.0 turns into the string "7.0", fails to parse, and gives 0.
                try {
                    int id = Integer.parseInt(obID.toString());
                    param.put("parent_id", id);
                } catch (Exception e) {
                    param.put("parent_id", 0);
                }
                openInputActivity(context, url, param, handler);
            }
        }
    }

}
