/*
 * Hilt entry point installed in the fragment component. Its one method lets that component inject
 * the @Inject fields of a HasSubFragment instance.
 */
package org.melvotro.geekTime.project.columnIntro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HasSubFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HasSubFragment_GeneratedInjector {
  void injectHasSubFragment(HasSubFragment hasSubFragment);
}
