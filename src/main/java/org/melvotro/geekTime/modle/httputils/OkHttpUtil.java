/*
 * Builds OkHttp clients whose interceptors add device and login headers to each request, reading
 * the values from SPUtil at send time. These clients carry the app's like and unlike posts and its
 * token and login posts. Every factory call builds a new client. storeLike and destroyLike post
 * JSON asynchronously and report through an Iview callback from OkHttp's thread, while
 * loginYouZan, TokenYouZan and initToken run synchronously and block the caller. loginYouZan
 * stores any Set-Ticket reply header under "ticket", which genericClient, storeLikeClient and
 * destroyLikeClient then send as the Ticket header.
 */
package org.melvotro.geekTime.modle.httputils;

import com.core.http.interceptor.LocalServerInterceptor;
import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import android.util.Log;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.melvotro.geekTime.application.Contacts;
import org.melvotro.geekTime.application.MyApplication;
import org.melvotro.geekTime.modle.beans.DestroyLikeBean;
import org.melvotro.geekTime.modle.beans.LikeStoreBean;
import org.melvotro.geekTime.modle.utils.DialogUtil;
import org.melvotro.geekTime.modle.utils.LogUtil;
import org.melvotro.geekTime.modle.utils.SPUtil;
import org.melvotro.geekTime.view.interfaces.Iview;

public class OkHttpUtil {

    /**
     * Application interceptor that adds a form Content-Type, Device-Id, Device-Token, Ticket,
     * Referer and ToObject to each request. The values are read from SPUtil per request, so a
     * ticket saved later is picked up without rebuilding the client.
     */
    public static OkHttpClient genericClient() {
        OkHttpClient client = LocalServerInterceptor.install(new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        String deviceId = (String) SPUtil.get(MyApplication.getContext(),"deviceId","");
                        String deviceToken = (String) SPUtil.get(MyApplication.getContext(),"deviceToken","");
                        String ticket = (String) SPUtil.get(MyApplication.getContext(),"ticket","");
                        Request request = chain.request()
                                .newBuilder()
                                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                                .addHeader("Device-Id",deviceId)
                                .addHeader("Device-Token",deviceToken)
                                .addHeader("Referer","https://www.vendor.example")
                                .addHeader("Ticket",ticket)
                                .addHeader("ToObject", "1")
                                .build();
                        return chain.proceed(request);
                    }
                })
                ).build();
        return client;
    }
    /**
     * Same as genericClient but sends no Ticket header.
     */
    public static OkHttpClient tokenClient() {
        OkHttpClient client = LocalServerInterceptor.install(new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        String deviceId = (String) SPUtil.get(MyApplication.getContext(),"deviceId","");
                        String deviceToken = (String) SPUtil.get(MyApplication.getContext(),"deviceToken","");

                        Request request = chain.request()
                                .newBuilder()
                                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                                .addHeader("Device-Id",deviceId)
                                .addHeader("Device-Token",deviceToken)
                                .addHeader("Referer","https://www.vendor.example")
                                .addHeader("ToObject", "1")
                                .build();
                        return chain.proceed(request);
                    }
                })
                ).build();
        return client;
    }
    /**
     * Uses a network interceptor, which runs after OkHttp has set Content-Type from the request
     * body, so removeHeader followed by addHeader leaves application/json as the only
     * Content-Type.
     */
    public static OkHttpClient storeLikeClient() {
        OkHttpClient client = LocalServerInterceptor.install(new OkHttpClient.Builder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        String deviceId = (String) SPUtil.get(MyApplication.getContext(),"deviceId","");
                        String deviceToken = (String) SPUtil.get(MyApplication.getContext(),"deviceToken","");
                        String ticket = (String) SPUtil.get(MyApplication.getContext(),"ticket","");
                        Request request = chain.request()
                                .newBuilder()
                                .removeHeader("Content-Type")
                                .addHeader("Content-Type", "application/json")
                                .addHeader("Device-Id",deviceId)
                                .addHeader("Device-Token",deviceToken)
                                .addHeader("Ticket",ticket)
                                .addHeader("Referer","https://www.vendor.example")
                                .addHeader("ToObject", "1")
                                .build();
                        return chain.proceed(request);
                    }
                })
                ).build();
        return client;
    }

    /**
     * Posts {source, like_obj_id, like_obj} as JSON. An empty body produces no callback at all;
     * transport failures and parse errors go to callBackFailure.
     */
    public static void storeLike(final Context context, String url, final Iview<String> callback, String likeObj, final String like_obj_id, String source) {
        MediaType JSON = MediaType.parse("application/json");
        // The three fields go into a fastjson JSONObject, which is a Map, and Gson then serializes
        // it as a map into the JSON body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("source", source);
            jsonObject.put("like_obj_id", like_obj_id);
            jsonObject.put("like_obj", likeObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Gson gson = new Gson();
        String jsonString = gson.toJson(jsonObject);
        RequestBody body = RequestBody.create(JSON, jsonString);

        final Request request = new Request
                .Builder()
                .url(url)
                .post(body)
                .build();
        // Uses a fresh client per call; both callbacks run on an OkHttp worker thread, not the UI
        // thread.
        storeLikeClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures and cancellation both report "fail".
                callback.callBackFailure("fail");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                // An EXCLUSIVE_CODE reply shows the exclusive dialog on the UI thread and returns
                // without calling the callback. A null or non-FragmentActivity context skips this
                // check and goes on to parse the body.
                if (context != null && context instanceof FragmentActivity
                        && response.code() == Contacts.EXCLUSIVE_CODE) {
                    FragmentActivity activity = (FragmentActivity) context;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtil.showExclusiveDialog(context, null);
                        }
                    });
                    response.close();
                    return;
                }


                if (response.body() != null) {
                    // string() reads the whole body and closes it, so this path needs no separate
                    // response close.
                    String responseData = response.body().string();

                    LogUtil.print(responseData);
                    Gson gson = new Gson();
                    LikeStoreBean likeStoreBean = gson.fromJson(responseData, LikeStoreBean.class);
                    int code = likeStoreBean.getCode();
                    // "success" requires code 0 and the server echoing the same like_obj_id. -1
                    // with error -2000 means "needLogin", other -1 means "error", and any other
                    // code goes to callBackFailure. A null data or error object throws and also
                    // ends in callBackFailure.
                    if (code == 0 && like_obj_id.equals(likeStoreBean.getData().getLike_obj_id())) {
                        callback.callBackResponse("success");
                    } else if (code == -1 && likeStoreBean.getError().getCode() == -2000) {
                        callback.callBackResponse("needLogin");
                    } else if (code == -1) {
                        callback.callBackResponse("error");
                        LogUtil.print(likeStoreBean.getError().getMsg());
                    }else{
                        callback.callBackFailure("fail");
                    }
                }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.callBackFailure("fail");
                }


            }
        });

    }

    /**
     * Like storeLikeClient but without the Device-Token header.
     */
    public static OkHttpClient destroyLikeClient() {
        OkHttpClient client = LocalServerInterceptor.install(new OkHttpClient.Builder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        String deviceId = (String) SPUtil.get(MyApplication.getContext(),"deviceId","");
                        String ticket = (String) SPUtil.get(MyApplication.getContext(),"ticket","");
                        Request request = chain.request()
                                .newBuilder()
                                .removeHeader("Content-Type")
                                .addHeader("Content-Type", "application/json")
                                .addHeader("Device-Id",deviceId)
                                .addHeader("Ticket",ticket)
                                .addHeader("Referer","https://www.vendor.example")
                                .addHeader("ToObject", "1")
                                .build();
                        return chain.proceed(request);
                    }
                })
                ).build();
        return client;
    }

    public static void destroyLike(final Context context, String url, final Iview<String> callback,
                                   String likeObj, String like_obj_id, String source) {
        MediaType JSON = MediaType.parse("application/json");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("source", source);
            jsonObject.put("like_obj_id", like_obj_id);
            jsonObject.put("like_obj", likeObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Gson gson = new Gson();
        String jsonString = gson.toJson(jsonObject);
        RequestBody body = RequestBody.create(JSON, jsonString);

        final Request request = new Request
                .Builder()
                .url(url)
                .post(body)
                .build();
        // Unlike storeLike, the EXCLUSIVE_CODE check here sits outside the try; parse errors still
        // report "fail".
        destroyLikeClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.callBackFailure("fail");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (context != null && context instanceof FragmentActivity
                        && response.code() == Contacts.EXCLUSIVE_CODE) {
                    FragmentActivity activity = (FragmentActivity) context;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtil.showExclusiveDialog(context, null);
                        }
                    });
                    response.close();
                    return;
                }
                try {
                if (response.body() != null) {
                    String responseData = response.body().string();
                    LogUtil.print(responseData);
                    Gson gson = new Gson();
                    DestroyLikeBean destroyLikeBean = gson.fromJson(responseData, DestroyLikeBean.class);
                    int code = destroyLikeBean.getCode();
                    // Success needs code 0 and data equal to 1. Code 0 with other data, or any
                    // code other than 0 and -1, produces no callback.
                    if (code == 0 && destroyLikeBean.getData() == 1) {
                        callback.callBackResponse("success");
                    } else if (code == -1) {
                        callback.callBackResponse("error");
                    }

                }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.callBackFailure("fail");
                }

            }
        });

    }

    /**
     * Posts the form fields platform and appid through genericClient and waits for the reply; the
     * body text goes to the callback before the headers are checked.
     */
    public static void loginYouZan(String url, final Iview<String> callback) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("platform", "2");
        formBuilder.add("appid", "1");
        RequestBody requestBody = formBuilder.build();
        Request request = new Request.Builder().url(url).post(requestBody).build();
        final Call call = genericClient().newCall(request);
        try {
            // execute blocks the calling thread; on Android this cannot run on the main thread.
            Response response = call.execute();
            ResponseBody body = response.body();
            if(body!=null){
            Log.e("loginYouZan:--同步 ", response.message());

            // body.string() consumes and closes the body, so it can be read only once.
            callback.callBackResponse(body.string());
            Headers headers = response.headers();
            LogUtil.print(headers.size() + "ticket");
            // Set-Ticket is read whenever the response carries it, however many headers there are.
            if (headers.get("Set-Ticket") != null) {
                String set_ticket = headers.get("Set-Ticket");
                LogUtil.print("youzan新的Ticket");
                if(set_ticket!=null){
                    // The saved ticket is sent by every later request from genericClient,
                    // storeLikeClient and destroyLikeClient, because their interceptors read it
                    // per request.
                    SPUtil.put(MyApplication.getContext(),"ticket",set_ticket);
                }

            }
            }
        } catch (IOException e) {
            // An IOException is only logged; the callback receives nothing.
            e.printStackTrace();
            Log.e("loginYouZan:--同步 ", e.getMessage());
        }


    }

    /**
     * Same form post as loginYouZan but through tokenClient, so no Ticket is sent and reply
     * headers are ignored; IO errors are printed without a callback.
     */
    public static void TokenYouZan( String url, final Iview<String> callback) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("platform","2");
        formBuilder.add("appid","1");
        RequestBody requestBody = formBuilder.build();
        Request request = new Request.Builder().url(url).post(requestBody).build();
        Call call = tokenClient().newCall(request);
        try {
            Response response = call.execute();
            if(response.body()!=null){
                Log.e("loginYouZan:--同步 ", response.message());
                callback.callBackResponse(response.body().string());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends platform and appid as headers rather than in a body, together with Referer and the
     * device values, and adds no Content-Type or Ticket.
     */
    public static OkHttpClient initTokenClient() {
        OkHttpClient client = LocalServerInterceptor.install(new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        String deviceId = (String) SPUtil.get(MyApplication.getContext(),"deviceId","");
                        String deviceToken = (String) SPUtil.get(MyApplication.getContext(),"deviceToken","");
                        LogUtil.print("\\\\"+deviceId);
                        Request request = chain.request()
                                .newBuilder()
                                .addHeader("Referer","https://www.vendor.example")
                                .addHeader("platform","2")
                                .addHeader("appid","1")
                                .addHeader("Device-Id",deviceId)
                                .addHeader("Device-Token",deviceToken)
                                .build();
                        return chain.proceed(request);
                    }
                })
                ).build();
        return client;
    }
    /**
     * Posts a fixed JSON body through tokenClient and blocks the caller; the reply is only logged
     * by its status message and then closed, so nothing is returned or stored.
     */
    public static void initToken( String url) {
        MediaType JSON = MediaType.parse("application/json");
        String jsonString="{\"platform\":\"2\",\"appid\":1}";
        RequestBody body = RequestBody.create(JSON, jsonString);
        Request request = new Request.Builder().url(url).post(body).build();
        Call call = tokenClient().newCall(request);
        try {
            Response response = call.execute();
            if(response.body()!=null){
                Log.e("initToken:--同步 ", response.message());

            }
            // Closing releases the connection, since the body is never read.
            response.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
