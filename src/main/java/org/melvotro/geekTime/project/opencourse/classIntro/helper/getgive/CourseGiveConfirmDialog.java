/*
 * Builds the body of the confirmation dialog for sharing (giving) a course. It inflates its own
 * layout. When tv_action is clicked, it reports an analytics event and a tracking update, and then
 * forwards the click through onViewClick. The data passed along is always the empty string from
 * getData.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.helper.getgive;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.core.app.BaseApplication;
import com.smallelement.dialog.BasePowfullDialog;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.opencourse.ClickExploreOcBtnClick;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.dialog.ITorchDialog;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.third.umeng.UmengUtils;

public class CourseGiveConfirmDialog extends ITorchDialog<String> {

	/**
	 * Supplies the course title for the analytics event; a null value skips that event but not the
	 * tracking update.
	 */
	private ColumnIntroResult intro;

	public CourseGiveConfirmDialog(ColumnIntroResult intro) {
		this.intro = intro;
	}

	@Override
	public String getData() {
		return "";
	}

	@Override
	public View getView(Activity context) {
		return LayoutInflater.from(context).inflate(R.layout.dialog_torch_content_give_courese_confirm, null);
	}

	@Override
	public void initView(BasePowfullDialog dialog, View view, String data) {
		TextView tv_action = view.findViewById(R.id.tv_action);
		RxViewUtil.addOnClick(tv_action, new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				if (intro != null) {
					HashMap<String, String> map = new HashMap<>();
					// The type 1 marks the give action; it shares the event name with the get
					// dialog, which sends type 0.
					map.put("type", String.valueOf(1));
					map.put("name", intro.getTitle());
					UmengUtils.execEvent(BaseApplication.getContext(), "oc_btn_popup_get_course_click", map);
				}
				// This uses the same popup label as the get dialog but a different button text,
				// and it runs before the click is forwarded.
				ClickExploreOcBtnClick.simpleUpdate("获取课程弹窗", "去分享", intro);
				onViewClick(dialog, tv_action, data);
			}
		});
	}
}
