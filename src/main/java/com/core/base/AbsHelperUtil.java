package com.core.base;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

/**
 * Shared helper of a screen. It is built with the activity or fragment (or a plain context) it
 * serves and holds it weakly, so a helper kept by a request does not keep a closed screen alive.
 */
public abstract class AbsHelperUtil {

    private final WeakReference<Object> baseObjectReference;

    public AbsHelperUtil(Object baseObject) {
        this.baseObjectReference = new WeakReference<>(baseObject);
    }

    public Object getBaseObject() {
        return baseObjectReference.get();
    }

    /**
     * The hosting FragmentActivity, or null when there is none (or it is no FragmentActivity).
     */
    public FragmentActivity getActivity() {
        Object baseObject = getBaseObject();
        if (baseObject instanceof FragmentActivity) {
            return (FragmentActivity) baseObject;
        }
        if (baseObject instanceof Fragment) {
            return ((Fragment) baseObject).getActivity();
        }
        return null;
    }

    public Context getContext() {
        Object baseObject = getBaseObject();
        if (baseObject instanceof Fragment) {
            return ((Fragment) baseObject).getContext();
        }
        if (baseObject instanceof Context) {
            return (Context) baseObject;
        }
        return null;
    }

    /**
     * The fragment manager that dialogs of this screen go to: the fragment's child manager for a
     * fragment, the activity's manager for an activity, null otherwise.
     */
    public FragmentManager getSupportFragmentManager() {
        Object baseObject = getBaseObject();
        if (baseObject instanceof Fragment) {
            Fragment fragment = (Fragment) baseObject;
            return fragment.isAdded() ? fragment.getChildFragmentManager() : null;
        }
        if (baseObject instanceof FragmentActivity) {
            return ((FragmentActivity) baseObject).getSupportFragmentManager();
        }
        return null;
    }

    public boolean isValid() {
        Activity activity = getActivity();
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Called when the screen goes away.
     */
    public void onDestroy() {
    }
}
