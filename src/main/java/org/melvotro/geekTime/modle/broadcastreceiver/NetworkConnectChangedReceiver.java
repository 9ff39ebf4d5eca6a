/*
 * Reacts to Wi-Fi broadcasts. It logs Wi-Fi on/off state changes. On network-state changes it
 * posts a global "networkStatusChange" event through EventBusModule with a map whose "type" is
 * "wifi" when a Wi-Fi link becomes connected and available, or "unknown" when the reported network
 * is not connected or not available. A connected mobile network is only logged, and connected
 * networks of other types post nothing. The receiver keeps no state between broadcasts, so each
 * intent is handled on its own.
 */
package org.melvotro.geekTime.modle.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Parcelable;

import java.util.HashMap;

import org.melvotro.geekTime.modle.utils.LogUtil;
import org.melvotro.geekTime.view.extend.module.EventBusModule;

public class NetworkConnectChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // 这个监听wifi的打开与关闭，与wifi的连接无关
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // Falls back to 0 when the extra is missing; the value is only logged, never acted on.
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            LogUtil.print("TAG", "wifiState:" + wifiState);
        }
        // 这个监听wifi的连接状态即是否连上了一个可用的wifi
        if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            Parcelable parcelableExtra = intent
                    .getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            // The extra may be absent, and in that case the cast to NetworkInfo and every event
            // below are skipped.
            if (null != parcelableExtra) {
                NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                NetworkInfo.State state = networkInfo.getState();
                // isConnected is only logged; the branch below makes its own check on the same
                // extra, and that check also requires isAvailable().
                boolean isConnected = state == NetworkInfo.State.CONNECTED;
                LogUtil.print("TAG", "isConnected:" + isConnected);
                NetworkInfo currentNetWorkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (currentNetWorkInfo != null) {
                    // Only connected and available counts as up; any other state, including
                    // CONNECTING or a connected but unavailable network, takes the else branch and
                    // posts "unknown".
                    if (NetworkInfo.State.CONNECTED == currentNetWorkInfo.getState() && currentNetWorkInfo.isAvailable()) { //网络连接上
                        if (currentNetWorkInfo.getType() == ConnectivityManager.TYPE_WIFI
                                || currentNetWorkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                            LogUtil.print("TAG", getConnectionType(currentNetWorkInfo.getType()) + "连上");
                            String connectionType = getConnectionType(currentNetWorkInfo.getType());
                            HashMap<String, String > netInfo = new HashMap<>();
                            // getConnectionType returns the Wi-Fi label only for TYPE_WIFI, so
                            // this matches Wi-Fi alone; for TYPE_MOBILE the map is built but no
                            // event is posted.
                            if(connectionType.contains("WIFI")){
                                netInfo.put("type","wifi");
                                EventBusModule.nativeFireGlobalEvent("networkStatusChange", netInfo);
                            }
                        }
                    } else {
                        HashMap<String, String > netInfo = new HashMap<>();
                        netInfo.put("type","unknown");
                        EventBusModule.nativeFireGlobalEvent("networkStatusChange", netInfo);
                        // For a type other than Wi-Fi or mobile the label is empty, so only the
                        // disconnect suffix is logged.
                        LogUtil.print("TAG", getConnectionType(currentNetWorkInfo.getType()) + "断开");
                    }
                }
            }
        }
        // 这个监听网络连接的设置，包括wifi和移动数据的打开和关闭
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
        }
    }

    /**
     * Maps the two connectivity types to display labels used in log lines and in the Wi-Fi check
     * above; any other type yields an empty string, never null.
     */
    private String getConnectionType(int type) {
        String connType = "";
        if (type == ConnectivityManager.TYPE_MOBILE) {
            connType = "3G网络数据";
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            connType = "WIFI网络";
        }
        return connType;
    }
}
