package com.core.toast;

import android.content.Context;
import android.view.View;

/**
 * Supplies and fills the view of a custom toast from one data item.
 */
public abstract class ToastAdapter<T> {

    protected T data;

    public ToastAdapter(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    /**
     * A new view for the toast.
     */
    public abstract View getView(Context context);

    /**
     * Puts the data into the view made by getView.
     */
    public abstract void bindView(View view);
}
