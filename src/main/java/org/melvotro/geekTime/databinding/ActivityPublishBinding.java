/*
 * Binds the activity_publish layout, exposing its required child views and two included
 * sub-layouts as final fields. inflate creates the tree and can attach it to a parent, then bind
 * resolves every field in a fixed order. bind stops at the first view it cannot find and throws
 * with that view's resource name. The two included areas are turned into their own binding objects
 * rather than kept as raw views. The root LinearLayout is exposed both through getRoot and as
 * llContentParent.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.tribe.publish.publishAll.util.TribeEditText;

/**
 * Instances come only from bind, since the constructor is private; every field is set once and
 * never reassigned.
 */
public final class ActivityPublishBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addContentUiParent;

    @NonNull
    public final FrameLayout frTribeTransmitContent;

    @NonNull
    public final TribeEditText funcEdit;

    /**
     * Holds the binding of the included infoQ_publish_area layout, so the views inside that area
     * are reached through this nested object.
     */
    @NonNull
    public final LayoutInfoqPubAreaBinding infoQPublishArea;

    @NonNull
    public final ImageView ivComment;

    @NonNull
    public final ImageView ivInsertCode;

    @NonNull
    public final AppCompatImageView ivInsertTopic;

    @NonNull
    public final ImageView ivPublishCancel;

    @NonNull
    public final ImageView ivSelectImg;

    @NonNull
    public final LinearLayout llChooseChannel;

    /**
     * Refers to the same object as rootView; bind takes it from the root itself instead of looking
     * it up.
     */
    @NonNull
    public final LinearLayout llContentParent;

    @NonNull
    public final LinearLayout llIsComment;

    @NonNull
    public final LinearLayout llSvInterLayout;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RecyclerView maxRv;

    @NonNull
    public final RelativeLayout rlTribePublishArea;

    @NonNull
    public final RelativeLayout rlTribeTransmitArea;

    @NonNull
    public final RecyclerView rvTribeTopics;

    @NonNull
    public final ScrollView svPublishScroll;

    @NonNull
    public final TextView tvChannelName;

    @NonNull
    public final TextView tvPublish;

    @NonNull
    public final TextView tvPublishLength;

    @NonNull
    public final TextView tvPublishTitle;

    /**
     * Holds the binding of the included usual_publish_area layout rather than the included view
     * itself.
     */
    @NonNull
    public final LayoutUsualPubAreaBinding usualPublishArea;

    /**
     * Arguments arrive in the order bind resolves them; the two layout-area parameters are binding
     * objects, not views.
     */
    private ActivityPublishBinding(@NonNull LinearLayout rootView,
                                   @NonNull LinearLayout addContentUiParent,
                                   @NonNull FrameLayout frTribeTransmitContent,
                                   @NonNull TribeEditText funcEdit,
                                   @NonNull LayoutInfoqPubAreaBinding infoQPublishArea,
                                   @NonNull ImageView ivComment,
                                   @NonNull ImageView ivInsertCode,
                                   @NonNull AppCompatImageView ivInsertTopic,
                                   @NonNull ImageView ivPublishCancel,
                                   @NonNull ImageView ivSelectImg,
                                   @NonNull LinearLayout llChooseChannel,
                                   @NonNull LinearLayout llContentParent,
                                   @NonNull LinearLayout llIsComment,
                                   @NonNull LinearLayout llSvInterLayout,
                                   @NonNull LinearLayout llTitle,
                                   @NonNull RecyclerView maxRv,
                                   @NonNull RelativeLayout rlTribePublishArea,
                                   @NonNull RelativeLayout rlTribeTransmitArea,
                                   @NonNull RecyclerView rvTribeTopics,
                                   @NonNull ScrollView svPublishScroll,
                                   @NonNull TextView tvChannelName,
                                   @NonNull TextView tvPublish,
                                   @NonNull TextView tvPublishLength,
                                   @NonNull TextView tvPublishTitle,
                                   @NonNull LayoutUsualPubAreaBinding usualPublishArea) {
        this.rootView = rootView;
        this.addContentUiParent = addContentUiParent;
        this.frTribeTransmitContent = frTribeTransmitContent;
        this.funcEdit = funcEdit;
        this.infoQPublishArea = infoQPublishArea;
        this.ivComment = ivComment;
        this.ivInsertCode = ivInsertCode;
        this.ivInsertTopic = ivInsertTopic;
        this.ivPublishCancel = ivPublishCancel;
        this.ivSelectImg = ivSelectImg;
        this.llChooseChannel = llChooseChannel;
        this.llContentParent = llContentParent;
        this.llIsComment = llIsComment;
        this.llSvInterLayout = llSvInterLayout;
        this.llTitle = llTitle;
        this.maxRv = maxRv;
        this.rlTribePublishArea = rlTribePublishArea;
        this.rlTribeTransmitArea = rlTribeTransmitArea;
        this.rvTribeTopics = rvTribeTopics;
        this.svPublishScroll = svPublishScroll;
        this.tvChannelName = tvChannelName;
        this.tvPublish = tvPublish;
        this.tvPublishLength = tvPublishLength;
        this.tvPublishTitle = tvPublishTitle;
        this.usualPublishArea = usualPublishArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent requires a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater size the root for that parent
        // without adding it. Adding happens only in the explicit step below.
        View root = inflater.inflate(R.layout.activity_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublishBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block past the return and lands at the
        // throw below. The only normal exit from the block is the return, so reaching the code
        // after it always means a view was missing.
        missingId:
        {
            // Lookups run in this order, so when several views are absent only the first is
            // reported. For example, if both iv_comment and tv_publish are missing, the message
            // names iv_comment.
            id = R.id.add_content_ui_parent;
            LinearLayout addContentUiParent = ViewBindings.findChildViewById(rootView, id);
            if (addContentUiParent == null) {
                break missingId;
            }

            id = R.id.fr_tribe_transmit_content;
            FrameLayout frTribeTransmitContent = ViewBindings.findChildViewById(rootView, id);
            if (frTribeTransmitContent == null) {
                break missingId;
            }

            id = R.id.func_edit;
            TribeEditText funcEdit = ViewBindings.findChildViewById(rootView, id);
            if (funcEdit == null) {
                break missingId;
            }

            id = R.id.infoQ_publish_area;
            // Looked up as a plain View because only its presence matters here; its children are
            // resolved when it is bound just below.
            View infoQPublishArea = ViewBindings.findChildViewById(rootView, id);
            if (infoQPublishArea == null) {
                break missingId;
            }
            // The included view is converted into its own binding, and the field stores this
            // binding, not the view found above.
            LayoutInfoqPubAreaBinding binding_infoQPublishArea = LayoutInfoqPubAreaBinding.bind(infoQPublishArea);

            id = R.id.iv_comment;
            ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.iv_insert_code;
            ImageView ivInsertCode = ViewBindings.findChildViewById(rootView, id);
            if (ivInsertCode == null) {
                break missingId;
            }

            id = R.id.iv_insert_topic;
            AppCompatImageView ivInsertTopic = ViewBindings.findChildViewById(rootView, id);
            if (ivInsertTopic == null) {
                break missingId;
            }

            id = R.id.iv_publish_cancel;
            ImageView ivPublishCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivPublishCancel == null) {
                break missingId;
            }

            id = R.id.iv_select_img;
            ImageView ivSelectImg = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectImg == null) {
                break missingId;
            }

            id = R.id.ll_choose_channel;
            LinearLayout llChooseChannel = ViewBindings.findChildViewById(rootView, id);
            if (llChooseChannel == null) {
                break missingId;
            }

            // No lookup is done for this field: the root itself is cast and reused. It can never
            // be reported as missing, and id keeps the value from the previous step.
            LinearLayout llContentParent = (LinearLayout) rootView;

            id = R.id.ll_is_comment;
            LinearLayout llIsComment = ViewBindings.findChildViewById(rootView, id);
            if (llIsComment == null) {
                break missingId;
            }

            id = R.id.ll_sv_inter_layout;
            LinearLayout llSvInterLayout = ViewBindings.findChildViewById(rootView, id);
            if (llSvInterLayout == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.max_rv;
            RecyclerView maxRv = ViewBindings.findChildViewById(rootView, id);
            if (maxRv == null) {
                break missingId;
            }

            id = R.id.rl_tribe_publish_area;
            RelativeLayout rlTribePublishArea = ViewBindings.findChildViewById(rootView, id);
            if (rlTribePublishArea == null) {
                break missingId;
            }

            id = R.id.rl_tribe_transmit_area;
            RelativeLayout rlTribeTransmitArea = ViewBindings.findChildViewById(rootView, id);
            if (rlTribeTransmitArea == null) {
                break missingId;
            }

            id = R.id.rv_tribe_topics;
            RecyclerView rvTribeTopics = ViewBindings.findChildViewById(rootView, id);
            if (rvTribeTopics == null) {
                break missingId;
            }

            id = R.id.sv_publish_scroll;
            ScrollView svPublishScroll = ViewBindings.findChildViewById(rootView, id);
            if (svPublishScroll == null) {
                break missingId;
            }

            id = R.id.tv_channel_name;
            TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelName == null) {
                break missingId;
            }

            id = R.id.tv_publish;
            TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
            if (tvPublish == null) {
                break missingId;
            }

            id = R.id.tv_publish_length;
            TextView tvPublishLength = ViewBindings.findChildViewById(rootView, id);
            if (tvPublishLength == null) {
                break missingId;
            }

            id = R.id.tv_publish_title;
            TextView tvPublishTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPublishTitle == null) {
                break missingId;
            }

            id = R.id.usual_publish_area;
            View usualPublishArea = ViewBindings.findChildViewById(rootView, id);
            if (usualPublishArea == null) {
                break missingId;
            }
            // Same treatment as the infoQ area: the raw included view is wrapped by its binding
            // class before construction.
            LayoutUsualPubAreaBinding binding_usualPublishArea = LayoutUsualPubAreaBinding.bind(usualPublishArea);

            // The root is cast to LinearLayout; a different root type fails with
            // ClassCastException rather than the missing-view message.
            return new ActivityPublishBinding((LinearLayout) rootView, addContentUiParent,
                    frTribeTransmitContent, funcEdit, binding_infoQPublishArea, ivComment,
                    ivInsertCode, ivInsertTopic, ivPublishCancel, ivSelectImg, llChooseChannel,
                    llContentParent, llIsComment, llSvInterLayout, llTitle, maxRv, rlTribePublishArea,
                    rlTribeTransmitArea, rvTribeTopics, svPublishScroll, tvChannelName, tvPublish,
                    tvPublishLength, tvPublishTitle, binding_usualPublishArea);
        }
        // getResourceName turns the last tried id into the package:type/name form used in the
        // message. It throws Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing was dereferenced; the
        // view's resource name is carried only in the message text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
