/*
 * Drives the bottom bar of the topic intro screen by toggling the activity's purchase bar and
 * group bar and moving the box bottom offset to match. It decides by QCon membership, and by
 * whether the topic has a group whose QR code should be shown. fillByInfo chooses by membership
 * and, for non-members, also fills in a price taken from the renewal config. fillByInfoForNoVip
 * always hides the purchase bar and decides only about the group bar. Both end in addClickEvent,
 * which binds the purchase bar to the VIP page plus a tracking event, and the group entry to the
 * join-group screen.
 */
package org.melvotro.geekTime.project.qcon.intro.helper;

import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.view.View;

import com.core.util.ResUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.bramelor.AbsEvent;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.account.ChargeConfigBeanV4;
import org.melvotro.geekTime.bury.vip.ClickOpenPvip;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.qcon.bean.TopicInfo;
import org.melvotro.geekTime.project.qcon.intro.JoinQConPGroupActivity;
import org.melvotro.geekTime.project.qcon.intro.QconIntroActivity;
import org.melvotro.geekTime.project.university.base.SubBaseFragment;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;

public class QconIntroBottomHelper {
	
	/**
	 * The owning screen, set only by the constructor; every method reads and writes its public
	 * views rather than keeping view state here.
	 */
	private QconIntroActivity mAc;
	
	/**
	 * Expects a non-null topicInfo, since the member branch calls getGroup on it directly; the
	 * result is one of three layouts: no bars, group bar only, or purchase bar only.
	 */
	@SuppressLint("SetTextI18n")
	public void fillByInfo(TopicInfo topicInfo) {
		if(VipInfo.isQconVip()){//QCon会员
			// A member with no group gets neither bar, and the box offset falls back to the
			// "nothing" dimension so it sits at the bottom.
			if(topicInfo.getGroup() == null){
				mAc.llBuyBottom.setVisibility(View.GONE);
				mAc.ll_vip_bottom.setVisibility(View.GONE);
				
				mAc.changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(mAc, R.dimen.audio_float_bottom_nothing));
			}else{
				TopicInfo.GroupBean groupBean = topicInfo.getGroup();
				// Treats the group times as seconds and converts them to milliseconds for the
				// formatter; the 1000L makes the product long, so 1,700,000,000 becomes
				// 1,700,000,000,000 without int overflow.
				long start_time = groupBean.getStart_time() * 1000L;
				long end_time = groupBean.getEnd_time() * 1000L;
				boolean qrcode_show = groupBean.isQrcode_show();
				if(qrcode_show){
					mAc.llBuyBottom.setVisibility(View.GONE);
					mAc.ll_vip_bottom.setVisibility(View.VISIBLE);
					// The group bar is visible, so the box is lifted by 60dp to stay above it;
					// every branch that shows a bar uses this value.
					mAc.changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(mAc, R.dimen.dp_60));
					
					String startTemp = TimeFromatUtil.getStringByFormat(start_time, TimeFromatUtil.dateFormatMDDot);
					String endTemp = TimeFromatUtil.getStringByFormat(end_time, TimeFromatUtil.dateFormatMDDot);
					
					// Drops one leading zero from the formatted date, so a text such as "03.15"
					// reads "3.15"; only the first character is checked.
					if(startTemp.startsWith("0")){
						startTemp = startTemp.substring(1);
					}
					
					if(endTemp.startsWith("0")){
						endTemp = endTemp.substring(1);
					}
					
					String tv = ResUtil.getResString(mAc, R.string.get_qconp_group);
					
					// Label text followed by "start-end", for example the label plus "3.15-4.15".
					mAc.tv_group_time.setText(tv+startTemp + "-" + endTemp);
					//QCon 专属群，周期时间
				}else{
					mAc.llBuyBottom.setVisibility(View.GONE);
					mAc.ll_vip_bottom.setVisibility(View.GONE);
					
					mAc.changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(mAc, R.dimen.audio_float_bottom_nothing));
				}
			}
		}else{
			// Non-member branch: the purchase bar always shows, and the price block inside it
			// depends on the renewal config and the first-renewal right.
			mAc.llBuyBottom.setVisibility(View.VISIBLE);
			mAc.ll_vip_bottom.setVisibility(View.GONE);
			
			ChargeConfigBeanV4.PvipAutoRenewalBean pvipAutoRenewalBean = AppParams.getInstance().getPvipRenewalConfigBean();
			
			// Both prices stay 0 when the config is absent, which the per-day check below treats
			// as having no price to show.
			int price = 0;//月自动续费价格
			int year_day_price = 0;//年自动续费每天的价格
			
			if(pvipAutoRenewalBean != null){
				price = pvipAutoRenewalBean.getMonth() == null ? 0 : pvipAutoRenewalBean.getMonth().getFirst_price();
				
				// Per-day price is the yearly sale price divided by the year's day count, rounded
				// half up by adding 0.5f before the int cast. A missing year or a 0 day count
				// divides by 366 instead, so there is no division by zero. Example: 19900 / 365 =
				// 54.52, plus 0.5 is 55.02, cast to 55.
				year_day_price = (int) ((pvipAutoRenewalBean.getYear() == null ? 0 : pvipAutoRenewalBean.getYear().getSale_price()) * 1.0f / ((pvipAutoRenewalBean.getYear() == null || (pvipAutoRenewalBean.getYear().getDay() == 0)) ?  366 : pvipAutoRenewalBean.getYear().getDay()) + 0.5f);
			}
			
			// The first-renewal right takes precedence, showing the monthly first price even when
			// a per-day price exists.
			if(VipInfo.getHasFirstAutoRenewalRight()){
				mAc.llVipFirst6.setVisibility(View.VISIBLE);
				mAc.tvFirstVipPrice.setText("¥" + SubBaseFragment.priceCoverFun(price));
				mAc.tvByQConPVip.setText("超级会员专享");
			}else {
				if(year_day_price > 0){
					mAc.llVipFirst6.setVisibility(View.VISIBLE);
					String price_text = SubBaseFragment.priceCoverFun(year_day_price);
					String price_last = price_text;
					// Keeps at most one digit after the point, truncating rather than rounding, so
					// "1.65" becomes "1.6". Math.min stops "2." from indexing past its end, and a
					// text without a point is kept whole.
					if(price_text.indexOf(".") > 0){
						price_last = price_text.substring(0, Math.min(price_text.indexOf(".")+2, price_text.length()));
					}
					mAc.tvFirstVipPriceTitle.setText("每天仅");
					mAc.tvFirstVipPrice.setText("¥" + price_last);
					mAc.tvByQConPVip.setText("超级会员专享");
				}else{
					mAc.llVipFirst6.setVisibility(View.GONE);
					// No price to show: the price block is hidden and the label is enlarged to
					// 16dp instead.
					mAc.tvByQConPVip.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
				}
			}
			mAc.changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(mAc, R.dimen.dp_60));
		}
		
		addClickEvent(topicInfo);
	}
	
	/**
	 * The purchase click adds topic fields to the event only when topicInfo is non-null; the group
	 * click returns early when the topic has no group.
	 */
	private void addClickEvent(TopicInfo topicInfo) {
		RxViewUtil.addOnClick(mAc.llBuyBottom, new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				
				AppFunction.openPVip(mAc, 0L, false);
				
				// The tracking event is built after the VIP page is opened, and is reported only
				// once the optional topic fields have been added.
				AbsEvent event = ClickOpenPvip.getInstance(mAc)
						.put("show_position", "大厂案例(专题页)")
						.put("button_name", "开通按钮");
				if(topicInfo != null){
					event.put("topic_id", topicInfo.getId());
					event.put("topic_name", topicInfo.getTitle());
				}
				event.report();
			}
		});
		RxViewUtil.addOnClick(mAc.tv_group_enjoy, new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				if(topicInfo.getGroup() == null){
					return;
				}
				// Passes the topic id and the group title to the join-group screen.
				JoinQConPGroupActivity.comeIn(mAc,topicInfo.getId(), topicInfo.getGroup().getTitle());
			}
		});
	}
	
	public QconIntroBottomHelper(QconIntroActivity activity) {
		mAc = activity;
	}
	
	/**
	 * Same group-bar logic as the member branch of fillByInfo, but without consulting membership;
	 * the purchase bar is hidden in every case.
	 */
	public void fillByInfoForNoVip(TopicInfo topicInfo) {
		mAc.llBuyBottom.setVisibility(View.GONE);
		if(topicInfo.getGroup() == null){
			mAc.ll_vip_bottom.setVisibility(View.GONE);
			
			mAc.changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(mAc, R.dimen.audio_float_bottom_nothing));
		}else{
			TopicInfo.GroupBean groupBean = topicInfo.getGroup();
			long start_time = groupBean.getStart_time() * 1000L;
			long end_time = groupBean.getEnd_time() * 1000L;
			boolean qrcode_show = groupBean.isQrcode_show();
			if(qrcode_show){
				mAc.ll_vip_bottom.setVisibility(View.VISIBLE);
				mAc.changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(mAc, R.dimen.dp_60));
				
				String startTemp = TimeFromatUtil.getStringByFormat(start_time, TimeFromatUtil.dateFormatMDDot);
				String endTemp = TimeFromatUtil.getStringByFormat(end_time, TimeFromatUtil.dateFormatMDDot);
				
				if(startTemp.startsWith("0")){
					startTemp = startTemp.substring(1);
				}
				
				if(endTemp.startsWith("0")){
					endTemp = endTemp.substring(1);
				}
				
				String tv = ResUtil.getResString(mAc, R.string.get_qconp_group);
				
				mAc.tv_group_time.setText(tv+startTemp + "-" + endTemp);
				//QCon 专属群，周期时间
			}else{
				mAc.ll_vip_bottom.setVisibility(View.GONE);
				mAc.changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(mAc, R.dimen.audio_float_bottom_nothing));
			}
		}
		
		addClickEvent(topicInfo);
	}
}
