/*
 * Static helpers that check and request Android runtime permissions. On API levels below 23
 * (Marshmallow), permissions are granted at install, so every check passes and no request is made.
 */
package org.melvotro.geekTime.modle.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;

public class PermissionUtil {


    public static boolean hasPermission(Context context, String permission){
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            return true;
        }
        return context.checkSelfPermission(permission)== PackageManager.PERMISSION_GRANTED;
    }


    public static void requestPermissions(Activity activity, String[] permissions
            , int requestCode){
        // Below API 23 no request is made and no result callback arrives; PermissionHelper avoids
        // calling this there because getDeniedPermissions returns null.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            activity.requestPermissions(permissions, requestCode);
        }
    }


    public static String[] getDeniedPermissions(Context context, String[] permissions){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            ArrayList<String> deniedPermissions = new ArrayList<>();
            for(String permission : permissions){
                if(context.checkSelfPermission(permission)!= PackageManager.PERMISSION_GRANTED){
                    deniedPermissions.add(permission);
                }
            }
            // An empty list is returned as null rather than as an empty array, so callers must
            // check for null.
            if(deniedPermissions.size() > 0){
                return deniedPermissions.toArray(new String[deniedPermissions.size()]);
            }
        }
        return null;
    }
}
