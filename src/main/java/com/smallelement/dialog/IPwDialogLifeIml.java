package com.smallelement.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Life callbacks of a BasePowfullDialog, all empty, so a caller overrides only those it needs.
 */
public class IPwDialogLifeIml {

    /** The dialog fragment is created. */
    public void onCreate(@Nullable Bundle savedInstanceState) {
    }

    /** The dialog's content view is ready; view is the inflated dialog layout. */
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    /** The dialog is dismissed (by the user or in code). */
    public void onDismiss(DialogInterface dialog) {
    }

    /** The dialog's content view is going away. */
    public void onDestroyView() {
    }

    public void onDestroy() {
    }
}
