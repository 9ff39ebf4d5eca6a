/*
 * Shows one saved watch list of daily-lesson videos: its header, its paged items, and the actions
 * on those items (play, pay, remove, reorder, share, download one or all). The opening bean comes
 * in through the intent and supplies the list id, name, count and cover. Two presenters share this
 * activity as their view. lookOrderVideoListP loads pages into getItemListSuccess, using
 * sort_order as the paging cursor. mPresenter sends removals and new orderings, and the results
 * return through deleteItemSuccess and updateItemSuccess. The rows live in the base class's
 * mDatas, which the main adapter displays, and the sort dialog and batch download read that same
 * list.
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

/**
 * The generic arguments give the base class the detail presenter and model, and ListBean as the
 * row type, so mDatas and mAdapter hold ListBean rows. Implementing both view contracts lets
 * callbacks from both presenters land on this instance.
 */
public class LookOrderDetailActivity extends AbsRvBaseActivity<LookOrderDetailDetailPresenter, LookOrderDetailDetailModel, DailyLookOrderDetailResult.ListBean> implements LookOrderDetailContact.V, LookOrderVideoListContact.V {

    /**
     * Intent extra key for the serialized DailyLookOrderBean. comeIn writes it and
     * doBeforeOnCreate reads it back.
     */
    public static final String ORDER_BEAN = "order_bean";

    /**
     * ButterKnife binds these views from the layout returned by getLayoutId. app_bar's scroll
     * offset drives the scaling of rl_app_content and the toolbar tint set up in initView.
     */
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.coll_top)
    CollapsingToolbarLayout coll_top;
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.rl_app_content)
    RelativeLayout rl_app_content;
    @BindView(R.id.tv_order_name)
    TextView tv_order_name;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_tab_top)
    RelativeLayout rl_tab_top;

    /**
     * Title TextView inside the custom title bar, looked up in initView. The offset listener
     * switches its text between the list name and a fixed label.
     */
    private TextView tv_title;
    /**
     * The list this screen shows, read from the intent. It stays null if the extra is absent, and
     * requestData then does nothing. Its count is decremented locally on delete, and its name is
     * replaced from the edit result.
     */
    private DailyLookOrderBean upBean;

    /**
     * A second presenter and model pair, created in initModel and initPresenter and used only to
     * fetch item pages. Removal and reordering go through the base class's mPresenter instead.
     */
    private LookOrderVideoListContact.P lookOrderVideoListP;
    private LookOrderVideoListContact.M lookOrderVideoLisM;

    /**
     * Paging cursor sent with each item-list request. resetFirstParam sets it to 0 for the first
     * page, and resetNextParam sets it to the sort_order of the last loaded row.
     */
    private long sort_order;
    /**
     * Taken from the page info of the latest response. It is false until a response with page info
     * arrives, and it is passed on to the batch download dialog.
     */
    private boolean hasMore = false;

    /**
     * Latest list response, kept so doShare can read its share data. doShare does nothing while
     * this is null.
     */
    private DailyLookOrderDetailResult dailyLookOrderDetailResult;
    /**
     * Created on the first share and reused for later shares.
     */
    private DailyShareHelper dailyShareHelper;

    /**
     * Entry point for other screens. The bean must be Serializable because it travels as an intent
     * extra under ORDER_BEAN.
     */
    public static void comeIn(Activity upActivity, DailyLookOrderBean bean) {
        Intent intent = new Intent(upActivity, LookOrderDetailActivity.class);
        intent.putExtra(ORDER_BEAN, bean);
        ModuleStartActivityUtil.startActivity(upActivity, intent);
    }

    /**
     * Records the result and the hasMore flag only when the result and its page are non-null. It
     * always forwards to requestListSuccess, even with null, so the base list handling runs either
     * way.
     */
    @Override
    public void getItemListSuccess(DailyLookOrderDetailResult result) {
        if (result != null) {
            dailyLookOrderDetailResult = result;
            PageBean pageBean = result.getPage();
            if (pageBean != null) {
                hasMore = pageBean.isMore();
            }
        }
        requestListSuccess(result);
    }

    /**
     * Only for the item-list API, this clears the isRequesting flag that requestData set, so a
     * failed fetch does not leave the flag set. Failures from every other API go straight to the
     * base handling.
     */
    @Override
    public boolean childInterceptException(String apiName, ApiException e) {
        if (apiName.equals("tag_serv/v2/look_list/GetItemList")) {
            isRequesting = false;
        }
        return super.childInterceptException(apiName, e);
    }

    /**
     * Row item shown when the list has no data.
     */
    @Override
    public BaseLayoutItem createNoDataEmpty() {
        return new LookOrderDetailNotDataItem();
    }

    /**
     * Reads the opening bean from the intent so that initView and requestData can use it. A
     * missing extra leaves upBean null.
     */
    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        Intent intent = getIntent();
        upBean = (DailyLookOrderBean) intent.getSerializableExtra(ORDER_BEAN);
    }

    /**
     * Fills the header with the current user's avatar and nickname, with a placeholder image while
     * the avatar loads.
     */
    @Override
    public void extraInit() {
        super.extraInit();
        //加载用户信息
        UserInfo userInfo = AppFunction.getUserInfo(mContext);
        String avatar = userInfo.getAvatar();
        ImageLoadUtil.getInstance().loadImage(ivHeader, GlideImageLoadConfig.builder().source(avatar).into(ivHeader).placeholder(R.mipmap.img_avr_normal).transformationType(3).build());
        String nickname = userInfo.getNickname();
        tvName.setText(nickname);
    }

    /**
     * Adds one touch listener to the main list. It routes child-view clicks and whole-row clicks
     * to the actions below.
     */
    @Override
    public void extraInitRv() {
        super.extraInitRv();
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemChildClick(BaseAdapter childAdapter, View vItemChild, int vItemChildPos) {
                super.onItemChildClick(childAdapter, vItemChild, vItemChildPos);
                // The operation icon opens the per-item bottom sheet and passes the row position,
                // so a later removal knows which row to drop. The price label starts payment for
                // the row's video detail.
                if (vItemChild.getId() == R.id.iv_operation) {
                    DailyLookOrderDetailResult.ListBean itemData = (DailyLookOrderDetailResult.ListBean) childAdapter.getData(vItemChildPos);
                    showItemOperationDialog(itemData, vItemChildPos);
                } else if (vItemChild.getId() == R.id.tv_price) {
                    final DailyLookOrderDetailResult.ListBean itemData = (DailyLookOrderDetailResult.ListBean) childAdapter.getData(vItemChildPos);
                    PayUtils.INSTANCE.pay(LookOrderDetailActivity.this, itemData.getDetail());
                }
            }

            @Override
            public void onItemClick(BaseAdapter childAdapter, View childItemView, int pos) {
                // Row tap opens the player, but only when the row has a detail. When the device is
                // offline and the video is not stored locally, a toast is shown instead. The sku
                // must be a numeric string, since it is parsed with Long.parseLong.
                super.onItemClick(childAdapter, childItemView, pos);
                DailyLookOrderDetailResult.ListBean itemData = (DailyLookOrderDetailResult.ListBean) childAdapter.getData(pos);
                VpBaseModel detailInfo = itemData.getDetail();
                if (detailInfo != null) {
                    if (!NetWorkUtil.isNetworkConnected(mContext) && !detailInfo.isLocal()) {
                        toast(ResUtil.getResString(mContext, R.string.no_net));
                        return;
                    }
                    DailyLessonVideoDetailActivity.comeIn(mContext, Long.parseLong(itemData.getSku()), upBean.getId(), true, false);
                }
            }
        });
    }

    /**
     * Bottom sheet at full screen width with three actions. Remove goes through a confirmation
     * dialog, carrying oldPos so deleteItemSuccess can drop that row. Download calls downLoadOne.
     * Share only records the click.
     */
    private void showItemOperationDialog(final DailyLookOrderDetailResult.ListBean itemData, int oldPos) {
        new BasePowfullDialog.Builder(R.layout.dialog_look_order_detail_item_operation, mContext, getSupportFragmentManager())
                .setDialogWidthForScreen(1.0)
                .setBackGroundDrawable(ResUtil.getResDrawable(mContext, R.drawable.shape_look_order_dialog_bg))
                .setGravity(Gravity.BOTTOM)
                .builder()
                .setViewClickCancel(R.id.tv_cancel)
                .setViewOnClickListener(R.id.rl_remove, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        showDeleteConfirmDialog(itemData, oldPos);
                    }
                })
                .setViewOnClickListener(R.id.rl_down, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        downLoadOne(itemData);
                    }
                })
                .setViewOnClickListener(R.id.rl_share, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                    }
                })
                .showDialog();
    }

    /**
     * Checks run in a fixed order, and the first one that fails shows its toast and stops. First
     * the info is refreshed by dailyVideoInfoReset, so the flags read below are current. Then a
     * video that is not downloadable (isCanLoad other than 1), already stored locally, or with a
     * non-zero download status is rejected. Only then does the shared download check run, and its
     * success opens the quality picker.
     */
    private void downLoadOne(DailyLookOrderDetailResult.ListBean itemData) {
        if (itemData == null) {
            return;
        }
        final DailyVideoInfo dailyVideoInfo = itemData.getDetail();
        if (dailyVideoInfo == null) {
            return;
        }
        VideoDownLoadHelper.dailyVideoInfoReset(dailyVideoInfo);
        //不能下载
        if (dailyVideoInfo.getIsCanLoad() != 1) {
            toast(ResUtil.getResString(mContext, R.string.buy_before_down_in_vip));
            return;
        }
        //有缓存
        if (dailyVideoInfo.isLocal()) {
            toast(ResUtil.getResString(mContext, R.string.has_down));
            return;
        }
        //已经在下载
        if (dailyVideoInfo.getDownStatus() != 0) {
            toast(ResUtil.getResString(mContext, R.string.has_downing));
            return;
        }
        // The business check always passes, so only the common checks inside DownLoadCheckUtil can
        // stop the download here.
        DownLoadCheckUtil.commonCheck(this, getSupportFragmentManager(), new DownLoadCheckUtil.CheckBusessListener() {
            @Override
            public boolean pass() {
                return true;
            }
        }, new DownLoadCheckUtil.CheckResultListener() {
            @Override
            public void onSuccess() {
                showQualityDialog(dailyVideoInfo);
            }
        });

    }

    /**
     * On confirm, the list id, the item id and the row position are sent to mPresenter. The
     * position comes back in deleteItemSuccess, which removes that row.
     */
    private void showDeleteConfirmDialog(final DailyLookOrderDetailResult.ListBean itemData, final int oldPos) {
        DialogFactory.createDefalutMessageDialog(mContext, getSupportFragmentManager(), null, "是否从看单中移除", "取消", "确定", null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                mPresenter.deleteItem(itemData.getList_id(), itemData.getId(), oldPos);
            }
        }, 0, 0).showDialog();
    }

    /**
     * The adapter works on the base class's mDatas, so adding or removing rows there changes what
     * it shows. Operation type 1 marks the main list; the sort dialog uses 2. A delete from the
     * swipe menu uses the same confirmation as the bottom sheet.
     */
    @Override
    public BaseAdapter<DailyLookOrderDetailResult.ListBean> createAdapter() {
        LookOrderItemAdapter lookOrderItemAdapter = new LookOrderItemAdapter(mContext, mDatas);
        lookOrderItemAdapter.setOperatationType(1);
        lookOrderItemAdapter.setSwepeMenuClickListener(new LookOrderItemAdapter.SwepeMenuClickListener() {
            @Override
            public void onDeleteClick(DailyLookOrderDetailResult.ListBean itemData, int position) {
                showDeleteConfirmDialog(itemData, position);
            }
        });
        return lookOrderItemAdapter;
    }

    @Override
    public BaseWrapper<DailyLookOrderDetailResult.ListBean> createWrapperAdapter() {
        return new BaseWrapper(mContext, mAdapter);
    }

    @Override
    public int getAudio_play_normal() {
        return R.mipmap.ic_audio_play_white_titlebar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_look_order_detail;
    }

    /**
     * Creates the model for the list-fetching presenter, alongside whatever the base class
     * creates.
     */
    @Override
    public void initModel() {
        super.initModel();
        lookOrderVideoLisM = new LookOrderVideoListModel();
    }

    /**
     * Wires mPresenter to the base model. It then builds the list presenter, gives it this
     * activity as its context through a field, and binds it to its own model.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
        lookOrderVideoListP = new LookOrderVideoListPresenter();
        ((LookOrderVideoListPresenter) lookOrderVideoListP).mContext = this;
        lookOrderVideoListP.setMV(lookOrderVideoLisM, this);
    }

    /**
     * Builds the transparent title bar with share and more buttons, links the top tab to playing
     * the first row, and animates the header against the app bar offset. It fills the header from
     * upBean, and calls super.initView last so all of this is ready first.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initView() {
        StatusBarCompatUtil.changeTopViewHeightAndPadding(toolbar, R.dimen.title_bar_height, 0, false);
        DefaultTitleBar titleBarChildView = new DefaultTitleBar.DefaultBuilder(this, toolbar)
                .setLeftImageResourceId(R.mipmap.ic_back_white_titlebar)
                .setTitleColor(R.color.color_FFFFFF)
                .setRightImage3(R.mipmap.ic_more_operation_white)
                .setRightImage3ClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        showOperationDialog();
                    }
                })
                .setRightImage2(R.mipmap.ic_share_white_titlebar)
                .setRightImage2ClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        doShare();
                    }
                })
                .setDarkModeStartBar(2)
                .setBackgroundColor(R.color.color_00000000)
                .builder();
        addIvPlayIcon2TitleBar(titleBarChildView);
        tv_title = (TextView) titleBarChildView.getInsideView(R.id.tv_title_title);
        tv_title.setVisibility(View.VISIBLE);
        RxViewUtil.addOnClick(mRxManager, rl_tab_top, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Plays the first row, but only once data is loaded. A tap on an empty list does
                // nothing.
                if (mAdapter != null && mAdapter.getDatas().size() > 0) {
                    DailyLookOrderDetailResult.ListBean itemData = mAdapter.getData(0);
                    DailyLessonVideoDetailActivity.comeIn(mContext, Long.parseLong(itemData.getSku()), upBean.getId(), true, false);
                }
            }
        });
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // When the bar cannot scroll, the range is 0. Returning early avoids dividing by
                // zero below.
                float canScrollRange = appBarLayout.getTotalScrollRange();
                if (canScrollRange == 0) {
                    return;
                }
                // per is the fraction of the bar that is collapsed, from 0 to 1. Example: range
                // 400 and offset -300 give 0.75. The title then shows the list name,
                // rl_app_content is scaled to 0.25, and the toolbar is tinted black through
                // changeAlpha with 0.75.
                float per = Math.abs(1.0f * verticalOffset / canScrollRange);
                PrintLog.d("onOffsetChanged", "canScrollRange=" + canScrollRange + " verticalOffset=" + verticalOffset + " per=" + per);
                // Past half collapsed, the title bar takes over the list name, since the large
                // name is shrinking out of view. Otherwise it shows the fixed label.
                if (per > 0.5) {
                    tv_title.setText(tv_order_name.getText());
                } else {
                    tv_title.setText("看单");
                }
                rl_app_content.setScaleX(1 - per);
                rl_app_content.setScaleY(1 - per);

                toolbar.setBackgroundColor(ResUtil.changeAlpha(mContext, R.color.color_000000, per));
            }
        });
        // Header text comes from the bean passed in. The count shown here is later adjusted
        // locally by deleteItemSuccess.
        if (upBean != null) {
            tv_order_name.setText(upBean.getName());
            tvNum.setText("（共" + upBean.getCount() + "个" + "）");
            setCoverImg(upBean.getHead_pic());
        }
        super.initView();
    }

    /**
     * Loads the list's cover picture into iv_cover using the imgCover settings of the image
     * config.
     */
    private void setCoverImg(String head_pic) {
        ImageLoadUtil.getInstance()
                .loadImage(iv_cover,
                        GlideImageLoadConfig.builder()
                                .source(head_pic)
                                .imgCover(new BaseImageLoadConfig.ImgCover(1, 50, 50))
                                .into(iv_cover)
                                .build());
    }

    /**
     * More-actions bottom sheet. Edit opens AddLookOrderActivity with mode 1 and the current bean.
     * Sort opens the reorder dialog. Download-all runs doDown.
     */
    private void showOperationDialog() {
        new BasePowfullDialog.Builder(R.layout.dialog_look_order_detail_more_operation, mContext, getSupportFragmentManager())
                .setDialogWidthForScreen(1.0)
                .setBackGroundDrawable(ResUtil.getResDrawable(mContext, R.drawable.shape_look_order_dialog_bg))
                .setGravity(Gravity.BOTTOM)
                .builder()
                .setViewClickCancel(R.id.tv_cancel)
                .setViewOnClickListener(R.id.rl_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        AddLookOrderActivity.comeIn(LookOrderDetailActivity.this, 1, upBean, null, 0L);
                    }
                })
                .setViewOnClickListener(R.id.rl_sort, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        showSortDialog();
                    }
                })
                .setViewOnClickListener(R.id.rl_all_down, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        doDown();
                    }
                })
                .showDialog();
    }

    /**
     * Returns silently until a list response with share data has been loaded. The text for the
     * long-form share joins title, intro and a suffix line ending with the link, each separated by
     * a newline.
     */
    private void doShare() {
        if (dailyLookOrderDetailResult == null) {
            return;
        }
        DailyLookOrderDetailResult.Info info = dailyLookOrderDetailResult.getInfo();
        if (info == null) {
            return;
        }
        DailyShareBean dailyShareBean = info.getSharedata();
        if (dailyShareBean == null) {
            return;
        }
        String title = dailyShareBean.getTitle();
        String intro = dailyShareBean.getIntro();
        String url = dailyShareBean.getUrl();
        String cover = dailyShareBean.getCover();
        String weiboTitle = title + "\n" + intro + "\n" + "分享自@示例应用 " + url;
        if (dailyShareHelper == null) {
            dailyShareHelper = new DailyShareHelper(this);
        }
        dailyShareHelper.setTitle(title);
        dailyShareHelper.setDes(intro);
        dailyShareHelper.setLink(url);
        dailyShareHelper.setImgUrl(cover);
        dailyShareHelper.setWeiboTitle(weiboTitle);
        dailyShareHelper.showDialog();
    }

    /**
     * Shows a toast when no rows are loaded. Otherwise it copies each row's sort_order onto its
     * video detail and collects the details, skipping rows without one, then runs the shared
     * download check before opening the batch dialog.
     */
    private void doDown() {
        if (CollectionUtil.isEmpty(mDatas)) {
            toast(ResUtil.getResString(mContext, R.string.data_before_down));
            return;
        }
        final List<DailyVideoInfo> videoInfos = new ArrayList<>();
        for (DailyLookOrderDetailResult.ListBean listBean : mDatas) {
            if (listBean.getDetail() == null) {
                continue;
            }
            listBean.getDetail().setSort_order(listBean.getSort_order());
            videoInfos.add(listBean.getDetail());
        }
        DownLoadCheckUtil.commonCheck(this, getSupportFragmentManager(), new DownLoadCheckUtil.CheckBusessListener() {
            @Override
            public boolean pass() {
                return true;
            }
        }, new DownLoadCheckUtil.CheckResultListener() {
            @Override
            public void onSuccess() {
                showDownLoadDialog(videoInfos);
            }
        });
    }

    /**
     * Hands the dialog the same item-list request parameters that requestData uses for a first
     * page: this list id, cursor 0 and a page size of 20. It also gets hasMore from the latest
     * response. The height is worked out from rl_tab_top and whether the navigation bar shows.
     */
    private void showDownLoadDialog(List<DailyVideoInfo> videoInfos) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("list_id", Integer.valueOf(upBean.getId()));
        httpParams.put("sort_order", Integer.valueOf(0));
        httpParams.put("page_size", Integer.valueOf(20));
        int height = VideoDownLoadHelper.downDialogHeight(this, rl_tab_top, isNavBarShow);
        AlbumDbInfo albumDbInfo = VideoDownLoadHelper.staticCreateDailyAlbum();
        new DownBatchDialogV(mContext, getSupportFragmentManager())
                .setHeight(height)
                .setAlbumDbInfo(albumDbInfo)
                .setBaseUrl("https://api.example/")
                .setUrlMethod("serv/v2/look_list/GetItemList")
                .setHttpParams(httpParams)
                .setHasMore(hasMore)
                .setBgRes(R.drawable.shape_down_dialog_v_radius_bg)
                .showDialog();
    }

    /**
     * oldDatas and newDatas start as two lists holding the same row objects. Dragging reorders
     * only newDatas, and oldDatas keeps the original order. Because the rows are shared with
     * mDatas, rewriting sort_order later changes the main list's rows too.
     */
    private void showSortDialog() {
        final List<DailyLookOrderDetailResult.ListBean> oldDatas = new ArrayList<>();
        final List<DailyLookOrderDetailResult.ListBean> newDatas = new ArrayList<>();
        if (!CollectionUtil.isEmpty(mDatas)) {
            for (DailyLookOrderDetailResult.ListBean listBean : mDatas) {
                oldDatas.add(listBean);
                newDatas.add(listBean);
            }
        }
        // Full-screen sheet sliding up from the bottom, titled with the list name.
        new BasePowfullDialog.Builder(R.layout.dialog_look_order_sort, mContext, getSupportFragmentManager())
                .setDialogHeightForScreen(1.0)
                .setDialogWidthForScreen(1.0)
                .setGravity(Gravity.BOTTOM)
                .setDialogAnim(R.style.BottomToTopAnim)
                .builder()
                .setTextView(R.id.tv_title, upBean.getName())
                .setPwDialogLife(new IPwDialogLifeIml() {
                    @Override
                    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                        super.onViewCreated(view, savedInstanceState);
                        LinearLayout ll_content = view.findViewById(R.id.ll_content);
                        StatusBarCompatUtil.addPadding(ll_content, 0);
                        RecyclerView rv_sort = view.findViewById(R.id.rv_sort);
                        rv_sort.setLayoutManager(new LinearLayoutManager(view.getContext()));
                        // A separate adapter over newDatas with operation type 2, so this list
                        // shows the drag layout rather than the main list's rows.
                        final LookOrderItemAdapter sortAdapter = new LookOrderItemAdapter(view.getContext(), newDatas);
                        sortAdapter.setOperatationType(2);
                        rv_sort.setAdapter(sortAdapter);

                        // Long-press dragging is off, so a drag starts only from the adapter's
                        // handle through startDragItem. Only vertical moves are allowed, and
                        // swiping is disabled.
                        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
                            @Override
                            public boolean isLongPressDragEnabled() {
                                return false;
                            }

                            //用户操作ItemView，比如拖拽，侧滑的监听
                            @Override
                            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                                // The view is moved and newDatas is swapped in the same step. This
                                // keeps the list that gets saved in the same order as what the
                                // user sees.
                                sortAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                                Collections.swap(newDatas, viewHolder.getAdapterPosition(), target.getAdapterPosition());
                                return true;
                            }

                            @Override
                            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

                            }

                            @Override
                            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
                            }
                        };
                        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
                        itemTouchHelper.attachToRecyclerView(rv_sort);

                        // The adapter reports a touch on a row's drag handle, and the touch helper
                        // starts dragging that row.
                        sortAdapter.setDraglistener(new LookOrderItemAdapter.StartDragListener() {
                            @Override
                            public void startDragItem(BaseViewHolder viewHolder, int position) {
                                itemTouchHelper.startDrag(viewHolder);
                            }
                        });

                        // Tapping a row's content in the sort list opens that video, just like a
                        // row tap in the main list.
                        rv_sort.addOnItemTouchListener(new RvClickListenerIml() {
                            @Override
                            public void onItemChildClick(BaseAdapter childAdapter, View vItemChild, int vItemChildPos) {
                                super.onItemChildClick(childAdapter, vItemChild, vItemChildPos);
                                if (vItemChild.getId() == R.id.rl_content) {
                                    DailyLookOrderDetailResult.ListBean itemData = (DailyLookOrderDetailResult.ListBean) childAdapter.getData(vItemChildPos);
                                    DailyLessonVideoDetailActivity.comeIn(mContext, Long.parseLong(itemData.getSku()), upBean.getId(), true, false);
                                }
                            }
                        });
                    }
                })
                .setViewOnClickListener(R.id.tv_finish, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        // Sends a reorder only when at least one id/sort_order pair was built.
                        // updateItem gets newDatas, which comes back in updateItemSuccess to
                        // replace the main list.
                        JSONArray pararm = getPararmByList(oldDatas, newDatas);
                        if (!JsonUtils.jaEmpty(pararm)) {
                            mPresenter.updateItem(pararm, newDatas);
                        }
                    }

                    //oldId 和 新排序位置对应
                    private int findNewPos(int oldId, List<DailyLookOrderDetailResult.ListBean> tempDatas) {
                        for (int i = 0; i < tempDatas.size(); i++) {
                            if (oldId == tempDatas.get(i).getId()) {
                                return i;
                            }
                        }
                        return -1;
                    }

                    // Keeps the set of existing sort_order values and deals them out again in the
                    // new order, largest first. Example: rows A=30, B=20, C=10, with C dragged to
                    // the top, give the order C, A, B. The sorted values [30, 20, 10] make C=30,
                    // A=20, B=10. Every row is written back into its bean and into the array, even
                    // if its value did not change. The result is empty when either list is empty
                    // or the sizes differ.
                    private JSONArray getPararmByList(List<DailyLookOrderDetailResult.ListBean> tepmOldDatas, List<DailyLookOrderDetailResult.ListBean> temNewDatas) {
                        JSONArray jsonArray = new JSONArray();
                        if (!CollectionUtil.isEmpty(tepmOldDatas) && !CollectionUtil.isEmpty(temNewDatas) && tepmOldDatas.size() == temNewDatas.size()) {
                            Long[] sort_order = new Long[temNewDatas.size()];
                            int i = 0;
                            for (DailyLookOrderDetailResult.ListBean listBean : temNewDatas) {
                                sort_order[i] = listBean.getSort_order();
                                i++;
                            }
                            // Sorting descending makes the values decrease down the list, so the
                            // first row gets the largest sort_order.
                            Arrays.sort(sort_order, new Comparator<Long>() {
                                @Override
                                public int compare(Long o1, Long o2) {
                                    return o2.compareTo(o1);
                                }
                            });
                            int j = 0;
                            for (DailyLookOrderDetailResult.ListBean listBean : temNewDatas) {
                                int id = listBean.getId();
                                listBean.setSort_order(sort_order[j]);
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("id", id);
                                    jsonObject.put("sort_order", sort_order[j]);
                                    jsonArray.put(jsonObject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                j++;
                            }
                        }
                        PrintLog.d("change", jsonArray.toString());
                        return jsonArray;
                    }
                })
                .showDialog();
    }

    /**
     * Lists the qualities offered in the video's URL map, from the lowest index to the highest.
     * Nothing opens if the map is empty. Picking one stores the quality and its size on the info,
     * saves the album and video records, and starts the download. The dialog closes after any tap,
     * including one on a null item.
     */
    private void showQualityDialog(final DailyVideoInfo dailyVideoInfo) {
        final LinkedHashMap<String, ClarityBean> mapUrl = dailyVideoInfo.getMapUrl();
        if (CollectionUtil.isEmpty(mapUrl)) {
            return;
        }
        Set<String> keySet = mapUrl.keySet();
        List<String> qualityList = new ArrayList<>();
        for (String key : keySet) {
            if (!qualityList.contains(key)) {
                qualityList.add(key);
            }
        }
        final List<VideoQualityInfo> qualityInfoList = sortQualityDes(qualityList);
        if (CollectionUtil.isEmpty(qualityInfoList)) {
            return;
        }
        final BasePowfullDialog changeQualityDialog = new BasePowfullDialog.Builder(R.layout.dialog_video_change_quality_v, mContext, getSupportFragmentManager())
                .setDialogTag("changeQuality")
                .setIsNeedMask(true)//设置是否需要遮罩
                .setCanceledOnTouchOutside(true)//设置点击外部是否可以取消
                .setCancelable(true)//设置返回键能否关闭弹窗
                .setGravity(Gravity.BOTTOM)
                .setDialogWidthForScreen(1.0).setDialogAnim(R.style.CustomPopWindowStyle)
                .builder()
                .setViewClickCancel(R.id.tv_cancel);
        changeQualityDialog.setPwDialogLife(new IPwDialogLifeIml() {
            @Override
            public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
                RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
                rv.setLayoutManager(new LinearLayoutManager(view.getContext()));
                rv.setAdapter(new VideoQualityChangeVAdapter(view.getContext(), qualityInfoList));
                rv.addOnItemTouchListener(new RvClickListenerIml() {
                    @Override
                    public void onItemClick(BaseAdapter childAdapter, View vItemChild, int vItemChildPos) {
                        super.onItemClick(childAdapter, vItemChild, vItemChildPos);
                        final VideoQualityInfo videoQualityInfo = (VideoQualityInfo) childAdapter.getData(vItemChildPos);
                        if (videoQualityInfo != null) {
                            dailyVideoInfo.setCurrentQuality(VideoQualityBean.des2aliQuality(videoQualityInfo.getDes()));
                            // The size is looked up by the chosen description, which is one of the
                            // map's own keys carried through sortQualityDes.
                            dailyVideoInfo.setSize(mapUrl.get(videoQualityInfo.getDes()).getSize());
                            AlbumDbInfo albumDbInfo = VideoDownLoadHelper.staticCreateDailyAlbum();
                            VideoDownLoadHelper.saveInfo(albumDbInfo, VideoDownLoadHelper.dailyInfo2VideoDbInfo(albumDbInfo, dailyVideoInfo));
                            final AliyunDownloadMediaInfo aliyunDownloadMediaInfo = VideoDownLoadHelper.createNewDownLoadInfo(dailyVideoInfo);
                            AliDownManager.getInstance().addAndStartDownloadMedia(aliyunDownloadMediaInfo);
                            toast(ResUtil.getResString(mContext, R.string.has_downing));
                        }
                        changeQualityDialog.miss();
                    }
                });
            }
        }).showDialog();
    }

    /**
     * Maps each description to its position with DES_INDEX, sorts the positions ascending, and
     * maps them back with INDEX_DES. Example: descriptions with positions 2 and 0 come out in the
     * order of position 0, then position 2. Each entry also carries the matching quality value
     * from des2aliQuality.
     */
    private List<VideoQualityInfo> sortQualityDes(List<String> qualityDes) {
        List<VideoQualityInfo> videoQualityInfos = new ArrayList<>();
        List<Integer> qualityPos = new ArrayList<>();
        for (String qualityName : qualityDes) {
            qualityPos.add(VideoQualityBean.DES_INDEX.get(qualityName));
        }
        Collections.sort(qualityPos, new Comparator<Integer>() {
            @Override
            public int compare(Integer firstNumber, Integer secondNumber) {
                return firstNumber - secondNumber;
            }
        });

        for (int pos : qualityPos) {
            VideoQualityInfo videoQualityInfo = new VideoQualityInfo();
            String videoQuality = VideoQualityBean.INDEX_DES.get(pos);
            videoQualityInfo.setDes(videoQuality);
            videoQualityInfo.setQ(VideoQualityBean.des2aliQuality(videoQuality));
            videoQualityInfos.add(videoQualityInfo);
        }
        return videoQualityInfos;
    }

    /**
     * Reloads the first page every time the screen resumes. Changes made on screens opened from
     * here, such as edits or plays, then show up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestListFirst(false);
    }

    /**
     * Marks a request as in flight and asks for 20 items after the current cursor. With no bean
     * there is no list id, so nothing is requested.
     */
    @Override
    public void requestData(boolean showLoading) {
        if (upBean == null) {
            return;
        }
        isRequesting = true;
        lookOrderVideoListP.getItemList(upBean.getId(), sort_order, 20, showLoading);
    }

    @Override
    public void resetFirstParam() {
        sort_order = 0;
    }

    /**
     * The next page starts after the last loaded row's sort_order. When nothing is loaded, the
     * cursor keeps its previous value.
     */
    @Override
    public void resetNextParam() {
        if (!CollectionUtil.isEmpty(mDatas)) {
            sort_order = mDatas.get(mDatas.size() - 1).getSort_order();
        }
    }

    /**
     * An OK result for request code 4098 may carry the new list name under update_result. A
     * non-empty name updates both the bean and the header. An empty or missing name changes
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 4098) {
            String result = data.getStringExtra("update_result");
            if (!StrOperationUtil.isEmpty(result)) {
                if (upBean != null) {
                    upBean.setName(result);
                    tv_order_name.setText(result);
                }
            }
        }
    }

    /**
     * The list presenter is created and owned here, not by the base class, so it is destroyed here
     * after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lookOrderVideoListP != null) {
            lookOrderVideoListP.onDestroy();
        }
    }

    /**
     * A result of 1 means the item was removed, so the row at oldPos is dropped and the list
     * refreshed. The header count is lowered without going below 0. Example: a count of 5 becomes
     * 4, and the header shows it in parentheses. Any other result leaves the list unchanged.
     */
    @Override
    public void deleteItemSuccess(Integer result, int oldPos) {
        if (result == 1) {
            mAdapter.removeItem(oldPos);
            mAdapter.notifyDataSetChangedOut();
            if (upBean != null) {
                int count = upBean.getCount();
                if (count > 0) {
                    upBean.setCount(--count);
                    tvNum.setText("（共" + count + "个" + "）");
                }
            }
        }
    }

    /**
     * Replaces the rows with the reordered list from the sort dialog, whose sort_order values
     * getPararmByList already rewrote. The result value is not checked.
     */
    @Override
    public void updateItemSuccess(Integer result, List<DailyLookOrderDetailResult.ListBean> nowList) {
        mAdapter.replaceAllItem(nowList);
    }
}
