/*
 * Declares the views and four bindable variables for the item_choice_member_hot_list_course_detail
 * layout: a ranking number, two Boolean switches and a ChoiceProductResponse. It also provides
 * static factories that inflate or bind that layout. The setters are abstract so a subclass can
 * store the value and schedule a rebind, while the getters here only return the stored fields. The
 * factories without a component pass DataBindingUtil.getDefaultComponent() to the component
 * versions, which go through ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.classListWidgets.ClassTitleListModeWidget;
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse;

/**
 * Subclasses supply the seven views through the constructor, in parameter order.
 */
public abstract class ItemChoiceMemberHotListCourseDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final FrameLayout flRanking;
    @NonNull
    public final AppCompatImageView ivCover;
    @NonNull
    public final TextView ivMember;
    @NonNull
    public final TextView tvRanking;
    @NonNull
    public final TextView tvSubTitle;
    /**
     * Typed as ClassTitleListModeWidget rather than TextView, so callers reach it through that
     * widget's own methods.
     */
    @NonNull
    public final ClassTitleListModeWidget tvTitle;
    @Bindable
    protected int mRanking;
    @Bindable
    protected Boolean mIsSystemCourse;
    @Bindable
    protected Boolean mIsShowBadge;
    @Bindable
    protected ChoiceProductResponse mInfo;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields this binding
     * tracks, and each view is assigned from its parameter by position.
     */
    public ItemChoiceMemberHotListCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, FrameLayout flRanking, AppCompatImageView ivCover, TextView ivMember, TextView tvRanking, TextView tvSubTitle, ClassTitleListModeWidget tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.flRanking = flRanking;
        this.ivCover = ivCover;
        this.ivMember = ivMember;
        this.tvRanking = tvRanking;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Takes a primitive, so a ranking cannot be cleared to null, only set to another number.
     */
    public abstract void setRanking(int ranking);

    public int getRanking() {
        return mRanking;
    }

    public abstract void setIsSystemCourse(@Nullable Boolean IsSystemCourse);

    @Nullable
    public Boolean getIsSystemCourse() {
        return mIsSystemCourse;
    }

    public abstract void setIsShowBadge(@Nullable Boolean IsShowBadge);

    @Nullable
    public Boolean getIsShowBadge() {
        return mIsShowBadge;
    }

    /**
     * Abstract so the subclass can store the product and schedule the rebind that feeds it to the
     * views.
     */
    public abstract void setInfo(@Nullable ChoiceProductResponse Info);

    @Nullable
    public ChoiceProductResponse getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemChoiceMemberHotListCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChoiceMemberHotListCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes this layout's resource id, so inflateInternal inflates exactly this layout and
        // returns its binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_choice_member_hot_list_course_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChoiceMemberHotListCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChoiceMemberHotListCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null root and false attach flag are fixed here, whatever the caller's container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_choice_member_hot_list_course_detail, null, false, component
                );
    }

    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ItemChoiceMemberHotListCourseDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChoiceMemberHotListCourseDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for the view by this layout id and casts it to this type.
        return (ItemChoiceMemberHotListCourseDetailBinding) bind(component, view, R.layout.item_choice_member_hot_list_course_detail);
    }
}
