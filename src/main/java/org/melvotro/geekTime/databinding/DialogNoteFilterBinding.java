/*
 * Holds the RecyclerView handle of the dialog_note_filter layout, with static ways to inflate that
 * layout or bind an existing view to it. Overloads without a component fall back to
 * DataBindingUtil's default component and delegate to the deprecated forms.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;

public abstract class DialogNoteFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * The RecyclerView comes already found in the layout and is only stored here.
   */
  public DialogNoteFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static DialogNoteFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoteFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoteFilterBinding>inflateInternal(inflater, R.layout.dialog_note_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoteFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoteFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root must be added to a view hierarchy by the
    // caller.
    return ViewDataBinding.<DialogNoteFilterBinding>inflateInternal(inflater, R.layout.dialog_note_filter, null, false, component);
  }

  public static DialogNoteFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoteFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against the dialog_note_filter layout id and casts the result to this type.
    return (DialogNoteFilterBinding)bind(component, view, R.layout.dialog_note_filter);
  }
}
