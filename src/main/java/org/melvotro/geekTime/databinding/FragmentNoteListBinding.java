/*
 * Binds the fragment_note_list layout, whose root is a SmartRefreshLayout. bind searches below the
 * root for the header LinearLayout and the RecyclerView. If both are present, it builds a binding
 * whose srl field is the root itself. Otherwise it throws a NullPointerException naming the first
 * missing id, checking ll_fake_header before rv.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;

public final class FragmentNoteListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llFakeHeader;

  @NonNull
  public final RecyclerView rv;

  /**
   * The same object that getRoot returns, exposed under the name srl.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentNoteListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout llFakeHeader, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.llFakeHeader = llFakeHeader;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the root is added to it by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_fake_header;
      LinearLayout llFakeHeader = ViewBindings.findChildViewById(rootView, R.id.ll_fake_header);
      if (llFakeHeader == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so srl is the root cast to
      // SmartRefreshLayout. A root of another type fails here with a ClassCastException.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragmentNoteListBinding((SmartRefreshLayout) rootView, llFakeHeader, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
