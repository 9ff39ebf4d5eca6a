/*
 * Binds the seven views of the status and Wi-Fi settings screen into fields of a
 * StatusWifiSetActivity, and clears them again. The constructor looks up each view by id under a
 * source view and casts it to the field's type. unbind nulls the same fields and detaches the
 * target, so each binding can be unbound only once.
 */
package org.melvotro.geekTime.project.mine.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.other.UISwitchButton;

public class StatusWifiSetActivity_ViewBinding implements Unbinder {
    private StatusWifiSetActivity target;

    @UiThread
    public StatusWifiSetActivity_ViewBinding(StatusWifiSetActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StatusWifiSetActivity_ViewBinding(StatusWifiSetActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing under source or the view has
        // another type; the quoted string is used only in that message.
        target.ub_continuous = Utils.findRequiredViewAsType(source, R.id.ub_continuous, "field 'ub_continuous'", UISwitchButton.class);
        target.ub_video = Utils.findRequiredViewAsType(source, R.id.ub_video, "field 'ub_video'", UISwitchButton.class);
        target.ub_audio = Utils.findRequiredViewAsType(source, R.id.ub_audio, "field 'ub_audio'", UISwitchButton.class);
        target.ub_download = Utils.findRequiredViewAsType(source, R.id.ub_download, "field 'ub_download'", UISwitchButton.class);
        target.ll_player_float_action = Utils.findRequiredViewAsType(source, R.id.ll_player_float_action, "field 'll_player_float_action'", ConstraintLayout.class);
        target.tv_player_float_action = Utils.findRequiredViewAsType(source, R.id.tv_player_float_action, "field 'tv_player_float_action'", TextView.class);
        target.tv_player_float_action_des = Utils.findRequiredViewAsType(source, R.id.tv_player_float_action_des, "field 'tv_player_float_action_des'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StatusWifiSetActivity target = this.target;
        // A second call ends here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ub_continuous = null;
        target.ub_video = null;
        target.ub_audio = null;
        target.ub_download = null;
        target.ll_player_float_action = null;
        target.tv_player_float_action = null;
        target.tv_player_float_action_des = null;
    }
}
