/*
 * Looks up each controller view by resource id in a source view, casts it to its field type and
 * stores it on the target, and attaches debounced click listeners that forward back and share taps
 * to the target's methods. unbind undoes this: it nulls every view field and detaches both
 * listeners. A second unbind throws, because the target reference is already cleared.
 */
package org.melvotro.geekTime.fuction.live.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.melvotro.geekTime.R;

public class LivePlayerViewControlManager_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and also serves as the already-unbound flag that unbind checks first.
     */
    private LivePlayerViewControlManager target;

    /**
     * Kept so that unbind can remove the click listeners from the same view objects.
     */
    private View viewIvLiveBack;
    private View viewIvLiveShare;

    @UiThread
    public LivePlayerViewControlManager_ViewBinding(final LivePlayerViewControlManager target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type; the quoted text names the field in that error.
        target.rl_live_controller = Utils.findRequiredViewAsType(source, R.id.rl_live_controller, "field 'rl_live_controller'", RelativeLayout.class);

        target.rl_live_top = Utils.findRequiredViewAsType(source, R.id.rl_live_top_layout, "field 'rl_live_top'", RelativeLayout.class);

        // Fetched as a plain View first, so one reference serves both the typed field and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.iv_live_back, "field 'iv_live_back' and method 'back'");
        target.iv_live_back = Utils.castView(view, R.id.iv_live_back, "field 'iv_live_back'", ImageView.class);
        viewIvLiveBack = view;
        // ButterKnife's debouncing listener drops further clicks until the main thread has handled
        // the current one, so a quick double tap calls back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.back(p0);
                                    }
                                }

        );
        target.tv_live_title = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tv_live_title'", TextView.class);
        target.iv_live_barrage = Utils.findRequiredViewAsType(source, R.id.iv_live_barrage, "field 'iv_live_barrage'", ImageView.class);
        target.iv_live_change_audio_video = Utils.findRequiredViewAsType(source, R.id.iv_live_change_audio_video, "field 'iv_live_change_audio_video'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_live_share, "field 'iv_live_share' and method 'share'");
        target.iv_live_share = Utils.castView(view, R.id.iv_live_share, "field 'iv_live_share'", ImageView.class);
        viewIvLiveShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.share(p0);
                                    }
                                }

        );
        target.rl_live_bottom = Utils.findRequiredViewAsType(source, R.id.rl_live_bottom, "field 'rl_live_bottom'", RelativeLayout.class);
        target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
        target.iv_live_full = Utils.findRequiredViewAsType(source, R.id.iv_live_full, "field 'iv_live_full'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the reference into a local and clears the field before nulling the views, so a
        // repeated call reaches the IllegalStateException.
        LivePlayerViewControlManager target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_live_controller = null;
        target.rl_live_top = null;
        target.iv_live_back = null;
        target.tv_live_title = null;
        target.iv_live_barrage = null;
        target.iv_live_change_audio_video = null;
        target.iv_live_share = null;
        target.rl_live_bottom = null;
        target.iv_play = null;
        target.iv_live_full = null;

        // Listeners are detached before the references are dropped, so the views keep no callbacks
        // into the target.
        viewIvLiveBack.setOnClickListener(null);
        viewIvLiveBack = null;
        viewIvLiveShare.setOnClickListener(null);
        viewIvLiveShare = null;
    }
}
