/*
 * Manages the collapsing cover header of the topic intro screen and a detail dialog opened from
 * it. The constructor adds the status bar height to the cover's height and records the base
 * margins of the cover image and info block. It also registers an app bar offset listener that
 * calls coverAnim, which slides both views by up to the info block's height as the bar collapses.
 * fillCoverByIntro loads the cover and author content and binds the detail entry to
 * showDownLoadDialog. That dialog fills the space below the info block and, once its web page
 * finishes loading, passes the product list to the page as JSON.
 */
package org.melvotro.geekTime.project.qcon.intro.helper;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.core.http.utils.GsonFaultCreator;
import com.core.rxcore.RxManager;
import com.core.util.DisplayUtil;
import com.core.util.StatusBarCompatUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;
import org.melvotro.geekTime.project.qcon.bean.TopicInfo;
import org.melvotro.geekTime.project.qcon.intro.QconIntroActivity;
import org.melvotro.geekTime.project.qcon.result.ProductListResult;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class QconIntroCoverHelper {
	
	private QconIntroActivity mAc;
	
	/**
	 * Cover image params plus the margins captured at construction; coverAnim always offsets from
	 * these bases, so repeated calls never accumulate.
	 */
	private ViewGroup.MarginLayoutParams cover_bg_params;
	private int cover_bg_base_TMargin;
	private int cover_bg_base_BMargin;
	
	/**
	 * fixDistance is the info block's layout height, which is the largest shift coverAnim applies,
	 * reached when the bar is fully collapsed.
	 */
	private ViewGroup.MarginLayoutParams ll_qcon__params;
	private int ll_qcon_base_BMargin;
	private int fixDistance;
	
	/**
	 * Last scroll rate applied; callbacks that repeat the same rate skip the relayout.
	 */
	public float tempPer = 0f;
	
	/**
	 * Shift is fixDistance × (1 − rate): rate 1 (expanded) moves nothing. With fixDistance 120 and
	 * rate 0.25, the shift is (int)90, so the cover's top margin grows by 90 and its bottom margin
	 * and the info block's bottom margin shrink by 90.
	 */
	private void coverAnim(float scrollRate) {
		cover_bg_params.topMargin = cover_bg_base_TMargin + (int)(fixDistance * (1-scrollRate));
		cover_bg_params.bottomMargin = cover_bg_base_BMargin - (int)(fixDistance * (1-scrollRate));
		mAc.iv_cover_bg.setLayoutParams(cover_bg_params);
		
		ll_qcon__params.bottomMargin = ll_qcon_base_BMargin - (int)(fixDistance * (1-scrollRate));
		mAc.ll_qcon_info.setLayoutParams(ll_qcon__params);
	}
	
	/**
	 * Space from the anchor's top on screen to the decor view's bottom, minus the content's top
	 * margin and the nav bar when shown. Example: 2000 − 600 − 40 = 1360, then 1240 with a 120px
	 * nav bar. Returns 0 when the activity or anchor is null.
	 */
	private int getIntroDialogHeight(View anchorView) {
		if (mAc == null || anchorView == null) {
			return 0;
		}
		int[] anchorLocs = new int[2];
		anchorView.getLocationOnScreen(anchorLocs);
		int anchorY = anchorLocs[1];
		
		int screenHeight = mAc.getWindow().getDecorView().getHeight();
		// 目前实际显示区域高度
		int realHeight = screenHeight - anchorY - ((ViewGroup.MarginLayoutParams)mAc.ll_qcon_content.getLayoutParams()).topMargin;
		if (mAc.isNavBarShow()) {
			realHeight = realHeight - DisplayUtil.getBottomNavigatorHeight(mAc);
		}
		return realHeight;
	}
	
	/**
	 * Reads layout params of the activity's views, so those views must already be bound when this
	 * runs.
	 */
	public QconIntroCoverHelper(QconIntroActivity activity) {
		mAc = activity;
		
		int statusBarHeight = StatusBarCompatUtil.getStatusBarHeight(mAc);
		
		ViewGroup.LayoutParams coll_Params = mAc.rl_cover.getLayoutParams();
		coll_Params.height = coll_Params.height + statusBarHeight;
		mAc.rl_cover.setLayoutParams(coll_Params);
		
		cover_bg_params = (ViewGroup.MarginLayoutParams) mAc.iv_cover_bg.getLayoutParams();
		cover_bg_base_TMargin = cover_bg_params.topMargin;
		cover_bg_base_BMargin = cover_bg_params.bottomMargin;

		ll_qcon__params = (ViewGroup.MarginLayoutParams) mAc.ll_qcon_info.getLayoutParams();
		ll_qcon_base_BMargin = ll_qcon__params.bottomMargin;
		
		fixDistance = ll_qcon__params.height;
		
		// The enlarged cover height is also the minimum height of coll_top, so the collapsing area
		// keeps at least this size.
		mAc.coll_top.setMinimumHeight(coll_Params.height);
		mAc.app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				float distanceY = appBarLayout.getTotalScrollRange();
				// Rate is 1 at offset 0 and 0 at offset −range; range 300 with offset −150 gives
				// 0.5. A zero range with zero offset gives 0/0 = NaN, caught next. A zero range
				// with a nonzero offset gives −Infinity, which the distanceY check blocks.
				float scrollRate = 1 - Math.abs(verticalOffset * 1.0f / distanceY);
				
				if(Float.isNaN(scrollRate)){
					return;
				}
				
				if(scrollRate != tempPer && distanceY != 0){
					tempPer = scrollRate;
					coverAnim(tempPer);
				}
			}

		});
	}
	
	/**
	 * Returns early if the activity is gone or finishing or the result is null; otherwise it opens
	 * a full-width, bottom-anchored dialog without a mask, whose height comes from the space below
	 * the info block.
	 */
	private void showDownLoadDialog(ProductListResult result, TopicInfo topicInfo) {
		if (mAc == null || mAc.isFinishing() || result == null) {
			return;
		}
		int height = getIntroDialogHeight(mAc.ll_qcon_info);
		BasePowfullDialog powfullDialog = new BasePowfullDialog.Builder(R.layout.qconp_comment_dialog, mAc, mAc.getSupportFragmentManager())
				.setDialogAnim(R.style.BottomToTopAnim)
				.setGravity(Gravity.BOTTOM)
				.setCancelable(true)
				.setCanceledOnTouchOutside(true)
				.setDialogWidthForScreen(1.0)
				.setDialogHeight(height)
				.setIsNeedMask(false)
				.builder();
		powfullDialog.setViewClickCancel(R.id.fr_cancel_btn);
		powfullDialog.setPwDialogLife(new IPwDialogLifeIml() {
			
			// A per-dialog Rx manager, created when the view is created and cleared in onDestroy.
			private RxManager mDialogRxM;
			
			@Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
				super.onViewCreated(view, savedInstanceState);
				mDialogRxM = new RxManager();
				initDialogViews(view);
				
			}
			
			private void initDialogViews(View view) {
				TextView tvTitle = view.findViewById(R.id.tv_comment_title);
				TextView tvSubTitle = view.findViewById(R.id.tv_comment_sub_title);
				DWebView webView = view.findViewById(R.id.webView);
				tvTitle.setText(topicInfo.getTitle());
				tvSubTitle.setText(topicInfo.getSubtitle());
				
				
				String webUrl = "https://static.example/static/time/hybrid/qconPlusIntro.html";
				
				Tracker.loadUrl(webView, webUrl);
				
				// When the page finishes, the result is serialized with Gson, re-parsed into a
				// JSONObject and sent to the page's "introInit" handler. On a JSONException the
				// trace is printed and the page gets no data.
				DWebSetHelper.commonSetDWeb(mAc, new CommonDsApi.CommonDsApiCallBack(){
					@Override
					public void onWebViewDidFinish(Object view) {
						super.onWebViewDidFinish(view);
						Gson gson = GsonFaultCreator.createFaultGsonObject().create();
						String jsonString = gson.toJson(result);
						
						JSONObject jsonObject = null;
						try {
							jsonObject = new JSONObject(jsonString);
							webView.callHandler("introInit", new Object[]{ jsonObject});
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}, null, webView);
			}
			
			@Override public void onDestroy() {
				super.onDestroy();
				mDialogRxM.clear();
			}
		});
		powfullDialog.showDialog();
	}

	/**
	 * Expects a non-null topicInfo; the author views are only filled when an author exists,
	 * otherwise they keep their previous content. The click is bound through the activity's Rx
	 * manager.
	 */
	public void fillCoverByIntro(ProductListResult result, TopicInfo topicInfo) {
		ImageLoadUtil.getInstance().loadImage(mAc.iv_cover_bg,
				GlideImageLoadConfig.builder()
						.source(topicInfo.getCover())
						.transformationType(1)
						.into(mAc.iv_cover_bg)
						.build());
		mAc.tv_qcon_title.setText(topicInfo.getTitle());
		if (topicInfo.getAuthor() != null) {
			TopicInfo.AuthorBean author = topicInfo.getAuthor();
			ImageLoadUtil.getInstance().loadImage(mAc.iv_author_avatar,
					GlideImageLoadConfig.builder()
							.source(author.getAvatar())
							.transformationType(3)
							.into(mAc.iv_author_avatar)
							.build());
			
			mAc.tv_author_name.setText(author.getName());
			mAc.tv_author_intro.setText(author.getIntro());
		}
		RxViewUtil.addOnClick(mAc.getRx(), mAc.ll_get_detail, new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				showDownLoadDialog(result, topicInfo);
			}
		});
	}
}
