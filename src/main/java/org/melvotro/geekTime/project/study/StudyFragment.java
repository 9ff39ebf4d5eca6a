/*
 * Renders the study tab: a pull-to-refresh list with a header of personal counters and weekly
 * study time, then grouped course rows built from the study response. initView binds the title bar
 * and builds the list, extraInit subscribes to bus events, and come() reloads data each time the
 * tab is entered. The presenter answers through getStudyInfosSuccess, which fills the header
 * counters and rebuilds mDatas, and through getFavBadgeSuccess, which may pop a coupon bubble
 * anchored at the collection counter. Login, logout, download and coupon events arriving on
 * mRxManager re-enter the same paths, and jsonCacheStr skips redraws when a response is unchanged.
 */
package org.melvotro.geekTime.project.study;

import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.app.BaseFunction;
import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.http.request.PostRequest;
import com.core.http.subsciber.BaseSubscriber;
import com.core.rxcore.GkSubscribe;
import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.example.easy_dialog.ITriangleDialog;
import com.example.easy_dialog.TriangleDialog;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.bean.function.down.DownLoadedAlbumContentBean;
import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo;
import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bury.study.ClickCourseButton;
import org.melvotro.geekTime.bury.study.ClickLastTimeStudy;
import org.melvotro.geekTime.bury.study.ClickStudyTab;
import org.melvotro.geekTime.bury.study.ClickUniversityRenew;
import org.melvotro.geekTime.bury.studyplan.ClickFormulatePlan;
import org.melvotro.geekTime.bury.studyplan.PageGeneral;
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.fuction.down.DownLoadActivity;
import org.melvotro.geekTime.fuction.down.dbmanager.AudioDaoManager;
import org.melvotro.geekTime.fuction.down.dbmanager.VideoDaoManager;
import org.melvotro.geekTime.fuction.floatWindow.FloatManager;
import org.melvotro.geekTime.fuction.report.TraceRecord;
import org.melvotro.geekTime.fuction.tableScreen.TableScreenManager;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.adapter.StudyItemClickHelper;
import org.melvotro.geekTime.project.mine.certificates.certificateList.adapter.CertificateAdapter;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTime.project.qcon.vdetail.QConVideoDetailActivity;
import org.melvotro.geekTime.project.study.learning.Item.StudyColumnGuideItem;
import org.melvotro.geekTime.project.study.learning.Item.StudyDailyGuideItem;
import org.melvotro.geekTime.project.study.learning.Item.StudyOpenCourseItem;
import org.melvotro.geekTime.project.study.learning.Item.StudyQconGuideItem;
import org.melvotro.geekTime.project.study.learning.Item.StudyRankItem;
import org.melvotro.geekTime.project.study.learning.Item.StudyTrainingOrExperienceItem;
import org.melvotro.geekTime.project.study.learning.LearningResult;
import org.melvotro.geekTime.project.study.learning.StudyLearningActivity;
import org.melvotro.geekTime.project.study.main.beans.FavBadgeResult;
import org.melvotro.geekTime.project.study.main.beans.StudyMainResult;
import org.melvotro.geekTime.project.study.main.item.StudyEmptyItem;
import org.melvotro.geekTime.project.study.main.item.StudySubTitleItem;
import org.melvotro.geekTime.project.study.main.item.StudyTitleItem;
import org.melvotro.geekTime.project.study.main.mvp.StudyContact;
import org.melvotro.geekTime.project.study.main.mvp.StudyModel;
import org.melvotro.geekTime.project.study.main.mvp.StudyPresenter;
import org.melvotro.geekTime.project.study.renewals.UniversityRenewalsDialogUtil;
import org.melvotro.geekTime.project.study.renewals.UniversityTimeLineDialogUtil;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.network.request.bubble.TipsBubbleKeys;
import org.melvotro.geekTimeKtx.network.request.bubble.TipsBubbleRequest;
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse;
import org.melvotro.geekTimeKtx.network.response.SuccessResponse;
import org.melvotro.geekTimeKtx.network.response.bubble.LearnPlantBubbleEntity;
import org.melvotro.geekTimeKtx.network.response.bubble.TipsBubbleListBean;
import org.melvotro.geekTimeKtx.network.response.bubble.TipsBubbleResponse;
import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo;
import org.melvotro.geekTimeKtx.project.study.detail.LearnPlantActivity;
import org.melvotro.geekTimeKtx.project.study.plan.MakeStudyPlanForCourseActivity;
import org.melvotro.geekTimeKtx.project.study.plan.StudyMakePlanActivity;
import org.melvotro.geekTimeKtx.project.study.plan.ui.dialog.LearningProgressTipsDialog;
import org.melvotro.geekTimeKtx.project.study.plan.ui.dialog.LearningReviewTipsDialog;
import org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingHistoryScoreActivity;

@AndroidEntryPoint
public class StudyFragment extends Hilt_StudyFragment<StudyPresenter, StudyModel> implements StudyContact.V {
      /**
       * The five TOP_ constants are the name values fillCountUi looks for in each counts entry of
       * the study response; an entry whose name matches none of them is ignored.
       */
      private static final String TOP_TOTAL_LINE_COUNT = "total_line_count";
      private static final String TOP_TOTAL_COMMENT_COUNT = "total_comment_count";
      private static final String TOP_TOTAL_ARTICLE_LIKE_COUNT = "total_article_like_count";
      /**
       * Matched by fillCountUi but its value is not displayed anywhere.
       */
      private static final String TOP_TOTAL_SECONDS = "total_seconds";
      /**
       * Its value is parsed as whole seconds and handed to showWeek.
       */
      private static final String TOP_WEEK_SECONDS = "week_seconds";
      /**
       * Used as the parent when inflating the coupon popup, so that layout's params resolve
       * against it; the popup is not attached here.
       */
      @BindView(R.id.root)
      public RelativeLayout root;
      @BindView(R.id.rv)
      public RecyclerView rv;

      /**
       * Refresh is enabled only while logged in; a pull calls requestData(false), and the
       * presenter callbacks end the refresh with success or failure.
       */
      @BindView(R.id.srl)
      public SmartRefreshLayout srl;

      /**
       * Floating copy of the title bar; the scroll listener shows it once the list has scrolled
       * past titleHeight and hides it otherwise.
       */
      @BindView(R.id.rl_top)
      public RelativeLayout rlTop;
      @BindView(R.id.tv_title)
      public TextView tvTitle;
      @BindView(R.id.iv_icon)
      public ImageView ivIcon;
      @BindView(R.id.rl_icon)
      public RelativeLayout rlIcon;


      /**
       * tvTotal, llTotal and ivTotalArrow form the weekly duration row of the list header;
       * showWeek is the only writer of their content.
       */
      private TextView tvTotal;


      private LinearLayout llTotal;

      private ImageView ivTotalArrow;
      /**
       * Icon of the title bar copy inside the list header; onIvInsidePlayingShowOrHide moves its
       * right margin.
       */
      private ImageView ivIconInside;

      /**
       * Inner adapter over mDatas; it is wrapped by a BaseWrapper that adds the header, so rv's
       * own adapter is the wrapper, not this object.
       */
      private BaseLayoutItemAdapter mAdapter;

      /**
       * Header counter views, looked up in initHeaderInfo; they stay null until the header is
       * built, which updateDownLoadCount checks before it touches tvNumDownLoad.
       */
      private LinearLayout llLine;
      private LinearLayout llComment;
      private LinearLayout llLike;
      private LinearLayout llDownLoad;
      private TextView tvNumLine;
      private TextView tvNumComment;
      private TextView tvNumLike;
      private TextView tvNumDownLoad;
      /**
       * The list backing mAdapter; refreshDatas and showEmptyUi clear and refill it and then
       * notify the adapter.
       */
      private List<BaseLayoutItem> mDatas;
      /**
       * Scroll offset in pixels (80dp) beyond which rlTop is shown.
       */
      private int titleHeight;


      /**
       * Set when a coupon bubble was requested while isComeIn was false, so come() fetches the
       * badge later; cleared on dismiss and in leave().
       */
      private boolean isShowFavDialog;
      /**
       * Non-null only while a coupon bubble exists; showTriangleDialog creates at most one and its
       * onDismiss sets this back to null.
       */
      private TriangleDialog triangleDialog = null;
      /**
       * String form of the last rendered study response; getStudyInfosSuccess skips a response
       * equal to it, and login or logout clears it so the next response always redraws.
       */
      private String jsonCacheStr;

      /**
       * Supplied by Hilt field injection and used by showLearningTips to fetch and track the plan
       * tips bubbles.
       */
      @Inject
      public BubbleRepo bubbleRepo;


      /**
        * 显示收藏提示的浮窗
        */
      private void showTriangleDialog(View contentView, int xOffset) {
          // Guard so repeated badge results do not stack bubbles; a new one is built only after
          // the previous one has been dismissed and the field reset.
          if (triangleDialog == null) {
              triangleDialog = new TriangleDialog(mContext)
                      .setLocationByAttachedView(llLike)
                      .setLayout(contentView)
                      .setGravity(TriangleDialog.GRAVITY_BOTTOM)
                      .setTriangleDrawable(R.mipmap.ic_sanjiao_fa8919)
                      .setTouchOutsideDismiss(true)
                      .setTriangleSize(DisplayUtil.dip2px(mContext, 16), DisplayUtil.dip2px(mContext, 18))
                      .setOffsets(DisplayUtil.getScreenWidth(mContext) - xOffset, 0, DisplayUtil.dip2px(mContext, 16), DisplayUtil.dip2px(mContext, 5))
                      .setDialogListener(new ITriangleDialog() {
                          @Override
                          public void onDismiss() {
                              // The field is cleared before coupon_fav_msg false is posted, so the
                              // regRxBus handler for that event finds no dialog to dismiss again;
                              // the handler then posts study_tab_dot 0.
                              isShowFavDialog = false;
                              triangleDialog = null;
                              mRxManager.post("coupon_fav_msg", false);
                              // Fire-and-forget POST after each dismissal; the subscription is
                              // added to mRxManager and the success callback does nothing with the
                              // result.
                              mRxManager.add(EasyHttp.post("serv/v3/coupon/fav_recommend")
                                      .baseUrl("https://time.example/")
                                      .setParamConvert(new GkParamConvert())
                                      .execute(Object.class)
                                      .subscribeWith(new BaseSubscriber<Object>(mContext) {
                                          @Override
                                          public void onResultSuccess(Object data) {

                                          }
                                      }));
                          }

                          @Override
                          public void onShow() {

                          }
                      })
                      .show();
          }
      }

      /**
       * Builds the list header: the in-list title bar first, then the counters and weekly time
       * row; initSrlRv adds the result to the wrapper.
       */
      private View createHeaderView() {
          // Inflated without a parent because BaseWrapper.addHeader, not this call, puts it into
          // the list.
          View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_study, null);
          initHeaderTitleInside(headerView);
          initHeaderInfo(headerView);
          return headerView;
      }

      /**
       * Writes one counts entry into the header: the three counter names set their TextView to the
       * raw value, the week seconds name goes through showWeek, and a null entry, an empty name or
       * any other name changes nothing.
       */
      private void fillCountUi(StudyMainResult.CountsBean bean) {
          if (bean == null) {
              return;
          }
          String name = bean.getName();
          if (StrOperationUtil.isEmpty(name)) {
              return;
          }
          switch (name) {
              // Values are shown as given, so the server's string formatting is what the user
              // sees.
              case TOP_TOTAL_LINE_COUNT:
                  tvNumLine.setText(bean.getValue());
                  break;
              case TOP_TOTAL_COMMENT_COUNT:
                  tvNumComment.setText(bean.getValue());
                  break;
              case TOP_TOTAL_ARTICLE_LIKE_COUNT:
                  tvNumLike.setText(bean.getValue());
                  break;
              case TOP_TOTAL_SECONDS:
                  break;
              case TOP_WEEK_SECONDS:
                  // A value that fails to parse leaves time at 0, and showWeek(0) then renders
                  // zero hours and zero minutes rather than keeping the previous text.
                  int time = 0;
                  try {
                      time = Integer.parseInt(bean.getValue());
                  } catch (Exception ignored) {

                  }
                  showWeek(time);
                  break;
              default:
                  break;
          }
      }

      /**
       * Opens the study history web page, sending logged-out users to login instead; both title
       * bar icons call this.
       */
      private void go2StudyHistory() {
          if (!BaseFunction.isLogin(mContext)) {
              jump2Login();
              return;
          }
          BaseParentDWebViewTitleActivity.comeIn(mContext, "https://time.example/hybrid/learning/recordv2", "学习轨迹", true, 0);
          ClickStudyTab.getInstance(mContext).put("button_name", "学习轨迹").report();
      }

      /**
       * Looks up the header counter views, applies the bundled font, wires the four counter taps,
       * then fills initial values; every tap checks login first and sends logged-out users to
       * login without reporting.
       */
      private void initHeaderInfo(View headerView) {


          LinearLayout llContent = headerView.findViewById(R.id.ll_content);
          // Pads the header content for the status bar, since the header sits at the very top of
          // the list.
          StatusBarCompatUtil.addPadding(llContent, 0);
          llTotal = headerView.findViewById(R.id.ll_total);
          tvTotal = headerView.findViewById(R.id.tv_study_total);
          ivTotalArrow = headerView.findViewById(R.id.iv_study_total_arrow);
          llLine = headerView.findViewById(R.id.ll_line);
          llComment = headerView.findViewById(R.id.ll_comment);
          llLike = headerView.findViewById(R.id.ll_like);
          llDownLoad = headerView.findViewById(R.id.ll_download);
          tvNumLine = headerView.findViewById(R.id.tv_num_line);
          tvNumComment = headerView.findViewById(R.id.tv_num_comment);
          tvNumLike = headerView.findViewById(R.id.tv_num_like);
          tvNumDownLoad = headerView.findViewById(R.id.tv_num_download);
          // Loads the font file from the activity's assets; getActivity() must be non-null here,
          // which holds while initView runs with the fragment attached.
          Typeface typeFace = Typeface.createFromAsset(getActivity().getAssets(), "media/din_cond_bold.ttf");
          tvNumLine.setTypeface(typeFace);
          tvNumComment.setTypeface(typeFace);
          tvNumLike.setTypeface(typeFace);
          tvNumDownLoad.setTypeface(typeFace);
          RxViewUtil.addOnClick(mRxManager, llLine, new Consumer() {
              @Override
              public void accept(Object o) throws Exception {
                  if (!BaseFunction.isLogin(mContext)) {
                      jump2Login();
                      return;
                  }
                  // The three counters route by scheme string through RouterUtil, the download
                  // counter opens DownLoadActivity directly.
                  RouterUtil.rootPresenterActivity(mContext, "time://notesList");
                  ClickStudyTab.getInstance(mContext).put("button_name", "笔记").report();
              }
          });
          RxViewUtil.addOnClick(mRxManager, llComment, new Consumer() {
              @Override
              public void accept(Object o) throws Exception {
                  if (!BaseFunction.isLogin(mContext)) {
                      jump2Login();
                      return;
                  }
                  RouterUtil.rootPresenterActivity(mContext, "time://myComments");
                  ClickStudyTab.getInstance(mContext).put("button_name", "留言").report();
              }
          });
          RxViewUtil.addOnClick(mRxManager, llLike, new Consumer() {
              @Override
              public void accept(Object o) throws Exception {
                  if (!BaseFunction.isLogin(mContext)) {
                      jump2Login();
                      return;
                  }
                  RouterUtil.rootPresenterActivity(mContext, "time://collect");
                  ClickStudyTab.getInstance(mContext).put("button_name", "收藏").report();
              }
          });
          RxViewUtil.addOnClick(mRxManager, llDownLoad, new Consumer() {
              @Override
              public void accept(Object o) throws Exception {
                  if (!BaseFunction.isLogin(mContext)) {
                      jump2Login();
                      return;
                  }
                  DownLoadActivity.comeIn(mContext, 0, 0);
                  ClickStudyTab.getInstance(mContext).put("button_name", "下载").report();
              }
          });
          // Draws the initial weekly row; logged out it shows the no-duration text, logged in it
          // shows zero hours and zero minutes until counts arrive.
          showWeek(0);
          // Must run after tvNumDownLoad is assigned above, since updateDownLoadCount returns
          // early while that field is null.
          updateDownLoadCount();
          initBadge();
      }


      /**
       * Sets up the title bar copy that scrolls with the header; the playing views found here fill
       * inherited fields that onIvInsidePlayingShowOrHide anchors to.
       */
      private void initHeaderTitleInside(View headerView) {
          TextView tvTitleInside = headerView.findViewById(R.id.tv_title_inside);
          RelativeLayout rlIconInside = headerView.findViewById(R.id.rl_icon);
          ivIconInside = headerView.findViewById(R.id.iv_icon);
          ivPlayingInside = headerView.findViewById(R.id.iv_playing_inside);
          rlPlayingInside = headerView.findViewById(R.id.rl_playing_inside);
          tvTitleInside.setText("我的学习");
          ivIconInside.setImageResource(R.mipmap.ic_study_time_line_titlebar);
          RxViewUtil.addOnClick(rlIconInside, new Consumer() {
              @Override
              public void accept(Object o) throws Exception {
                  go2StudyHistory();
              }
          });

          // Tapping the playing indicator logs an analytics event and hands control to
          // FloatManager.
          RxViewUtil.addOnClick(rlPlayingInside, new Consumer() {
              @Override
              public void accept(Object o) throws Exception {
                  UmengUtils.execEvent(mContext, "audio_bar_open_btn_click", "topIcon");
                  FloatManager.getInstance().onInfoClick();
              }
          });
      }

      /**
       * Configures refresh, decorations, the adapter with its header, item click routing, and the
       * scroll listener that toggles rlTop.
       */
      private void initSrlRv() {
          if (BaseFunction.isLogin(mContext)) {
              srl.setEnableRefresh(true);
          } else {
              srl.setEnableRefresh(false);
          }
          // Only pull-to-refresh is used; the whole list arrives in one response, so there is no
          // paging.
          srl.setEnableLoadMore(false);
          srl.setOnRefreshListener(new OnRefreshListener() {
              @Override
              public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                  requestData(false);
              }
          });

          // Runs before any decoration or listener is added here, so whatever these helpers remove
          // from rv cannot include the ones added below.
          BlockClearRvTouchListenersHelper.clearRvDecorations(rv);
          BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv);

          GirdItemDecoration girdItemDecoration = new GirdItemDecoration(1, 0, 0);
          girdItemDecoration.setLastDefinitionDistance(ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_30));
          rv.addItemDecoration(girdItemDecoration);
          rv.setLayoutManager(new LinearLayoutManager(mContext));
          // mDatas is created here and handed to the adapter, so refreshDatas and showEmptyUi must
          // not run before initSrlRv.
          mDatas = new ArrayList<>();
          mAdapter = new BaseLayoutItemAdapter(mContext, mDatas);
          BaseWrapper wrapper = new BaseWrapper(mContext, mAdapter);
          // The header built here holds the counters and weekly row; a header item is not part of
          // mDatas.
          wrapper.addHeader(createHeaderView());
          rv.setAdapter(wrapper);
          rv.addOnItemTouchListener(new RvClickListenerIml() {
              @Override
              public void onItemChildClick(BaseAdapter mAdapter, View view, int position) {
                  super.onItemChildClick(mAdapter, view, position);
                  if (view.getId() == R.id.tv_block_guide) {
                      BaseLayoutItem item = (BaseLayoutItem) mAdapter.getData(position);
                      if (item instanceof StudySubTitleItem) {
                          StudyMainResult.RatesBean data = ((StudySubTitleItem) item).getData();
                          if (data != null) {
                              String productTypePrefix = data.getProduct_type_prefix();
                              if (!StrOperationUtil.isEmpty(productTypePrefix)) {
                                  // Prefix to learning page index: c goes to 0, u to 1, d to 2, p
                                  // to 3, q to 4; any other prefix opens nothing.
                                  if (TextUtils.equals("c", productTypePrefix)) {

                                      StudyLearningActivity.comeIn(mContext, 0);
                                  } else if (TextUtils.equals("d", productTypePrefix)) {
                                      StudyLearningActivity.comeIn(mContext, 2);

                                  } else if (TextUtils.equals("u", productTypePrefix)) {
                                      StudyLearningActivity.comeIn(mContext, 1);
                                      UmengUtils.execEvent(mContext, "my_study_u_more_click");
                                  } else if (TextUtils.equals("p", productTypePrefix)) {
                                      StudyLearningActivity.comeIn(mContext, 3);
                                  } else if (TextUtils.equals("q", productTypePrefix)) {
                                      StudyLearningActivity.comeIn(mContext, 4);
                                  }
                              }
                          }
                          // Reported for every subtitle row tap, even when no page was opened.
                          ClickStudyTab.getInstance(mContext).put("button_name", "查看全部").report();
                      }
                  } else if (view.getId() == R.id.tv_study_empty_btn) {
                      BaseLayoutItem item = (BaseLayoutItem) mAdapter.getData(position);
                      if (item instanceof StudyEmptyItem) {
                          String data = ((StudyEmptyItem) item).getData();
                          // The empty row's data string chooses the action: the logged-out
                          // placeholder opens login, the no-content placeholder posts
                          // main_tab_change with 1.
                          if ("empty_type_unlogin".equals(data)) {
                              jump2Login();
                              ClickStudyTab.getInstance(mContext).put("button_name", "立即登录").report();
                          } else if ("empty_type_empty".equals(data)) {
                              mRxManager.post("main_tab_change", 1);
                          }
                      }
                  } else if (view.getId() == R.id.tv_study_item_learning) {
                      BaseLayoutItem item = (BaseLayoutItem) mAdapter.getData(position);
                      String goodsId = "";
                      String courseType = "";
                      // goodsId is filled from the product title, not an id; for a SublistBean the
                      // pair is set only when product and rate exist and the type is non-empty,
                      // otherwise both report as empty strings.
                      if (item != null && item.getData() instanceof LearningResult.SublistBean) {
                          LearningResult.SublistBean sublistBean = (LearningResult.SublistBean) item.getData();
                          LearningResult.SublistBean.ProductBean product = sublistBean.getProduct();
                          LearningResult.SublistBean.RateBean rate = sublistBean.getRate();
                          if (product != null && rate != null && !StrOperationUtil.isEmpty(product.getType())) {
                              goodsId = product.getTitle();
                              courseType = product.getType();
                          }
                      } else if (item instanceof StudyTrainingOrExperienceItem || item instanceof StudyOpenCourseItem) {
                          ProductInfo productInfo = (ProductInfo) item.getData();
                          goodsId = productInfo.getTitle();
                          courseType = productInfo.getType();
                      }
                      // Navigation for the learning button is done by StudyItemClickHelper; this
                      // branch only adds the report with the tapped position.
                      new StudyItemClickHelper().onColumnItemChildLearnClick(mContext, mAdapter, view, position);
                      ClickLastTimeStudy.getInstance(mContext).put("goods_name", goodsId).put("course_type", courseType).put("position_num", position).report();
                  } else if (view.getId() == R.id.tvRenewal) {
                      // u 商品续费入口
                      ProductInfo data = (ProductInfo) ((BaseLayoutItem) mAdapter.getData(position)).getData();
                      // The renewal, expiry and graduation buttons all read a ProductInfo from the
                      // tapped row.
                      UniversityRenewalsDialogUtil mRenewalsDialogUtil = new UniversityRenewalsDialogUtil();
                      mRenewalsDialogUtil.creatRenewalsDialog(getActivity(), getChildFragmentManager(), data.getId(), data.getTitle());
                      ClickUniversityRenew.getInstance(mContext).put("button_name", "续期入口").put("goods_sku", data.getId()).put("goods_name", data.getTitle()).report();
                  } else if (view.getId() == R.id.tvExpirationdate) {
                      // u 商品时间线
                      ProductInfo data = (ProductInfo) ((BaseLayoutItem) mAdapter.getData(position)).getData();
                      // Shows the period timeline dialog and logs position plus title concatenated
                      // with id.
                      UniversityTimeLineDialogUtil dialogUtil = new UniversityTimeLineDialogUtil();
                      dialogUtil.creatTimeLineDialog(getActivity(), getChildFragmentManager(), data);
                      HashMap<String, String> map = new HashMap();
                      map.put("index", String.valueOf(position));
                      map.put("title", data.getTitle() + data.getId());
                      UmengUtils.execEvent(mContext, "my_study_u_periods_click", map);
                  } else if (view.getId() == R.id.tvGraduated) {
                      // u毕业记录
                      ProductInfo data = (ProductInfo) ((BaseLayoutItem) mAdapter.getData(position)).getData();
                      // The certificate id and type come from the product's extra data and open
                      // the certificate detail.
                      String id = data.getExtra().getCert().getId();
                      int type = data.getExtra().getCert().getType();
                      CertificateAdapter.enterCertificateDetail(mContext, type, id);
                      UmengUtils.execEvent(mContext, "my_study_u_graduate_click");
                  } else if (view.getId() == R.id.tvPAction) {
                      // 有学习计划时查看计划，否则去制定计划
                      BaseLayoutItem data = (BaseLayoutItem) mAdapter.getData(position);
                      if (data instanceof StudyColumnGuideItem) {
                          StudyColumnGuideItem studyColumnGuideItem = (StudyColumnGuideItem) data;
                          long plantId = studyColumnGuideItem.getData().getStudy_plan().getId();
                          // A non-zero plan id opens the existing plan; zero means no plan, so the
                          // make-plan page opens instead.
                          if (plantId != 0) {
                              LearnPlantActivity.comeIn(mContext, plantId);
                          } else {
                              long pid = studyColumnGuideItem.getData().getProduct().getId();
                              // Status 2 makes isMakePlan false; then the report's page type is
                              // the adjust-plan label and the activity gets true. Any other status
                              // reports the make-plan label and passes false.
                              boolean isMakePlan = studyColumnGuideItem.getData().getStudy_plan().getStatus() != 2;
                              String pname = studyColumnGuideItem.getData().getProduct().getTitle();
                              ClickFormulatePlan.getInstance(mContext).put("button_name", "制定计划").put("page_type", (isMakePlan == false ? "调整计划" : "制定计划")).put("goods_name", pname).put("entrance_source", "学习页").report();
                              StudyMakePlanActivity.Companion.comeIn(mContext, pid, "学习页", !isMakePlan);
                          }
                      }
                  } else if (view.getId() == R.id.tvSubTitle) {
                      BaseLayoutItem data = (BaseLayoutItem) mAdapter.getData(position);
                      if (data instanceof StudyTitleItem) {
                          // The running-course title built in refreshDatas uses this same literal,
                          // so it opens the course plan page; any other title row, such as the
                          // race section title, opens the qualifying history.
                          if (TextUtils.equals("正在学习", data.getData().toString())) {
                              MakeStudyPlanForCourseActivity.comeIn(mContext, 0);
                          } else {
                              QualifyingHistoryScoreActivity.comeIn(mContext);
                          }
                      }
                  } else if (view.getId() == R.id.tvPlanDec) {
                      // 学习计划描述
                      BaseLayoutItem data = (BaseLayoutItem) mAdapter.getData(position);
                      // Opens the detail of the row's current plan id.
                      StudyColumnGuideItem studyColumnGuideItem = (StudyColumnGuideItem) data;
                      long plantId = studyColumnGuideItem.getData().getStudy_plan().getId();
                      LearnPlantActivity.comeIn(mContext, plantId);

                  }
              }


              @Override
              public void onItemClick(BaseAdapter mAdapter, View view, int position) {
                  super.onItemClick(mAdapter, view, position);
                  BaseLayoutItem item = (BaseLayoutItem) mAdapter.getData(position);
                  String productType = "";
                  String goodsName = "";
                  if (item instanceof StudyColumnGuideItem) {
                      StudyColumnGuideItem studyColumnGuideItem = (StudyColumnGuideItem) item;
                      LearningResult.SublistBean sublistBean = studyColumnGuideItem.getData();
                      HashMap<String, String> map = new HashMap<>();
                      map.put("cid", String.valueOf(sublistBean.getProduct().getCid()));
                      map.put("title", sublistBean.getProduct().getTitle());
                      UmengUtils.execEvent(mContext, "my_study_column_click", map);
                      // Column rows log cid and title, then StudyItemClickHelper handles opening
                      // the column.
                      new StudyItemClickHelper().onColumnItemClick(studyColumnGuideItem);
                      goodsName = sublistBean.getProduct().getTitle();
                      productType = sublistBean.getProduct().getType();
                  } else if (item instanceof StudyDailyGuideItem) {
                      StudyItemClickHelper helper = new StudyItemClickHelper();
                      helper.onDailyItemClick(getActivity(), ((StudyDailyGuideItem) item));
                      goodsName = ((StudyDailyGuideItem) item).getData().getProduct().getTitle();
                      productType = ((StudyDailyGuideItem) item).getData().getProduct().getType();
                  } else if (item instanceof StudyTrainingOrExperienceItem) {
                      ProductInfo productInfo = (ProductInfo) item.getData();
                      // Passes this fragment rather than the context to UniversityIntroActivity.
                      UniversityIntroActivity.comeIn(StudyFragment.this, productInfo.getId(), productInfo.getUniversityStatus(), false);
                      HashMap<String, String> map = new HashMap<>();
                      map.put("index", position + "");
                      map.put("title", productInfo.getTitle() + productInfo.getId());
                      UmengUtils.execEvent(mContext, "my_study_u_trainingcamp_click", map);
                      goodsName = productInfo.getTitle();
                      productType = productInfo.getType();
                  } else if (item instanceof StudyOpenCourseItem) {
                      ProductInfo productInfo = (ProductInfo) item.getData();
                      OcIntroActivity.comeIn(mContext, productInfo.getId(), productInfo.getType(), productInfo.hasSub(), false);
                      goodsName = productInfo.getTitle();
                      productType = productInfo.getType();
                  } else if (item instanceof StudyQconGuideItem) {
                      ProductInfo productInfo = (ProductInfo) item.getData();
                      QConVideoDetailActivity.comeIn(mContext, productInfo.getId(), false);
                      goodsName = productInfo.getTitle();
                      productType = productInfo.getType();
                  }
                  ClickCourseButton.getInstance(mContext).put("goods_name", goodsName).put("course_type", productType).put("position_num", position).report();
              }
          });
          rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
              @Override
              public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                  super.onScrollStateChanged(recyclerView, newState);
              }

              @Override
              public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                  super.onScrolled(recyclerView, dx, dy);
                  // Shows rlTop once the list scrolls past titleHeight; at density 3, 80dp is
                  // 240px, so an offset of 241 shows it and 240 hides it.
                  if (recyclerView.computeVerticalScrollOffset() > titleHeight) {
                      rlTop.setVisibility(View.VISIBLE);
                  } else {
                      rlTop.setVisibility(View.GONE);
                  }
              }
          });

      }

      /**
       * Hides rlTop until scrolling and sets its title and history icon.
       */
      private void initTitle() {
          rlTop.setVisibility(View.GONE);
          // Setting a click listener makes rlTop clickable, so taps on the floating bar are
          // consumed by it; the listener only records the click for auto-tracking.
          rlTop.setOnClickListener(new View.OnClickListener() {
              @Override
              @SensorsDataInstrumented
              public void onClick(View v) {
                  SensorsDataAutoTrackHelper.trackViewOnClick(v);
              }
          });
          tvTitle.setText("我的学习");
          ivIcon.setImageResource(R.mipmap.ic_study_time_line_titlebar);
          RxViewUtil.addOnClick(rlIcon, new Consumer() {
              @Override
              public void accept(Object o) throws Exception {
                  go2StudyHistory();
              }
          });
      }

      /**
       * Linear search for the article whose id equals lastIds, returning its title or null when
       * none matches; an empty list gives null.
       */
      private String lastIdToTitle(List<ArticleInfo> articlesBeans, long lastIds) {
          for (int i = 0; i < articlesBeans.size(); i++) {
              if (lastIds == articlesBeans.get(i).getId()) {
                  return articlesBeans.get(i).getTitle();
              }
          }
          return null;
      }

      /**
       * Applies every counts entry in order through fillCountUi; a null or empty list leaves the
       * header as it is.
       */
      private void refreshCountUi(List<StudyMainResult.CountsBean> counts) {
          if (!CollectionUtil.isEmpty(counts)) {
              for (StudyMainResult.CountsBean bean : counts) {
                  fillCountUi(bean);
              }
          }
      }

      /**
       * Rebuilds mDatas from a study response when its rates list is non-empty, otherwise shows
       * the no-content placeholder; in order it adds the optional race section, a running-course
       * title, then for each rate a subtitle row and rows chosen by its type prefix.
       */
      private void refreshDatas(StudyMainResult data) {
          if (!CollectionUtil.isEmpty(data.getRates())) {
              mDatas.clear();
              // The race title and rank row come first only when study_race is present; the rank
              // row also gets the counts, child fragment manager, and purchase and benefit flags.
              if (data.getStudy_race() != null) {
                  StudyTitleItem titleItem = new StudyTitleItem();
                  titleItem.setData("轻松坚持学");
                  mDatas.add(titleItem);
                  StudyRankItem rankItem = new StudyRankItem();
                  rankItem.setData(data.getStudy_race());
                  rankItem.setPLan(data.getCounts(), getChildFragmentManager());
                  rankItem.setDialogStatus(data.isIs_buy(), data.isIs_benefit());
                  mDatas.add(rankItem);
              }
              StudyTitleItem titleItem = new StudyTitleItem();
              titleItem.setData("正在学习");
              mDatas.add(titleItem);
              List<ProductInfo> productInfos = data.getProducts();
              List<ArticleInfo> articlesBeans = data.getArticles();
              // Rates keep server order, each followed by its own rows; a rate with an empty list
              // still adds its subtitle row.
              for (StudyMainResult.RatesBean bean : data.getRates()) {
                  StudySubTitleItem subTitleItem = new StudySubTitleItem();
                  subTitleItem.setData(bean);
                  mDatas.add(subTitleItem);
                  List<LearningResult.SublistBean> sublistBeans = bean.getList();
                  if (!CollectionUtil.isEmpty(sublistBeans)) {
                      // For c and d prefixes each list entry becomes one row that wraps the
                      // SublistBean itself.
                      if ("c".equals(bean.getProduct_type_prefix())) {
                          for (LearningResult.SublistBean sublistBean : sublistBeans) {
                              StudyColumnGuideItem item = new StudyColumnGuideItem();
                              item.setData(sublistBean);
                              mDatas.add(item);
                          }
                      } else if ("d".equals(bean.getProduct_type_prefix())) {
                          for (LearningResult.SublistBean sublistBean : sublistBeans) {
                              StudyDailyGuideItem item = new StudyDailyGuideItem();
                              item.setData(sublistBean);
                              mDatas.add(item);
                          }
                      } else if (TextUtils.equals("u", bean.getProduct_type_prefix())) {
                          for (int i = 0; i < sublistBeans.size(); i++) {
                              StudyTrainingOrExperienceItem trainingOrExperienceItem = new StudyTrainingOrExperienceItem();
                              // For u, each entry is matched to a product by pid; only product
                              // types u21 and u27 become rows, and entries with no matching
                              // product add nothing.
                              int rate_last_article_id = sublistBeans.get(i).getRate().getLast_article_id();
                              long rate_pid = sublistBeans.get(i).getPid();
                              // A zero last article id means no progress, so the product's local
                              // title is set to an empty string before it is added.
                              if (rate_last_article_id == 0) {
                                  for (int j = 0; j < productInfos.size(); j++) {
                                      if (rate_pid == productInfos.get(j).getId()) {
                                          if (TextUtils.equals("u21", productInfos.get(j).getType()) || TextUtils.equals("u27", productInfos.get(j).getType())) {
                                              productInfos.get(j).setLocalLastArticleTitle("");
                                              trainingOrExperienceItem.setData(productInfos.get(j));
                                              mDatas.add(trainingOrExperienceItem);
                                              break;
                                          }
                                      }
                                  }
                              } else {
                                  for (int j = 0; j < productInfos.size(); j++) {
                                      if (rate_pid == productInfos.get(j).getId()) {
                                          for (int k = 0; k < articlesBeans.size(); k++) {
                                              if (rate_last_article_id == articlesBeans.get(k).getId()) {
                                                  //上次学到的标题
                                                  String lastIdToTitle = articlesBeans.get(k).getTitle();
                                                  // The title is set on the shared ProductInfo before
                                                  // the type check, so a product of another type still
                                                  // carries it though no row is added.
                                                  productInfos.get(j).setLocalLastArticleTitle("上次学到：" + lastIdToTitle);
                                                  if (TextUtils.equals("u21", productInfos.get(j).getType()) || TextUtils.equals("u27", productInfos.get(j).getType())) {

                                                      trainingOrExperienceItem.setData(productInfos.get(j));
                                                      mDatas.add(trainingOrExperienceItem);

                                                      break;
                                                  }
                                              }
                                          }
                                          // Leaves the product loop after the first product whose
                                          // id matches, whether or not an article or a row was
                                          // found.
                                          break;
                                      }
                                  }
                              }
                          }

                      } else if (TextUtils.equals("p", bean.getProduct_type_prefix())) {

                          for (int i = 0; i < sublistBeans.size(); i++) {
                              StudyOpenCourseItem openCourseItem = new StudyOpenCourseItem();

                              long rate_pid = sublistBeans.get(i).getPid();
                              long last_article_id = sublistBeans.get(i).getRate().getLast_article_id();
                              // For p, a non-zero last article id looks up that article for a
                              // resume line, while zero falls back to the product's first article
                              // for a start line; either way trial is set false, and no row is
                              // added when no article matches.
                              int first_article_id = sublistBeans.get(i).getProduct().getFirst_article_id();
                              for (int j = 0; j < productInfos.size(); j++) {
                                  if (rate_pid == productInfos.get(j).getId()) {
                                      for (int k = 0; k < articlesBeans.size(); k++) {
                                          if (last_article_id != 0) {
                                              if (last_article_id == articlesBeans.get(k).getId()) {
                                                  //上次学到的标题
                                                  String lastIdToTitle = articlesBeans.get(k).getTitle();

                                                  productInfos.get(j).setLocalLastArticleTitle("上次学到：" + lastIdToTitle);
                                                  productInfos.get(j).setTrial(false);

                                                  openCourseItem.setData(productInfos.get(j));
                                                  mDatas.add(openCourseItem);

                                                  break;
                                              }
                                          } else {
                                              if (first_article_id == articlesBeans.get(k).getId()) {
                                                  //开始学习的标题
                                                  String lastIdToTitle = articlesBeans.get(k).getTitle();
                                                  productInfos.get(j).setLocalLastArticleTitle("开始学习：" + lastIdToTitle);
                                                  productInfos.get(j).setTrial(false);

                                                  openCourseItem.setData(productInfos.get(j));
                                                  mDatas.add(openCourseItem);

                                                  break;
                                              }
                                          }
                                      }

                                  }
                              }
                          }


                      } else if (TextUtils.equals("q", bean.getProduct_type_prefix())) {
                          // For q, every product whose id equals the entry's pid adds a row, since
                          // the loop does not stop after a match.
                          for (int i = 0; i < sublistBeans.size(); i++) {
                              long rate_pid = sublistBeans.get(i).getPid();
                              for (int j = 0; j < productInfos.size(); j++) {
                                  if (rate_pid == productInfos.get(j).getId()) {
                                      StudyQconGuideItem guideItem = new StudyQconGuideItem();
                                      guideItem.setData(productInfos.get(j));
                                      mDatas.add(guideItem);

                                  }
                              }
                          }
                      }
                  }
              }
              // Notify only after the whole list is rebuilt.
              mAdapter.notifyDataSetChangedOut();
          } else {
              showEmptyUi("empty_type_empty");
          }
      }

      /**
       * Registers bus handlers once from extraInit; they reload data, recount downloads, toggle
       * local video flags, and drive the coupon bubble.
       */
      private void regRxBus() {

          mRxManager.on("login_success", new Consumer<Object>() {
              @Override
              public void accept(Object o) throws Exception {
                  // Clearing the cache guarantees the next response redraws, even if it matches
                  // the data shown before login.
                  jsonCacheStr = null;
                  requestData(false);
                  updateDownLoadCount();
              }
          });

          mRxManager.on("LOGIN_OUT_SUCCESS", new Consumer<Object>() {
              @Override
              public void accept(Object o) throws Exception {
                  // With the user logged out, requestData resets counters and shows the logged-out
                  // placeholder.
                  jsonCacheStr = null;
                  requestData(false);
              }
          });

          mRxManager.on("down_finish_event", new Consumer<Object>() {
              @Override
              public void accept(Object o) throws Exception {
                  updateDownLoadCount();
                  // Any finished download recounts, but only a finished video marks matching daily
                  // rows as having a local copy.
                  if (o instanceof VideoDbInfo) {
                      //视频下载完成才需要刷新ui
                      String sku = ((VideoDbInfo) o).getSku();
                      tryRefreshDailyLocalBySku(sku, true);
                  }
              }
          });
          mRxManager.on("down_remove_event", new Consumer<List<DownLoadedAlbumContentBean>>() {
              @Override
              public void accept(List<DownLoadedAlbumContentBean> bean) throws Exception {
                  updateDownLoadCount();
                  if (!CollectionUtil.isEmpty(bean)) {
                      for (DownLoadedAlbumContentBean beans : bean) {
                          // Removed entries of type 1 clear the local flag on matching daily rows;
                          // the count is refreshed for every removal.
                          if (beans.getType() == 1) {
                              tryRefreshDailyLocalBySku(beans.getSku(), false);
                          }
                      }

                  }
              }
          });
          mRxManager.on("coupon_fav_msg", new Consumer<Boolean>() {
              @Override
              public void accept(Boolean o) throws Exception {
                  // True asks for a bubble: while isComeIn is set the badge is fetched now,
                  // otherwise the flag makes come() fetch it; study_tab_dot gets -1.
                  if (o) {
                      if (isComeIn) {
                          mPresenter.getFavBadge();
                      } else {
                          isShowFavDialog = true;
                      }
                      mRxManager.post("study_tab_dot", -1);
                  } else {
                      // False withdraws it: while isComeIn is set an existing bubble is dismissed,
                      // otherwise the pending flag is cleared; study_tab_dot gets 0.
                      if (isComeIn) {
                          if (triangleDialog != null) {
                              triangleDialog.dismiss();
                          }
                      } else {
                          isShowFavDialog = false;
                      }
                      mRxManager.post("study_tab_dot", 0);
                  }
              }
          });

      }

      /**
       * Logged in, it enables refresh and asks the presenter for data and, while isComeIn is set,
       * for the plan tips; logged out, it disables refresh and resets the header and list locally
       * without any request.
       */
      private void requestData(boolean isShowLoading) {
          if (BaseFunction.isLogin(mContext)) {
              srl.setEnableRefresh(true);
              // isClearCache is true when the inner adapter holds no items or only the empty
              // placeholder, that is when nothing real is on screen; it is false while mAdapter is
              // still null.
              boolean isClearCache = mAdapter != null && (mAdapter.getItemCount() <= 0 ||
                      (mAdapter.getItemCount() == 1 && mAdapter.getData(0) instanceof StudyEmptyItem));
              mPresenter.getStudyInfos(isClearCache, isShowLoading);
              if (isComeIn) {
                  showLearningTips();
              }
          } else {
              srl.setEnableRefresh(false);
              showWeek(0);
              resetNum();
              showEmptyUi("empty_type_unlogin");
          }
      }

      /**
       * Zeroes all four counters, including the download count.
       */
      private void resetNum() {
          tvNumLine.setText("0");
          tvNumComment.setText("0");
          tvNumLike.setText("0");
          tvNumDownLoad.setText("0");
      }


      /**
       * Replaces the whole list with one placeholder row whose data string tells the empty-button
       * handler which action to take.
       */
      private void showEmptyUi(String type) {
          mDatas.clear();
          StudyEmptyItem emptyItem = new StudyEmptyItem();
          emptyItem.setData(type);
          mDatas.add(emptyItem);
          mAdapter.notifyDataSetChangedOut();
      }

      /**
        * 学习计划弹窗
        */
      private void showLearningTips() {
          // Requests the plan review and plan remind bubbles for the study page, then shows the
          // matching dialog and tracks it; results come back through the Continuation below.
          List<String> keys = new ArrayList<>();
          keys.add(TipsBubbleKeys.TimePlanReview.getKey());
          keys.add(TipsBubbleKeys.TimePlanRemind.getKey());
          TipsBubbleRequest tipsBubbleRequest = new TipsBubbleRequest("time", keys, "time://study", null, null);
          bubbleRepo.getTipsBubble(tipsBubbleRequest, new Continuation<GeekTimeResponse<TipsBubbleResponse>>() {
              @NonNull
              @Override
              public CoroutineContext getContext() {
                  // An empty coroutine context imposes no dispatcher, so resumeWith runs on
                  // whatever thread BubbleRepo resumes on.
                  return EmptyCoroutineContext.INSTANCE;
              }

              @Override
              public void resumeWith(@NonNull Object o) {
                  // Any result that is not a success response is ignored, and any exception while
                  // reading or showing is swallowed.
                  try {
                      if (o instanceof GeekTimeResponse) {
                          GeekTimeResponse response = (GeekTimeResponse) o;
                          if (response instanceof SuccessResponse) {
                              List<TipsBubbleListBean> listBeans = ((TipsBubbleResponse) (response.getData())).getList();
                              //查看两个弹窗的数据，决定展示哪一种弹窗
                              if (!CollectionUtil.isEmpty(listBeans)) {
                                  // With both bubbles returned, the loop goes through them in list
                                  // order. A review bubble with showBubble set is shown, then its
                                  // own trackId is tracked under the review key, and
                                  // the method returns. A remind bubble is shown and tracked
                                  // without leaving the loop.
                                  if (listBeans.size() == 2) {
                                      for (int i = 0; i < listBeans.size(); i++) {
                                          if (TextUtils.equals("time/plan/review", listBeans.get(i).getKey())) {
                                              if (listBeans.get(i).getShowBubble()) {
                                                  //学习计划复习弹层
                                                  LearningReviewTipsDialog.Companion.show(((LearnPlantBubbleEntity) listBeans.get(i).getData()).getList(), getParentFragmentManager(), listBeans.get(i).getTrackId());
                                                  // The call reads the trackId at the loop index.
                                                  bubbleRepo.tipsTrack(TipsBubbleKeys.TimePlanReview.getKey(), ((TipsBubbleResponse) response.getData()).getList().get(i).getTrackId());
                                                  return;
                                              }
                                          } else if (TextUtils.equals("time/plan/remind", listBeans.get(i).getKey())) {
                                              if (listBeans.get(i).getShowBubble()) {
                                                  //学习进度提醒弹窗
                                                  LearningProgressTipsDialog.Companion.show(((LearnPlantBubbleEntity) listBeans.get(i).getData()).getList(), getParentFragmentManager());
                                                  bubbleRepo.tipsTrack(TipsBubbleKeys.TimePlanRemind.getKey(), ((TipsBubbleResponse) response.getData()).getList().get(i).getTrackId());
                                              }
                                          }
                                      }
                                  } else {
                                      // With any count other than two, only the first bubble is
                                      // used: the remind key shows the progress dialog, any other
                                      // key the review dialog; this path does not check showBubble
                                      // and also reports a page view.
                                      if (TextUtils.equals(listBeans.get(0).getKey(), TipsBubbleKeys.TimePlanRemind.getKey())) {
                                          //学习进度提醒弹窗
                                          LearningProgressTipsDialog.Companion.show(((LearnPlantBubbleEntity) listBeans.get(0).getData()).getList(), getParentFragmentManager());
                                          PageGeneral.getInstance(mContext).put("page_name", "学习进度提醒弹窗").report();
                                          bubbleRepo.tipsTrack(TipsBubbleKeys.TimePlanRemind.getKey(), ((TipsBubbleResponse) response.getData()).getList().get(0).getTrackId());
                                      } else {
                                          //学习计划复习弹层
                                          LearningReviewTipsDialog.Companion.show(((LearnPlantBubbleEntity) listBeans.get(0).getData()).getList(), getParentFragmentManager(), listBeans.get(0).getTrackId());
                                          PageGeneral.getInstance(mContext).put("page_name", "学习计划复习弹层").report();
                                          bubbleRepo.tipsTrack(TipsBubbleKeys.TimePlanReview.getKey(), ((TipsBubbleResponse) response.getData()).getList().get(0).getTrackId());
                                      }
                                  }
                              }
                          }
                      }
                  } catch (Exception e) {

                  }
              }
          });
      }

      /**
       * Builds the coupon popup text, measures it to size the horizontal offset, and shows the
       * bubble once llLike has been laid out; a tap on the text closes the bubble and opens the
       * collection page.
       */
      private void showOrHideFavDialog(FavBadgeResult data) {
          View popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_study_collection, root, false);
          TextView tvPrice = popupView.findViewById(R.id.tvPrice);
          // The amount is divided by 100 for display.
          tvPrice.setText("你有一张 ¥" + data.getAmount() / 100 + " 礼券，限时可用");
          // Measuring with unspecified specs yields the popup's natural width, used for the
          // offset.
          popupView.measure(0, 0);
          // Example: popup width 600px plus 25dp at density 3 (75px) gives xOffset 675.
          int xOffset = popupView.getMeasuredWidth() + DisplayUtil.dip2px(mContext, 25);
          // Posting to llLike defers the show until the anchor view has a position.
          llLike.post(() -> {
              showTriangleDialog(popupView, xOffset);
          });


          RxViewUtil.addOnClick(tvPrice, new Consumer() {
              @Override
              public void accept(Object o) throws Exception {
                  if (triangleDialog != null) {
                      triangleDialog.dismiss();
                      triangleDialog = null;
                      isShowFavDialog = false;
                      mRxManager.post("coupon_fav_msg", false);
                  }
                  RouterUtil.rootPresenterActivity(mContext, "time://collect");
              }
          });
      }

      /**
       * Renders the weekly duration: logged out it shows a plain placeholder with no arrow,
       * background or click; logged in it shows hours and minutes highlighted and links the row to
       * the learning statistics page.
       */
      private void showWeek(int seconds) {
          if (!BaseFunction.isLogin(mContext)) {
              ivTotalArrow.setVisibility(View.GONE);
              tvTotal.setText("暂无学习时长");
              tvTotal.setTextColor(ResUtil.getResColor(mContext, R.color.color_888888));
              llTotal.setBackground(null);
              llTotal.setOnClickListener(null);
              return;
          }
          // Zero or negative seconds render as zero hours and zero minutes.
          if (seconds <= 0) {
              String hour = "本周时长";
              String hourText = "0";
              hour = hour + "<span style=\"color:#fa8919\"> " + hourText + " </span>" + "小时";
              String minute = "0";
              String minuteText = hour + "<span style=\"color:#fa8919\"> " + minute + " </span>" + "分钟";
              ivTotalArrow.setVisibility(View.VISIBLE);
              tvTotal.setTextColor(ResUtil.getResColor(mContext, R.color.color_4C4C4C));
              tvTotal.setText(Html.fromHtml(minuteText));
              llTotal.setBackground(ResUtil.getResDrawable(mContext, org.melvotro.geekTime.R.drawable.shape_fbf6ef_right_half));
          } else {
              // Hours are seconds / 3600 and minutes are (seconds % 3600) / 60; for 5430 seconds
              // that is 1 hour and 1830 / 60 = 30 minutes.
              int minute = seconds / 3600;
              String hour = "本周时长";
              String hourText = minute + "";
              hour = hour + "<span style=\"color:#fa8919\"> " + hourText + " </span>" + "小时";
              String ms = (seconds % 3600 / 60) + "";
              String minuteText = hour + "<span style=\"color:#fa8919\"> " + ms + " </span>" + "分钟";
              ivTotalArrow.setVisibility(View.VISIBLE);
              tvTotal.setTextColor(ResUtil.getResColor(mContext, R.color.color_4C4C4C));
              tvTotal.setText(Html.fromHtml(minuteText));
              llTotal.setBackground(ResUtil.getResDrawable(mContext, R.drawable.shape_fbf6ef_right_half));
          }
          // Registered on every logged-in call; the click handler checks login again because the
          // state can change after it was set.
          RxViewUtil.addOnClick(mRxManager, llTotal, new Consumer() {
              @Override
              public void accept(Object o) throws Exception {
                  HashMap<String, String> map = new HashMap<>();
                  map.put("from", "study");
                  UmengUtils.execEvent(mContext, "learning_record_click", map);
                  if (!BaseFunction.isLogin(mContext)) {
                      jump2Login();
                      return;
                  }
                  BaseParentDWebViewTitleActivity.comeIn(mContext, "https://time.example/hybrid/app/learning-record", "学习统计", false, 0);
                  ClickStudyTab.getInstance(mContext).put("button_name", "本周时长").report();
              }
          });

      }

      /**
       * Sets the local video flag on every daily row whose product id, as a string, equals sku,
       * notifying the adapter for each match; an empty sku or empty list returns at once.
       */
      private void tryRefreshDailyLocalBySku(String sku, boolean isLocal) {
          if (StrOperationUtil.isEmpty(sku)) {
              return;
          }
          if (rv == null || mAdapter == null || CollectionUtil.isEmpty(mAdapter.getDatas())) {
              return;
          }
          List<BaseLayoutItem> datas = mAdapter.getDatas();
          for (int i = 0; i < datas.size(); i++) {
              BaseLayoutItem item = datas.get(i);
              if (!(item instanceof StudyDailyGuideItem)) {
                  continue;
              }
              LearningResult.SublistBean sublistBean = ((StudyDailyGuideItem) item).getData();
              LearningResult.SublistBean.ProductBean product = sublistBean.getProduct();
              if (product == null) {
                  continue;
              }
              String productSku = String.valueOf(product.getId());
              if (StrOperationUtil.isEmpty(productSku)) {
                  continue;
              }
              if (productSku.equals(sku)) {
                  sublistBean.setLocalVideo(isLocal);
                  mAdapter.notifyDataSetChangedOut();
              }
          }
      }


      /**
       * Counts finished audio and video downloads on the io scheduler and writes the sum to the
       * download counter on the main thread; for example 3 audio and 2 video shows 5.
       */
      private void updateDownLoadCount() {
          if (tvNumDownLoad == null) {
              return;
          }
          GkSubscribe<Integer> subscribe = new GkSubscribe<Integer>() {
              @Override
              public Integer execute() throws Throwable {
                  int count = 0;
                  List<AudioDbInfo> audios = AudioDaoManager.getInstance().getFinish();
                  if (!CollectionUtil.isEmpty(audios)) {
                      count = count + audios.size();
                  }
                  List<VideoDbInfo> videos = VideoDaoManager.getInstance().getFinish();
                  if (!CollectionUtil.isEmpty(videos)) {
                      count = count + videos.size();
                  }
                  return count;
              }
          };
          Observable.create(subscribe)
                  .subscribeOn(Schedulers.io())
                  .unsubscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Consumer<Integer>() {
                      @Override
                      public void accept(Integer integer) throws Exception {
                          // Checked again because the result arrives later, on the main thread.
                          if (tvNumDownLoad == null) {
                              return;
                          }
                          tvNumDownLoad.setText(integer + "");
                      }
                  });
      }

      @Override
      public int getLayoutId() {
          // Layout holding root, srl, rv and the floating title bar rlTop.
          return R.layout.fragment_study;
      }

      @Override
      public void initPresenter() {
          super.initPresenter();
          // Connects the presenter to its model and to this view, which receives
          // getStudyInfosSuccess and getFavBadgeSuccess.
          mPresenter.setMV(mModel, this);
      }

      @Override
      public void initView() {

          // titleHeight is set before the list and its scroll listener exist; rlTop is resized for
          // the status bar before super.initView.
          titleHeight = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_80);
          StatusBarCompatUtil.changeTopViewHeightAndPadding(rlTop, R.dimen.title_bar_height, 0);
          super.initView();
          initTitle();
          // initTitle runs before initSrlRv, so rlTop is already hidden when the scroll listener
          // starts toggling it.
          initSrlRv();
      }

      @Override
      public void extraInit() {
          super.extraInit();
          // Bus handlers are registered after the views exist, since several of them touch the
          // list and header.
          regRxBus();
      }

      @Override
      public void come() {
          // Runs each time the tab is entered: reloads data, may show a table screen, records a
          // trace, then either fetches a pending coupon badge or dismisses a stale bubble, and
          // reports the tab visit.
          super.come();
          requestData(false);
          TableScreenManager.getInstance().tryShowScreenOnResume(4, getActivity(), getChildFragmentManager());
          TraceRecord.getInstance().userTraceRefreshCountLastPage();
          if (isShowFavDialog) {
              mPresenter.getFavBadge();
          } else {
              if (triangleDialog != null) {
                  triangleDialog.dismiss();
              }
          }
          ClickStudyTab.getInstance(mContext).put("button_name", "学习").report();
      }

      /**
       * Leaving the tab closes any bubble and drops the pending flag, so it is not shown again on
       * return unless a new coupon event arrives.
       */
      @Override
      public void leave() {
          super.leave();
          if (triangleDialog != null) {
              triangleDialog.dismiss();
              isShowFavDialog = false;
          }
      }

      /**
       * For the learning index request it ends the refresh as failed and shows the no-content
       * placeholder if nothing real is on screen; the result of super decides whether the error is
       * handled.
       */
      @Override
      public boolean childInterceptException(String tag, ApiException e) {
          if ("tag_serv/v3/learning/index".equals(tag)) {
              if (srl != null) {
                  srl.finishRefresh(false);
              }
              if (CollectionUtil.isEmpty(mDatas) ||
                      (mDatas.size() == 1 && mDatas.get(0) instanceof StudyEmptyItem)) {
                  showEmptyUi("empty_type_empty");
              }
          }
          return super.childInterceptException(tag, e);
      }

      /**
       * Always ends the refresh as successful, then returns early on a null result or one whose
       * string form equals jsonCacheStr; otherwise it caches the string and redraws counters and
       * list.
       */
      @Override
      public void getStudyInfosSuccess(StudyMainResult data) {
          if (srl != null) {
              srl.finishRefresh(true);
          }
          if (data == null) {
              return;
          }
          // Change detection relies on StudyMainResult.toString reflecting its content.
          String json = data.toString();
          if (!StrOperationUtil.isEmpty(jsonCacheStr) && jsonCacheStr.equals(json)) {
              return;
          }
          jsonCacheStr = json;
          refreshCountUi(data.getCounts());
          refreshDatas(data);
      }

      /**
       * Shows the coupon bubble only when the result carries a badge and isComeIn is still set.
       */
      @Override
      public void getFavBadgeSuccess(FavBadgeResult data) {
          if (data == null) {
              return;
          }
          if (data.isHas_badge()) {
              if (isComeIn) {
                  showOrHideFavDialog(data);
              }
          }
      }

      /**
       * Moves the floating title icon right margin to make room for the playing indicator, and
       * anchors the playing tip to the floating bar only while rlTop is visible.
       */
      @Override
      public void onIvPlayingShowOrHide(boolean isShow) {
          if (ivIcon != null) {
              RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivIcon.getLayoutParams();
              int originSize = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.title_bar_right_distance);
              layoutParams.rightMargin = isShow ? ResUtil.getResDimensionPixelOffset(mContext, R.dimen.title_bar_right_icon_distance) : originSize;
              ivIcon.setLayoutParams(layoutParams);
          }
          if (rlTop.getVisibility() == View.VISIBLE && isShow
                  && getActivity() instanceof AbsBaseActivity) {
              ((AbsBaseActivity) getActivity()).tryShowTipPopOnPlaying(ivPlaying, isComeIn);
          }
      }

      @Override
      public void onIvInsidePlayingShowOrHide(boolean isShow) {
          if (ivIconInside != null) {
              RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivIconInside.getLayoutParams();
              int originSize = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.title_bar_right_distance);
              layoutParams.rightMargin = isShow ? ResUtil.getResDimensionPixelOffset(mContext, R.dimen.title_bar_right_icon_distance) : originSize;
              ivIconInside.setLayoutParams(layoutParams);
          }
          // Mirror of onIvPlayingShowOrHide for the in-list bar: the tip anchors here only while
          // rlTop is hidden, so exactly one visible bar gets it.
          if (rlTop.getVisibility() != View.VISIBLE && isShow
                  && getActivity() instanceof AbsBaseActivity) {
              ((AbsBaseActivity) getActivity()).tryShowTipPopOnPlaying(ivPlayingInside, isComeIn);
          }
      }


      private void initBadge() {

      }
  }
