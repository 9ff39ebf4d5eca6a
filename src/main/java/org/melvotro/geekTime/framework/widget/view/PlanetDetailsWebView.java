/*
 * A DSBridge web view for detail pages. Its init enables JavaScript, file access, zoom, DOM
 * storage and app cache, then installs a chrome client and a web view client whose URL hook sends
 * some links to native screens. Course and column intro or detail links open the column intro
 * screen with the numeric id taken from the path. Article links open the article screen, and
 * absolute links ending in an image extension open a one-image network preview. Any other URL
 * returns false and is left to GKWebViewClient. The activity captured by the constructors is
 * passed to every handler, and onActivityResult forwards to the chrome client made in init.
 */
package org.melvotro.geekTime.framework.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.core.app.BaseApplication;
import com.core.log.CatchHook;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.article.ArticleDetailsActivity;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.ImagePreviewActivity;

import wendu.dsbridge.DWebView;

public class PlanetDetailsWebView extends DWebView {

    /**
     * Stays null when the view is built with a context that is not an AppCompatActivity, and every
     * handler then receives null.
     */
    private AppCompatActivity context;
    private GKWebChromeClient webChromeClient;

    public PlanetDetailsWebView(Context context) {
        super(context, true);
        if (context instanceof AppCompatActivity){
            this.context = (AppCompatActivity) context;
        }
    }
    public PlanetDetailsWebView(Context context, AttributeSet attrs) {
        super(context, attrs, true);
        if (context instanceof AppCompatActivity){
            this.context = (AppCompatActivity) context;
        }
    }
    public PlanetDetailsWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, true);
        if (context instanceof AppCompatActivity){
            this.context = (AppCompatActivity) context;
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PlanetDetailsWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes, true);
        if (context instanceof AppCompatActivity){
            this.context = (AppCompatActivity) context;
        }
    }
    @Override
    public boolean canGoBack() {
        return super.canGoBack();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void init(){
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true); // 支持js
        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setBuiltInZoomControls(true);  //展示缩放控件
        settings.setDomStorageEnabled(true);  //启用本地存储  dom 存储
        // The cache directory comes from the application context, not the host activity.
        settings.setAppCachePath(BaseApplication.getContext().getCacheDir().getAbsolutePath());  //设置 Application Caches 缓存目录
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true); //启用本地缓存

        // The client is kept in a field so that onActivityResult can forward to it; init must run
        // before any result arrives.
        webChromeClient=new GKWebChromeClient(context,this);
        setWebChromeClient(webChromeClient);

        PlanetDetailsWebView.this.setWebViewClient(GKWebViewClient.builder(context)
                .overrideUrlConfig(new GKWebViewClient.ShouldOverrideLoadingListener() {
                    @Override
                    public boolean childShouldOverrideUrlLoading(WebView view, String url) {
                        // The pattern accepts http or https and needs at least one character after
                        // the prefix.
                        if (url.matches("^https?://time\\.geekbang\\.org\\/course\\/intro\\/.+")) {
                            // Only the leading digits are kept: "/course/intro/123?a=1" gives
                            // "123", while "/course/intro/x1" gives "" and no screen opens.
                            String courseId = url.substring(url.indexOf("/course/intro/") + "/course/intro/".length()).replaceFirst("\\D.*", "");
                            if(!TextUtils.isEmpty(courseId)){
                                ColumnIntroActivity.comeIn(context,courseId,"",false,false);
                            }
                            // The link is consumed even when no id was found, so the web view
                            // never navigates to it.
                            return true;
                        } else if (url.matches("^https?://time\\.geekbang\\.org\\/course\\/detail\\/.+")) {
                            String courseId = url.substring(url.indexOf("/course/detail/") + "/course/detail/".length()).replaceFirst("\\D.*", "");
                            if(!TextUtils.isEmpty(courseId)){
                                ColumnIntroActivity.comeIn(context,courseId,"",false,false);
                            }
                            return true;
                        } else if (url.matches("^https?://time\\.geekbang\\.org\\/column\\/intro\\/.+")) {
                            String courseId = url.substring(url.indexOf("/column/intro/") + "/column/intro/".length()).replaceFirst("\\D.*", "");
                            if(!TextUtils.isEmpty(courseId)){
                                ColumnIntroActivity.comeIn(context,courseId,"",false,false);
                            }
                            return true;
                        } else if (url.matches("^https?://time\\.geekbang\\.org\\/column\\/detail\\/.+")) {
                            String courseId = url.substring(url.indexOf("/column/detail/") + "/column/detail/".length()).replaceFirst("\\D.*", "");
                            if(!TextUtils.isEmpty(courseId)){
                                ColumnIntroActivity.comeIn(context,courseId,"",false,false);
                            }
                            return true;
                        }else if(url.matches("^https?://time\\.geekbang\\.org\\/(column\\/)*article\\/.+")){
                            String articleId = url.substring(url.indexOf("/article/") + "/article/".length()).replaceFirst("\\D.*", "");
                            // Only the id's leading digits are kept, so a query, fragment or slash
                            // after it is dropped. A link with no digits there is logged through
                            // CatchHook and the article screen still opens, with id 0.
                            int id = 0;
                            try{
                                id = Integer.parseInt(articleId);
                            }catch (Exception e){
                                CatchHook.catchHook(e);
                            }
                            ArticleDetailsActivity.comeIn(context,id,"","");
                            return true;
                        }
                        else if(url.matches("^https?://.+\\.(jpeg|jpg|gif|png|bmp)$")){
                            ArrayList<Item> imgList = new ArrayList<>();
                            Item item = new Item("image");
                            item.setUrl(url);
                            imgList.add(item);
                            if(imgList.size()>0){
                                // With a single item, the start index size-1 is 0.
                                ImagePreviewActivity.tribeNetComeIn(context,imgList,imgList.size()-1,ImagePreviewActivity.PREVIEW_TYPE_CODE_NET);
                            }
                            return true;
                        }
                        return false;
                    }
                })
                .isUseCommonConfig(false)
                .build());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent){
        // Throws if init has not run, because webChromeClient is only assigned there.
        webChromeClient.onActivityResult(requestCode,resultCode,intent);
    }

    /**
     * Each string is passed to setCookie unchanged for the given URL; an empty list only turns on
     * cookie acceptance.
     */
    public void setCookies(String url,List<String> cookies){
        final CookieManager cookieManager = CookieManager.getInstance();
        // 允许接受Cookie
        cookieManager.setAcceptCookie(true);
        for (String cookie : cookies) {
            cookieManager.setCookie(url, cookie);
        }
    }
}
