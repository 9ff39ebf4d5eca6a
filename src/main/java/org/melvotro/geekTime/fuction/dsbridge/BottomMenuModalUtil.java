/*
 * Shows a full-width bottom sheet that lists options parsed from a JSON message, then reports the
 * chosen option's type through the bridge CompletionHandler. The dialog is built first and its
 * list is filled in onViewCreated. Only after that is showDialog posted to the UI thread, so the
 * lifecycle callback is in place before the view exists. mContext must be a FragmentActivity,
 * since both the fragment manager and runOnUiThread come from that cast.
 */
package org.melvotro.geekTime.fuction.dsbridge;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.ResUtil;
import com.google.gson.Gson;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.ModalListAdapter;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.ModalResult;

import wendu.dsbridge.CompletionHandler;

public class BottomMenuModalUtil {

    public static void showBottomMenuModal(final Context mContext, final Object msg, final CompletionHandler<String> handler) {

        // msg is turned into text once here; a null msg throws NullPointerException before any
        // dialog is built.
        final String s = msg.toString();
        final BasePowfullDialog basePowfullDialog = new BasePowfullDialog.Builder(R.layout.dialog_comment_modal_list, mContext, ((FragmentActivity) mContext).getSupportFragmentManager())
                .setDialogWidthForScreen(1)
                .setBackGroundDrawable(ResUtil.getResDrawable(mContext, R.drawable.shape_look_order_dialog_bg))
                .setGravity(Gravity.BOTTOM)
                .setCanceledOnTouchOutside(true)
                .builder()
                .setViewClickCancel(R.id.tv_cancel);

        basePowfullDialog.setPwDialogLife(new IPwDialogLifeIml() {
            @Override
            public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
                // With an empty message the list is never filled, so the sheet opens with no rows
                // and only the cancel view or an outside tap closes it.
                if (!TextUtils.isEmpty(s)) {

                    // Gson maps the JSON text onto ModalResult, and getModalData supplies the rows
                    // that the adapter shows.
                    ModalResult result = new Gson().fromJson(msg.toString(), ModalResult.class);
                    RecyclerView rv_modal = view.findViewById(R.id.rv_modal);
                    rv_modal.setLayoutManager(new GkLinerLayoutManager(mContext));
                    ModalListAdapter modalListAdapter = new ModalListAdapter(mContext, result.getModalData());
                    rv_modal.setAdapter(modalListAdapter);
                    rv_modal.addOnItemTouchListener(new RvClickListenerIml() {
                        @Override
                        public void onItemClick(BaseAdapter childAdapter, View view, int position) {
                            super.onItemClick(childAdapter, view, position);
                            // The row is read back from the adapter's own data by its position, so
                            // each element at that index must be a ModalDataBean or the cast
                            // fails.
                            ModalResult.ModalDataBean data = (ModalResult.ModalDataBean) childAdapter.getDatas().get(position);
                            // The handler gets the tapped row's type string before the dialog
                            // closes; this code makes no handler call for a cancel or an outside
                            // tap.
                            handler.complete(data.getType());
                            basePowfullDialog.miss();
                        }
                    });
                }
            }
        });
        ((FragmentActivity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                basePowfullDialog.showDialog();
            }
        });
    }
}
