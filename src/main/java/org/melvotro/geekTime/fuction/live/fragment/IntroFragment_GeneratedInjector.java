/*
 * Declares the entry point Hilt installs in the fragment component to inject IntroFragment;
 * @OriginatingElement ties this interface back to IntroFragment.
 */
package org.melvotro.geekTime.fuction.live.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IntroFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IntroFragment_GeneratedInjector {
  void injectIntroFragment(IntroFragment fragment);
}
