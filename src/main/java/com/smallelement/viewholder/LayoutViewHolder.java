package com.smallelement.viewholder;

import android.content.Context;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Holds a layout inflated on its own and finds its views by id, with chainable setters. Colours,
 * text sizes and backgrounds are given as resource ids.
 */
public class LayoutViewHolder {
    public final Context mContext;
    public final View mConvertView;
    private final SparseArray<View> views = new SparseArray<>();

    public LayoutViewHolder(Context context, int layoutId) {
        this.mContext = context;
        this.mConvertView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public View getConvertView() {
        return mConvertView;
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public LayoutViewHolder setText(int viewId, CharSequence text) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    /** Text colour from a colour resource; 0 keeps the layout's colour. */
    public LayoutViewHolder setTextColor(int viewId, int colorRes) {
        View view = getView(viewId);
        if (view instanceof TextView && colorRes != 0) {
            ((TextView) view).setTextColor(ContextCompat.getColor(mContext, colorRes));
        }
        return this;
    }

    /** Text size from a dimension resource; 0 keeps the layout's size. */
    public LayoutViewHolder setTextSize(int viewId, int dimenRes) {
        View view = getView(viewId);
        if (view instanceof TextView && dimenRes != 0) {
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(dimenRes));
        }
        return this;
    }

    public LayoutViewHolder setGravity(int viewId, int gravity) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setGravity(gravity);
        }
        return this;
    }

    /** Image from a drawable resource; 0 hides the image. */
    public LayoutViewHolder setImageResource(int viewId, int resId) {
        View view = getView(viewId);
        if (view instanceof ImageView) {
            if (resId == 0) {
                ((ImageView) view).setImageDrawable(null);
            } else {
                ((ImageView) view).setImageResource(resId);
            }
        }
        return this;
    }

    /** Background colour from a colour resource; 0 keeps the layout's background. */
    public LayoutViewHolder setBackgroundColorRes(int viewId, int colorRes) {
        View view = getView(viewId);
        if (view != null && colorRes != 0) {
            view.setBackgroundColor(ContextCompat.getColor(mContext, colorRes));
        }
        return this;
    }

    /** Background from a drawable resource; 0 keeps the layout's background. */
    public LayoutViewHolder setBackgroundResource(int viewId, int resId) {
        View view = getView(viewId);
        if (view != null && resId != 0) {
            view.setBackgroundResource(resId);
        }
        return this;
    }

    public LayoutViewHolder setVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }

    public LayoutViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }
}
