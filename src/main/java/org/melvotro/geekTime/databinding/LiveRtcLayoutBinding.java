/*
 * Wraps the layout for the real-time call panel. It has three buttons (apply, cancel, hang up),
 * five LinearLayout sections, two permission text views and a counter text view, all under a
 * RelativeLayout root. inflate passes the inflated root to bind, which resolves the eleven
 * descendants one by one and builds the binding only if all are present. The instance exposes them
 * as final fields, so callers can show or hide sections and set handlers without calling
 * findViewById again. getRoot returns the same root that inflate or bind received.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LiveRtcLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnRtcApply;

    @NonNull
    public final Button btnRtcCancel;

    @NonNull
    public final Button btnRtcHangup;

    @NonNull
    public final LinearLayout llRtcApply;

    @NonNull
    public final LinearLayout llRtcApplyed;

    @NonNull
    public final LinearLayout llRtcConnected;

    @NonNull
    public final LinearLayout llRtcNoNetwork;

    @NonNull
    public final LinearLayout llRtcPermission;

    @NonNull
    public final TextView rtcAudioPermission;

    @NonNull
    public final TextView rtcCameraPermission;

    @NonNull
    public final TextView tvRtcCounter;

    /**
     * Takes the root plus eleven views in the order bind resolves them. Adding a view to the
     * layout means adding a parameter here, a field above and a lookup in bind.
     */
    private LiveRtcLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRtcApply,
            @NonNull Button btnRtcCancel, @NonNull Button btnRtcHangup, @NonNull LinearLayout llRtcApply,
            @NonNull LinearLayout llRtcApplyed, @NonNull LinearLayout llRtcConnected,
            @NonNull LinearLayout llRtcNoNetwork, @NonNull LinearLayout llRtcPermission,
            @NonNull TextView rtcAudioPermission, @NonNull TextView rtcCameraPermission, @NonNull TextView tvRtcCounter) {
        this.rootView = rootView;
        this.btnRtcApply = btnRtcApply;
        this.btnRtcCancel = btnRtcCancel;
        this.btnRtcHangup = btnRtcHangup;
        this.llRtcApply = llRtcApply;
        this.llRtcApplyed = llRtcApplyed;
        this.llRtcConnected = llRtcConnected;
        this.llRtcNoNetwork = llRtcNoNetwork;
        this.llRtcPermission = llRtcPermission;
        this.rtcAudioPermission = rtcAudioPermission;
        this.rtcCameraPermission = rtcCameraPermission;
        this.tvRtcCounter = tvRtcCounter;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveRtcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveRtcLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When a parent is given, its layout params shape the root. With attachToParent true the
        // parent must not be null, because addView is then called on it.
        View root = inflater.inflate(R.layout.live_rtc_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveRtcLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its id.
        int id;
        // The labeled block lets any of the eleven checks jump past the return with a single
        // break. The id variable records which lookup ran last.
        missingId:
        {
            // The lookups run in the order buttons, then LinearLayout sections, then text views.
            // If btn_rtc_cancel and tv_rtc_counter were both missing, only btn_rtc_cancel would be
            // reported, because the check stops at the first null.
            id = R.id.btn_rtc_apply;
            Button btnRtcApply = ViewBindings.findChildViewById(rootView, id);
            if (btnRtcApply == null) {
                break missingId;
            }

            id = R.id.btn_rtc_cancel;
            Button btnRtcCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnRtcCancel == null) {
                break missingId;
            }

            id = R.id.btn_rtc_hangup;
            Button btnRtcHangup = ViewBindings.findChildViewById(rootView, id);
            if (btnRtcHangup == null) {
                break missingId;
            }

            // A view found under this id but of another class raises a cast error from the generic
            // return type, not the missing-view exception.
            id = R.id.ll_rtc_apply;
            LinearLayout llRtcApply = ViewBindings.findChildViewById(rootView, id);
            if (llRtcApply == null) {
                break missingId;
            }

            id = R.id.ll_rtc_applyed;
            LinearLayout llRtcApplyed = ViewBindings.findChildViewById(rootView, id);
            if (llRtcApplyed == null) {
                break missingId;
            }

            id = R.id.ll_rtc_connected;
            LinearLayout llRtcConnected = ViewBindings.findChildViewById(rootView, id);
            if (llRtcConnected == null) {
                break missingId;
            }

            id = R.id.ll_rtc_no_network;
            LinearLayout llRtcNoNetwork = ViewBindings.findChildViewById(rootView, id);
            if (llRtcNoNetwork == null) {
                break missingId;
            }

            id = R.id.ll_rtc_permission;
            LinearLayout llRtcPermission = ViewBindings.findChildViewById(rootView, id);
            if (llRtcPermission == null) {
                break missingId;
            }

            id = R.id.rtc_audio_permission;
            TextView rtcAudioPermission = ViewBindings.findChildViewById(rootView, id);
            if (rtcAudioPermission == null) {
                break missingId;
            }

            id = R.id.rtc_camera_permission;
            TextView rtcCameraPermission = ViewBindings.findChildViewById(rootView, id);
            if (rtcCameraPermission == null) {
                break missingId;
            }

            // This is the last required lookup. Reaching the return below means all eleven views
            // were non-null.
            id = R.id.tv_rtc_counter;
            TextView tvRtcCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvRtcCounter == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed. A different root type
            // throws ClassCastException even when every child was found.
            return new LiveRtcLayoutBinding((RelativeLayout) rootView, btnRtcApply, btnRtcCancel, btnRtcHangup,
                    llRtcApply, llRtcApplyed, llRtcConnected, llRtcNoNetwork, llRtcPermission, rtcAudioPermission,
                    rtcCameraPermission, tvRtcCounter);
        }
        // Turns the failing id into its resource name so the NullPointerException text identifies
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
