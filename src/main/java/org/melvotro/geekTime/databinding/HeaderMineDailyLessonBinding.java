/*
 * Wraps the header_mine_daily_lesson layout, whose root is a RelativeLayout, in a holder with one
 * public final field per named child view. Both inflate methods build the view tree and pass it to
 * bind, and callers with an already-inflated view call bind directly, so every binding comes from
 * bind. Bind looks up the twelve child ids in a fixed order and throws on the first one that is
 * absent. It reaches the private constructor only when all twelve were found, so no field of a
 * returned binding is null.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.guidelayout.GuideLayout;
import org.melvotro.geekTime.fuction.live.view.HeadView;

public final class HeaderMineDailyLessonBinding implements ViewBinding {
    /**
     * Private and typed as RelativeLayout so getRoot can hand it out with that type; it is the
     * same view object bind received, after the cast there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final GuideLayout gl;

    @NonNull
    public final HeadView ivHead;

    @NonNull
    public final ImageView ivMoreOperation;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final LinearLayout llUnOpen;

    @NonNull
    public final RelativeLayout rlGoDaily;

    @NonNull
    public final RelativeLayout rlInfo;

    @NonNull
    public final RelativeLayout rlVip;

    @NonNull
    public final TextView tvOpenDes;

    @NonNull
    public final TextView tvOpenVip;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVipTime;

    /**
     * Only bind calls this, after every lookup succeeded; it stores the views as given and checks
     * nothing itself.
     */
    private HeaderMineDailyLessonBinding(@NonNull RelativeLayout rootView, @NonNull GuideLayout gl,
            @NonNull HeadView ivHead, @NonNull ImageView ivMoreOperation, @NonNull ImageView ivVip,
            @NonNull LinearLayout llUnOpen, @NonNull RelativeLayout rlGoDaily,
            @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlVip,
            @NonNull TextView tvOpenDes, @NonNull TextView tvOpenVip, @NonNull TextView tvUserName,
            @NonNull TextView tvVipTime) {
        this.rootView = rootView;
        this.gl = gl;
        this.ivHead = ivHead;
        this.ivMoreOperation = ivMoreOperation;
        this.ivVip = ivVip;
        this.llUnOpen = llUnOpen;
        this.rlGoDaily = rlGoDaily;
        this.rlInfo = rlInfo;
        this.rlVip = rlVip;
        this.tvOpenDes = tvOpenDes;
        this.tvOpenVip = tvOpenVip;
        this.tvUserName = tvUserName;
        this.tvVipTime = tvVipTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static HeaderMineDailyLessonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderMineDailyLessonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build the root's layout
        // params for that parent without adding it. Inflating with true would return the parent
        // instead of the layout root, so attaching is left to addView below and bind receives the
        // layout's own root.
        View root = inflater.inflate(R.layout.header_mine_daily_lesson, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly and a null
        // parent ends in a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderMineDailyLessonBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step sets id before its lookup, so a null result breaks out with id naming that
        // view; lookups after the first miss never run, and only that one id is reported.
        missingId: {
            id = R.id.gl;
            GuideLayout gl = ViewBindings.findChildViewById(rootView, id);
            if (gl == null) {
                break missingId;
            }

            id = R.id.iv_head;
            HeadView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_more_operation;
            ImageView ivMoreOperation = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreOperation == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.ll_un_open;
            LinearLayout llUnOpen = ViewBindings.findChildViewById(rootView, id);
            if (llUnOpen == null) {
                break missingId;
            }

            id = R.id.rl_go_daily;
            RelativeLayout rlGoDaily = ViewBindings.findChildViewById(rootView, id);
            if (rlGoDaily == null) {
                break missingId;
            }

            id = R.id.rl_info;
            RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlInfo == null) {
                break missingId;
            }

            id = R.id.rl_vip;
            RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
            if (rlVip == null) {
                break missingId;
            }

            id = R.id.tv_open_des;
            TextView tvOpenDes = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenDes == null) {
                break missingId;
            }

            id = R.id.tv_open_vip;
            TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenVip == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_vip_time;
            TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVipTime == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout, for instance
            // when the root of another layout is passed to bind.
            return new HeaderMineDailyLessonBinding((RelativeLayout) rootView, gl, ivHead,
                    ivMoreOperation, ivVip, llUnOpen, rlGoDaily, rlInfo, rlVip, tvOpenDes,
                    tvOpenVip, tvUserName, tvVipTime);
        }
        // getResourceName turns the numeric id into its full name of package, type and entry. For
        // example, with gl found but iv_head missing, the block exits at the iv_head step and the
        // message ends in ":id/iv_head".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
