/*
 * Binds thirteen views of NoteEditActivity into its fields by resource ID through Butter Knife,
 * and nulls them again on unbind. The one-argument constructor searches the window's decor view,
 * while the two-argument one searches whatever root it is given, so that root must contain every
 * ID below. unbind may run only once per binding.
 */
package org.melvotro.geekTime.fuction.note;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class NoteEditActivity_ViewBinding implements Unbinder {
    private NoteEditActivity target;

    @UiThread
    public NoteEditActivity_ViewBinding(NoteEditActivity target) {
        // The decor view is used as the search root, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoteEditActivity_ViewBinding(NoteEditActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the ID is absent from source or if the view is not of the
        // stated class; the quoted text names the field in that error.
        target.rl_content_parent = Utils.findRequiredViewAsType(source, R.id.rl_content_parent, "field 'rl_content_parent'", RelativeLayout.class);
        target.rl_content_view = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rl_content_view'", RelativeLayout.class);
        // alpha_area is bound as a plain View, so no class check applies to it.
        target.alpha_area = Utils.findRequiredView(source, R.id.alpha_area, "field 'alpha_area'");
        target.iv_scale_btn = Utils.findRequiredViewAsType(source, R.id.iv_scale_btn, "field 'iv_scale_btn'", ImageView.class);
        target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", EditText.class);
        target.tv_remember_words = Utils.findRequiredViewAsType(source, R.id.tv_remember_words, "field 'tv_remember_words'", TextView.class);
        // The publish and sync options each bind a container, an icon and a label, three fields
        // per option.
        target.ll_is_publish_btn = Utils.findRequiredViewAsType(source, R.id.ll_is_publish_btn, "field 'll_is_publish_btn'", LinearLayout.class);
        target.iv_is_publish = Utils.findRequiredViewAsType(source, R.id.iv_is_publish, "field 'iv_is_publish'", ImageView.class);
        target.tv_is_publish = Utils.findRequiredViewAsType(source, R.id.tv_is_publish, "field 'tv_is_publish'", TextView.class);
        target.ll_is_syn_tribe = Utils.findRequiredViewAsType(source, R.id.ll_is_syn_tribe, "field 'll_is_syn_tribe'", LinearLayout.class);
        target.iv_is_syn_tribe = Utils.findRequiredViewAsType(source, R.id.iv_is_syn_tribe, "field 'iv_is_syn_tribe'", ImageView.class);
        target.tv_is_syn_tribe = Utils.findRequiredViewAsType(source, R.id.tv_is_syn_tribe, "field 'tv_is_syn_tribe'", TextView.class);
        target.tv_save_note = Utils.findRequiredViewAsType(source, R.id.tv_save_note, "field 'tv_save_note'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoteEditActivity target = this.target;
        // Calling unbind a second time throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the binding no longer refers to the activity.
        this.target = null;

        // Every bound field is reset to null, so code in the activity that runs after unbind must
        // check for null before use.
        target.rl_content_parent = null;
        target.rl_content_view = null;
        target.alpha_area = null;
        target.iv_scale_btn = null;
        target.edit_text = null;
        target.tv_remember_words = null;
        target.ll_is_publish_btn = null;
        target.iv_is_publish = null;
        target.tv_is_publish = null;
        target.ll_is_syn_tribe = null;
        target.iv_is_syn_tribe = null;
        target.tv_is_syn_tribe = null;
        target.tv_save_note = null;
    }
}
