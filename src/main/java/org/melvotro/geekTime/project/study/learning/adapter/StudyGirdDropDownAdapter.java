/*
 * Adapter for a drop-down list of strings. Each row shows one string, plus a mark that is visible
 * only on the row at checkItemPosition. Callers move the mark with setCheckItem, which redraws the
 * rows.
 */
package org.melvotro.geekTime.project.study.learning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.melvotro.geekTime.R;

/**
 * The options of the study list's drop-down menu (sort orders). The checked option shows the check mark.
 */
public class StudyGirdDropDownAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> list;
    /**
     * Starts at 0, so the first option is marked until setCheckItem is called; a position outside
     * the list marks no row.
     */
    private int checkItemPosition = 0;

    public StudyGirdDropDownAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives an empty drop-down instead of throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the row passed in when there is one; a new row is inflated only when convertView
        // is null.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.spinner_selected_item, parent, false);
        }
        TextView text = convertView.findViewById(R.id.spinner_text);
        text.setText(list.get(position));
        // Visibility is set in both cases because a reused row may still show the mark from its
        // earlier position. INVISIBLE keeps the mark's space, so the texts of marked and unmarked
        // rows stay aligned.
        convertView.findViewById(R.id.spinner_isseclect)
                .setVisibility(position == checkItemPosition ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
