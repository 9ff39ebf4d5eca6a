/*
 * Implements LiveControlViewListener with six empty handlers, so play/pause, full screen, barrage,
 * back, share and video/audio switch requests do nothing unless overridden.
 */
package org.melvotro.geekTime.fuction.live.listener;

import org.melvotro.geekTime.fuction.live.manage.LivePlayerViewControlManager;

public class SampleLiveControlViewListener implements LivePlayerViewControlManager.LiveControlViewListener{
    @Override
    public void livePlayOrPause() {

    }

    @Override
    public void fullScreen() {

    }

    @Override
    public void changeBarrageStatus() {

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void share() {

    }

    @Override
    public void changeVideoAudioStatus() {

    }
}
