/*
 * Builds a bottom sheet of selectable rows on a FragmentActivity that is held only weakly. Callers
 * make rows with getItemLayout, set the title and rows with the chained setters, then call
 * setListenerAndShow. The rows are inflated when the dialog's view is created. Tapping a row
 * dismisses the dialog and then reports the row's index. If the activity is gone or finishing,
 * either at construction or when showing, nothing is shown.
 */
package org.melvotro.geekTime.project.tribe.publish.publishAll.util;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.util.ResUtil;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import java.lang.ref.WeakReference;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;

public class PublishDialogHelper {
    /**
     * Each constant names one row layout. Only the two IMG layouts get an image loaded into them.
     */
    public enum SelectLayout {
        RED_CONTENT_CENTER(R.layout.item_tribe_dia_red_tv_center),
        RED_CONTENT_IMG(R.layout.item_tribe_dia_red_tv_img),
        NORMAL_CONTENT_CENTER(R.layout.item_tribe_dia_normal_tv_center),
        NORMAL_CONTENT_IMG(R.layout.item_tribe_dia_normal_tv_img),
        CANCEL(R.layout.item_tribe_dia_cancel);
        public int layoutId;

        SelectLayout(int layoutId) {
            this.layoutId = layoutId;
        }
    }

    /**
     * ItemLayout is an inner class, so it needs a helper instance, and getItemLayout creates it. A
     * textColorId of 0 keeps the layout's own colour.
     */
    public class ItemLayout {
        public int layoutId;
        public String tvContent = "";
        public int textColorId = 0;
        public boolean isBold = false;
        public Object ivResource = R.drawable.photo_picker_holder_round;

        public ItemLayout(SelectLayout selectLayout) {
            layoutId = selectLayout.layoutId;
        }
    }

    public interface OnItemCLickListener {
        void onItemCLick(int index);
    }

    private final WeakReference<FragmentActivity> weakInstance;

    private ItemLayout[] items;
    private BasePowfullDialog dialog;
    private String title;

    /**
     * The activity is checked once here; a missing or finishing activity leaves weakInstance null,
     * and every later show call then returns without doing anything.
     */
    public PublishDialogHelper(WeakReference<FragmentActivity> unSafe) {
        if (unSafe==null||unSafe.get()==null||unSafe.get().isFinishing()){
            weakInstance=null;
        }else{
            this.weakInstance = unSafe;
        }
    }

    /**
     * setDialogItems must be called before this runs, because the row loop reads items.length. The
     * activity is checked again here because the weak reference may have cleared since
     * construction.
     */
    private void showBottomDialog(String title, OnItemCLickListener listener, ItemLayout... items) {
        if (weakInstance==null){
            return;
        }
        final FragmentActivity instance = weakInstance.get();
        if (instance==null||instance.isFinishing()){
            return;
        }
        // The sheet spans the full screen width, sits at the bottom and closes on an outside tap
        // or the back key.
        dialog = new BasePowfullDialog
                .Builder(R.layout.dialog_tribe_bottom, instance, instance.getSupportFragmentManager())
                .setDialogAnim(R.style.BottomToTopAnim)
                .setGravity(Gravity.BOTTOM)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setDialogWidthForScreen(1)
                .builder();
        // Rows are built in the view-created callback, and clearing the container first keeps them
        // from being added twice if the view is built again.
        dialog.setPwDialogLife(new IPwDialogLifeIml() {
            @Override
            public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                TextView tv_dialog_title = view.findViewById(R.id.tv_dialog_title);
                if (title == null || title.isEmpty()) {
                    tv_dialog_title.setVisibility(View.GONE);
                } else {
                    tv_dialog_title.setVisibility(View.VISIBLE);
                    tv_dialog_title.setText(title);
                }

                LinearLayout ll_dialog_content = view.findViewById(R.id.ll_dialog_content);
                ll_dialog_content.removeAllViews();
                for (int i = 0; i < items.length; i++) {
                    ItemLayout itemLocation = items[i];
                    View item = View.inflate(instance, itemLocation.layoutId, null);
                    TextView tv_item = item.findViewById(R.id.tv_item);
                    tv_item.setText(itemLocation.tvContent);
                    // Bold is set in both directions, so the row always matches the item's flag,
                    // whatever the layout's paint started with.
                    if (itemLocation.isBold){
                        tv_item.getPaint().setFakeBoldText(true);
                    }else {
                        tv_item.getPaint().setFakeBoldText(false);
                    }
                    if (itemLocation.textColorId!=0){
                        tv_item.setTextColor(ResUtil.getResColor(BaseApplication.getContext(),itemLocation.textColorId));
                    }
                    if (itemLocation.layoutId==R.layout.item_tribe_dia_red_tv_img||itemLocation.layoutId==R.layout.item_tribe_dia_normal_tv_img){
                        ImageView iv_item = item.findViewById(R.id.iv_item);
                        ImageLoadUtil.getInstance().loadImage(iv_item, GlideImageLoadConfig
                                .builder()
                                .source(itemLocation.ivResource)
                                .into(iv_item)
                                .build());
                    }
                    // With no title, the first row's divider is hidden, so no line appears at the
                    // top of the sheet. Every row layout must contain the divider id.
                    if (i == 0) {
                        if (title == null || title.isEmpty()) {
                            View divider = item.findViewById(R.id.divider);
                            divider.setVisibility(View.GONE);
                        }
                    }
                    // The index is copied into finalI so the lambda can capture it. The third row,
                    // for example, reports 2. The dialog is dismissed before the listener runs.
                    int finalI = i;
                    item.setOnClickListener(v -> {
                        Tracker.onClick(v);
                        dismissDialog();
                        if (listener != null) {
                            listener.onItemCLick(finalI);
                        }
                    });
                    ll_dialog_content.addView(item);
                }
            }
        });
        dialog.showDialog();
    }

    /**
     * Does nothing before a dialog has been built.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.miss();
        }
    }

    public ItemLayout getItemLayout(SelectLayout layout) {
        return new ItemLayout(layout);
    }

    public PublishDialogHelper setTitle(String title) {
        this.title = title;
        return this;
    }

    public PublishDialogHelper setDialogItems(ItemLayout... items) {
        this.items = items;
        return this;
    }

    /**
     * Uses the title and items set so far, for example: new
     * PublishDialogHelper(ref).setTitle(t).setDialogItems(a, b).setListenerAndShow(l).
     */
    public void setListenerAndShow(OnItemCLickListener listener) {
        this.showBottomDialog(this.title, listener, this.items);
    }
}
