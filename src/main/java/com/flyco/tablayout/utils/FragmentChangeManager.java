/*
 * Keeps a list of fragments in one container and shows at most one of them at a time. The
 * constructor adds every fragment not yet added and hides all of them in a single transaction,
 * then calls setFragments(0). setFragments commits a second transaction that shows one index,
 * hides the rest and records it in currentTab. getCurrentFragment reads the list at currentTab.
 */
package com.flyco.tablayout.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * Keeps a set of fragments in one container and shows one of them at a time; the first is shown
 * from the start.
 */
public class FragmentChangeManager {
    private final FragmentManager fragmentManager;
    private final int containerViewId;
    private final ArrayList<Fragment> fragments;
    private int currentTab;

    public FragmentChangeManager(FragmentManager fm, int containerViewId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fm;
        this.containerViewId = containerViewId;
        this.fragments = fragments;
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            if (!fragment.isAdded()) {
                transaction.add(containerViewId, fragment);
            }
            // Fragments that were already added are hidden too, so none is left showing before
            // setFragments(0) picks one.
            transaction.hide(fragment);
        }
        transaction.commitAllowingStateLoss();
        // With an empty list this returns early and currentTab stays 0.
        setFragments(0);
    }

    /** Shows the fragment at index and hides the others. */
    public void setFragments(int index) {
        // An out-of-range index changes nothing, and currentTab keeps its old value.
        if (index < 0 || index >= fragments.size()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == index) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commitAllowingStateLoss();
        currentTab = index;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public Fragment getCurrentFragment() {
        // An empty list gives null instead of an index error.
        return fragments.isEmpty() ? null : fragments.get(currentTab);
    }

    public int getContainerViewId() {
        return containerViewId;
    }
}
