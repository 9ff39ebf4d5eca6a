/*
 * Declares a Hilt entry point, installed in the fragment component, through which an UnSubFragment
 * receives its injected dependencies.
 */
package org.melvotro.geekTime.project.columnIntro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UnSubFragment.class
)
@GeneratedEntryPoint
public interface UnSubFragment_GeneratedInjector {
  void injectUnSubFragment(UnSubFragment unSubFragment);
}
