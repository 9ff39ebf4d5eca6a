/*
 * Holds the four text view handles of the dialog_note_explain layout and static helpers that
 * inflate that layout or bind an existing view to it. The helpers without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads, which delegate to
 * ViewDataBinding.inflateInternal or bind.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class DialogNoteExplainBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView enter;

  @NonNull
  public final TextView pick;

  @NonNull
  public final TextView title;

  /**
   * Views arrive already found in the layout; the constructor only stores them in the final
   * fields.
   */
  public DialogNoteExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView enter, TextView pick, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.enter = enter;
    this.pick = pick;
    this.title = title;
  }

  @NonNull
  public static DialogNoteExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the new root is added to root depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoteExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoteExplainBinding>inflateInternal(inflater, R.layout.dialog_note_explain, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoteExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoteExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<DialogNoteExplainBinding>inflateInternal(inflater, R.layout.dialog_note_explain, null, false, component);
  }

  public static DialogNoteExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoteExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout view came from; the result is cast to this type.
    return (DialogNoteExplainBinding)bind(component, view, R.layout.dialog_note_explain);
  }
}
