/*
 * Builds the body of the dialog shown after a course is claimed. It inflates its own layout and
 * wires two buttons. Each button forwards its own view to onViewClick, so the handler can tell the
 * main action apart from the rules link.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.helper.getgive;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.smallelement.dialog.BasePowfullDialog;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.dialog.ITorchDialog;

public class CourseGetSuccessDialog extends ITorchDialog<String> {
	@Override
	public String getData() {
		return "";
	}

	@Override
	public View getView(Activity context) {
		return LayoutInflater.from(context).inflate(R.layout.dialog_torch_content_get_courese_success, null);
	}

	@Override
	public void initView(BasePowfullDialog dialog, View view, String data) {
		// Both views must exist in the success layout, because each one gets a click handler with
		// no null check.
		TextView tv_action = view.findViewById(R.id.tv_action);
		TextView tv_go_detail_rule = view.findViewById(R.id.tv_go_detail_rule);
		RxViewUtil.addOnClick(tv_action, new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				onViewClick(dialog, tv_action, data);
			}
		});
		// The rules link adds no behaviour of its own here; its click is handled entirely by
		// whatever receives onViewClick.
		RxViewUtil.addOnClick(tv_go_detail_rule, new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				onViewClick(dialog, tv_go_detail_rule, data);
			}
		});
	}
}
