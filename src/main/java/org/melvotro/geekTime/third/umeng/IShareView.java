/*
 * Contract for a share dialog: supply the layout resource id, then finish setting up the view with
 * access to the dialog.
 */
package org.melvotro.geekTime.third.umeng;

import android.view.View;

import com.smallelement.dialog.BasePowfullDialog;

public interface IShareView {
    int getDialogLayoutId();

    void initOtherView(BasePowfullDialog basePowfullDialog, View view);
}
