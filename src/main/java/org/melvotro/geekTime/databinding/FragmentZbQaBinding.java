/*
 * Binds the fragment_zb_qa layout. inflate produces a view tree rooted at a RelativeLayout, and
 * bind resolves seven child views by id into final fields: an input field, a send button, a tips
 * text view, two relative layouts, a recycler view and an image view. bind is the only path to the
 * private constructor, so a returned binding always has every field set, and a missing view ends
 * in an exception naming its id.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class FragmentZbQaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText idQaInput;

  @NonNull
  public final Button idQaSend;

  @NonNull
  public final TextView qaShowTips;

  @NonNull
  public final RelativeLayout rlNotLiving;

  @NonNull
  public final RelativeLayout rlQaInputLayout;

  @NonNull
  public final RecyclerView rvQaContainer;

  @NonNull
  public final ImageView selfQaInvisible;

  private FragmentZbQaBinding(@NonNull RelativeLayout rootView, @NonNull EditText idQaInput,
      @NonNull Button idQaSend, @NonNull TextView qaShowTips, @NonNull RelativeLayout rlNotLiving,
      @NonNull RelativeLayout rlQaInputLayout, @NonNull RecyclerView rvQaContainer,
      @NonNull ImageView selfQaInvisible) {
    this.rootView = rootView;
    this.idQaInput = idQaInput;
    this.idQaSend = idQaSend;
    this.qaShowTips = qaShowTips;
    this.rlNotLiving = rlNotLiving;
    this.rlQaInputLayout = rlQaInputLayout;
    this.rvQaContainer = rvQaContainer;
    this.selfQaInvisible = selfQaInvisible;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZbQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZbQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added explicitly, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_zb_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZbQaBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the failed view; e.g. if only
    // self_qa_invisible is missing, six lookups succeed and the seventh ends the block.
    missingId: {
      id = R.id.id_qa_input;
      EditText idQaInput = ViewBindings.findChildViewById(rootView, id);
      if (idQaInput == null) {
        break missingId;
      }

      id = R.id.id_qa_send;
      Button idQaSend = ViewBindings.findChildViewById(rootView, id);
      if (idQaSend == null) {
        break missingId;
      }

      id = R.id.qa_show_tips;
      TextView qaShowTips = ViewBindings.findChildViewById(rootView, id);
      if (qaShowTips == null) {
        break missingId;
      }

      id = R.id.rl_not_living;
      RelativeLayout rlNotLiving = ViewBindings.findChildViewById(rootView, id);
      if (rlNotLiving == null) {
        break missingId;
      }

      id = R.id.rl_qa_input_layout;
      RelativeLayout rlQaInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlQaInputLayout == null) {
        break missingId;
      }

      id = R.id.rv_qa_container;
      RecyclerView rvQaContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvQaContainer == null) {
        break missingId;
      }

      id = R.id.self_qa_invisible;
      ImageView selfQaInvisible = ViewBindings.findChildViewById(rootView, id);
      if (selfQaInvisible == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new FragmentZbQaBinding((RelativeLayout) rootView, idQaInput, idQaSend, qaShowTips,
          rlNotLiving, rlQaInputLayout, rvQaContainer, selfQaInvisible);
    }
    // getResourceName turns the int id back into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
