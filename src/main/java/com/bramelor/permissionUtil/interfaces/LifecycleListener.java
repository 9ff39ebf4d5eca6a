package com.bramelor.permissionUtil.interfaces;

/**
 * Told when the activity that GetPermissionUtil works for pauses and resumes.
 */
public interface LifecycleListener {

    void onPause();

    void onResume();
}
