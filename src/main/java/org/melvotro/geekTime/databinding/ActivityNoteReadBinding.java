/*
 * Binds the activity_note_read layout, a RelativeLayout root with a dimming area and a
 * NoteViewPager. inflate loads the layout and hands it to bind. bind finds the two children by ID
 * and reuses the root as rlContentParent. A missing child throws a NullPointerException with its
 * resource name.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.note.util.NoteViewPager;

public final class ActivityNoteReadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View alphaArea;

  @NonNull
  public final RelativeLayout rlContentParent;

  @NonNull
  public final NoteViewPager vpNotePager;

  private ActivityNoteReadBinding(@NonNull RelativeLayout rootView, @NonNull View alphaArea,
      @NonNull RelativeLayout rlContentParent, @NonNull NoteViewPager vpNotePager) {
    this.rootView = rootView;
    this.alphaArea = alphaArea;
    this.rlContentParent = rlContentParent;
    this.vpNotePager = vpNotePager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_note_read, parent, false);
    // attachToParent may be true only with a non-null parent, because the view is added here
    // directly rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteReadBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.alpha_area;
      View alphaArea = ViewBindings.findChildViewById(rootView, id);
      if (alphaArea == null) {
        break missingId;
      }

      // The root is cast instead of looked up, since the child search skips the root.
      // rlContentParent and getRoot() are therefore one object, and a non-RelativeLayout root
      // throws a ClassCastException.
      RelativeLayout rlContentParent = (RelativeLayout) rootView;

      id = R.id.vp_note_pager;
      // The lookup returns the view typed as the declared NoteViewPager, so a view with this ID
      // but another class fails with a ClassCastException, not the missing-view message.
      NoteViewPager vpNotePager = ViewBindings.findChildViewById(rootView, id);
      if (vpNotePager == null) {
        break missingId;
      }

      return new ActivityNoteReadBinding((RelativeLayout) rootView, alphaArea, rlContentParent,
          vpNotePager);
    }
    // id still names the lookup that failed, either alpha_area or vp_note_pager, and is turned
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
