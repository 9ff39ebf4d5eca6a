/*
 * Wraps a study_item_keep_learning_easily view whose root is a ShadowLayout with no child views
 * exposed; inflate builds it detached, optionally attaches it to the parent, and passes it to
 * bind, which only checks for null and casts.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.smallelement.shadow.ShadowLayout;

import org.melvotro.geekTime.R;

/**
 * study_item_keep_learning_easily 绑定类
 * @see R.layout#study_item_keep_learning_easily
 */
public final class StudyItemKeepLearningEasilyBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  private StudyItemKeepLearningEasilyBinding(@NonNull ShadowLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemKeepLearningEasilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemKeepLearningEasilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.study_item_keep_learning_easily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemKeepLearningEasilyBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast and be stored, so getRoot could return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new StudyItemKeepLearningEasilyBinding((ShadowLayout) rootView);
  }
}
