/*
 * Runs the tribe tab page: it hands the base class its tab strip, pager, channel-selector
 * container and three child feeds, and shows a notice banner. When the tribe switch is on,
 * extraInit asks the presenter for the notice, and getNoticeInfoSuccess stores it in mNoticeResult
 * and fills the marquee. Tapping the marquee opens a dialog that reads that stored notice and
 * turns its URLs into clickable spans. Tapping the marquee or the close icon hides the banner and
 * reports the close to the presenter. refreshContent installs the tab factory that builds each tab
 * from the TribeTabInfo at its position.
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

/**
 * 部落Tab首页
 */
public class TribeFragment extends BaseTribeFragment<TribePresenter, TribeModel> {
    @BindView(R.id.tab_sl)
    FreeTabLayout tabSl;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.llAnnouncement)
    LinearLayout llAnnouncement;
    @BindView(R.id.tvContent)
    MarqueeTextView marqueeTextView;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.clChannelSelecter)
    ConstraintLayout clChannelSelecter;
    /**
     * Set only by getNoticeInfoSuccess with non-null data, and read later by the announcement
     * dialog; until a fetch succeeds it is null and the dialog keeps its layout's default text.
     */
    private NoticeResult mNoticeResult;

    @Override
    public void extraInit() {
        super.extraInit();
        // When the switch is off no notice is requested, so the banner keeps its layout visibility
        // and mNoticeResult stays null.
        if (AppFunction.isOpenTribeSwitch(mContext)) {
            mPresenter.getNoticeInfo(false);
        }
    }

    @Override
    public View getChannelSelectorContainer() {
        return clChannelSelecter; //父布局
    }

    @Override
    public BaseChannelPopupWin getChannelPopupWin() {
        // The popup is anchored to the same container returned above and reports picks to the
        // inherited listener.
        return ChannelPopupWin.get(getActivity(), getChannelSelectorContainer(), 0, listener);
    }

    @Override
    public int getTabArrowId() {
        return R.id.iv_tab_arrow;
    }

    @Override
    public int getTabTextId() {
        return R.id.tv_tab_title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tribe;
    }

    @Override
    public void initFragments() {
        // Each child is created only when missing, so a repeated initFragments reuses the same
        // instances before TribeTabSortUtil orders them into mFragments.
        if (allFragment == null) {
            allFragment = new AllFragment();
        }
        if (followFragment == null) {
            followFragment = new FollowFragment();
        }
        if (essenceFragment == null) {
            essenceFragment = new EssenceFragment();
        }
        TribeTabSortUtil.fragmentListSort(mFragments, false, allFragment, followFragment, essenceFragment);
    }

    @Override
    public FreeTabLayout getTabLayout() {
        return tabSl;
    }

    @Override
    public void initListener() {
        super.initListener();
        RxViewUtil.addOnClick(mRxManager, marqueeTextView, new Consumer() {
            @Override
            public void accept(Object o) {
                // Opening the notice also counts as dismissing it, so the banner is hidden and the
                // close is reported before the dialog appears.
                llAnnouncement.setVisibility(View.GONE);
                mPresenter.closeNoticeInfo(false);
                //跳出公告弹窗
                new BasePowfullDialog.Builder(R.layout.dialog_tribe_announcement, getContext(), getChildFragmentManager()).builder()
                        .setPwDialogLife(new IPwDialogLifeIml() {
                            @Override
                            public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                                super.onViewCreated(view, savedInstanceState);
                                TextView tvTitle = view.findViewById(R.id.tv_title);
                                TextView tvContent = view.findViewById(R.id.tv_content);
                                if (mNoticeResult != null) {
                                    tvTitle.setText(mNoticeResult.getTitle());
                                    String content = mNoticeResult.getContent();
                                    if (!StrOperationUtil.isEmpty(content)) {
                                        SpannableString ss = new SpannableString(content);
                                        Pattern pattern = Pattern.compile("(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]");
                                        Matcher matcher = pattern.matcher(content);
                                        while (matcher.find()) {
                                            String urlStr = matcher.group();
                                            int start = matcher.start();
                                            int end = matcher.end();
                                            // Each match gets its own span carrying that URL, with
                                            // no extra span flags.
                                            ss.setSpan(new CustomUrlSpan(getContext(), urlStr), start, end, 0);
                                        }
                                        // Only non-empty content is shown; empty content leaves
                                        // the dialog's text view as inflated.
                                        tvContent.setText(ss);
                                        // Without LinkMovementMethod the text view would not pass
                                        // taps to the spans and the links would do nothing.
                                        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                                    }
                                }
                            }
                        }).setViewClickCancel(R.id.iv_close).showDialog();
            }
        });
        // The close icon dismisses the banner and reports the close without opening the dialog.
        RxViewUtil.addOnClick(mRxManager, ivClose, o -> {
            llAnnouncement.setVisibility(View.GONE);
            mPresenter.closeNoticeInfo(false);
        });
    }

    @Override
    public ViewPager getViewPager() {
        return vp;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void refreshContent() {
        super.refreshContent();
        // The tab layout supplies the colour and size to use for each tab, and the size is applied
        // in pixels.
        tabSl.setRefreshListener(new TabRefreshListener() {
            /**
             部落Tab字号，字体颜色随父布局改变而改变
             */
            @Override
            public void tabRefresh(int tabPos, @NonNull View tabView, int suggestTextColor, float suggestTextSize, boolean curTabSelect, float progress) {
                TextView tvTitle = tabView.findViewById(R.id.tv_tab_title);
                tvTitle.setTextColor(suggestTextColor);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, suggestTextSize);
                // The tab that carries the arrow has its title re-laid out after the size change,
                // so its width follows the new text size.
                View needArrowsTab = TribeTabSortUtil.getNeedArrowsTab(tabSl);
                if (needArrowsTab != null) {
                    MarqueeTextView tvTabTitle = needArrowsTab.findViewById(R.id.tv_tab_title);
                    tvTabTitle.requestLayout();
                }
            }
        });
        // Called once per pager position i to build that tab's view.
        tabSl.setViewPager(vp, (i, inflater, container) -> {
            View tabView = View.inflate(mContext, R.layout.layout_tribe_fragment_tab, null);
            View llTabContent = tabView.findViewById(R.id.ll_tab_content);
            TextView tvTabTitle = tabView.findViewById(R.id.tv_tab_title);
            View ivTabArrow = tabView.findViewById(R.id.iv_tab_arrow);
            View frAdImg = tabView.findViewById(R.id.fr_ad_img);
            AppCompatImageView ivAdImg = tabView.findViewById(R.id.iv_ad_img);
            TribeTabInfo tribeTabInfo = TribeTabSortUtil.getTabInfoByPos(i);
            // With no tab info for this position the tab is returned as inflated, with no title,
            // arrow or image set.
            if (tribeTabInfo == null) {
                return tabView;
            }
            // INVISIBLE rather than GONE keeps the arrow's space, so tab widths stay the same
            // whether or not the arrow shows.
            if (isTabArrowVisible(i)) {
                ivTabArrow.setVisibility(View.VISIBLE);
            } else {
                ivTabArrow.setVisibility(View.INVISIBLE);
            }
            tvTabTitle.setText(getTabTitle(i));
            //加载广告布图
            ImageLoadUtil.getInstance().loadImage(ivAdImg,
                    GlideImageLoadConfig.builder().source(tribeTabInfo.getCover())
                            .into(ivAdImg)
                            .placeholder(R.mipmap.img_account_adv_normal)
                            .transformationType(4)
                            .build());
            // Order of precedence: a non-empty active redirect_param shows the image and routes on
            // click, leaving the text part as is. Otherwise a "url" redirect shows the image alone
            // when a cover exists, or the text alone when it does not. Any other case keeps the
            // layout's defaults.
            if (tribeTabInfo.getActive() != null && !StrOperationUtil.isEmpty(tribeTabInfo.getActive().getRedirect_param())) {//如果配置的redirect_param有数据，则展示图片并点击跳转，优先级更高
                frAdImg.setVisibility(View.VISIBLE);
                String redirect_param = tribeTabInfo.getActive().getRedirect_param();
                // The parameter is copied to a local so the click uses the value read when this
                // tab was built.
                RxViewUtil.addOnClick(mRxManager, frAdImg, o -> RouterUtil.rootPresenterActivity(mContext, redirect_param));
            } else if ("url".equals(tribeTabInfo.getRedirect_type())) {//跳转方式为url
                if (!StrOperationUtil.isEmpty(tribeTabInfo.getCover())) {//url跳转并且有图片，展示图片
                    llTabContent.setVisibility(View.GONE);
                    frAdImg.setVisibility(View.VISIBLE);
                } else {//url跳转，但是没有图片，展示内容
                    llTabContent.setVisibility(View.VISIBLE);
                    frAdImg.setVisibility(View.GONE);
                }
            }
            return tabView;
        });
    }

    @Override
    public void closeNoticeInfoSuccess(NoticeResult data) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getNoticeInfoSuccess(NoticeResult data) {
        //点击公告布局的时候使用
        if (data != null) {
            mNoticeResult = data;
            // The server's show flag decides the banner; null data changes neither the banner nor
            // the stored notice.
            if (data.isIs_show()) {
                llAnnouncement.setVisibility(View.VISIBLE);
                String titleFixStr = titleFix(data.getTitle());
                String content = data.getContent();
                // The title is passed through titleFix and joined with the content into one
                // marquee line.
                marqueeTextView.setText(titleFixStr + content);
            } else {
                llAnnouncement.setVisibility(View.GONE);
            }
        }
    }

}
