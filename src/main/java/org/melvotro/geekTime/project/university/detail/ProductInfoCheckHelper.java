/*
 * Gates entry into a course by its purchase state. checkProductInfo maps the product's university
 * status to a result code and lets the caller's CheckResultCallBack claim that case through
 * onFail. If the callback does not claim it, the method shows a toast, jumps to the course detail
 * page, or opens an expired or renew dialog. checkByStatus runs a similar check from a bare sku
 * and status, adds a login check, and returns whether the caller may continue.
 * jump2UniversityDetail routes through the banner jump helper.
 */
package org.melvotro.geekTime.project.university.detail;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseFunction;
import com.core.toast.ToastShow;

import java.util.HashMap;

import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.study.renewals.UniversityRenewalsDialogUtil;
import org.melvotro.geekTime.third.umeng.UmengUtils;

public class ProductInfoCheckHelper {

	/**
	 * Codes handed to onFail: DATA_ERROR for a missing product, UN_BUY for status 1, UN_GO_NEXT
	 * for status 2 and GO_NEXT for status 3.
	 */
	public static final int CHECK_RESULT_CODE_DATA_ERROR = 0x401;
	public static final int CHECK_RESULT_CODE_UN_BUY = 0x402;
	public static final int CHECK_RESULT_CODE_GO_NEXT = 0x403;
	public static final int CHECK_RESULT_CODE_UN_GO_NEXT = 0x404;

	/**
	 * 校验课程状态 判断 有没有购买,是否过期,是不是可以疯狂续费的,然后进行相应的跳转
	 *
	 * @param productInfo      商品信息
	 * @param activity            调用的上下文
	 * @param checkResultCallBack 用户自定义校验结果拦截的回调
	 */
	public static void checkProductInfo(final ProductInfo productInfo, final FragmentActivity activity, final FragmentManager fragmentManager, CheckResultCallBack checkResultCallBack) {
		// Without both objects no dialog or toast can be shown, so the method returns silently and
		// does not even call the callback.
		if (activity == null || fragmentManager ==null){
			return;
		}
		//参数异常
		if (productInfo == null || productInfo.getId() == 0) {
			// onFail runs first, and the default handling runs only on a false return or when
			// there is no callback. A null productInfo is passed to onFail as is.
			if (checkResultCallBack == null || !checkResultCallBack.onFail(CHECK_RESULT_CODE_DATA_ERROR, productInfo)) {
				ToastShow.showLong(activity, "数据异常，请稍后重试");
			}
			return;
		}

		// Statuses 1, 2 and 3 each end the check; any other value, such as 0, counts as success.
		if (productInfo.getUniversityStatus() == 1) {//未购买

			if (checkResultCallBack == null || !checkResultCallBack.onFail(CHECK_RESULT_CODE_UN_BUY, productInfo)) {
				//跳转到课程详情
				jump2UniversityDetail(activity,productInfo.getUniversity().getRedirect_type(), productInfo.getUniversity().getRedirect_param());
				// Closes the calling activity after starting the jump, so back navigation does not
				// return to this screen.
				activity.finish();
			}
			return;
		} else if (productInfo.getUniversityStatus() == 2) {//课程已经过期，不能疯狂续费
			if (checkResultCallBack == null || !checkResultCallBack.onFail(CHECK_RESULT_CODE_UN_GO_NEXT, productInfo)) {
				canNotRenew(productInfo, activity, fragmentManager);
			}
			return;
		} else if (productInfo.getUniversityStatus() == 3) {//课程已经过期，可以疯狂续费
			if (checkResultCallBack == null || !checkResultCallBack.onFail(CHECK_RESULT_CODE_GO_NEXT, productInfo)) {
				canRenew(productInfo, activity, fragmentManager);
			}
			return;
		} else {
			// onSuccess is the only signal for a usable product; with no callback the method just
			// returns.
			if (checkResultCallBack != null) {
				checkResultCallBack.onSuccess(productInfo);
			}
		}


	}

	private static void canNotRenew(final ProductInfo productInfo, final FragmentActivity activity, FragmentManager fragmentManager) {
		DialogFactory.createDefalutMessageDialog(activity, fragmentManager,
				"提示", "课程已过期", "", "确定"
				, null, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Tracker.onClick(view);
						activity.finish();
					}
				}, 0, 0).showDialog();
	}

	/**
	 * Cancel closes the activity. Renew opens the renewals dialog with this product's id and title
	 * and leaves the activity open.
	 */
	private static void canRenew(final ProductInfo productInfo, final FragmentActivity activity, FragmentManager fragmentManager) {
		DialogFactory.createDefalutMessageDialog(activity, fragmentManager,
				"提示", "内容已过期，你可以续费观看", "取消", "续费"
				, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Tracker.onClick(view);
						activity.finish();
					}
				}, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Tracker.onClick(v);
						new UniversityRenewalsDialogUtil().creatRenewalsDialog(activity, fragmentManager, productInfo.getId(), productInfo.getTitle());
					}
				}, 0, 0).showDialog();

	}


	//status  1:未购买
	public static boolean checkByStatus(final FragmentActivity activity, FragmentManager fragmentManager, final long sku, int university_status) {
		// Returns true only when the user is logged in and the status is neither 2 nor 3. Every
		// false path has already shown a login page, toast or dialog, so callers need only stop.
		if (activity == null || fragmentManager ==null){
			return false;
		}
		//未登录
		if (!BaseFunction.isLogin(activity)) {
			// Sends the user to the login route instead of continuing.
			RouterUtil.rootPresenterActivity(activity, "time://login");
			return false;
		}
		if (university_status == 2){
			//课程结束
			ToastShow.showLong(activity, "课程已过期");
			return false;

		}
		// Both buttons send the same analytics event, with index 0 for cancel and 1 for renew, and
		// the sku as title. Renew then opens the renewals dialog, passing the sku's text as its
		// title too.
		if (university_status == 3){
			//已结束
			DialogFactory.createDefalutMessageDialog(activity, fragmentManager,
					"提示", "内容已过期，你可以续费观看", "取消", "续费"
					, new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							Tracker.onClick(view);
							HashMap<String, String> map = new HashMap<>();
							map.put("index","0");
							map.put("title",String.valueOf(sku));
							UmengUtils.execEvent(activity,"overdue_dialog_btn_click",map);
						}
					}, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Tracker.onClick(v);
							HashMap<String, String> map = new HashMap<>();
							map.put("index","1");
							map.put("title",String.valueOf(sku));
							UmengUtils.execEvent(activity,"overdue_dialog_btn_click",map);
							new UniversityRenewalsDialogUtil().creatRenewalsDialog(activity, fragmentManager, sku, String.valueOf(sku));
						}
					}, 0, 0).showDialog();
			// Returns false as soon as the dialog is shown, before the user picks a button.
			return false;
		}

		return true;
	}



	/**
	 * Wraps the redirect type and parameter in a banner bean so the ad jump logic resolves the
	 * target page.
	 */
	public static void jump2UniversityDetail(Context context, String redirect_type, String redirect_param) {
		B1_BannerBlockBean.BannerBlockBean banner_info_bean = new B1_BannerBlockBean.BannerBlockBean();
		banner_info_bean.setBanner_redirect_type(redirect_type);
		banner_info_bean.setBanner_redirect_param(redirect_param);
		AdJumpHelper.adJump(context, banner_info_bean);
	}

	/**
	 * Callers subclass this class. onFail defaults to false, so only an override that returns true
	 * replaces the default handling.
	 */
	public static abstract class CheckResultCallBack {

		/**
		 * 销课检查结果失败回调 该方法优先被调用 如果该方法在其内部拦截掉该次校验失败时跳转 则返回true 否则必须直接或者间接调用父类即call super of this
		 * if(super.onFail()){ return true; }
		 * return false;
		 */
		public boolean onFail(int code, ProductInfo productInfo) {
			return false;
		}

		/**
		 * 校验结果成功回调
		 */
		public abstract void onSuccess(ProductInfo result);

	}

}
