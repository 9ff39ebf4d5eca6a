/*
 * Binds six views of the tribe screen from source into the fragment's fields: the tab strip, the
 * pager, the announcement row, the scrolling text, the close icon and the channel selector. The
 * constructor runs the six required lookups in order and stops at the first missing or mistyped
 * view. Unbind checks that the binding is still active, drops its own target reference, then nulls
 * the same six fields. Both methods are meant for the UI thread.
 */
package org.melvotro.geekTime.project.tribe;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import butterknife.BindView;
import com.core.util.StrOperationUtil;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.account.TribeTabInfo;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.MarqueeTextView;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.tribe.bean.NoticeResult;
import org.melvotro.geekTime.project.tribe.channel.selector.BaseChannelPopupWin;
import org.melvotro.geekTime.project.tribe.channel.selector.ChannelPopupWin;
import org.melvotro.geekTime.project.tribe.fragment.AllFragment;
import org.melvotro.geekTime.project.tribe.fragment.EssenceFragment;
import org.melvotro.geekTime.project.tribe.fragment.FollowFragment;
import org.melvotro.geekTime.project.tribe.mvp.TribeModel;
import org.melvotro.geekTime.project.tribe.mvp.TribePresenter;
import org.melvotro.geekTime.project.tribe.util.CustomUrlSpan;
import org.melvotro.geekTime.project.tribe.util.TribeTabSortUtil;
import org.melvotro.geekTimeKtx.framework.widget.tablayout.FreeTabLayout;
import org.melvotro.geekTimeKtx.framework.widget.tablayout.TabRefreshListener;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.melvotro.geekTime.R;

public class TribeFragment_ViewBinding implements Unbinder {
  private TribeFragment target;

  @UiThread
  public TribeFragment_ViewBinding(final TribeFragment target, View source) {
    this.target = target;
    View view;
    // The layout id tab_sl fills the field tabSl, which must be a FreeTabLayout.
    target.tabSl = Utils.findRequiredViewAsType(source, R.id.tab_sl, "field 'tabSl'", FreeTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.llAnnouncement = Utils.findRequiredViewAsType(source, R.id.llAnnouncement, "field 'llAnnouncement'", LinearLayout.class);
    // The view with id tvContent is stored in marqueeTextView. It must be a MarqueeTextView, so
    // putting a plain TextView under that id makes this lookup throw.
    target.marqueeTextView = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'marqueeTextView'", MarqueeTextView.class);
    // ivClose accepts an ImageView or any subclass of it.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.clChannelSelecter = Utils.findRequiredViewAsType(source, R.id.clChannelSelecter, "field 'clChannelSelecter'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is kept in a local variable so its fields can still be cleared after the
    // binding has let go of it.
    TribeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind fail the check above instead of
    // repeating the work.
    this.target = null;
    target.tabSl = null;
    target.vp = null;
    target.llAnnouncement = null;
    target.marqueeTextView = null;
    target.ivClose = null;
    target.clChannelSelecter = null;
  }
}
