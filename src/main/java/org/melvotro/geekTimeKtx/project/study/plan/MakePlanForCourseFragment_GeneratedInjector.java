/*
 * Declares the single injection method for MakePlanForCourseFragment;
 * Hilt_MakePlanForCourseFragment.inject casts its component to this type and calls it with the
 * fragment.
 */
package org.melvotro.geekTimeKtx.project.study.plan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MakePlanForCourseFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface MakePlanForCourseFragment_GeneratedInjector {
  void injectMakePlanForCourseFragment(MakePlanForCourseFragment paramMakePlanForCourseFragment);
}
