/*
 * Binds the activity's drop-down menu and popup container by id. The lookup uses the given root
 * view, or by default the window's decor view. unbind() clears both fields and the target, and a
 * second call throws IllegalStateException.
 */
package org.melvotro.geekTime.project.mine.minecolumn;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smallelement.dropmenu.DropDownMenuExtend;

import org.melvotro.geekTime.R;

public class MineColumnActivity_ViewBinding implements Unbinder {
    private MineColumnActivity target;

    @UiThread
    public MineColumnActivity_ViewBinding(MineColumnActivity mineColumnActivity) {
        this(mineColumnActivity, mineColumnActivity.getWindow().getDecorView());
    }

    @UiThread
    public MineColumnActivity_ViewBinding(MineColumnActivity mineColumnActivity, View view) {
        this.target = mineColumnActivity;
        // findRequiredViewAsType fails if the id is missing or has the wrong view type; the
        // description string names the field in that error.
        mineColumnActivity.ddm = Utils.findRequiredViewAsType(view, R.id.ddm, "field 'ddm'", DropDownMenuExtend.class);
        mineColumnActivity.llPop = Utils.findRequiredViewAsType(view, R.id.ll_pop, "field 'llPop'", LinearLayout.class);
    }

    @CallSuper
    public void unbind() {
        MineColumnActivity mineColumnActivity = this.target;
        if (mineColumnActivity != null) {
            // Clearing the target first is what makes a later unbind() reach the exception below.
            this.target = null;
            mineColumnActivity.ddm = null;
            mineColumnActivity.llPop = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
