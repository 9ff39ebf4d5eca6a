/*
 * Asks for runtime permissions for one activity and turns the answer into an Observable. request
 * first checks the permissions directly. When any is missing, it finds or adds a headless
 * PermissionFragment under a fixed tag, and that fragment calls requestPermissions and later emits
 * the combined result from onRequestPermissionsResult. The same fragment instance also carries the
 * LifecycleListener, so the listener and the pending request share one fragment per activity.
 */
package com.bramelor.permissionUtil;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bramelor.permissionUtil.interfaces.LifecycleListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Asks for runtime permissions on behalf of an activity through a headless fragment added to it;
 * the same fragment passes the activity's pause and resume to a LifecycleListener.
 */
public class GetPermissionUtil {
    private static final String TAG = "GetPermissionUtil";
    /**
     * Marks this fragment's requests. Results that arrive with any other code are ignored in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE = 0x4750;

    private final Activity activity;

    public GetPermissionUtil(Activity activity) {
        this.activity = activity;
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Emits once: true when every permission is (or becomes) granted, false otherwise. With
     * nothing to ask, or all granted already, it answers at once.
     */
    public Observable<Boolean> request(final String... permissions) {
        if (permissions == null || permissions.length == 0 || allGranted(permissions)) {
            return Observable.just(true);
        }
        // A null fragment means the activity is not a FragmentActivity or its fragment manager is
        // destroyed. The answer is then false, and no prompt is shown.
        PermissionFragment fragment = fragment();
        if (fragment == null) {
            return Observable.just(false);
        }
        return fragment.request(permissions);
    }

    /** Passes the activity's pause and resume to listener from now on. */
    public GetPermissionUtil setLifecycleListener(LifecycleListener listener) {
        PermissionFragment fragment = fragment();
        if (fragment != null) {
            fragment.lifecycleListener = listener;
        }
        return this;
    }

    @Nullable
    private PermissionFragment fragment() {
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        Fragment found = fm.findFragmentByTag(TAG);
        // Reusing the fragment found by tag keeps one fragment per activity, so repeated calls
        // share its listener and pending request.
        if (found instanceof PermissionFragment) {
            return (PermissionFragment) found;
        }
        if (fm.isDestroyed()) {
            return null;
        }
        PermissionFragment fragment = new PermissionFragment();
        // commitNow runs the transaction at once, so the fragment is attached before request calls
        // requestPermissions on it.
        fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        return fragment;
    }

    /** The headless fragment that asks for the permissions and watches the activity. */
    public static class PermissionFragment extends Fragment {
        private PublishSubject<Boolean> pending;
        LifecycleListener lifecycleListener;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A retained fragment survives configuration changes, so pending is still set when the
            // result comes back.
            setRetainInstance(true);
        }

        Observable<Boolean> request(String[] permissions) {
            PublishSubject<Boolean> subject = PublishSubject.create();
            // Only one request is tracked at a time. A second request before the answer replaces
            // pending, and the earlier subject then never emits.
            pending = subject;
            requestPermissions(permissions, REQUEST_CODE);
            // A PublishSubject emits only to current subscribers, so callers must subscribe before
            // the result arrives.
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            // An empty result array counts as denied. Otherwise a single non-granted entry makes
            // the whole answer false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            PublishSubject<Boolean> subject = pending;
            // pending is cleared before emitting, so a request made from within onNext keeps its
            // new subject.
            pending = null;
            subject.onNext(granted);
            subject.onComplete();
        }

        @Override
        public void onResume() {
            super.onResume();
            if (lifecycleListener != null) {
                lifecycleListener.onResume();
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            if (lifecycleListener != null) {
                lifecycleListener.onPause();
            }
        }
    }
}
