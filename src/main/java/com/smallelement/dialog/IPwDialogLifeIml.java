package com.smallelement.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Life callbacks of a BasePowfullDialog, all empty, so a caller overrides only those it needs.
 */
public class IPwDialogLifeIml {

    /** The dialog's content view is ready; view is the inflated dialog layout. */
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onDestroy() {
    }
}
