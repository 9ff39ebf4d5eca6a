/*
 * Shows a list of strings as a menu dialog, either as a full-width strip at the bottom of the
 * screen or sized to its content, with a cancel text that closes it. The constructor stores the
 * activity, the placement flag and the list, then calls show right away. The first show runs
 * onCreate, which inflates the layout, finds the list and cancel views and only then calls
 * initDialog, because initDialog needs both views. A tapped row is passed to the registered
 * listener with its text and index. update swaps the list in both the dialog and the inner
 * adapter, so click lookups and drawn rows use the same data.
 */
package com.bokecc.sskt.base.common.dialog;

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

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sskt.base.R;
import com.bytedance.applog.tracker.Tracker;

import java.util.List;

public class BottomMenuDialog extends CustomDialog {
    /**
     * Chooses the window setup when the dialog is created: true calls onCreateToBottom and false
     * calls onCreateWrapContent. The constructor always overwrites the default.
     */
    private boolean isBottom = true;

    private OnMenuItemClickListener onMenuItemClickListener;
    private ListView listView;
    private Activity activity;
    private NormalMenuArrayAdapter menuArrayAdapter;
    private List<String> menuText;
    private TextView tvCancel;
    /**
     * All fields are assigned before show(), because the first show triggers onCreate, which reads
     * menuText and isBottom.
     */
    public BottomMenuDialog(Activity activity, List<String> menuText, boolean isBottom) {
        super(activity);
        this.activity = activity;
        this.isBottom = isBottom;
        this.menuText = menuText;
        show();
    }

    /**
     * Builds the adapter and both click handlers. It runs from onCreate after findViewById, so
     * listView and tvCancel are already set. If PatchProxy reports the call as supported, nothing
     * is wired.
     */
    public void initDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 695, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        menuArrayAdapter = new NormalMenuArrayAdapter(getContext(), R.layout.cs_dialog_bottom_menu_item, menuText);
        listView.setAdapter(menuArrayAdapter);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 698, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismiss();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Tracker.onItemClick(adapterView, view, position, l);
                if (PatchProxy.proxy(new Object[]{adapterView, view, new Integer(position), new Long(l)}, this, changeQuickRedirect, false, 699, new Class[]{AdapterView.class, View.class, int.class, long.class}, Void.TYPE).isSupported) {
                    return;
                }
                // With no listener, a row tap does nothing and the dialog stays open. With a
                // listener, it runs before dismiss: position 1 of ["Copy","Delete"] gives
                // onClick("Delete", 1).
                if (onMenuItemClickListener != null) {
                    onMenuItemClickListener.onClick(menuText.get(position), position);
                    dismiss();
                }
            }
        });

    }


    @Override
    public void onCreate(Bundle paramBundle) {
        if (PatchProxy.proxy(new Object[]{paramBundle}, this, changeQuickRedirect, false, 694, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(paramBundle);
        setContentView(R.layout.cs_dialog_bottom_menu_layout);
        listView = (ListView) findViewById(R.id.listview);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        initDialog();
        // Tapping outside the window also closes the dialog, just as the cancel text does.
        this.setCanceledOnTouchOutside(true);
        // The placement helper runs after setContentView and sets the window's gravity, size and
        // animation.
        if (isBottom) {
            super.onCreateToBottom(paramBundle);
        } else {
            super.onCreateWrapContent(paramBundle);
        }

    }

    /**
     * The dialog is already showing when this can be called, but the field is read at click time,
     * so a listener set later still takes effect. Passing null turns row handling off.
     */
    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    @Override
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 697, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.show();
    }

    /**
     * Needs onCreate to have run first, since menuArrayAdapter is only created in initDialog. Both
     * references are replaced, so the click handler's menuText.get(position) indexes the list the
     * rows are drawn from.
     */
    public void update(List<String> menuText) {
        if (PatchProxy.proxy(new Object[]{menuText}, this, changeQuickRedirect, false, 696, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.menuText = menuText;
        menuArrayAdapter.update(menuText);
    }

    public interface OnMenuItemClickListener {
        public void onClick(String text, int position);
    }

    /**
     * Draws each string into R.id.text of the row layout. getCount, getItem and getView read this
     * class's own objects field, not ArrayAdapter's internal list, which is why update can switch
     * lists just by reassigning it.
     */
    public class NormalMenuArrayAdapter extends ArrayAdapter {
        /**
         * Stored in each row view's tag, so a recycled row reuses its TextView without calling
         * findViewById again.
         */
        public class ViewHolder {
            TextView textView;
        }
        public int resoureId;

        public List<String> objects;

        public Context context;
        public NormalMenuArrayAdapter(Context context, int resource, List<String> objects) {
            super(context, resource, objects);
            this.objects = objects;
            this.resoureId = resource;
            this.context = context;
        }

        @Override
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 701, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            return objects.size();
        }

        @Override
        public String getItem(int i) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 702, new Class[]{Integer.TYPE}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            return objects.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The id is the position itself, so position 3 has id 3.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 703, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
            if (result.isSupported) {
                return (View) result.result;
            }
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(resoureId, null);
                holder.textView = (TextView) convertView.findViewById(R.id.text);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String text = objects.get(position);
            // A null entry leaves whatever text the TextView already holds; only non-null strings
            // are set.
            if (text != null) {
                holder.textView.setText(text);
            }
            return convertView;
        }

        public void update(List<String> objects) {
            if (PatchProxy.proxy(new Object[]{objects}, this, changeQuickRedirect, false, 700, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            this.objects = objects;
            // Makes the ListView ask getCount and getView again, this time against the new list.
            notifyDataSetChanged();
        }
    }

    /**
     * The static handle passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
