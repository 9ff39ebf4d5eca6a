/*
 * Binds five views of a UCertificateDetailActivity's layout into its fields and releases them. The
 * constructor looks up iv_share, tv_share, rl_close, rl_title and detail_bg under source, checking
 * each one's type, and stores them on the activity; unbind() nulls the same five fields and the
 * binding's target. The binding is single-use: a second unbind() throws.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.CatchHook;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.TimeFromatUtil;
import io.reactivex.rxjava3.functions.Consumer;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.BooleanResult2;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.mine.certificates.certificateDetail.baseActivity.CertificateDetailBaseActivity;
import org.melvotro.geekTime.project.mine.certificates.certificateDetail.bean.CertificateDetailBean;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.CertificateBean;
import org.melvotro.geekTime.project.mine.certificates.certificatePaper.UniversityCertificate;
import org.json.JSONObject;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.melvotro.geekTime.R;

public class UCertificateDetailActivity_ViewBinding implements Unbinder {
  private UCertificateDetailActivity target;

  @UiThread
  public UCertificateDetailActivity_ViewBinding(final UCertificateDetailActivity target, View source) {
    this.target = target;
    View view;
    // Throws IllegalStateException when the id is missing or the view is not an ImageView; lookups
    // stop at the first failure, leaving later fields unset.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.rl_close = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    // Typed as plain View, so any view class under detail_bg is accepted.
    target.detail_bg = Utils.findRequiredViewAsType(source, R.id.detail_bg, "field 'detail_bg'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UCertificateDetailActivity target = this.target;
    // After the first unbind() the target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Clearing all five fields drops the activity's hold on the old view tree.
    target.ivShare = null;
    target.tvShare = null;
    target.rl_close = null;
    target.rl_title = null;
    target.detail_bg = null;
  }
}
