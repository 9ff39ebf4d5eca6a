/*
 * Supplies the dialog AppProgressSubScriber shows; returning null disables it.
 */
package org.melvotro.geekTime.framework.mvp;

import com.smallelement.dialog.BasePowfullDialog;

public interface IBasePwProgressDialog {

    BasePowfullDialog getLoadingDialog();
}
