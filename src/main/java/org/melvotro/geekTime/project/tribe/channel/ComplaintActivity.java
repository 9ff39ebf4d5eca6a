/*
 * Shows a complaint form as a web page inside a NestedScrollDebView. The type and cid extras are
 * read in doBeforeOnCreate, and extraInit uses them to build the page address and load it. The
 * title bar's submit text does not post anything itself. It asks the page, through the
 * "submitComplain" handler, to submit with no arguments.
 */
package org.melvotro.geekTime.project.tribe.channel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.util.ModuleStartActivityUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.framework.widget.wv.NestedScrollDebView;

/**
 * 投诉页面
 */
public class ComplaintActivity extends AbsBaseActivity {


	/**
	 * Both values are only passed through to the page address; nothing here checks them.
	 */
	public static void comeIn(Context context,String type,String cid) {
		Intent intent = new Intent(context, ComplaintActivity.class);
		intent.putExtra("type",type);
		intent.putExtra("cid",cid);
		ModuleStartActivityUtil.startActivity(context, intent);
	}
	private String type;
	private String cid;

	@Override
	public void initAudioFloatParam() {
		super.initAudioFloatParam();
		// Turns off initCanShowFloat for this screen after the base class sets its defaults.
		initCanShowFloat = false;
	}

	@Override
	public void doBeforeOnCreate() {
		super.doBeforeOnCreate();
		Intent intent = getIntent();
		// A missing extra leaves the field null, and string concatenation then puts the text
		// "null" into the address.
		type = intent.getStringExtra("type");
		cid = intent.getStringExtra("cid");
	}

	@BindView(R.id.webview)
	NestedScrollDebView webview;

	@Override
	public void extraInit() {
		super.extraInit();
		// The shared web view setup is applied before the page is loaded, so it is in effect when
		// the first request runs.
		DWebSetHelper.commonSetDWeb(mContext,webview);
		Tracker.loadUrl(webview,"https://complain.example/complain?type=" + type
				+ "&cId=" + cid);

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_complaint;
	}

	@Override
	public void initView() {
		new DefaultTitleBar.DefaultBuilder(mContext)
				.setTitle("投诉理由")
				.setRightText("提交")
				.setRightTextColor(R.color.color_FA8919)
				.setRightTextClickListner(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The click is reported to the tracker before the page's submit handler is
						// called.
						Tracker.onClick(v);
						webview.callHandler("submitComplain", new Object[]{});
					}
				})
				.builder();
	}

}
