/*
 * Binds the views of the activity_video_lessons_list layout to final, typed fields. inflate builds
 * the hierarchy, optionally adds it to a parent, and hands the root to bind. bind looks up 23
 * children by id in field order and stops at the first one that is absent, throwing with its
 * resource name. Otherwise it passes them all, with the root, to the private constructor. The root
 * LinearLayout is stored twice, as rootView and as llContent, and instances hold nothing beyond
 * these references.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smallelement.viewpager.RollCtrlViewPager;

import org.melvotro.geekTime.R;

public final class ActivityVideoLessonsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvFloatGroupBuy;

    @NonNull
    public final LinearLayout llBtn;

    /**
     * This is the same object as rootView, because bind fills it by casting the root rather than
     * by looking up an id.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llGroupBuy;

    @NonNull
    public final RelativeLayout rlBottomBtn;

    @NonNull
    public final RelativeLayout rlInfo;

    @NonNull
    public final RelativeLayout rlLeftBtn;

    @NonNull
    public final RelativeLayout rlOriginalPrice;

    @NonNull
    public final RelativeLayout rlRightBtn;

    @NonNull
    public final RecyclerView rvGroupBuyList;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final SlidingTabLayout tab;

    @NonNull
    public final TextView tvBtnDes;

    @NonNull
    public final TextView tvBuyCount;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvGroupPrice;

    @NonNull
    public final TextView tvHasGroupBuyDes;

    @NonNull
    public final TextView tvLessonNum;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTogether;

    @NonNull
    public final TextView tvVlTitle;

    /**
     * vLine is typed as plain View, so whatever view carries v_line is accepted. Every other
     * looked-up field would throw ClassCastException at its assignment in bind if the found view
     * had a different type.
     */
    @NonNull
    public final View vLine;

    @NonNull
    public final RollCtrlViewPager vp;

    /**
     * The parameter order must match the argument order in bind's call. Many neighbouring
     * parameters share a type (eleven TextViews, five RelativeLayouts), so a swap would compile
     * but bind the wrong views.
     */
    private ActivityVideoLessonsListBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cvFloatGroupBuy, @NonNull LinearLayout llBtn,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llGroupBuy,
            @NonNull RelativeLayout rlBottomBtn, @NonNull RelativeLayout rlInfo,
            @NonNull RelativeLayout rlLeftBtn, @NonNull RelativeLayout rlOriginalPrice,
            @NonNull RelativeLayout rlRightBtn, @NonNull RecyclerView rvGroupBuyList,
            @NonNull SmartRefreshLayout srl, @NonNull SlidingTabLayout tab,
            @NonNull TextView tvBtnDes, @NonNull TextView tvBuyCount, @NonNull TextView tvDes,
            @NonNull TextView tvGroupPrice, @NonNull TextView tvHasGroupBuyDes,
            @NonNull TextView tvLessonNum, @NonNull TextView tvOriginalPrice,
            @NonNull TextView tvPrice, @NonNull TextView tvTogether, @NonNull TextView tvVlTitle,
            @NonNull View vLine, @NonNull RollCtrlViewPager vp) {
        this.rootView = rootView;
        this.cvFloatGroupBuy = cvFloatGroupBuy;
        this.llBtn = llBtn;
        this.llContent = llContent;
        this.llGroupBuy = llGroupBuy;
        this.rlBottomBtn = rlBottomBtn;
        this.rlInfo = rlInfo;
        this.rlLeftBtn = rlLeftBtn;
        this.rlOriginalPrice = rlOriginalPrice;
        this.rlRightBtn = rlRightBtn;
        this.rvGroupBuyList = rvGroupBuyList;
        this.srl = srl;
        this.tab = tab;
        this.tvBtnDes = tvBtnDes;
        this.tvBuyCount = tvBuyCount;
        this.tvDes = tvDes;
        this.tvGroupPrice = tvGroupPrice;
        this.tvHasGroupBuyDes = tvHasGroupBuyDes;
        this.tvLessonNum = tvLessonNum;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvTogether = tvTogether;
        this.tvVlTitle = tvVlTitle;
        this.vLine = vLine;
        this.vp = vp;
    }

    /**
     * getRoot returns the LinearLayout that bind received, the same object as llContent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Nothing is attached and no parent supplies layout params for the root, so the caller must
     * place getRoot() into a container itself.
     */
    @NonNull
    public static ActivityVideoLessonsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoLessonsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so that the inflater returns the inflated root rather than
        // parent, while parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_video_lessons_list, parent, false);
        // When attachToParent is true, parent must not be null. The view is added before bind
        // runs, so it remains in parent even if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind checks ids in field order, and the first absent view wins. For example, if
     * cv_float_group_buy and ll_btn are found but ll_group_buy is not, id holds R.id.ll_group_buy
     * at the break, and that name goes into the exception. Views later in the order are never
     * looked up in that case.
     */
    @NonNull
    public static ActivityVideoLessonsListBinding bind(@NonNull View rootView) {
        // Any missing required view jumps to the error below with its id.
        int id;
        missingId: {
            id = R.id.cv_float_group_buy;
            CardView cvFloatGroupBuy = ViewBindings.findChildViewById(rootView, id);
            if (cvFloatGroupBuy == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            // The root is taken as llContent without a lookup, so it cannot be reported missing.
            // This cast runs only after the first two lookups succeed, and throws
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.ll_group_buy;
            LinearLayout llGroupBuy = ViewBindings.findChildViewById(rootView, id);
            if (llGroupBuy == null) {
                break missingId;
            }

            id = R.id.rl_bottom_btn;
            RelativeLayout rlBottomBtn = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomBtn == null) {
                break missingId;
            }

            // The id rl_info is also looked up by ActivityVideoDetailBinding. Each binding
            // searches only under its own root, so the shared id does not mix the two layouts.
            id = R.id.rl_info;
            RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlInfo == null) {
                break missingId;
            }

            id = R.id.rl_left_btn;
            RelativeLayout rlLeftBtn = ViewBindings.findChildViewById(rootView, id);
            if (rlLeftBtn == null) {
                break missingId;
            }

            id = R.id.rl_original_price;
            RelativeLayout rlOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (rlOriginalPrice == null) {
                break missingId;
            }

            id = R.id.rl_right_btn;
            RelativeLayout rlRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (rlRightBtn == null) {
                break missingId;
            }

            id = R.id.rv_group_buy_list;
            RecyclerView rvGroupBuyList = ViewBindings.findChildViewById(rootView, id);
            if (rvGroupBuyList == null) {
                break missingId;
            }

            // The id srl is cast here to SmartRefreshLayout, while ActivityVideoDetailBinding
            // casts its srl to GKScrollView. The declared type of each binding's variable decides
            // the cast, not the id.
            id = R.id.srl;
            SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.tab;
            SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.tv_btn_des;
            TextView tvBtnDes = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnDes == null) {
                break missingId;
            }

            id = R.id.tv_buy_count;
            TextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyCount == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_group_price;
            TextView tvGroupPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupPrice == null) {
                break missingId;
            }

            id = R.id.tv_has_group_buy_des;
            TextView tvHasGroupBuyDes = ViewBindings.findChildViewById(rootView, id);
            if (tvHasGroupBuyDes == null) {
                break missingId;
            }

            id = R.id.tv_lesson_num;
            TextView tvLessonNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLessonNum == null) {
                break missingId;
            }

            id = R.id.tv_original_price;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_together;
            TextView tvTogether = ViewBindings.findChildViewById(rootView, id);
            if (tvTogether == null) {
                break missingId;
            }

            id = R.id.tv_vl_title;
            TextView tvVlTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVlTitle == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // This is the last of the 23 lookups. Passing its check means the constructor call
            // below runs with every view present.
            id = R.id.vp;
            RollCtrlViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The root is cast once more and passed both as rootView and as llContent, making
            // those two fields one object.
            return new ActivityVideoLessonsListBinding((LinearLayout) rootView, cvFloatGroupBuy, llBtn, llContent, llGroupBuy, rlBottomBtn, rlInfo, rlLeftBtn, rlOriginalPrice, rlRightBtn, rvGroupBuyList, srl, tab, tvBtnDes, tvBuyCount, tvDes, tvGroupPrice, tvHasGroupBuyDes, tvLessonNum, tvOriginalPrice, tvPrice, tvTogether, tvVlTitle, vLine, vp);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into a
        // name of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked NullPointerException, so callers get either a fully bound
        // instance or no instance at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
