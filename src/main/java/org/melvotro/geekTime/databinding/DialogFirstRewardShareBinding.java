/*
 * Wraps the dialog_first_reward_share layout in a typed holder. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up six child views by ID and stores them, with
 * the LinearLayout root, in final fields. Whether callers inflate through this class or hand an
 * existing tree to bind, a layout lacking any of the six IDs ends in a NullPointerException rather
 * than a partly filled object.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class DialogFirstRewardShareBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; it is the very view passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivShareTips;

    /**
     * Declared as a TextView, so the view under ll_sharecancle must be a TextView or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView llSharecancle;

    @NonNull
    public final RecyclerView rvShare;

    @NonNull
    public final TextView tvRewardExplain;

    @NonNull
    public final TextView tvSharedescription;

    @NonNull
    public final TextView tvSharetitle;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private DialogFirstRewardShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShareTips,
                                          @NonNull TextView llSharecancle, @NonNull RecyclerView rvShare,
                                          @NonNull TextView tvRewardExplain, @NonNull TextView tvSharedescription,
                                          @NonNull TextView tvSharetitle) {
        this.rootView = rootView;
        this.ivShareTips = ivShareTips;
        this.llSharecancle = llSharecancle;
        this.rvShare = rvShare;
        this.tvRewardExplain = tvRewardExplain;
        this.tvSharedescription = tvSharedescription;
        this.tvSharetitle = tvSharetitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFirstRewardShareBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFirstRewardShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToRoot) {
        // Always passes false: the inflater then returns the layout's own root, while a non-null
        // parent still supplies layout params. Attaching is done by hand below, which requires a
        // non-null parent whenever attachToRoot is true.
        View root = inflater.inflate(R.layout.dialog_first_reward_share, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFirstRewardShareBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its ID is reported in the exception below.
        int id;
        // A failed lookup breaks out of this labelled block past the return, leaving id set to the
        // ID that failed.
        missingId: {
            id = R.id.iv_share_tips;
            ImageView ivShareTips = ViewBindings.findChildViewById(rootView, id);
            if (ivShareTips == null) {
                break missingId;
            }

            id = R.id.ll_sharecancle;
            TextView llSharecancle = ViewBindings.findChildViewById(rootView, id);
            if (llSharecancle == null) {
                break missingId;
            }

            id = R.id.rv_share;
            RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
            if (rvShare == null) {
                break missingId;
            }

            id = R.id.tv_reward_explain;
            TextView tvRewardExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardExplain == null) {
                break missingId;
            }

            id = R.id.tv_sharedescription;
            TextView tvSharedescription = ViewBindings.findChildViewById(rootView, id);
            if (tvSharedescription == null) {
                break missingId;
            }

            id = R.id.tv_sharetitle;
            TextView tvSharetitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSharetitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new DialogFirstRewardShareBinding((LinearLayout) rootView, ivShareTips, llSharecancle, rvShare,
                    tvRewardExplain, tvSharedescription, tvSharetitle);
        }
        // With tv_sharetitle absent, id still holds R.id.tv_sharetitle and the message ends in
        // "<package>:id/tv_sharetitle".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
