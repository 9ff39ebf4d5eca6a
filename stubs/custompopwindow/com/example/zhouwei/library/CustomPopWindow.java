/* Stand-in for the CustomPopWindow library (com.example.zhouwei.library), which no registry serves: only the
 * members this app calls. A PopupWindow built from the given view, size and animation. */
package com.example.zhouwei.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class CustomPopWindow {
    private final PopupWindow popupWindow;

    private CustomPopWindow(PopupWindowBuilder builder) {
        int width = builder.width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : builder.width;
        int height = builder.height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : builder.height;
        popupWindow = new PopupWindow(builder.contentView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        if (builder.animationStyle != -1) {
            popupWindow.setAnimationStyle(builder.animationStyle);
        }
    }

    public CustomPopWindow showAsDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
        return this;
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public static class PopupWindowBuilder {
        private final Context context;
        private View contentView;
        private int width;
        private int height;
        private int animationStyle = -1;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder setView(View view) {
            this.contentView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public CustomPopWindow create() {
            if (contentView == null) {
                contentView = new View(context);
            }
            return new CustomPopWindow(this);
        }
    }
}
