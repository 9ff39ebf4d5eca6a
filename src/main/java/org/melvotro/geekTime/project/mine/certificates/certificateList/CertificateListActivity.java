/*
 * Shows the user's certificates under a collapsing header whose title bar turns from white to dark
 * as it collapses. A refresh first asks the presenter for the soon-to-finish certificates and, in
 * that success callback, for the first certificate page; load-more asks for further pages using
 * the score of the last loaded certificate as the cursor. isRefresh and isRequesting are shared by
 * these callbacks: isRequesting blocks overlapping requests and isRefresh tells each callback
 * whether to rebuild or append. All row changes go through CertDataBuildUtil on the shared mDatas
 * list.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateList;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.app.BaseApplication;
import com.core.http.exception.ApiException;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norsator.sticky.StickyRecyclerHeadersDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.PageBean;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.mine.certificates.certificateDetail.CertificateDetailActivity;
import org.melvotro.geekTime.project.mine.certificates.certificateDetail.UCertificateDetailActivity;
import org.melvotro.geekTime.project.mine.certificates.certificateList.adapter.CertListAdapter;
import org.melvotro.geekTime.project.mine.certificates.certificateList.adapter.CertListTitleBinders;
import org.melvotro.geekTime.project.mine.certificates.certificateList.adapter.CertSoonListItemBinders;
import org.melvotro.geekTime.project.mine.certificates.certificateList.adapter.ColumnCertItemBinders;
import org.melvotro.geekTime.project.mine.certificates.certificateList.adapter.EmptyItemBinders;
import org.melvotro.geekTime.project.mine.certificates.certificateList.adapter.UniversityCertItemBinders;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.CertListTitleBean;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.CertificateBean;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.CertificateList;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.EmptyItemData;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.SoonCertList;
import org.melvotro.geekTime.project.mine.certificates.certificateList.mvp.CertificateListContact;
import org.melvotro.geekTime.project.mine.certificates.certificateList.mvp.CertificateListModel;
import org.melvotro.geekTime.project.mine.certificates.certificateList.mvp.CertificateListPresenter;

public class CertificateListActivity extends AbsNetBaseActivity<CertificateListPresenter,CertificateListModel> implements CertificateListContact.V {

	/**
	 * Type 1 opens CertificateDetailActivity, type 2 opens UCertificateDetailActivity, and any
	 * other value does nothing; a null context falls back to the application context.
	 */
	public static void enterCertificateDetail(Context mContext, int certificateType, String certificateId){
		if(mContext == null){
			mContext = BaseApplication.getContext();
		}
		if(certificateType == 1){
			CertificateDetailActivity.comeIn(mContext, certificateId);
		}else if(certificateType == 2){
			UCertificateDetailActivity.comeIn(mContext, certificateId);
		}
	}

	@BindView(R.id.srl)
	SmartRefreshLayout srl;
	@BindView(R.id.rl_root)
	RelativeLayout rl_root;
	@BindView(R.id.app_bar)
	AppBarLayout app_bar;
	private TextView titleText;
	private ImageView titleLeft;
	@BindView(R.id.collapsingToolbarLayout)
	CollapsingToolbarLayout collapsingToolbarLayout;
	@BindView(R.id.title_bg_cover)
	View title_bg_cover;

	/**
	 * Paging cursor: the score of the last certificate received, reset to 0 on refresh.
	 */
	private long prev;
	/**
	 * True while the current request chain is a refresh; the callbacks read it to choose between
	 * rebuilding and appending.
	 */
	private boolean isRefresh;
	/**
	 * Set when a request chain starts and cleared in the list success or failure callbacks, so
	 * refresh and load-more are ignored in between.
	 */
	private boolean isRequesting;
	@BindView(R.id.rv)
	RecyclerView rv;

	/**
	 * Title bar play icon ids returned by getAudio_play_normal and getAudio_play_high;
	 * headerViewChange swaps them between white and gray sets.
	 */
	private int audio_normal_id = R.mipmap.ic_audio_play_white_titlebar;
	private int audio_play_id = R.mipmap.ic_audio_play_gif_yellow_titlebar;
	/**
	 * Last visibility passed to refreshPlayingStatus, re-applied whenever the header colors
	 * change.
	 */
	private boolean isAudioIconShow;
	private final List<Object> mDatas = new ArrayList<>();
	private final CertListAdapter mAdapter = new CertListAdapter();
	private final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(mAdapter);

	@Override
	public int getLayoutId() {
		return R.layout.activity_layout_certificate_list;
	}

	@Override
	public void initPresenter() {
		super.initPresenter();
		mPresenter.setMV(mModel, this);
	}

	@Override
	public void extraInit() {
		super.extraInit();
		// Shows the loading placeholder before the first request goes out.
		CertDataBuildUtil.buildRequestList(true, mAdapter, mDatas);
		requestListFirst();
	}

	/**
	 * Last visible fraction of the header, so the listener only acts when it changes.
	 */
	float tempPer = 0.0f;
	private final AppBarLayout.OnOffsetChangedListener onOffsetChangedListener = (appBarLayout, verticalOffset) -> {
		if (isFinishing()) {
			return;
		}
		float totalRang = appBarLayout.getTotalScrollRange();
		// per is the visible fraction of the header: offset 0 gives 1, full collapse gives 0, and
		// range 300 with offset -150 gives 0.5. headerViewChange receives the collapsed fraction 1
		// - per; a zero range would make the division meaningless, so it is skipped.
		float per = 1 - Math.abs(verticalOffset * 1.0f / totalRang);
		if (per != tempPer && totalRang != 0) {
			tempPer = per;
			headerViewChange(1 - per);
		}
	};

	private void headerViewChange(float per) {
		// Past half collapsed the title bar uses dark text and gray icons, otherwise white; the
		// icon ids change before the play icon is redrawn, and the cover's alpha follows the
		// collapsed fraction.
		if (per > 0.5f) {
			titleText.setTextColor(Color.BLACK);
			titleLeft.setImageResource(R.mipmap.ic_back_gray_titlebar);
			this.audio_normal_id = R.mipmap.ic_audio_play_gray_titlebar;
			this.audio_play_id = R.mipmap.ic_audio_play_gif_yellow_titlebar;
		} else {
			titleText.setTextColor(Color.WHITE);
			titleLeft.setImageResource(R.mipmap.ic_back_white_titlebar);
			this.audio_normal_id = R.mipmap.ic_audio_play_white_titlebar;
			this.audio_play_id = R.mipmap.ic_audio_play_gif_white_titlebar;
		}
		// Redraws the play icon with the stored visibility after the icon ids change.
		super.refreshPlayingStatus(iv_playing, isAudioIconShow);
		title_bg_cover.setAlpha(per);
	}

	@Override
	public int getAudio_play_normal() {
		return this.audio_normal_id;
	}

	@Override
	public void refreshPlayingStatus(ImageView ivPlaying, boolean isShow) {
		// Keeps the visibility so headerViewChange can re-apply it later.
		isAudioIconShow = isShow;
		super.refreshPlayingStatus(iv_playing, isShow);
	}

	@Override
	public int getAudio_play_high() {
		return this.audio_play_id;
	}

	@Override
	public boolean childInterceptException(String url, ApiException e) {
		// For the two certificate requests this clears the busy flag, ends the refresh or
		// load-more animation as failed and shows the error placeholder; other URLs only reach the
		// base handling.
		if("serv/v3/certificate/list".equals(url) || "serv/v4/cert/get_soon".equals(url)){
			isRequesting = false;
			if(isRefresh){
				srl.finishRefresh(false);
			}else {
				srl.finishLoadMore(false);
			}
			CertDataBuildUtil.requestBuildException(url, isRefresh, mAdapter, mDatas);
		}
		return super.childInterceptException(url, e);
	}

	@Override
	public void getSoonCertListSuccess(SoonCertList result) {
		// On refresh the soon block rebuilds the list, then the first certificate page is
		// requested with prev at 0; isRequesting stays set until that returns.
		CertDataBuildUtil.buildSoonCertList(isRefresh, mAdapter, mDatas, result);
		if(isRefresh){
			mPresenter.getCertificateList(prev);
		}
	}

	@Override
	public void getCertificateListSuccess(CertificateList result) {
		isRequesting = false;
		// A null result is handled as an empty last page.
		PageBean page = result==null ? null : result.getPage();
		List<CertificateBean> data = result==null ? new ArrayList<>() : result.getList();
		boolean more = page!=null && page.isMore();

		if(isRefresh){
			if(srl!=null) {
				srl.finishRefresh();
				// With no further pages, load-more is marked as having no more data until the next
				// refresh.
				srl.setNoMoreData(!more);
			}
		}else {
			if(srl!=null) {
				if (more) {
					srl.finishLoadMore();
				} else {
					srl.finishLoadMoreWithNoMoreData();
				}
			}
		}
		CertDataBuildUtil.buildCertificateList(isRefresh, mAdapter, mDatas, result);

		if(!CollectionUtil.isEmpty(data)) {
			// The last row's score becomes the cursor for the next load-more; an empty page keeps
			// the previous cursor.
			prev = data.get(data.size() - 1).getScore();
		}
	}

	@Override
	public void initView() {
		DefaultTitleBar.DefaultBuilder defaultBuilder = new DefaultTitleBar.DefaultBuilder(mContext, rl_root, -1);
		defaultBuilder.setTitle("我的证书")
				.setTitleColor(R.color.color_FFFFFF)
				.setBackgroundColor(R.color.transparent)
				.setLeftImageResourceId(R.mipmap.ic_back_white_titlebar);
		DefaultTitleBar defaultTitleBar = defaultBuilder.builder();

		View titleLit = defaultTitleBar.getInsideView(R.id.tv_title_title);
		if (titleLit instanceof TextView) {
			titleText = (TextView) titleLit;
			titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		}

		View titleLeftView = defaultTitleBar.getInsideView(R.id.iv_title_left);
		if (titleLeftView instanceof ImageView) {
			titleLeft = (ImageView) titleLeftView;
		}

		int titleHeight = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.title_bar_height);
		int statusHeight = StatusBarCompatUtil.getStatusBarHeight(BaseApplication.getContext());
		int dp10 = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_10);
		// Minimum collapsed height is title bar plus status bar plus 10dp, so collapsing stops
		// with the title bar still visible.
		collapsingToolbarLayout.setMinimumHeight(titleHeight + statusHeight + dp10);

		addIvPlayIcon2TitleBar(defaultTitleBar);
		app_bar.addOnOffsetChangedListener(onOffsetChangedListener);

		srl.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				requestListFirst();
			}
		});

		srl.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// If a request is already running, this only ends the load-more animation.
				if(isRequesting) {
					if(srl!=null) {
						srl.finishLoadMore();
					}
					return;
				}
				isRefresh = false;
				isRequesting = true;
				mPresenter.getCertificateList(prev);
			}
		});

		srl.setEnableRefresh(true);

		rv.setLayoutManager(new GkLinerLayoutManager(mContext));
		mAdapter.register(CertListTitleBean.class, new CertListTitleBinders());
		mAdapter.register(SoonCertList.class, new CertSoonListItemBinders());
		// The placeholder's callback shows loading again and restarts a refresh.
		mAdapter.register(EmptyItemData.class, new EmptyItemBinders(() -> {
			CertDataBuildUtil.buildRequestList(true, mAdapter, mDatas);
			requestListFirst();
		}));
		// CertificateBean rows choose a binder by type: 2 uses UniversityCertItemBinders and any
		// other value uses ColumnCertItemBinders.
		mAdapter.register(CertificateBean.class).to(new ColumnCertItemBinders(), new UniversityCertItemBinders()).withClassLinker((position, item) -> {
			if(item.getType() == 2){
				return UniversityCertItemBinders.class;
			}
			return ColumnCertItemBinders.class;
		});
		// The adapter shares mDatas, which CertDataBuildUtil mutates directly before each notify
		// call.
		mAdapter.setItems(mDatas);
		rv.addItemDecoration(headersDecor);
		rv.setAdapter(mAdapter);
	}

	/**
	 * Starts a refresh chain unless one is running, in which case it just ends the refresh
	 * animation. It resets the cursor and begins with the soon list; getSoonCertListSuccess then
	 * continues with the certificate list.
	 */
	public void requestListFirst(){
		if(isRequesting) {
			if(srl!=null) {
				srl.finishRefresh();
			}
			return;
		}
		isRefresh = true;
		prev = 0;
		isRequesting = true;
		mPresenter.getSoonCertList();
	}

}
