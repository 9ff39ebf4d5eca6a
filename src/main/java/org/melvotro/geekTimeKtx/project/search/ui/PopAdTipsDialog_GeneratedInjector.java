/*
 * Entry point installed in the fragment component. Casting that component to this interface and
 * calling injectPopAdTipsDialog fills the dialog's injected members.
 */
package org.melvotro.geekTimeKtx.project.search.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PopAdTipsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PopAdTipsDialog_GeneratedInjector {
  void injectPopAdTipsDialog(PopAdTipsDialog popAdTipsDialog);
}
