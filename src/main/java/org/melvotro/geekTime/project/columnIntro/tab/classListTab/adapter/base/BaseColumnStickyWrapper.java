/*
 * Wraps a BaseAdapter with sticky headers and tracks three list states besides the base ones:
 * empty, error and a failed secondary request. Each notify method changes one flag and redraws the
 * whole list only when that state actually changes. The error item doubles as the loading row
 * through its isLoading flag. notifyIsLoading toggles that flag, and notifyIsEmpty and
 * otherRequestResult clear it before doing their own work.
 */
package org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.base;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapperSticky;
import com.norsator.sticky.StickyRecyclerHeadersAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.otherItems.BaseClassItem;

public abstract class BaseColumnStickyWrapper<E, T> extends BaseWrapperSticky<E> implements StickyRecyclerHeadersAdapter<BaseViewHolder> {
    protected final T fragment;
    protected boolean isEmpty;
    protected BaseClassItem<?> netErrorData;

    protected boolean isError;

    protected boolean isOtherRequestFail;

    public BaseColumnStickyWrapper(T fragment, Context c, BaseAdapter<E> adapter) {
        super(c, adapter);
        this.fragment = fragment;

        // Both rows come from the subclass and are stored in the base wrapper's fields.
        // getErrorItem and getEmptyItem run inside this constructor, before any subclass field
        // initializers have run.
        netErrorData = getErrorItem();
        mNetErrorData = netErrorData;
        mEmptyData = getEmptyItem();
    }

    public abstract BaseClassItem<?> getEmptyItem();

    public abstract BaseClassItem<?> getErrorItem();

    @Override
    public boolean isEmpty() {
        // The list counts as empty only when the base wrapper agrees and notifyIsEmpty(true) has
        // been called.
        return super.isEmpty() && isEmpty;
    }

    @Override
    public boolean isNetError() {
        // Any one of four conditions selects the error row, a pending load included, so
        // ClassIntroErrorItem can show its progress view in that row.
        return super.isNetError() || netErrorData.isLoading() || isError || isOtherRequestFail;
    }

    public boolean isOtherRequestFail() {
        return isOtherRequestFail;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    public void notifyIsLoading(boolean loading) {
        // The error flag is cleared even when the loading state is unchanged and the method
        // returns early.
        isError = false;
        if (netErrorData.isLoading() == loading) {
            return;
        }
        netErrorData.setLoading(loading);
        // Turning loading off does not redraw here. The callers that turn it off redraw afterwards
        // only if their own flag changes.
        if (loading) {
            notifyDataChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void otherRequestResult(boolean interestSuccess) {
        notifyIsLoading(false);
        // Returns when the flag already matches the result: not failed and a success gives true ==
        // true. A change from failed to success clears the flag without a redraw, while a change
        // to failure redraws.
        if (!isOtherRequestFail == interestSuccess) {
            return;
        }
        if (interestSuccess) {
            isOtherRequestFail = false;
        } else {
            isOtherRequestFail = true;
            notifyDataChanged();
        }
    }

    public void notifyIsError(boolean isError) {
        if (this.isError == isError) {
            return;
        }
        this.isError = isError;
        // Entering or leaving the error state also ends any loading, and the single redraw below
        // covers both changes.
        netErrorData.setLoading(false);
        notifyDataChanged();
    }

    public void notifyIsEmpty(boolean isEmpty) {
        notifyIsLoading(false);
        if (this.isEmpty == isEmpty) {
            return;
        }
        this.isEmpty = isEmpty;
        notifyDataChanged();
    }

    public void playAudioStartOrPause(String audioMd5, boolean isPlay, int aid) {
    }

}
