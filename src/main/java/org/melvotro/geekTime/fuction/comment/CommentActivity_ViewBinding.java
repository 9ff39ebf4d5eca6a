/*
 * Fills the comment screen's view fields from its inflated layout and empties them again. The
 * constructor looks up each view by id in source and assigns it straight into the activity's
 * fields, so those fields must be visible to this class. unbind sets every field back to null and
 * works only once per binding.
 */
package org.melvotro.geekTime.fuction.comment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import com.core.http.exception.ApiException;
import com.core.log.CatchHook;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import io.reactivex.rxjava3.functions.Consumer;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.comment.mvp.CommentContact;
import org.melvotro.geekTime.fuction.comment.mvp.CommentModel;
import org.melvotro.geekTime.fuction.comment.mvp.CommentPresenter;
import org.melvotro.geekTime.fuction.evaluate.EvaluateUtil;
import org.json.JSONException;
import org.json.JSONObject;
import wendu.dsbridge.CompletionHandler;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.melvotro.geekTime.R;

public class CommentActivity_ViewBinding implements Unbinder {
  /**
   * Set only from construction until unbind; null means the bindings are already cleared.
   */
  private CommentActivity target;

  /**
   * Every lookup is required: a missing id, or a view of another type, stops binding with an
   * exception that names the quoted field, so the layout and the field types must agree.
   */
  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;
    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", RelativeLayout.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
    target.magnifyIv = Utils.findRequiredViewAsType(source, R.id.ivMagnify, "field 'magnifyIv'", ImageView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    target.tvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tvCommentTitle, "field 'tvCommentTitle'", TextView.class);
    target.ll_is_comment = Utils.findRequiredViewAsType(source, R.id.ll_is_comment, "field 'll_is_comment'", LinearLayout.class);
    target.iv_comment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    // Because target is cleared before the fields, a second unbind throws instead of quietly
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Dropping these references lets the activity's views be collected; any code that reads these
    // fields after unbind gets null.
    target.editText = null;
    target.tvName = null;
    target.contentView = null;
    target.tvSend = null;
    target.magnifyIv = null;
    target.rlRoot = null;
    target.tvCommentTitle = null;
    target.ll_is_comment = null;
    target.iv_comment = null;
  }
}
