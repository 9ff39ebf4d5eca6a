package org.melvotro.geekTime.modle.permission;

/**
* des:"after request permission result, call back interface"
*/
public interface PermissionInterface {

    //get request_code for requesting permission
    int getPermissionsRequestCode();


    String[] getPermissions();



    void requestPermissionsSuccess();


    /**
     * Called when at least one requested permission was denied.
     */
    void requestPermissionsFail();
}
