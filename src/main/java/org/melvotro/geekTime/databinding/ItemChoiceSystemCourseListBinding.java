/*
 * Declares the view handles and bindable values for a course-list block built from
 * R.layout.item_choice_system_course_list. The block has a header with course title, flag, study
 * count, title and subtitle, plus a RecyclerView and a change control. Callers create it through
 * inflate or bind and feed it with setInfo and setIsShowBadge, and the concrete subclass turns
 * these into text and visibility. Unlike the single-course card, the badge switch here is a
 * primitive boolean, so it starts as false and cannot hold null.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceNewHotCourseResponse;

/**
 * Abstract; ItemChoiceSystemCourseListBindingImpl implements both setters and the binding pass.
 */
public abstract class ItemChoiceSystemCourseListBinding extends ViewDataBinding {

    /**
     * clContent, rvList, tvChange and tvStudyStatus are exposed for callers, but the subclass
     * binding pass never writes them.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvCourseTitle;

    /**
     * Shows the first badge of the nested head, and its visibility follows isShowBadge.
     */
    @NonNull
    public final TextView tvFlag;

    @NonNull
    public final TextView tvSetLearnPreference;

    /**
     * Receives the head's learn count after formatting by NumberFormatUtil.playCountFormat.
     */
    @NonNull
    public final TextView tvStudyCount;

    @NonNull
    public final TextView tvStudyStatus;

    /**
     * Receives the head's subtitle, while the response's own subtitle goes to
     * tvSetLearnPreference.
     */
    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Holds the last value passed to setInfo; its nested data, card and head can each be null, and
     * the subclass checks each one.
     */
    @Bindable
    protected ChoiceNewHotCourseResponse mInfo;

    /**
     * Primitive, so it reads false until setIsShowBadge is called.
     */
    @Bindable
    protected boolean mIsShowBadge;

    /**
     * Stores views passed in from the subclass's mapped array, so the argument order must match
     * the subclass call.
     */
    public ItemChoiceSystemCourseListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clContent, RecyclerView rvList,
            TextView tvChange, TextView tvCourseTitle, TextView tvFlag,
            TextView tvSetLearnPreference, TextView tvStudyCount, TextView tvStudyStatus,
            TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.rvList = rvList;
        this.tvChange = tvChange;
        this.tvCourseTitle = tvCourseTitle;
        this.tvFlag = tvFlag;
        this.tvSetLearnPreference = tvSetLearnPreference;
        this.tvStudyCount = tvStudyCount;
        this.tvStudyStatus = tvStudyStatus;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setInfo(@Nullable ChoiceNewHotCourseResponse info);

    @Nullable
    public ChoiceNewHotCourseResponse getInfo() {
        return mInfo;
    }

    public abstract void setIsShowBadge(boolean isShowBadge);

    public boolean getIsShowBadge() {
        return mIsShowBadge;
    }

    @NonNull
    public static ItemChoiceSystemCourseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and the default binding component.
     */
    @NonNull
    public static ItemChoiceSystemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChoiceSystemCourseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The data binding runtime inflates item_choice_system_course_list and returns its
        // binding, which is cast to this type.
        return (ItemChoiceSystemCourseListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choice_system_course_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemChoiceSystemCourseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemChoiceSystemCourseListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choice_system_course_list, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ItemChoiceSystemCourseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChoiceSystemCourseListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind returns the binding for this view and layout id.
        return (ItemChoiceSystemCourseListBinding)bind(component, view, R.layout.item_choice_system_course_list);
    }
}
