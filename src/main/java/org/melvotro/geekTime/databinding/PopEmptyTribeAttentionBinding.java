/*
 * Inflates pop_empty_tribe_attention and binds its RecyclerView rv and TextView tvSeeAllChannel to
 * final fields under a LinearLayout root. Both inflate overloads end in bind, which fails fast if
 * either view is absent.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class PopEmptyTribeAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSeeAllChannel;

  private PopEmptyTribeAttentionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvSeeAllChannel) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvSeeAllChannel = tvSeeAllChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEmptyTribeAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEmptyTribeAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for the root's layout params. Attaching is a separate step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_empty_tribe_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEmptyTribeAttentionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // rv is checked before tvSeeAllChannel, so if both are missing the exception names rv. A break
    // leaves id at the missing view's id.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvSeeAllChannel;
      TextView tvSeeAllChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllChannel == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new PopEmptyTribeAttentionBinding((LinearLayout) rootView, rv, tvSeeAllChannel);
    }
    // Converts the failed id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
