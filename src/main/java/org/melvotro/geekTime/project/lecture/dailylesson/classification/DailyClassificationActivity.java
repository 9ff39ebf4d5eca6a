/*
 * Shows the all-categories screen for either courses or daily-lesson videos, depending on the
 * ptype extra set through comeIn. extraInit asks the label presenter for the top-level labels.
 * getLabelListSuccess fills the left list and selects its first entry, and channelOutsideChange
 * then fills the three-column child grid, prepends an "all" entry and requests the banner for that
 * label's id. getBannerSuccess then fills or hides the banner. Tapping a child opens the course
 * channel or the video list for its id, and both child and banner taps report click events tagged
 * with the currently selected left label.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.classification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.banner.Banner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.common.ClickResourcePosition;
import org.melvotro.geekTime.bury.lecture.ClickCoursesBtn;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.lecture.channel.ColumnChannelActivity;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.adapter.ChildLabelAdapter;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.adapter.HeaderLabelAdapter;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.mvp.DailyClassifitionContact;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.mvp.DailyClassifitionModel;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.mvp.DailyClassifitionPresenter;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.ClassifitionBannerResult;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.DLLabelListResult;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.LabelBean;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.DLVideoListActivity;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.LabelListContact;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.LabelListModel;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp.LabelListPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.main.adapter.SpacesItemDecoration;
import org.melvotro.geekTimeKtx.framework.widget.banner.ImageBannerFillHelperKt;
import org.melvotro.geekTimeKtx.framework.widget.banner.RelativeImageAdapter;
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager;
import org.melvotro.utils.DisplayUtilKt;

/**
 * desc   : 每日一课分类
 */
public class DailyClassificationActivity extends AbsNetBaseActivity<DailyClassifitionPresenter, DailyClassifitionModel>
        implements DailyClassifitionContact.V, LabelListContact.V {

    /**
     * Intent extra key under which comeIn stores the screen type; doBeforeOnCreate reads it back.
     */
    private static final String EXTRA_TYPE = "ptype";
    public static final String EXTRA_TYPE_C = "c";//课程
    public static final String EXTRA_TYPE_D = "d";//每日一课
    @BindView(R.id.rvHeader) RecyclerView rvHeader;
    @BindView(R.id.banner) Banner<RelativeImageAdapter.BannerBean, RelativeImageAdapter> banner;
    @BindView(R.id.rvChild) RecyclerView rvChild;
    private HeaderLabelAdapter headerLabelAdapter;
    private ChildLabelAdapter childLabelAdapter;
    /**
     * Screen type, either EXTRA_TYPE_C or EXTRA_TYPE_D. It picks the wording of the all entry, the
     * click destination, the report position name and the label-list request.
     */
    private String ptype = EXTRA_TYPE_C;
    /**
     * Top-level labels from the last non-empty label-list result. The header adapter shows this
     * same list, so the selected flags set on its items show in the header.
     */
    private List<LabelBean> labeList;

    /**
     * A second presenter and model pair for the label list, created and wired by hand beside the
     * base class's presenter, which is used here for banners.
     */
    private LabelListContact.P labelListP;
    private LabelListContact.M labelListM;
    /**
     * Label last selected in the header list. It is null until the first list result arrives, and
     * the click reports are skipped while it is null.
     */
    private LabelBean currentLeftLabel;
    /**
     * Banner size in pixels, computed in initView; bannerW is also passed to the banner fill
     * helper.
     */
    private int bannerW, bannerH;

    private ExposureManager exposureManager;


    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // Replaces the default EXTRA_TYPE_C with whatever the intent carries, so a screen started
        // without the extra has a null type.
        ptype = getIntent().getStringExtra(EXTRA_TYPE);
    }


    /**
     * Selects the header label at itemPosition and rebuilds the child grid from its children. The
     * selected flag is cleared on every label first, so exactly one stays marked. When the label
     * has children, an all entry named with the label's count and carrying the children's pid goes
     * in at index 0, unless the first child's name already starts with the all prefix. That check
     * matters because the entry is added to the label's own child list, so selecting the same
     * label again would otherwise insert a second one. Last, it requests the banner whose key ends
     * with the label id.
     */
    private void channelOutsideChange(int itemPosition) {
        for (int i = 0; i < labeList.size(); i++) {
            labeList.get(i).setSelected(false);
        }
        labeList.get(itemPosition).setSelected(true);
        currentLeftLabel = labeList.get(itemPosition);
        headerLabelAdapter.notifyDataSetChanged();

        if (!CollectionUtil.isEmpty(labeList)) {
            List<LabelBean> childs = labeList.get(itemPosition).getChilds();
            //多级列表
            if (!CollectionUtil.isEmpty(childs)) {
                //加上全部
                if (!childs.get(0).getName().startsWith("全部")) {
                    LabelBean labelBean = new LabelBean();
                    if (EXTRA_TYPE_D.equals(ptype)) {
                        // For example, a label with count 12 yields "全部/12个视频" here and "全部/12个课程"
                        // for courses.
                        labelBean.setName("全部/" + labeList.get(itemPosition).getCount() + "个视频");
                    } else {
                        labelBean.setName("全部/" + labeList.get(itemPosition).getCount() + "个课程");
                    }

                    // The all entry takes the children's parent id, so tapping it opens the parent
                    // label's channel or list.
                    labelBean.setId(childs.get(0).getPid());
                    childs.add(0, labelBean);
                }
            } else {
                //一级列表
                LabelBean labelBean = new LabelBean();
                if (EXTRA_TYPE_D.equals(ptype)) {
                    labelBean.setName("全部/" + labeList.get(itemPosition).getCount() + "个视频");
                } else {
                    labelBean.setName("全部/" + labeList.get(itemPosition).getCount() + "个课程");
                }

                // A label without children gives the all entry its own id instead.
                labelBean.setId(labeList.get(itemPosition).getId());
                childs.add(0, labelBean);
            }
            childLabelAdapter.setDatas(childs);
            childLabelAdapter.notifyDataSetChangedOut();

            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            // The decoration is added only once, because every selection runs this code and
            // re-adding it would stack the spacing.
            if (rvChild.getItemDecorationCount() == 0) {
                rvChild.addItemDecoration(new SpacesItemDecoration((int) ResUtil.getResDimen(mContext, R.dimen.dp_5), 1));
            }
            rvChild.setHasFixedSize(true);
            // A new three-column grid manager is set on every selection.
            rvChild.setLayoutManager(gridLayoutManager);

            //广告位
            mPresenter.getBanner("dl_cate_banner_" + labeList.get(itemPosition).getId());

        }
    }

    /**
     * Starts this screen with the given type stored under EXTRA_TYPE; pass EXTRA_TYPE_C or
     * EXTRA_TYPE_D.
     */
    public static void comeIn(Context context, String ptype) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TYPE, ptype);
        Intent intent = new Intent(context, DailyClassificationActivity.class);
        intent.putExtras(bundle);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
        // The label presenter gets its context set directly and is bound to the model from
        // initModel, with this activity as its view, so its results come back to
        // getLabelListSuccess.
        LabelListPresenter presenter = new LabelListPresenter();
        labelListP = presenter;
        presenter.mContext = mContext;
        presenter.setMV(labelListM, this);


    }

    private void initRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvHeader.setLayoutManager(linearLayoutManager);
        headerLabelAdapter = new HeaderLabelAdapter(mContext);
        childLabelAdapter = new ChildLabelAdapter(mContext);
        rvHeader.setAdapter(headerLabelAdapter);
        rvChild.setAdapter(childLabelAdapter);


        // A header tap changes the selected label and refreshes the grid and the banner.
        rvHeader.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter baseAdapter, View view, int position) {
                super.onItemClick(baseAdapter, view, position);
                channelOutsideChange(position);
            }
        });

        rvChild.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter baseAdapter, View view, int position) {
                super.onItemClick(baseAdapter, view, position);
                // The clicked child's id serves as the channel id for courses or the label id for
                // the video list; any other type opens nothing.
                LabelBean labelBean = (LabelBean) baseAdapter.getData(position);
                final int channelId = labelBean.getId();
                switch (ptype) {
                    case EXTRA_TYPE_C:
                        ColumnChannelActivity.comeIn(mContext, channelId);
                        break;
                    case EXTRA_TYPE_D:
                        DLVideoListActivity.comeIn(mContext, channelId);
                        break;
                    default:
                        break;
                }
                
                // Position 0 is the prepended all entry. Only for courses is that tap reported,
                // tagged with the selected left label.
                if (position == 0 && currentLeftLabel != null) {
                    if (EXTRA_TYPE_C.equals(ptype)) {
                        //全部课程
                        ClickCoursesBtn.getInstance(mContext)
                                .put("show_position", "全部分类-全部")
                                .put("classification_id", currentLeftLabel.getId())
                                .put("classification_content", currentLeftLabel.getName())
                                .report();
                    }
                }
            }
        });
    }

    @Override
    public void getLabelListSuccess(DLLabelListResult dlLabelListResult) {
        // An empty list leaves the screen unchanged, with no label selected.
        if (!CollectionUtil.isEmpty(dlLabelListResult.getList())) {
            labeList = dlLabelListResult.getList();
            headerLabelAdapter.setDatas(labeList);
            headerLabelAdapter.notifyDataSetChanged();
            // Selecting index 0 fills the child grid and starts the first banner request.
            channelOutsideChange(0);
        }
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Starts the whole flow: the label list for the current type is requested here, and
        // everything else follows from its result.
        labelListP.getLabelList(ptype, false, true);
    }

    @Override
    public void getBannerSuccess(ClassifitionBannerResult bannerResult) {
        // An empty result hides the banner, so switching to a label without ads removes the
        // previous label's banner.
        if (!CollectionUtil.isEmpty(bannerResult.getList())) {
            List<B1_BannerBlockBean.BannerBlockBean> list = bannerResult.getList();
            banner.setVisibility(View.VISIBLE);

            List<RelativeImageAdapter.BannerBean> mBanners = new ArrayList<>();
            if (!CollectionUtil.isEmpty(list)) {
                for (B1_BannerBlockBean.BannerBlockBean bannerBlockBean : list) {
                    mBanners.add(new RelativeImageAdapter.BannerBean(bannerBlockBean.getBanner_cover(), bannerBlockBean, null));
                }
            }

            // The aspect 0.36885247 equals 90/244, the same ratio used for bannerH. Each tap
            // reports the one-based slot (position 0 is reported as 1) with the selected label,
            // then opens the ad's target.
            ImageBannerFillHelperKt.fill(banner, mBanners, this, bannerW, 0.36885247f, DisplayUtilKt.dp2px(15), DisplayUtilKt.dp2px(15), DisplayUtilKt.dp2px(6f), true, R.mipmap.ic_mine_adv_normal, (bannerBean, position) -> {
                B1_BannerBlockBean.BannerBlockBean bb = (B1_BannerBlockBean.BannerBlockBean) bannerBean.getData();
                if (currentLeftLabel != null) {
                    String positionName = "";
                    if (EXTRA_TYPE_D.equals(ptype)) {
                        positionName = "全部分类(每日一课tab)";
                    } else {
                        positionName = "全部分类(课程tab)";
                    }
                    ClickResourcePosition.getInstance(mContext)
                            .put("position_name", positionName)
                            .put("position_num", BuryDataFormatUtils.getPositionNum(position + 1))
                            .put("classification_id", currentLeftLabel.getId())
                            .put("classification_content", currentLeftLabel.getName())
                            .report();
                }
                AdJumpHelper.adJump(mContext,bb);
            }, exposureManager);
        } else {
            banner.setVisibility(View.GONE);
        }

    }

    @Override
    public void initView() {
        addIvPlayIcon2TitleBar(new DefaultTitleBar.DefaultBuilder(mContext).setTitle("全部分类").builder());
        // Created before any banner is filled; getBannerSuccess hands it to the fill helper.
        exposureManager = new ExposureManager(this);
        //设置广告布局大小
        final int mWidth = DisplayUtil.getScreenWidth(mContext);
        // Banner width is the screen width minus the dp_104 dimension, and the height keeps a
        // 90:244 ratio. For example, a 1080 px screen with a 312 px offset gives a width of 768
        // and a height of 768*90/244 = 283 after integer division.
        bannerW = mWidth - ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_104);
        bannerH = bannerW * 90 / 244;
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.width = bannerW;
        layoutParams.height = bannerH;
        banner.setLayoutParams(layoutParams);
        // Stays hidden until a banner result with items arrives.
        banner.setVisibility(View.GONE);
        initRv();
    }

    @Override
    public void initModel() {
        super.initModel();
        // Creates the model that the label presenter is bound to in initPresenter.
        labelListM = new LabelListModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dailyclassification;
    }

    @Override
    public void onDestroy() {
        // The label presenter is not the base class's presenter, so it is released here by hand
        // before the base teardown.
        if (labelListP != null) {
            labelListP.onDestroy();
        }
        super.onDestroy();
    }

}
