/*
 * Holds typed references to the study header layout's RelativeLayout root and its eleven required
 * child views, so callers read fields instead of searching by id. Both inflate overloads end in
 * bind, which looks up every child before the private constructor runs. An instance therefore
 * exists only when all eleven views were found. A missing child stops construction with a
 * NullPointerException naming the first absent id, and nothing is shared between instances.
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

public final class ItemStudyHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerTvv;

  @NonNull
  public final ImageView ivStudyPlayBtn;

  @NonNull
  public final LinearLayout llStudySubtitleContainer;

  /**
   * Found by id among the root's children, so it is a separate view from rootView and not another
   * name for it.
   */
  @NonNull
  public final RelativeLayout rooot;

  @NonNull
  public final TextView tvStudyCollectionNumber;

  @NonNull
  public final TextView tvStudyDownloadedNumber;

  @NonNull
  public final TextView tvStudyHours;

  @NonNull
  public final TextView tvStudyMinutes;

  @NonNull
  public final TextView tvStudyMsgNumber;

  @NonNull
  public final TextView tvStudyNoRecording;

  @NonNull
  public final TextView tvStudyNotesNumber;

  private ItemStudyHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView headerTvv,
      @NonNull ImageView ivStudyPlayBtn, @NonNull LinearLayout llStudySubtitleContainer,
      @NonNull RelativeLayout rooot, @NonNull TextView tvStudyCollectionNumber,
      @NonNull TextView tvStudyDownloadedNumber, @NonNull TextView tvStudyHours,
      @NonNull TextView tvStudyMinutes, @NonNull TextView tvStudyMsgNumber,
      @NonNull TextView tvStudyNoRecording, @NonNull TextView tvStudyNotesNumber) {
    // Only bind calls this constructor, after every reference has passed its null check, which is
    // why each field can be marked non-null.
    this.rootView = rootView;
    this.headerTvv = headerTvv;
    this.ivStudyPlayBtn = ivStudyPlayBtn;
    this.llStudySubtitleContainer = llStudySubtitleContainer;
    this.rooot = rooot;
    this.tvStudyCollectionNumber = tvStudyCollectionNumber;
    this.tvStudyDownloadedNumber = tvStudyDownloadedNumber;
    this.tvStudyHours = tvStudyHours;
    this.tvStudyMinutes = tvStudyMinutes;
    this.tvStudyMsgNumber = tvStudyMsgNumber;
    this.tvStudyNoRecording = tvStudyNoRecording;
    this.tvStudyNotesNumber = tvStudyNotesNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root, while true would return the
    // parent. Attaching is done by hand below so that bind receives the layout's own root. A
    // parent that is given still supplies layout params.
    View root = inflater.inflate(R.layout.item_study_header, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first is named,
    // e.g. "Missing required view with ID: org.melvotro.geekTime:id/header_tvv".
    missingId: {
      id = R.id.header_tvv;
      TextView headerTvv = ViewBindings.findChildViewById(rootView, id);
      if (headerTvv == null) {
        break missingId;
      }

      id = R.id.iv_study_play_btn;
      ImageView ivStudyPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyPlayBtn == null) {
        break missingId;
      }

      id = R.id.ll_study_subtitle_container;
      LinearLayout llStudySubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStudySubtitleContainer == null) {
        break missingId;
      }

      id = R.id.rooot;
      RelativeLayout rooot = ViewBindings.findChildViewById(rootView, id);
      if (rooot == null) {
        break missingId;
      }

      id = R.id.tv_study_collection_number;
      TextView tvStudyCollectionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyCollectionNumber == null) {
        break missingId;
      }

      id = R.id.tv_study_downloaded_number;
      TextView tvStudyDownloadedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyDownloadedNumber == null) {
        break missingId;
      }

      id = R.id.tv_study_hours;
      TextView tvStudyHours = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyHours == null) {
        break missingId;
      }

      id = R.id.tv_study_minutes;
      TextView tvStudyMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyMinutes == null) {
        break missingId;
      }

      id = R.id.tv_study_msg_number;
      TextView tvStudyMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyMsgNumber == null) {
        break missingId;
      }

      id = R.id.tv_study_no_recording;
      TextView tvStudyNoRecording = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNoRecording == null) {
        break missingId;
      }

      id = R.id.tv_study_notes_number;
      TextView tvStudyNotesNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNotesNumber == null) {
        break missingId;
      }

      // The root is cast without a check, so a view that is not a RelativeLayout throws
      // ClassCastException here, after all children were already found.
      return new ItemStudyHeaderBinding((RelativeLayout) rootView, headerTvv, ivStudyPlayBtn,
          llStudySubtitleContainer, rooot, tvStudyCollectionNumber, tvStudyDownloadedNumber,
          tvStudyHours, tvStudyMinutes, tvStudyMsgNumber, tvStudyNoRecording, tvStudyNotesNumber);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null, and
    // getResourceName turns it into the package:type/entry form shown in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
