/*
 * Shows a list of strings as a bottom menu dialog with a cancel row and reports the chosen entry
 * to a listener. The constructor stores the activity, items and sizing flag, then calls show(),
 * which on Android runs onCreate the first time. onCreate inflates the layout, finds the list and
 * cancel views and calls setupViews, which builds the adapter and the click handlers. The adapter
 * exists only after onCreate, so setItems relies on the constructor having already shown the
 * dialog. The inner adapter reads its own item list and renders each entry into one TextView.
 */
package com.bokecc.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bokecc.common.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class BottomMenuDialog extends CustomDialog {
	private TextView cancelView;
	private ListView listView;
	private List<String> items;
	private NormalMenuArrayAdapter adapter;
	private Activity activity;
	private OnMenuItemClickListener itemClickListener;
	private boolean fullScreen;

	/**
	 * The fields are assigned before show() because show() triggers onCreate, and onCreate reads
	 * items and fullScreen.
	 */
	public BottomMenuDialog(Activity activity, List<String> items,
			boolean fullScreen) {
		super(activity, R.style.cs_bottom_menu);

		this.activity = activity;
		this.fullScreen = fullScreen;
		this.items = items;
		show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cs_dialog_bottom_menu_layout);

		listView = (ListView) findViewById(R.id.listview);
		cancelView = (TextView) findViewById(R.id.tv_cancel);
		this.setupViews();
		this.setCanceledOnTouchOutside(true);

		// Window sizing is handed to the base class after the content view is set: fullScreen
		// picks the match-parent variant, and otherwise the wrap-content one is used.
		if (fullScreen) {
			super.onCreateMatchParent(savedInstanceState);
		} else {
			super.onCreateWrapContent(savedInstanceState);
		}
	}

	@SuppressWarnings("unchecked")
	public void setupViews() {
		adapter = new NormalMenuArrayAdapter(getContext(),
				R.layout.cs_dialog_bottom_menu_item, items);
		listView.setAdapter(adapter);
		cancelView.setOnClickListener(new View.OnClickListener(){

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				dismiss();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

				// With no listener set, tapping an item neither reports it nor dismisses the
				// dialog, so only the cancel row closes it.
				if (itemClickListener != null) {
					itemClickListener.onMenuItemClick(
							items.get(position), position);
					dismiss();
				}
				SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}
		});
	}

	@Override
	public void show() {
		super.show();
	}

	public void setItemClickListener(OnMenuItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	/**
	 * Replaces the list reference in both the dialog and the adapter, then the adapter redraws.
	 * The dialog must already be created, so that adapter is non-null.
	 */
	public void setItems(List<String> items) {
		this.items = items;
		adapter.setItems(items);
	}

	public class NormalMenuArrayAdapter extends ArrayAdapter<String> {

		public List<String> items;
		public int layoutResId;
		public Context context;

		public NormalMenuArrayAdapter(Context context, int layoutResId,
				List<String> objects) {
			super(context, layoutResId, objects);
			this.items = objects;
			this.layoutResId = layoutResId;
			this.context = context;
		}

		@Override
		public String getItem(int position) {
			return items.get(position);
		}

		public void setItems(List<String> items) {
			this.items = items;
			this.notifyDataSetChanged();
		}

		/**
		 * The count and items come from this adapter's own list reference, so setItems takes
		 * effect even though the parent ArrayAdapter keeps the list it was given at construction.
		 */
		public int getCount() {
			return items.size();
		}

		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
			View view;
			// When convertView is given, it is reused along with its ViewHolder tag, which skips
			// findViewById. A new row is inflated without a parent.
			if (convertView == null) {
				holder = new ViewHolder();

				view = LayoutInflater.from(this.context).inflate(layoutResId,
						null);

				holder.textView = (TextView) view.findViewById(R.id.text);

				view.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
				view = convertView;
			}
			String item = items.get(position);
			// A null entry skips setText and leaves whatever text the row view already holds.
			if (item != null) {
				holder.textView.setText(item);
			}

			return view;
		}

		public class ViewHolder {
			public TextView textView;
		}
	}

	public interface OnMenuItemClickListener {
		public void onMenuItemClick(String item, int position);
	}
}
