/*
 * Lets a half-screen web page close itself or open the mall or payment page. Each bridge method
 * drops the call when the activity is gone or finishing, or when the payload is null. Otherwise it
 * hands the call to the listener on the activity's UI thread. With no listener set, nothing
 * happens.
 */
package org.melvotro.geekTime.fuction.dsbridge;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

public class HalfScreenRouteApi {
    private FragmentActivity mContext;
    /**
     * Set through setListener and may be null until then.
     */
    private HalfScreenRouteListener listener;

    public HalfScreenRouteApi(FragmentActivity mContext) {
        this.mContext = mContext;
    }

    /**
     * 关闭半屏页面
     * @param msg
     */
    @JavascriptInterface
    public void navigateUp(Object msg) {
        if(mContext == null || mContext.isFinishing()){
            return;
        }
        mContext.runOnUiThread(() -> dispatchNavigateUp());
    }

    private void dispatchNavigateUp(){
        if(listener != null){
            listener.navigateUp();
        }
    }

    /**
     * 跳转专享列表页
     * @param msg
     */
    @JavascriptInterface
    public void routeToMall(Object msg) {
        if(mContext == null || mContext.isFinishing() || msg == null){
            return;
        }
        mContext.runOnUiThread(() -> dispatchRouteToMall(msg));
    }

    private void dispatchRouteToMall(Object msg){
        if(listener != null){
            // The whole payload string becomes the id. It is not parsed as JSON.
            listener.routeToMall(msg.toString());
        }
    }

    /**
     * 跳转购买专享页
     * @param msg
     */
    @JavascriptInterface
    public void routeToPay(Object msg) {
        if(mContext == null || mContext.isFinishing() || msg == null){
            return;
        }
        mContext.runOnUiThread(() -> dispatchRouteToPay(msg));
    }

    private void dispatchRouteToPay(Object msg){
        if(listener != null){
            // Same raw-payload handling as routeToMall.
            listener.routeToPay(msg.toString());
        }
    }

    public void setListener(HalfScreenRouteListener listener) {
        this.listener = listener;
    }

    public interface HalfScreenRouteListener{
        void navigateUp();
        void routeToMall(String id);
        void routeToPay(String id);
    }
}
