/*
 * Connects a LectureDailyLessonFragment to two views of its layout. The constructor finds the
 * RecyclerView with id rv and the SmartRefreshLayout with id srl under the given root and stores
 * them in the fragment's rv and srl fields; unbind() sets both fields back to null. The binding
 * keeps its own reference to the fragment and clears it in unbind(), so one instance binds once
 * and unbinds once, and a second unbind() throws. Create it on the UI thread once the layout
 * exists, and unbind before the views are dropped so the fragment stops holding them.
 */
package org.melvotro.geekTime.project.lecture.dailylesson;

import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import com.core.app.BaseFunction;
import com.core.cache.model.CacheResult;
import com.core.http.exception.ApiException;
import com.core.rxcore.GkSubscribe;
import com.core.rxcore.RxBus;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVipInfoResult;
import org.melvotro.geekTime.bury.dailylesson.ClickDLButton;
import org.melvotro.geekTime.bury.dailylesson.ClickDLResource;
import org.melvotro.geekTime.bury.dailylesson.PageDailyLesson;
import org.melvotro.geekTime.bury.found.SaveInterestTagSuccess;
import org.melvotro.geekTime.bury.main.PageAppTab;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.fuction.report.TraceRecord;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.BlockCovertHelper;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B20_TagBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B30_DailyLessonBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B31_DailyLessonBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B32_DailyLessonBlockBean;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.common.mvp.exploreall.ExploreAllContact;
import org.melvotro.geekTime.project.common.mvp.exploreall.ExploreAllModel;
import org.melvotro.geekTime.project.common.mvp.exploreall.ExplorePresenter;
import org.melvotro.geekTime.project.common.mvp.vip.VipInfoContact;
import org.melvotro.geekTime.project.common.mvp.vip.VipInfoModel;
import org.melvotro.geekTime.project.common.mvp.vip.VipInfoPresenter;
import org.melvotro.geekTime.project.lecture.column.item.LectureDailyEmptyItem;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.DailyClassificationActivity;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.DLLabelListResult;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.LabelBean;
import org.melvotro.geekTime.project.lecture.dailylesson.cons.DLAllConsActivity;
import org.melvotro.geekTime.project.lecture.dailylesson.dialog.DailyLessonMainDialogUtil;
import org.melvotro.geekTime.project.lecture.dailylesson.item.DailyBanner;
import org.melvotro.geekTime.project.lecture.dailylesson.item.MainDLAllVideolItem;
import org.melvotro.geekTime.project.lecture.dailylesson.item.MainDLEditorRecommendItem;
import org.melvotro.geekTime.project.lecture.dailylesson.item.MainDLSubLabelItem;
import org.melvotro.geekTime.project.lecture.dailylesson.item.MainDLTopicTopItem;
import org.melvotro.geekTime.project.lecture.dailylesson.item.MainDLVipHelper;
import org.melvotro.geekTime.project.lecture.dailylesson.mvp.DLLabelStoreContact;
import org.melvotro.geekTime.project.lecture.dailylesson.mvp.DLLabelStoreModel;
import org.melvotro.geekTime.project.lecture.dailylesson.mvp.DLLabelStorePresenter;
import org.melvotro.geekTime.project.lecture.dailylesson.mvp.DLProductListContact;
import org.melvotro.geekTime.project.lecture.dailylesson.mvp.DLProductListModel;
import org.melvotro.geekTime.project.lecture.dailylesson.mvp.DLProductListPresenter;
import org.melvotro.geekTime.project.lecture.dailylesson.result.DLLabelCheckResult;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.DLConVideoListActivity;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.DLTopicListActivity;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.LabelListContact;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.LabelListModel;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.LabelListPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.main.item.BlockItemDailyConVideo;
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.DailyTopicDetailActivity;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity;
import org.melvotro.geekTime.project.mine.dailylesson.vip.mvp.DailyVipInfoContact;
import org.melvotro.geekTime.project.mine.dailylesson.vip.mvp.DailyVipInfoModel;
import org.melvotro.geekTime.project.mine.dailylesson.vip.mvp.DailyVipInfoPresenter;
import org.melvotro.geekTime.project.qcon.result.ProductListResult;
import org.melvotro.geekTime.project.qcon.result.VipInfoResult;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.melvotro.geekTime.R;

/**
 * Implements Unbinder so whoever holds the returned object can release the views through unbind()
 * without knowing the fragment's fields.
 */
public class LectureDailyLessonFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled: set in the constructor and nulled by unbind(), and that null is
   * what a repeated unbind() checks for.
   */
  private LectureDailyLessonFragment target;

  @UiThread
  public LectureDailyLessonFragment_ViewBinding(final LectureDailyLessonFragment target, View source) {
    // Stored before the lookups so unbind() can later reach the same fragment.
    this.target = target;
    View view;
    // findRequiredViewAsType searches source for R.id.rv and casts the result to RecyclerView; if
    // the id is absent it throws IllegalStateException, and the quoted field name is what that
    // message reports. A layout without rv therefore fails here, not later on a null field.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Same lookup for R.id.srl as a SmartRefreshLayout; the two lookups are independent, so if
    // this one throws, rv is already set on the fragment.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the member field is nulled below, before the fragment's view
    // fields are cleared.
    LectureDailyLessonFragment target = this.target;
    // Guards a second call: after the first unbind() the field is null, so calling again fails
    // loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so this binding cannot be used to unbind again.
    this.target = null;
    // Dropping the reference lets the old view tree be collected while the fragment object lives
    // on; code reading rv after this sees null.
    target.rv = null;
    // Same for srl; after this neither field refers to a view until a new binding fills them.
    target.srl = null;
  }
}
