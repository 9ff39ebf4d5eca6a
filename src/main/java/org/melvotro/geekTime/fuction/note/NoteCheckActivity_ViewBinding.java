/*
 * Binds three views of NoteCheckActivity into its fields by resource ID through Butter Knife, and
 * clears those fields on unbind. The one-argument constructor searches the window's decor view,
 * while the two-argument one searches any given root. Each lookup throws if the ID is missing or
 * if the view has the wrong class.
 */
package org.melvotro.geekTime.fuction.note;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.note.util.NoteViewPager;

public class NoteCheckActivity_ViewBinding implements Unbinder {
    private NoteCheckActivity target;

    @UiThread
    public NoteCheckActivity_ViewBinding(NoteCheckActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoteCheckActivity_ViewBinding(NoteCheckActivity target, View source) {
        this.target = target;

        target.rl_content_parent = Utils.findRequiredViewAsType(source, R.id.rl_content_parent, "field 'rl_content_parent'", RelativeLayout.class);
        target.vp_note_pager = Utils.findRequiredViewAsType(source, R.id.vp_note_pager, "field 'vp_note_pager'", NoteViewPager.class);
        // alpha_area is bound as a plain View, so no class check applies to it.
        target.alpha_area = Utils.findRequiredView(source, R.id.alpha_area, "field 'alpha_area'");
    }

    @Override
    @CallSuper
    public void unbind() {
        NoteCheckActivity target = this.target;
        // A second unbind throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind these fields read as null, so code touching them later must check first.
        target.rl_content_parent = null;
        target.vp_note_pager = null;
        target.alpha_area = null;
    }
}
