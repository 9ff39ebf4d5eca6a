/*
 * Entry point installed in FragmentComponent, through which that component receives a
 * MineFragmentKt and fills its injectable members.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MineFragmentKt.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MineFragmentKt_GeneratedInjector {
  void injectMineFragmentKt(MineFragmentKt mineFragmentKt);
}
