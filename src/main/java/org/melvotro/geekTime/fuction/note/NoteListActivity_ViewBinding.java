/*
 * Fills NoteListActivity's tab, vp, ll_note_filter and ll_root fields from a view tree, and sets
 * them back to null on unbind. The one-argument constructor uses the window's decor view as that
 * tree.
 */
package org.melvotro.geekTime.fuction.note;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.smallelement.viewpager.RollCtrlViewPager;

import org.melvotro.geekTime.R;

/**
 * Binds the four views of NoteListActivity. Every field set in the constructor is nulled again in
 * unbind.
 */
public class NoteListActivity_ViewBinding implements Unbinder {
    private NoteListActivity target;

    @UiThread
    public NoteListActivity_ViewBinding(NoteListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoteListActivity_ViewBinding(NoteListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or its view has a different type, and
        // puts the quoted field name into that message.
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", RollCtrlViewPager.class);
        target.ll_note_filter = Utils.findRequiredViewAsType(source, R.id.ll_note_filter, "field 'll_note_filter'", LinearLayoutCompat.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoteListActivity target = this.target;
        // A null target means the bindings are already cleared, so a second call to unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first ends this binder's hold on the activity.
        this.target = null;

        target.tab = null;
        target.vp = null;
        target.ll_note_filter = null;
        target.ll_root = null;
    }
}
