/*
 * Binds the item_column_class_no_buy layout and exposes its thirteen looked-up child views, plus
 * the root, as final typed fields. inflate builds the tree and delegates to bind, which resolves
 * ids one by one in a fixed order and constructs the binding only when every lookup succeeds. On
 * the first missing id, bind stops and throws a NullPointerException carrying that id's resource
 * name. One field, tvClassName, holds a project widget rather than a plain TextView, so the layout
 * must use that widget class under that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.classListWidgets.ClassTitleListModeWidget;

/**
 * Only bind creates instances, because the constructor is private; all fields are final and set
 * once.
 */
public final class ItemColumnClassNoBuyBinding implements ViewBinding {
    /**
     * Held as LinearLayout because bind casts the inflated root to that class; getRoot hands back
     * this same reference.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View dividerLineThin;

    @NonNull
    public final View listModeLearning;

    @NonNull
    public final View noChapterShowView;

    @NonNull
    public final View noChapterShowViewHeader1;

    @NonNull
    public final View noChapterShowViewHeader2;

    /**
     * Same object as rootView: bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final LinearLayout parent;

    @NonNull
    public final RelativeLayout rlListModeParent;

    @NonNull
    public final RelativeLayout rlNeverBuyParent;

    @NonNull
    public final RelativeLayout rlParentWrapper;

    @NonNull
    public final TextView tvClassLearnStatus;

    /**
     * The lookup casts this id to ClassTitleListModeWidget, so a plain TextView placed under
     * tv_class_name would throw ClassCastException in bind.
     */
    @NonNull
    public final ClassTitleListModeWidget tvClassName;

    @NonNull
    public final TextView tvIsFree;

    @NonNull
    public final TextView tvReadTime;

    @NonNull
    public final TextView tvRecommend;

    /**
     * Only assigns fields; all checking happens in bind before this is reached.
     */
    private ItemColumnClassNoBuyBinding(@NonNull LinearLayout rootView,
            @NonNull View dividerLineThin, @NonNull View listModeLearning,
            @NonNull View noChapterShowView, @NonNull View noChapterShowViewHeader1,
            @NonNull View noChapterShowViewHeader2, @NonNull LinearLayout parent,
            @NonNull RelativeLayout rlListModeParent, @NonNull RelativeLayout rlNeverBuyParent,
            @NonNull RelativeLayout rlParentWrapper, @NonNull TextView tvClassLearnStatus,
            @NonNull ClassTitleListModeWidget tvClassName, @NonNull TextView tvIsFree,
            @NonNull TextView tvReadTime, @NonNull TextView tvRecommend) {
        this.rootView = rootView;
        this.dividerLineThin = dividerLineThin;
        this.listModeLearning = listModeLearning;
        this.noChapterShowView = noChapterShowView;
        this.noChapterShowViewHeader1 = noChapterShowViewHeader1;
        this.noChapterShowViewHeader2 = noChapterShowViewHeader2;
        this.parent = parent;
        this.rlListModeParent = rlListModeParent;
        this.rlNeverBuyParent = rlNeverBuyParent;
        this.rlParentWrapper = rlParentWrapper;
        this.tvClassLearnStatus = tvClassLearnStatus;
        this.tvClassName = tvClassName;
        this.tvIsFree = tvIsFree;
        this.tvReadTime = tvReadTime;
        this.tvRecommend = tvRecommend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemColumnClassNoBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the tree detached, so layout params from a container
        // are not applied and the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColumnClassNoBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching is done separately below, so
        // bind runs on the tree in the same state whether or not it is attached.
        View root = inflater.inflate(R.layout.item_column_class_no_buy, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers that ask to attach
        // must supply a container.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing id makes bind throw, so this never returns a partial binding.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout containing all thirteen ids below with matching view
     * classes; a wrong class under a present id raises ClassCastException, not the missing-id
     * message.
     */
    @NonNull
    public static ItemColumnClassNoBuyBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // A miss breaks out to the error path after the block, and success returns from inside it,
        // so execution reaches that path only on a failed lookup.
        missingId: {
            // The order matters for reporting: with both no_chapter_show_view and tv_is_free
            // missing, the message names no_chapter_show_view only.
            id = R.id.divider_line_thin;
            View dividerLineThin = ViewBindings.findChildViewById(rootView, id);
            if (dividerLineThin == null) {
                break missingId;
            }

            id = R.id.list_mode_learning;
            View listModeLearning = ViewBindings.findChildViewById(rootView, id);
            if (listModeLearning == null) {
                break missingId;
            }

            id = R.id.no_chapter_show_view;
            View noChapterShowView = ViewBindings.findChildViewById(rootView, id);
            if (noChapterShowView == null) {
                break missingId;
            }

            id = R.id.no_chapter_show_view_header1;
            View noChapterShowViewHeader1 = ViewBindings.findChildViewById(rootView, id);
            if (noChapterShowViewHeader1 == null) {
                break missingId;
            }

            id = R.id.no_chapter_show_view_header2;
            View noChapterShowViewHeader2 = ViewBindings.findChildViewById(rootView, id);
            if (noChapterShowViewHeader2 == null) {
                break missingId;
            }

            // The root cast comes after five lookups have succeeded, so an earlier missing id is
            // reported before a non-LinearLayout root would fail here.
            LinearLayout parent = (LinearLayout) rootView;

            id = R.id.rl_list_mode_parent;
            RelativeLayout rlListModeParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlListModeParent == null) {
                break missingId;
            }

            id = R.id.rl_never_buy_parent;
            RelativeLayout rlNeverBuyParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlNeverBuyParent == null) {
                break missingId;
            }

            id = R.id.rl_parent_wrapper;
            RelativeLayout rlParentWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlParentWrapper == null) {
                break missingId;
            }

            id = R.id.tv_class_learn_status;
            TextView tvClassLearnStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvClassLearnStatus == null) {
                break missingId;
            }

            id = R.id.tv_class_name;
            ClassTitleListModeWidget tvClassName = (ClassTitleListModeWidget) ViewBindings.findChildViewById(rootView, id);
            if (tvClassName == null) {
                break missingId;
            }

            id = R.id.tv_is_free;
            TextView tvIsFree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIsFree == null) {
                break missingId;
            }

            id = R.id.tv_read_time;
            TextView tvReadTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReadTime == null) {
                break missingId;
            }

            // This resource id is camel-case, unlike the others, and the field name matches it.
            id = R.id.tvRecommend;
            TextView tvRecommend = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRecommend == null) {
                break missingId;
            }

            // rootView and parent get the same cast root object.
            return new ItemColumnClassNoBuyBinding((LinearLayout) rootView, dividerLineThin,
                    listModeLearning, noChapterShowView, noChapterShowViewHeader1,
                    noChapterShowViewHeader2, parent, rlListModeParent, rlNeverBuyParent,
                    rlParentWrapper, tvClassLearnStatus, tvClassName, tvIsFree, tvReadTime,
                    tvRecommend);
        }
        // The message carries the full "package:type/entry" name, e.g.
        // "org.melvotro.geekTime:id/tvRecommend".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type keeps the @NonNull return of bind honest: a caller gets either a
        // complete binding or an exception, never null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
