/*
 * Shows one overlay at a time over the video player: no network, playback error, no Wi-Fi, end of
 * playback or end of preview. init binds to a VideoPlayer, takes its cover layout, registers
 * itself and then asks the player to restore its overlay. Each show method records a status,
 * clears the layout, inflates its own layout and then calls showCoverExtend. In a small window,
 * showCoverExtend replaces that content with a short tip that getTip picks from the status. The
 * status field links these steps, and it can also be set from outside.
 */
package org.melvotro.geekTime.fuction.vp;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.core.util.SizeConverter;

import org.melvotro.geekTime.R;

public class CoverExtendHelper {
    /**
     * 全屏视频播放中的各种小蒙层 根据status来标示
     */
    public static final int STATUS_GONE = (1 << 9) + 1;
    /**
     * The status codes run consecutively from STATUS_GONE. (1 << 9) + 1 is 513, so no network is
     * 514, and so on up to 518 for preview finished.
     */
    public static final int STATUS_SHOW_NO_NET = STATUS_GONE + 1;
    public static final int STATUS_SHOW_ERROR = STATUS_SHOW_NO_NET + 1;
    public static final int STATUS_SHOW_NO_WIFI = STATUS_SHOW_ERROR + 1;
    public static final int STATUS_SHOW_AUTO_COMPLETE = STATUS_SHOW_NO_WIFI + 1;//终点提示
    public static final int STATUS_SHOW_PREVIEW_FINISH = STATUS_SHOW_AUTO_COMPLETE + 1;//试看结束
    protected RelativeLayout mCoverExtend;
    protected VideoPlayer mVp;

    /**
     * Starts as STATUS_GONE. Only the show methods and setStatus change it.
     */
    protected int status = STATUS_GONE;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public VideoPlayer getVp() {
        return mVp;
    }

    /**
     * Returns false when no player is bound, so an unbound helper takes the full-size branch.
     */
    public boolean isSmallWindow() {
        return null != mVp && mVp.isSmallWindow();
    }

    /**
     * The helper is registered with the player before restoreCoverExtend is called.
     */
    public void init(VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            mVp = videoPlayer;
            mCoverExtend = videoPlayer.getCoverExtend();
            mVp.setCoverExtendHelper(this);
            mVp.restoreCoverExtend();
        }
    }


    /**
     * Does nothing until init has supplied a cover layout. The retry listener is attached to the
     * retry button of the inflated layout.
     */
    public void showNoNet(View.OnClickListener tryOnNoNet) {
        if (null != mCoverExtend) {
            status = STATUS_SHOW_NO_NET;
            mCoverExtend.removeAllViews();
            LayoutInflater inflate = LayoutInflater.from(mCoverExtend.getContext());
            // The layout is inflated with the cover as parent but not attached. The layout params
            // come from the cover, and addView does the attaching.
            View inflate_no_net = inflate.inflate(R.layout.layout_vp_no_net, mCoverExtend, false);
            ((TextView) inflate_no_net.findViewById(R.id.tv_error_tip)).setText("网路链接异常");
            TextView mErrorRetryBtn = inflate_no_net.findViewById(R.id.error_retry_btn);
            mErrorRetryBtn.setText("点击重试");
            mErrorRetryBtn.setOnClickListener(tryOnNoNet);
            mCoverExtend.addView(inflate_no_net);
            showCoverExtend();
        }
    }

    /**
     * Has no null check of its own; the show methods call it only after checking mCoverExtend.
     */
    public void showCoverExtend() {
        if (!isSmallWindow()) {
            mCoverExtend.setVisibility(View.VISIBLE);
        } else {
            showCoverOnSmall();
        }
    }

    /**
     * Replaces the full overlay just built with a small tip layout. In a small window, the buttons
     * and listeners of the full overlay are therefore dropped.
     */
    private void showCoverOnSmall() {
        if (null != mCoverExtend) {
            mCoverExtend.removeAllViews();
            LayoutInflater inflate = LayoutInflater.from(mCoverExtend.getContext());
            View inflatedView = inflate.inflate(R.layout.layout_vp_small_tip, mCoverExtend, false);
            TextView tv_tip = inflatedView.findViewById(R.id.tv_tip);
            tv_tip.setText(getTip());
            mCoverExtend.addView(inflatedView);
            mCoverExtend.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The three network and error statuses share one tip, and preview finished has its own. Every
     * other status, STATUS_GONE included, falls through to the playback-finished tip.
     */
    public String getTip() {
        String tip;
        if (status == STATUS_SHOW_NO_NET ||
                status == STATUS_SHOW_ERROR ||
                status == STATUS_SHOW_NO_WIFI) {
            tip = "网络错误";
        } else if (status == STATUS_SHOW_PREVIEW_FINISH) {
            tip = "试看结束";
        } else {
            tip = "播放结束";//STATUS_SHOW_AUTO_COMPLETE
        }
        return tip;
    }

    public void showNoWifi(View.OnClickListener noWifiGoOn, View.OnClickListener noWifiAllow, float size) {
        if (null != mCoverExtend) {
            status = STATUS_SHOW_NO_WIFI;
            mCoverExtend.removeAllViews();
            LayoutInflater inflate = LayoutInflater.from(mCoverExtend.getContext());
            View inflate_no_wifi = inflate.inflate(R.layout.layout_vp_no_wifi, mCoverExtend, false);
            TextView tvContinue = inflate_no_wifi.findViewById(R.id.go_on_btn);
            tvContinue.setOnClickListener(noWifiGoOn);
            TextView tvTip = inflate_no_wifi.findViewById(R.id.no_tip_btn);
            tvTip.setOnClickListener(noWifiAllow);

            // The size line is shown only for a positive size. A size of zero or less hides it.
            TextView tvSize = inflate_no_wifi.findViewById(R.id.tv_size_des);
            //当前视频大小为
            if (size > 0) {
                tvSize.setVisibility(View.VISIBLE);
                tvSize.setText("当前视频大小为 " + SizeConverter.MBTrimDIV.convert(size));
            } else {
                tvSize.setVisibility(View.GONE);
            }

            mCoverExtend.addView(inflate_no_wifi);
            showCoverExtend();
        }
    }

    public void showVpError(View.OnClickListener tryOnNoError) {
        if (null != mCoverExtend) {
            status = STATUS_SHOW_ERROR;
            mCoverExtend.removeAllViews();
            LayoutInflater inflate = LayoutInflater.from(mCoverExtend.getContext());
            View inflate_no_net = inflate.inflate(R.layout.layout_vp_no_net, mCoverExtend, false);
            ((TextView) inflate_no_net.findViewById(R.id.tv_error_tip)).setText("播放器发生错误");
            TextView mErrorRetryBtn = inflate_no_net.findViewById(R.id.error_retry_btn);
            mErrorRetryBtn.setText("点击重试");
            mErrorRetryBtn.setOnClickListener(tryOnNoError);
            mCoverExtend.addView(inflate_no_net);
            showCoverExtend();
        }
    }

    /**
     * The retry listener goes on the ll_retry container rather than on a text view.
     */
    public void showAutoComplete(View.OnClickListener retryClick) {
        if (null != mCoverExtend) {
            status = STATUS_SHOW_AUTO_COMPLETE;
            mCoverExtend.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(mCoverExtend.getContext());
            View inflate_auto_complete = inflater.inflate(R.layout.layout_vp_auto_complete, mCoverExtend, false);
            LinearLayout tv_retry = inflate_auto_complete.findViewById(R.id.ll_retry);
            tv_retry.setOnClickListener(retryClick);
            mCoverExtend.addView(inflate_auto_complete);
            showCoverExtend();
        }
    }

    public void showPreviewFinish() {
        if (null != mCoverExtend) {
            status = STATUS_SHOW_PREVIEW_FINISH;
            mCoverExtend.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(mCoverExtend.getContext());
            View inflate_auto_complete = inflater.inflate(R.layout.layout_vp_preview_finish, mCoverExtend, false);
            mCoverExtend.addView(inflate_auto_complete);
            // Visibility is set directly here and then again through showCoverExtend. In a small
            // window, showCoverExtend swaps the preview layout for the tip.
            mCoverExtend.setVisibility(View.VISIBLE);
            showCoverExtend();
        }
    }
}
