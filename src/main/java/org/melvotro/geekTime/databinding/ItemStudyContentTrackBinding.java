/*
 * Gives typed access to the views of the item_study_content_track layout and keeps one bindable
 * entity for it. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Those calls build the concrete binding, whose
 * constructor hands the located views to the constructor here. Callers pass the entity to the
 * abstract setter, which the subclass implements by marking state dirty and scheduling a rebind.
 * The getter only reads the stored field.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyTrackContentItemEntity;

public abstract class ItemStudyContentTrackBinding extends ViewDataBinding {

    /**
     * 图标
     */
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vDividing;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vSubLine;

    /**
     * Holds the last value given to setContentTrackEntity, including null. The getter returns it
     * as stored, and the subclass reads it only when bindings run.
     */
    @Bindable
    protected StudyTrackContentItemEntity mContentTrackEntity;

    /**
     * Stores each located view once; the fields are final, so the view set cannot change after
     * construction. _localFieldCount is handed to ViewDataBinding unchanged and tells it how many
     * observable fields to track.
     */
    public ItemStudyContentTrackBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, RelativeLayout rlContent, RelativeLayout rlRoot, TextView tvSubTitle, TextView tvTitle, View vDividing, View vLine, View vSubLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.rlContent = rlContent;
        this.rlRoot = rlRoot;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.vDividing = vDividing;
        this.vLine = vLine;
        this.vSubLine = vSubLine;
    }

    /**
     * Implementations must store the value in mContentTrackEntity and request a rebind. Null must
     * be accepted, because a null entity is a valid binding state.
     */
    public abstract void setContentTrackEntity(@Nullable StudyTrackContentItemEntity entity);

    @Nullable
    public StudyTrackContentItemEntity getContentTrackEntity() {
        return mContentTrackEntity;
    }

    /**
     * With attachToRoot true the inflated layout is added to root. With false, root only supplies
     * layout params and the caller adds the view later.
     */
    public static ItemStudyContentTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the root view gets no parent layout params until it is added
     * somewhere.
     */
    public static ItemStudyContentTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both deprecated overloads load item_study_content_track with an explicit component. The
     * plain overloads forward here with DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    public static ItemStudyContentTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_study_content_track, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemStudyContentTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_study_content_track, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from item_study_content_track instead of inflating a
     * new one.
     */
    public static ItemStudyContentTrackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStudyContentTrackBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.bind(component, view, R.layout.item_study_content_track);
    }
}
