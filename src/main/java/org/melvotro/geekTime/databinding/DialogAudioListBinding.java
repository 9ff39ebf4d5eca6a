/*
 * Binds the dialog_audio_list layout. bind resolves six views by id, in field order: an ImageView,
 * a RecyclerView, a SmartRefreshLayout and three TextViews. It wraps them with the LinearLayout
 * root. The first null lookup stops the search and throws a NullPointerException with that view's
 * resource name. Both inflate overloads only build the view tree and hand its root to bind.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;

public final class DialogAudioListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDownBatch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTip;

  private DialogAudioListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDownBatch,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout srl,
      @NonNull TextView tvClose, @NonNull TextView tvCount, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivDownBatch = ivDownBatch;
    this.recyclerView = recyclerView;
    this.srl = srl;
    this.tvClose = tvClose;
    this.tvCount = tvCount;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself so bind can read it.
    // Attaching is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so whichever one breaks out leaves id pointing at the
    // absent view. The remaining lookups are skipped.
    missingId: {
      id = R.id.iv_down_batch;
      ImageView ivDownBatch = ViewBindings.findChildViewById(rootView, id);
      if (ivDownBatch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The SmartRefreshLayout is fetched by id only. Whether recyclerView sits inside it is not
      // checked here.
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // All six views exist at this point. The root cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new DialogAudioListBinding((LinearLayout) rootView, ivDownBatch, recyclerView, srl,
          tvClose, tvCount, tvTip);
    }
    // For example, a layout without tv_count but with tv_tip fails at tv_count, and the message
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
