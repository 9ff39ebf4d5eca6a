/*
 * Declares the entry point, installed in the fragment component, that accepts a
 * LivePreListFragment so the component can set its injected fields.
 */
package org.melvotro.geekTimeKtx.project.lives.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LivePreListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LivePreListFragment_GeneratedInjector {
  void injectLivePreListFragment(LivePreListFragment livePreListFragment);
}
