/*
 * Binds the layout_column_channel_more_selected_pop hierarchy, a LinearLayout root with two
 * RecyclerViews, four TextViews and a divider view. The inflate overloads inflate the layout and
 * pass the root to bind. bind finds the seven children in a fixed order and either returns a
 * binding holding all of them or throws, naming the first one not found, so no field is null on a
 * returned instance.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutColumnChannelMoreSelectedPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvStatusContent;
    @NonNull
    public final RecyclerView rvTypeContent;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final TextView tvStatusDes;
    @NonNull
    public final TextView tvTypeDes;
    @NonNull
    public final View vDivider;

    /**
     * Private; only bind calls it, after every lookup has succeeded.
     */
    private LayoutColumnChannelMoreSelectedPopBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvStatusContent, @NonNull RecyclerView rvTypeContent, @NonNull TextView tvConfirm, @NonNull TextView tvReset, @NonNull TextView tvStatusDes, @NonNull TextView tvTypeDes, @NonNull View vDivider) {
        this.rootView = rootView;
        this.rvStatusContent = rvStatusContent;
        this.rvTypeContent = rvTypeContent;
        this.tvConfirm = tvConfirm;
        this.tvReset = tvReset;
        this.tvStatusDes = tvStatusDes;
        this.tvTypeDes = tvTypeDes;
        this.vDivider = vDivider;
    }

    @NonNull
    public static LayoutColumnChannelMoreSelectedPopBinding bind(@NonNull View rootView) {
        // Each id assignment comes before its lookup so that a fall-through carries the ID that
        // failed; for example, with rvStatusContent through tvReset found but tvStatusDes missing,
        // id equals R.id.tvStatusDes at the throw.
        int id = R.id.rvStatusContent;
        RecyclerView rvStatusContent = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvStatusContent);
        if (rvStatusContent != null) {
            id = R.id.rvTypeContent;
            RecyclerView rvTypeContent = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvTypeContent);
            if (rvTypeContent != null) {
                id = R.id.tvConfirm;
                TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvConfirm);
                if (tvConfirm != null) {
                    id = R.id.tvReset;
                    TextView tvReset = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvReset);
                    if (tvReset != null) {
                        id = R.id.tvStatusDes;
                        TextView tvStatusDes = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStatusDes);
                        if (tvStatusDes != null) {
                            id = R.id.tvTypeDes;
                            TextView tvTypeDes = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTypeDes);
                            if (tvTypeDes != null) {
                                id = R.id.v_divider;
                                // The divider is taken as a plain View without a cast, so only its
                                // presence is checked, not its type.
                                View vDivider = ViewBindings.findChildViewById(rootView, R.id.v_divider);
                                if (vDivider != null) {
                                    // The root cast comes last, so a root that is not a
                                    // LinearLayout is only detected, as a ClassCastException, once
                                    // all seven children have been found.
                                    return new LayoutColumnChannelMoreSelectedPopBinding((LinearLayout) rootView, rvStatusContent, rvTypeContent, tvConfirm, tvReset, tvStatusDes, tvTypeDes, vDivider);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when one of the seven lookups returned null; getResourceName expands the
        // numeric ID into its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutColumnChannelMoreSelectedPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutColumnChannelMoreSelectedPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView keeps the returned value
        // equal to the inflated layout root, so bind always receives that root rather than the
        // parent.
        View root = inflater.inflate(R.layout.layout_column_channel_more_selected_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
