/*
 * ButterKnife binding for the fragment. The constructor looks up the two header views in the
 * inflated view and assigns them to its fields. unbind nulls those fields and drops the fragment
 * reference; a second call throws.
 */
package org.melvotro.geekTime.fuction.note.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class NoteListFragment_ViewBinding implements Unbinder {
  private NoteListFragment target;

  @UiThread
  public NoteListFragment_ViewBinding(NoteListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type.
    target.ll_fake_header = Utils.findRequiredViewAsType(source, R.id.ll_fake_header, "field 'll_fake_header'", LinearLayout.class);
    target.rv_chapter_root = Utils.findRequiredViewAsType(source, R.id.rv_chapter_root, "field 'rv_chapter_root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteListFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_fake_header = null;
    target.rv_chapter_root = null;
  }
}
