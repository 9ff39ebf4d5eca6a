/*
 * Opens a store details page through the first installed market app that accepts it, trying the
 * given market packages in order and reporting through a callback. Failure is reported when none
 * are installed or every launch throws.
 */
package com.core.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class GoToScoreUtils {

    /**
     * 从list 中剔除未安装的应用
     */
    private static ArrayList<String> filterInstalledPkgs(Context context, List<String> list) {
        ArrayList<String> filterList = new ArrayList<>();
        // Null or empty input gives an empty list, never null.
        if (context == null || list == null || list.size() == 0)return filterList;
        for (String pkg : list) {
            if (AppInfoUtil.isInstallApp(context, pkg)){
                filterList.add(pkg);
            }
        }

        return filterList;
    }

    public static void launchAppDetail(Context context
            ,String appPackName,List<String> pkgs,LaunchCallBack callback){
        // With no context it returns silently and no callback runs.
        if (context == null)return;
        if (CollectionUtil.isEmpty(pkgs)){
            callback.launchFail(context,appPackName);
            return;
        }
        ArrayList<String> filterPkgs = filterInstalledPkgs(context,pkgs);
        if (CollectionUtil.isEmpty(filterPkgs)){
            callback.launchFail(context,appPackName);
            return;
        }
        // Failures are counted so launchFail fires once, after the last candidate throws; with two
        // markets both failing, index reaches 2 on the second.
        int count = filterPkgs.size();
        int index = 0;
        for (String marketPkg : filterPkgs ) {
            try {
                // The URI names the running app's own package; appPackName only goes to
                // launchFail.
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Limits the intent to this market app.
                intent.setPackage(marketPkg);
                // Required when context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                callback.launchSuccess();
                // Stops after the first successful launch.
                break;
            }catch (Exception e){
                ++index;
                e.printStackTrace();
                if (index == count){
                    callback.launchFail(context,appPackName);
                }
            }
        }
    }

    public interface LaunchCallBack {
        void launchSuccess();
        void launchFail(Context context, String appPkg);
    }
}
