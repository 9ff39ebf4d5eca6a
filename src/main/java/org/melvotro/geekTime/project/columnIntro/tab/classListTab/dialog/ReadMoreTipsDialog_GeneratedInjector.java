/*
 * Hilt entry point, installed in the fragment component, through which dependencies are injected
 * into a ReadMoreTipsDialog.
 */
package org.melvotro.geekTime.project.columnIntro.tab.classListTab.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReadMoreTipsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReadMoreTipsDialog_GeneratedInjector {
  /**
   * Called with the dialog instance whose injected members are to be filled.
   */
  void injectReadMoreTipsDialog(ReadMoreTipsDialog readMoreTipsDialog);
}
