/*
 * Connects a LookOrderDetailActivity to ten views of its layout: the app bar and its collapsing
 * toolbar, a header image, name and count texts, a cover image, a content RelativeLayout, an
 * order-name text, the toolbar and a top RelativeLayout. The constructor finds each id under
 * source, checks its type and writes it into the activity's matching field, in order; a missing id
 * or wrong type throws at that view, with earlier fields already set. unbind() clears the
 * binding's target, then nulls all ten fields in the same order, and may run once per binding.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import com.bytedance.applog.tracker.Tracker;
import com.core.http.exception.ApiException;
import com.core.http.model.HttpParams;
import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.core.util.JsonUtils;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.NetWorkUtil;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.norsator.viewholder.BaseViewHolder;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;
import com.vp.base.model.ClarityBean;
import com.vp.down.db.AliyunDownloadMediaInfo;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.PageBean;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.bean.project.common.VideoQualityBean;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderBean;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderDetailResult;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyShareBean;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.down.ali.AliDownManager;
import org.melvotro.geekTime.fuction.down.downbatch.DownBatchDialogV;
import org.melvotro.geekTime.fuction.down.downbatch.VideoQualityChangeVAdapter;
import org.melvotro.geekTime.fuction.down.downbatch.bean.VideoQualityInfo;
import org.melvotro.geekTime.fuction.down.helper.DownLoadCheckUtil;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;
import org.melvotro.geekTime.project.mine.dailylesson.common.DailyShareHelper;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.LookOrderDetailContact;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.LookOrderDetailDetailModel;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.LookOrderDetailDetailPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.LookOrderVideoListContact;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.LookOrderVideoListModel;
import org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp.LookOrderVideoListPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity;
import org.melvotro.geekTimeKtx.project.pay.PayUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.melvotro.geekTime.R;

public class LookOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; null after unbind(), which is what a repeated call checks.
   */
  private LookOrderDetailActivity target;

  @UiThread
  public LookOrderDetailActivity_ViewBinding(final LookOrderDetailActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType throws IllegalStateException if R.id.app_bar is absent or not an
    // AppBarLayout, naming app_bar from the quoted text.
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    // Type-checked as CollapsingToolbarLayout; the id coll_top matches the field name.
    target.coll_top = Utils.findRequiredViewAsType(source, R.id.coll_top, "field 'coll_top'", CollapsingToolbarLayout.class);
    // ivHeader, tvName and tvNum use camel-case ids that match their field names.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    // iv_cover is checked as an ImageView like ivHeader.
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    // The content container is type-checked as RelativeLayout, so another layout class under this
    // id fails.
    target.rl_app_content = Utils.findRequiredViewAsType(source, R.id.rl_app_content, "field 'rl_app_content'", RelativeLayout.class);
    target.tv_order_name = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tv_order_name'", TextView.class);
    // Type is the androidx Toolbar, so a toolbar of another package under this id fails the cast
    // check.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Last lookup; reaching here means all ten views were found with the right types.
    target.rl_tab_top = Utils.findRequiredViewAsType(source, R.id.rl_tab_top, "field 'rl_tab_top'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the member can be nulled before the fields are cleared.
    LookOrderDetailActivity target = this.target;
    // Rejects a second call once the first has cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Fields are cleared in the order they were bound so the activity holds none of these views
    // afterwards.
    target.app_bar = null;
    target.coll_top = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvNum = null;
    target.iv_cover = null;
    target.rl_app_content = null;
    target.tv_order_name = null;
    target.toolbar = null;
    // After this, code in the activity reading any bound field sees null until a new binding is
    // made.
    target.rl_tab_top = null;
  }
}
