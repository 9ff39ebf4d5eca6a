/*
 * Binds the views of a MineFragment layout to the fragment's fields, and later releases them. The
 * constructor looks up each id in the given root view and writes the cast result into the matching
 * field of the target. unbind() releases the target by nulling the same eighteen fields and then
 * forgetting the target. The two calls must happen in that order, and once each, because a second
 * unbind() throws.
 */
package org.melvotro.geekTime.project.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smallelement.banner.ConvenientBanner;
import com.smallelement.shadow.ShadowLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.guidelayout.GuideLayout;
import org.melvotro.geekTime.framework.widget.scroll.ObservableScrollView;

/**
 * One instance serves one target for one bind and unbind cycle, and it is handed back to the
 * caller as an Unbinder.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() and null afterwards, which is how a repeated
   * unbind() is detected.
   */
  private MineFragment target;

  /**
   * Must run on the UI thread, and source must already contain every id below, since each lookup
   * is a required one.
   */
  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source. If the view exists but has another type, the cast fails instead. The layout and
    // these fields must therefore change together.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvTitleInside = Utils.findRequiredViewAsType(source, R.id.tv_title_inside, "field 'tvTitleInside'", TextView.class);
    target.rlTopInside = Utils.findRequiredViewAsType(source, R.id.rl_top_inside, "field 'rlTopInside'", RelativeLayout.class);
    target.ivAvr = Utils.findRequiredViewAsType(source, R.id.iv_avr, "field 'ivAvr'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.cbAdv = Utils.findRequiredViewAsType(source, R.id.cb_adv, "field 'cbAdv'", ConvenientBanner.class);
    target.rlAdv = Utils.findRequiredViewAsType(source, R.id.rl_adv, "field 'rlAdv'", RelativeLayout.class);
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", GuideLayout.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ObservableScrollView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.tvTribeUserCenter = Utils.findRequiredViewAsType(source, R.id.tvTribeUserCenter, "field 'tvTribeUserCenter'", TextView.class);
    target.ivStudent = Utils.findRequiredViewAsType(source, R.id.ivStudent, "field 'ivStudent'", ImageView.class);
    target.slEnterprise = Utils.findRequiredViewAsType(source, R.id.slEnterprise, "field 'slEnterprise'", ShadowLayout.class);
    target.ivEnterpriseAvr = Utils.findRequiredViewAsType(source, R.id.ivEnterpriseAvr, "field 'ivEnterpriseAvr'", ImageView.class);
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tvEnterpriseName, "field 'tvEnterpriseName'", TextView.class);
    target.ivEnterprise = Utils.findRequiredViewAsType(source, R.id.ivEnterprise, "field 'ivEnterprise'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Guards against a second unbind() on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Forgetting the target before the fields are cleared means any later call finds null above
    // and throws.
    this.target = null;

    // Nulling every bound field drops the fragment's references to the released views, so this
    // list must mirror the constructor's list.
    target.tvTitle = null;
    target.rlTop = null;
    target.tvTitleInside = null;
    target.rlTopInside = null;
    target.ivAvr = null;
    target.tvName = null;
    target.tvPhone = null;
    target.cbAdv = null;
    target.rlAdv = null;
    target.gl = null;
    target.svContent = null;
    target.root = null;
    target.tvTribeUserCenter = null;
    target.ivStudent = null;
    target.slEnterprise = null;
    target.ivEnterpriseAvr = null;
    target.tvEnterpriseName = null;
    target.ivEnterprise = null;
  }
}
