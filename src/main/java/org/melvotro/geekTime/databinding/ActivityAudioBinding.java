/*
 * Binds the views of the activity_audio layout to final, typed fields so that callers get direct
 * references instead of repeated lookups. The two inflate methods create the layout, attach it to
 * a parent if asked, and pass the root to bind. bind looks up each required child id in a fixed
 * order and builds an instance only when every one is present. Otherwise it throws a
 * NullPointerException that names the first id it could not find. The root LinearLayout is exposed
 * both through getRoot and as llContent, and no field changes after construction.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.warkiz.widget.IndicatorSeekBar;

import org.melvotro.geekTime.R;

public final class ActivityAudioBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the same object as llContent; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as RelativeLayout, so the view with id cv_play must be a RelativeLayout or a
     * subclass of it, or bind fails with a ClassCastException.
     */
    @NonNull
    public final RelativeLayout cvPlay;

    /**
     * Typed with the com.warkiz.widget seek bar class, so the isb_audio view must be that class or
     * a subclass.
     */
    @NonNull
    public final IndicatorSeekBar isbAudio;

    @NonNull
    public final ImageView ivAuthor;

    @NonNull
    public final ImageView ivChangeSpeed;

    @NonNull
    public final ImageView ivChangeTiming;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDraft;

    @NonNull
    public final ImageView ivFastBack;

    @NonNull
    public final ImageView ivFastNext;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivList;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivPrev;

    @NonNull
    public final ImageView ivShare;

    /**
     * Although a Guideline only positions other views, bind still treats line_h as required and
     * fails if it is absent.
     */
    @NonNull
    public final Guideline lineH;

    /**
     * Not looked up by id: bind casts the root itself, so llContent == getRoot() always holds.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RelativeLayout rlChangeSpeed;

    @NonNull
    public final RelativeLayout rlChangeTiming;

    @NonNull
    public final RelativeLayout rlFastBack;

    @NonNull
    public final RelativeLayout rlFastNext;

    @NonNull
    public final RelativeLayout rlNext;

    @NonNull
    public final RelativeLayout rlPrev;

    @NonNull
    public final TextView tvChangeSpeed;

    @NonNull
    public final TextView tvChangeTiming;

    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final TextView tvFastBack;

    @NonNull
    public final TextView tvFastNext;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalTime;

    /**
     * Private, so bind is the only way to obtain an instance, and bind calls it only after every
     * lookup has returned non-null.
     */
    private ActivityAudioBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cvPlay,
            @NonNull IndicatorSeekBar isbAudio, @NonNull ImageView ivAuthor,
            @NonNull ImageView ivChangeSpeed, @NonNull ImageView ivChangeTiming,
            @NonNull ImageView ivClose, @NonNull ImageView ivDraft, @NonNull ImageView ivFastBack,
            @NonNull ImageView ivFastNext, @NonNull ImageView ivLike, @NonNull ImageView ivList,
            @NonNull ImageView ivNext, @NonNull ImageView ivPlay, @NonNull ImageView ivPrev,
            @NonNull ImageView ivShare, @NonNull Guideline lineH, @NonNull LinearLayout llContent,
            @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlChangeSpeed,
            @NonNull RelativeLayout rlChangeTiming, @NonNull RelativeLayout rlFastBack,
            @NonNull RelativeLayout rlFastNext, @NonNull RelativeLayout rlNext,
            @NonNull RelativeLayout rlPrev, @NonNull TextView tvChangeSpeed,
            @NonNull TextView tvChangeTiming, @NonNull TextView tvCurrentTime,
            @NonNull TextView tvFastBack, @NonNull TextView tvFastNext, @NonNull TextView tvSubTitle,
            @NonNull TextView tvTitle, @NonNull TextView tvTotalTime) {
        this.rootView = rootView;
        this.cvPlay = cvPlay;
        this.isbAudio = isbAudio;
        this.ivAuthor = ivAuthor;
        this.ivChangeSpeed = ivChangeSpeed;
        this.ivChangeTiming = ivChangeTiming;
        this.ivClose = ivClose;
        this.ivDraft = ivDraft;
        this.ivFastBack = ivFastBack;
        this.ivFastNext = ivFastNext;
        this.ivLike = ivLike;
        this.ivList = ivList;
        this.ivNext = ivNext;
        this.ivPlay = ivPlay;
        this.ivPrev = ivPrev;
        this.ivShare = ivShare;
        this.lineH = lineH;
        this.llContent = llContent;
        this.pbLoading = pbLoading;
        this.rlChangeSpeed = rlChangeSpeed;
        this.rlChangeTiming = rlChangeTiming;
        this.rlFastBack = rlFastBack;
        this.rlFastNext = rlFastNext;
        this.rlNext = rlNext;
        this.rlPrev = rlPrev;
        this.tvChangeSpeed = tvChangeSpeed;
        this.tvChangeTiming = tvChangeTiming;
        this.tvCurrentTime = tvCurrentTime;
        this.tvFastBack = tvFastBack;
        this.tvFastNext = tvFastNext;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvTotalTime = tvTotalTime;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root type
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build layout params from, so the XML root's
     * layout_ attributes take effect only once something adds the view to a container.
     */
    @NonNull
    public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to supply layout params, with attachToRoot false. That way
        // inflate returns the new layout root rather than the parent, which is the view bind
        // needs.
        View root = inflater.inflate(R.layout.activity_audio, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a view that was inflated elsewhere, provided it is a LinearLayout containing
     * all the required ids.
     */
    @NonNull
    public static ActivityAudioBinding bind(@NonNull View rootView) {
        // Holds the id of the first required view that is not found.
        int id;
        // Each break leaves the block and skips the return statement, landing on the error code
        // below; success returns from inside the block, so control only falls out of it on a
        // failed lookup.
        missingId: {
            // The lookup order decides which id is reported: if both iv_play and tv_title are
            // absent, iv_play is named because it is checked first.
            id = R.id.cv_play;
            // The generic result is cast to the declared type on assignment, so a view with this
            // id but of another type throws ClassCastException instead of the missing-view error.
            RelativeLayout cvPlay = ViewBindings.findChildViewById(rootView, id);
            if (cvPlay == null) {
                break missingId;
            }

            id = R.id.isb_audio;
            IndicatorSeekBar isbAudio = ViewBindings.findChildViewById(rootView, id);
            if (isbAudio == null) {
                break missingId;
            }

            id = R.id.iv_author;
            ImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthor == null) {
                break missingId;
            }

            id = R.id.iv_change_speed;
            ImageView ivChangeSpeed = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeSpeed == null) {
                break missingId;
            }

            id = R.id.iv_change_timing;
            ImageView ivChangeTiming = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeTiming == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_draft;
            ImageView ivDraft = ViewBindings.findChildViewById(rootView, id);
            if (ivDraft == null) {
                break missingId;
            }

            id = R.id.iv_fast_back;
            ImageView ivFastBack = ViewBindings.findChildViewById(rootView, id);
            if (ivFastBack == null) {
                break missingId;
            }

            id = R.id.iv_fast_next;
            ImageView ivFastNext = ViewBindings.findChildViewById(rootView, id);
            if (ivFastNext == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_list;
            ImageView ivList = ViewBindings.findChildViewById(rootView, id);
            if (ivList == null) {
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

            id = R.id.iv_prev;
            ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
            if (ivPrev == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.line_h;
            Guideline lineH = ViewBindings.findChildViewById(rootView, id);
            if (lineH == null) {
                break missingId;
            }

            // findChildViewById searches only the root's descendants, so the root is taken by
            // casting. Because this cast comes after sixteen lookups, a root that is not a
            // LinearLayout raises ClassCastException only if those earlier views were all found.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.rl_change_speed;
            RelativeLayout rlChangeSpeed = ViewBindings.findChildViewById(rootView, id);
            if (rlChangeSpeed == null) {
                break missingId;
            }

            id = R.id.rl_change_timing;
            RelativeLayout rlChangeTiming = ViewBindings.findChildViewById(rootView, id);
            if (rlChangeTiming == null) {
                break missingId;
            }

            id = R.id.rl_fast_back;
            RelativeLayout rlFastBack = ViewBindings.findChildViewById(rootView, id);
            if (rlFastBack == null) {
                break missingId;
            }

            id = R.id.rl_fast_next;
            RelativeLayout rlFastNext = ViewBindings.findChildViewById(rootView, id);
            if (rlFastNext == null) {
                break missingId;
            }

            id = R.id.rl_next;
            RelativeLayout rlNext = ViewBindings.findChildViewById(rootView, id);
            if (rlNext == null) {
                break missingId;
            }

            id = R.id.rl_prev;
            RelativeLayout rlPrev = ViewBindings.findChildViewById(rootView, id);
            if (rlPrev == null) {
                break missingId;
            }

            id = R.id.tv_change_speed;
            TextView tvChangeSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeSpeed == null) {
                break missingId;
            }

            id = R.id.tv_change_timing;
            TextView tvChangeTiming = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeTiming == null) {
                break missingId;
            }

            id = R.id.tv_current_time;
            TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTime == null) {
                break missingId;
            }

            id = R.id.tv_fast_back;
            TextView tvFastBack = ViewBindings.findChildViewById(rootView, id);
            if (tvFastBack == null) {
                break missingId;
            }

            id = R.id.tv_fast_next;
            TextView tvFastNext = ViewBindings.findChildViewById(rootView, id);
            if (tvFastNext == null) {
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

            id = R.id.tv_total_time;
            TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTime == null) {
                break missingId;
            }

            // The same rootView is passed both as the root and as llContent, which is why the two
            // fields refer to one object.
            return new ActivityAudioBinding((LinearLayout) rootView, cvPlay, isbAudio, ivAuthor,
                    ivChangeSpeed, ivChangeTiming, ivClose, ivDraft, ivFastBack, ivFastNext, ivLike,
                    ivList, ivNext, ivPlay, ivPrev, ivShare, lineH, llContent, pbLoading,
                    rlChangeSpeed, rlChangeTiming, rlFastBack, rlFastNext, rlNext, rlPrev,
                    tvChangeSpeed, tvChangeTiming, tvCurrentTime, tvFastBack, tvFastNext,
                    tvSubTitle, tvTitle, tvTotalTime);
        }
        // id still holds the value that failed. getResourceName yields "package:type/entry", for
        // example "org.melvotro.geekTime:id/tv_title". It throws Resources.NotFoundException if
        // the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported; after it is added to the layout, the next absent
        // one surfaces on the following call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
