/*
 * Binds the activity_down_load layout: its LinearLayout root, exposed both through getRoot and as
 * llContent, and a RollCtrlViewPager found under vp_down. Either inflate overload inflates the
 * layout and passes the root to bind. bind throws if vp_down is absent.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smallelement.viewpager.RollCtrlViewPager;

import org.melvotro.geekTime.R;

public final class ActivityDownLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RollCtrlViewPager vpDown;

  private ActivityDownLoadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RollCtrlViewPager vpDown) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.vpDown = vpDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_down_load, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownLoadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast, not looked up, so this step cannot take the missing-id path; a root of
      // another type throws ClassCastException.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.vp_down;
      RollCtrlViewPager vpDown = ViewBindings.findChildViewById(rootView, id);
      if (vpDown == null) {
        break missingId;
      }

      return new ActivityDownLoadBinding((LinearLayout) rootView, llContent, vpDown);
    }
    // vp_down is the only lookup, so any exception thrown here names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
