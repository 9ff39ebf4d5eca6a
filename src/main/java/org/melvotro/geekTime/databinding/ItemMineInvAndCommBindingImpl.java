package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.generated.callback.OnClickListener;
import org.melvotro.geekTimeKtx.project.mine.minefragment.clickhelper.MinePageClickHelper;

/**
 * Concrete binding for item_mine_inv_and_comm. It also implements OnClickListener.Listener.
 */
public class ItemMineInvAndCommBindingImpl extends ItemMineInvAndCommBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Static, so all instances share it. Only divider and inviteAwardLabel are recorded, each
        // with the number given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.inviteAwardLabel, 4);
    }
    // views
    @NonNull
    private final ConstraintLayoutHolder.Unused unusedPlaceholder = null;
}
