/*
 * Binds the fragment_column_intro_tab_catalogue layout, whose RelativeLayout root holds a
 * RecyclerView, a SmartRefreshLayout and a TextView. inflate builds the tree and hands its root to
 * bind. bind finds the three children by id in a fixed order, then either builds the binding or
 * throws a NullPointerException naming the first one absent.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;

public final class FragmentColumnIntroTabCatalogueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView classListRv;

  @NonNull
  public final SmartRefreshLayout ref;

  @NonNull
  public final TextView tvIndexLastLearn;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private FragmentColumnIntroTabCatalogueBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView classListRv, @NonNull SmartRefreshLayout ref,
      @NonNull TextView tvIndexLastLearn) {
    this.rootView = rootView;
    this.classListRv = classListRv;
    this.ref = ref;
    this.tvIndexLastLearn = tvIndexLastLearn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnIntroTabCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnIntroTabCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; the optional attach follows, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_column_intro_tab_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnIntroTabCatalogueBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Returning inside the block skips the error path below.
    missingId: {
      id = R.id.class_list_rv;
      RecyclerView classListRv = ViewBindings.findChildViewById(rootView, id);
      if (classListRv == null) {
        break missingId;
      }

      id = R.id.ref;
      SmartRefreshLayout ref = ViewBindings.findChildViewById(rootView, id);
      if (ref == null) {
        break missingId;
      }

      id = R.id.tv_index_last_learn;
      TextView tvIndexLastLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexLastLearn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when all
      // three children were found.
      return new FragmentColumnIntroTabCatalogueBinding((RelativeLayout) rootView, classListRv, ref,
          tvIndexLastLearn);
    }
    // Reached only by a break; it converts the id of the missing view into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
