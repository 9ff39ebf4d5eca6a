/*
 * Holds the RelativeLayout root of the dialog_item_camera_or_photos layout and its three
 * TextViews. Both inflate overloads build the tree and pass it to bind, which resolves the three
 * IDs in order. bind either returns a fully filled instance or throws a NullPointerException
 * naming the first missing ID.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class DialogItemCameraOrPhotosBinding implements ViewBinding {
    /**
     * The view given to bind, cast to RelativeLayout and returned unchanged by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCancleDialog;

    @NonNull
    public final TextView tvOpenPictures;

    @NonNull
    public final TextView tvTakePhoto;

    /**
     * Private, so bind is the only way to obtain an instance with all three views non-null.
     */
    private DialogItemCameraOrPhotosBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancleDialog,
                                            @NonNull TextView tvOpenPictures, @NonNull TextView tvTakePhoto) {
        this.rootView = rootView;
        this.tvCancleDialog = tvCancleDialog;
        this.tvOpenPictures = tvOpenPictures;
        this.tvTakePhoto = tvTakePhoto;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogItemCameraOrPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogItemCameraOrPhotosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passes false so the inflater returns the layout root rather than the parent, while a
        // non-null parent still supplies layout params. The explicit addView below needs parent to
        // be non-null when attachToRoot is true.
        View root = inflater.inflate(R.layout.dialog_item_camera_or_photos, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogItemCameraOrPhotosBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its ID is reported in the exception below.
        int id;
        // A failed lookup jumps here past the return, with id holding the ID that failed.
        missingId: {
            id = R.id.tv_cancle_dialog;
            TextView tvCancleDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvCancleDialog == null) {
                break missingId;
            }

            id = R.id.tv_open_pictures;
            TextView tvOpenPictures = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenPictures == null) {
                break missingId;
            }

            id = R.id.tv_take_photo;
            TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvTakePhoto == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException.
            return new DialogItemCameraOrPhotosBinding((RelativeLayout) rootView, tvCancleDialog, tvOpenPictures,
                    tvTakePhoto);
        }
        // With tv_take_photo absent, the message ends in "<package>:id/tv_take_photo".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
