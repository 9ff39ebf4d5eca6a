/*
 * Lets one view act as both BaseView and loading-dialog provider.
 */
package org.melvotro.geekTime.framework.mvp;

import com.core.base.BaseView;

public interface BaseLoadingView extends BaseView, IBasePwProgressDialog {
}
