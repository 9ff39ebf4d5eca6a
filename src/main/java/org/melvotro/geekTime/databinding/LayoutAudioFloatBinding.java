/*
 * Connects the layout_audio_float layout, whose root is a SwipeMenuLayout, to typed fields. Both
 * inflate overloads end in bind. bind looks up eleven required descendants by id, takes sml
 * straight from the root, and builds the binding only when every lookup succeeds. If a lookup
 * fails, bind throws and names the first id that was not found.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smallelement.progress.CircleProgressView;
import com.smallelement.swepemenu.SwipeMenuLayout;

import org.melvotro.geekTime.R;

public final class LayoutAudioFloatBinding implements ViewBinding {

    /**
     * The layout root. Because bind casts it to SwipeMenuLayout, a root of any other type fails
     * with a ClassCastException.
     */
    @NonNull
    private final SwipeMenuLayout rootView;

    /**
     * Each public view field is set once by the constructor. Each one is the descendant whose id
     * matches the field name in snake case, for example cpvAudio for cpv_audio.
     */
    @NonNull
    public final RelativeLayout clAudioFloat;

    @NonNull
    public final CircleProgressView cpvAudio;

    @NonNull
    public final ImageView ivAvr;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RelativeLayout rlArrowClose;

    @NonNull
    public final RelativeLayout rlPlay;

    /**
     * Refers to the same object as rootView, so sml and getRoot() give the same SwipeMenuLayout.
     */
    @NonNull
    public final SwipeMenuLayout sml;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    private LayoutAudioFloatBinding(@NonNull SwipeMenuLayout rootView, @NonNull RelativeLayout clAudioFloat, @NonNull CircleProgressView cpvAudio, @NonNull ImageView ivAvr, @NonNull ImageView ivNext, @NonNull ImageView ivPlay, @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlArrowClose, @NonNull RelativeLayout rlPlay, @NonNull SwipeMenuLayout sml, @NonNull TextView tvDelete, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clAudioFloat = clAudioFloat;
        this.cpvAudio = cpvAudio;
        this.ivAvr = ivAvr;
        this.ivNext = ivNext;
        this.ivPlay = ivPlay;
        this.pbLoading = pbLoading;
        this.rlArrowClose = rlArrowClose;
        this.rlPlay = rlPlay;
        this.sml = sml;
        this.tvDelete = tvDelete;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAudioFloatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation, so the returned view is the layout
     * root and not the parent. A true attachToParent requires a non-null parent, since addView is
     * then called on it.
     */
    @NonNull
    public static LayoutAudioFloatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_audio_float, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, and the first null one breaks out of the labelled block with id
     * still set to that view's id.
     */
    @NonNull
    public static LayoutAudioFloatBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_audio_float;
            RelativeLayout clAudioFloat = ViewBindings.findChildViewById(rootView, id);
            if (clAudioFloat == null) {
                break missingId;
            }

            id = R.id.cpv_audio;
            CircleProgressView cpvAudio = ViewBindings.findChildViewById(rootView, id);
            if (cpvAudio == null) {
                break missingId;
            }

            id = R.id.iv_avr;
            ImageView ivAvr = ViewBindings.findChildViewById(rootView, id);
            if (ivAvr == null) {
                break missingId;
            }

            id = R.id.iv_next;
            ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.rl_arrow_close;
            RelativeLayout rlArrowClose = ViewBindings.findChildViewById(rootView, id);
            if (rlArrowClose == null) {
                break missingId;
            }

            id = R.id.rl_play;
            RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
            if (rlPlay == null) {
                break missingId;
            }

            // findChildViewById searches only the children of rootView, so the root's own view has
            // to be taken by casting. No null check is needed here, because rootView is the
            // argument itself.
            SwipeMenuLayout sml = (SwipeMenuLayout) rootView;

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutAudioFloatBinding((SwipeMenuLayout) rootView, clAudioFloat, cpvAudio,
                    ivAvr, ivNext, ivPlay, pbLoading, rlArrowClose, rlPlay, sml, tvDelete,
                    tvSubTitle, tvTitle);
        }
        // The message joins a fixed prefix with the full resource name of the failing id, for
        // example one ending in id/tv_delete when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
