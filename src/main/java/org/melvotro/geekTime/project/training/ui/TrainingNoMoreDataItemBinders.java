/*
 * Binds the end-of-list footer for the training page; the layout alone shows the content, so the
 * bound string is never read.
 */
package org.melvotro.geekTime.project.training.ui;

import androidx.annotation.NonNull;

import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.rv.BaseItemViewBinder;

public class TrainingNoMoreDataItemBinders extends BaseItemViewBinder<String> {

    @Override
    public int getLayoutId() {
        return R.layout.item_training_no_more_data;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, @NonNull String data) {

    }
}
