/*
 * Binds the views of the activity_qcon_intro layout, whose root is a RelativeLayout, to
 * twenty-nine final fields, one of which wraps an included layout in its own binding. inflate
 * builds the view tree and hands its root to bind. bind looks up twenty-eight ids under that root
 * in a fixed order, stops at the first that is missing and throws with that id's resource name.
 * The root itself fills two slots, rootView and rlContent. The object holds only these references,
 * all fixed at construction.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;

public final class ActivityQconIntroBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, whose return type narrows ViewBinding's View to
     * RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collTop;

    /**
     * Unlike the other fields this is a binding, not a view: the view found under cover_area is
     * passed to LayoutColumnLoadingBinding.bind, and callers reach the included layout's inner
     * views through this object.
     */
    @NonNull
    public final LayoutColumnLoadingBinding coverArea;

    @NonNull
    public final ImageView ivAuthorAvatar;

    @NonNull
    public final ImageView ivCoverBg;

    @NonNull
    public final LinearLayout llAuthorInfo;

    @NonNull
    public final LinearLayout llBuyBottom;

    @NonNull
    public final LinearLayout llGetDetail;

    @NonNull
    public final LinearLayoutCompat llIntroBottom;

    @NonNull
    public final LinearLayout llQconContent;

    @NonNull
    public final LinearLayout llQconInfo;

    @NonNull
    public final LinearLayout llTabArea;

    @NonNull
    public final LinearLayout llVipBottom;

    @NonNull
    public final LinearLayout llVipFirst6;

    /**
     * Holds the same object as rootView; bind takes it from the root by cast instead of searching
     * for it.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlCover;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final TextView tvAuthorIntro;

    @NonNull
    public final TextView tvAuthorName;

    @NonNull
    public final TextView tvByQConPVip;

    @NonNull
    public final TextView tvClassCount;

    @NonNull
    public final TextView tvClassCountLeft;

    @NonNull
    public final TextView tvFirstVipPrice;

    @NonNull
    public final TextView tvFirstVipPriceTitle;

    @NonNull
    public final TextView tvGroupEnjoy;

    @NonNull
    public final TextView tvGroupTime;

    @NonNull
    public final TextView tvListTitle;

    @NonNull
    public final TextView tvQconTitle;

    /**
     * Parameters arrive in field order, and bind must pass its arguments positionally in that same
     * order. Ten TextView and eight LinearLayout parameters share their types, so a swapped pair
     * would still compile and would bind the wrong views without any error.
     */
    private ActivityQconIntroBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull CollapsingToolbarLayout collTop, @NonNull LayoutColumnLoadingBinding coverArea,
            @NonNull ImageView ivAuthorAvatar, @NonNull ImageView ivCoverBg,
            @NonNull LinearLayout llAuthorInfo, @NonNull LinearLayout llBuyBottom,
            @NonNull LinearLayout llGetDetail, @NonNull LinearLayoutCompat llIntroBottom,
            @NonNull LinearLayout llQconContent, @NonNull LinearLayout llQconInfo,
            @NonNull LinearLayout llTabArea, @NonNull LinearLayout llVipBottom,
            @NonNull LinearLayout llVipFirst6, @NonNull RelativeLayout rlContent,
            @NonNull RelativeLayout rlCover, @NonNull RecyclerView rv,
            @NonNull SmartRefreshLayout srl, @NonNull TextView tvAuthorIntro,
            @NonNull TextView tvAuthorName, @NonNull TextView tvByQConPVip,
            @NonNull TextView tvClassCount, @NonNull TextView tvClassCountLeft,
            @NonNull TextView tvFirstVipPrice, @NonNull TextView tvFirstVipPriceTitle,
            @NonNull TextView tvGroupEnjoy, @NonNull TextView tvGroupTime,
            @NonNull TextView tvListTitle, @NonNull TextView tvQconTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.collTop = collTop;
        this.coverArea = coverArea;
        this.ivAuthorAvatar = ivAuthorAvatar;
        this.ivCoverBg = ivCoverBg;
        this.llAuthorInfo = llAuthorInfo;
        this.llBuyBottom = llBuyBottom;
        this.llGetDetail = llGetDetail;
        this.llIntroBottom = llIntroBottom;
        this.llQconContent = llQconContent;
        this.llQconInfo = llQconInfo;
        this.llTabArea = llTabArea;
        this.llVipBottom = llVipBottom;
        this.llVipFirst6 = llVipFirst6;
        this.rlContent = rlContent;
        this.rlCover = rlCover;
        this.rv = rv;
        this.srl = srl;
        this.tvAuthorIntro = tvAuthorIntro;
        this.tvAuthorName = tvAuthorName;
        this.tvByQConPVip = tvByQConPVip;
        this.tvClassCount = tvClassCount;
        this.tvClassCountLeft = tvClassCountLeft;
        this.tvFirstVipPrice = tvFirstVipPrice;
        this.tvFirstVipPriceTitle = tvFirstVipPriceTitle;
        this.tvGroupEnjoy = tvGroupEnjoy;
        this.tvGroupTime = tvGroupTime;
        this.tvListTitle = tvListTitle;
        this.tvQconTitle = tvQconTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQconIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent there is no container to build LayoutParams from, so the root's
        // layout_* attributes go unresolved; use the three-argument form when a parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQconIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root, which is
        // what bind expects, rather than the parent; attaching is done by hand just below.
        View root = inflater.inflate(R.layout.activity_qcon_intro, parent, false);
        // Asking to attach while passing a null parent fails at addView with a
        // NullPointerException, so a parent is required whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQconIntroBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Each failed check breaks out of this block, skipping the return and falling through to
        // the throw below; that throw is reached no other way.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.coll_top;
            CollapsingToolbarLayout collTop = ViewBindings.findChildViewById(rootView, R.id.coll_top);
            if (collTop == null) {
                break missingId;
            }

            id = R.id.cover_area;
            // Fetched as a plain View because its typed children come from the nested binding
            // built next; if cover_area itself is absent, it is reported here before the nested
            // bind runs.
            View coverArea = ViewBindings.findChildViewById(rootView, R.id.cover_area);
            if (coverArea == null) {
                break missingId;
            }
            // id is not changed for this step, so the missing-view message below covers only the
            // outer cover_area lookup; any exception thrown by the nested bind propagates from
            // here unchanged instead.
            LayoutColumnLoadingBinding binding_coverArea = LayoutColumnLoadingBinding.bind(coverArea);

            id = R.id.iv_author_avatar;
            ImageView ivAuthorAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_author_avatar);
            if (ivAuthorAvatar == null) {
                break missingId;
            }

            id = R.id.iv_cover_bg;
            ImageView ivCoverBg = ViewBindings.findChildViewById(rootView, R.id.iv_cover_bg);
            if (ivCoverBg == null) {
                break missingId;
            }

            id = R.id.ll_author_info;
            LinearLayout llAuthorInfo = ViewBindings.findChildViewById(rootView, R.id.ll_author_info);
            if (llAuthorInfo == null) {
                break missingId;
            }

            id = R.id.llBuyBottom;
            LinearLayout llBuyBottom = ViewBindings.findChildViewById(rootView, R.id.llBuyBottom);
            if (llBuyBottom == null) {
                break missingId;
            }

            id = R.id.ll_get_detail;
            LinearLayout llGetDetail = ViewBindings.findChildViewById(rootView, R.id.ll_get_detail);
            if (llGetDetail == null) {
                break missingId;
            }

            id = R.id.ll_intro_bottom;
            LinearLayoutCompat llIntroBottom = ViewBindings.findChildViewById(rootView, R.id.ll_intro_bottom);
            if (llIntroBottom == null) {
                break missingId;
            }

            id = R.id.ll_qcon_content;
            LinearLayout llQconContent = ViewBindings.findChildViewById(rootView, R.id.ll_qcon_content);
            if (llQconContent == null) {
                break missingId;
            }

            id = R.id.ll_qcon_info;
            LinearLayout llQconInfo = ViewBindings.findChildViewById(rootView, R.id.ll_qcon_info);
            if (llQconInfo == null) {
                break missingId;
            }

            id = R.id.ll_tab_area;
            LinearLayout llTabArea = ViewBindings.findChildViewById(rootView, R.id.ll_tab_area);
            if (llTabArea == null) {
                break missingId;
            }

            id = R.id.ll_vip_bottom;
            LinearLayout llVipBottom = ViewBindings.findChildViewById(rootView, R.id.ll_vip_bottom);
            if (llVipBottom == null) {
                break missingId;
            }

            id = R.id.llVipFirst6;
            LinearLayout llVipFirst6 = ViewBindings.findChildViewById(rootView, R.id.llVipFirst6);
            if (llVipFirst6 == null) {
                break missingId;
            }

            // The root is rlContent itself, so it is taken by cast with no lookup and no change to
            // id. A root that is not a RelativeLayout throws ClassCastException here, after
            // fourteen lookups have already succeeded.
            RelativeLayout rlContent = (RelativeLayout) rootView;

            id = R.id.rl_cover;
            RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, R.id.rl_cover);
            if (rlCover == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
            if (rv == null) {
                break missingId;
            }

            id = R.id.srl;
            // Assignment casts the generic result, so a view under srl, or under rv above, that
            // has another class throws ClassCastException rather than the missing-view message.
            SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, R.id.srl);
            if (srl == null) {
                break missingId;
            }

            id = R.id.tv_author_intro;
            TextView tvAuthorIntro = ViewBindings.findChildViewById(rootView, R.id.tv_author_intro);
            if (tvAuthorIntro == null) {
                break missingId;
            }

            id = R.id.tv_author_name;
            TextView tvAuthorName = ViewBindings.findChildViewById(rootView, R.id.tv_author_name);
            if (tvAuthorName == null) {
                break missingId;
            }

            id = R.id.tvByQConPVip;
            TextView tvByQConPVip = ViewBindings.findChildViewById(rootView, R.id.tvByQConPVip);
            if (tvByQConPVip == null) {
                break missingId;
            }

            id = R.id.tv_class_count;
            TextView tvClassCount = ViewBindings.findChildViewById(rootView, R.id.tv_class_count);
            if (tvClassCount == null) {
                break missingId;
            }

            id = R.id.tv_class_count_left;
            TextView tvClassCountLeft = ViewBindings.findChildViewById(rootView, R.id.tv_class_count_left);
            if (tvClassCountLeft == null) {
                break missingId;
            }

            id = R.id.tvFirstVipPrice;
            TextView tvFirstVipPrice = ViewBindings.findChildViewById(rootView, R.id.tvFirstVipPrice);
            if (tvFirstVipPrice == null) {
                break missingId;
            }

            id = R.id.tvFirstVipPriceTitle;
            TextView tvFirstVipPriceTitle = ViewBindings.findChildViewById(rootView, R.id.tvFirstVipPriceTitle);
            if (tvFirstVipPriceTitle == null) {
                break missingId;
            }

            id = R.id.tv_group_enjoy;
            TextView tvGroupEnjoy = ViewBindings.findChildViewById(rootView, R.id.tv_group_enjoy);
            if (tvGroupEnjoy == null) {
                break missingId;
            }

            id = R.id.tv_group_time;
            TextView tvGroupTime = ViewBindings.findChildViewById(rootView, R.id.tv_group_time);
            if (tvGroupTime == null) {
                break missingId;
            }

            id = R.id.tv_list_title;
            TextView tvListTitle = ViewBindings.findChildViewById(rootView, R.id.tv_list_title);
            if (tvListTitle == null) {
                break missingId;
            }

            id = R.id.tv_qcon_title;
            TextView tvQconTitle = ViewBindings.findChildViewById(rootView, R.id.tv_qcon_title);
            if (tvQconTitle == null) {
                break missingId;
            }

            // Arguments follow the constructor's order exactly; the root is passed twice, once as
            // rootView and once as rlContent.
            return new ActivityQconIntroBinding((RelativeLayout) rootView, appBar, collTop,
                    binding_coverArea, ivAuthorAvatar, ivCoverBg, llAuthorInfo, llBuyBottom,
                    llGetDetail, llIntroBottom, llQconContent, llQconInfo, llTabArea, llVipBottom,
                    llVipFirst6, rlContent, rlCover, rv, srl, tvAuthorIntro, tvAuthorName,
                    tvByQConPVip, tvClassCount, tvClassCountLeft, tvFirstVipPrice,
                    tvFirstVipPriceTitle, tvGroupEnjoy, tvGroupTime, tvListTitle, tvQconTitle);
        }
        // id names the earliest lookup that failed. For example, if app_bar and coll_top are found
        // but cover_area is not, id is still R.id.cover_area and the message ends in
        // id/cover_area. When several views are missing only the first in this order is named, so
        // fixing one can reveal the next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
