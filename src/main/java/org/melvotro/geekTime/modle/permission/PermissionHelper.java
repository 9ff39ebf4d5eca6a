/*
 * Runs the runtime-permission flow for one Activity. A PermissionInterface supplies the permission
 * list and request code, and it receives the outcome. requestPermissions either starts a system
 * request for the permissions still denied or reports success at once. The Activity must pass its
 * permission result to requestPermissionsResult, which reports success only if every result is
 * granted.
 */
package org.melvotro.geekTime.modle.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import androidx.annotation.NonNull;

public class PermissionHelper {
    private Activity mActivity;
    private PermissionInterface mPermissionInterface;


    public PermissionHelper(@NonNull Activity activity, @NonNull PermissionInterface permissionInterface){
        mActivity = activity;
        mPermissionInterface = permissionInterface;
    }


    public void requestPermissions(){
        String[] permissions = PermissionUtil.getDeniedPermissions(mActivity, mPermissionInterface.getPermissions());
        // getDeniedPermissions returns null when nothing is denied or on API levels below 23, so
        // null and an empty array both mean every permission is already held.
        if (null != permissions && permissions.length > 0){
            PermissionUtil.requestPermissions(mActivity, permissions, mPermissionInterface.getPermissionsRequestCode());
        }else{
            mPermissionInterface.requestPermissionsSuccess();
        }
    }


    public boolean requestPermissionsResult(int requestCode, @NonNull String[] permissions
            , @NonNull int[] grantResults){
        // Results for other request codes are ignored and no callback fires.
        if (requestCode == mPermissionInterface.getPermissionsRequestCode()){
            boolean isAllGranted = grantResults.length > 0;
            // An empty grantResults leaves isAllGranted false, which is reported as failure.
            for (int grantResult : grantResults){
                if (grantResult == PackageManager.PERMISSION_DENIED){
                    isAllGranted = false;
                    break;
                }
            }
            if (isAllGranted){
                mPermissionInterface.requestPermissionsSuccess();
            }else{
                mPermissionInterface.requestPermissionsFail();
            }
            // True tells the caller this helper consumed the result; false means the code belonged
            // to another request.
            return true;
        }
        return false;
    }
}
