/*
 * Plays the enter and exit animations of the note-check screen: the backdrop view fades and the
 * pager slides, both over AnimateTime. The exit path also waits that same time on a shared
 * main-thread Handler, then hides the soft keyboard and finishes the activity, so the screen
 * closes only after the animations have played.
 */
package org.melvotro.geekTime.fuction.note.util;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager.widget.ViewPager;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.note.NoteCheckActivity;

public class NoteCheckAnimUtil {
    /**
     * Milliseconds used as the length of every animation here and as the delay before the activity
     * finishes.
     */
    public static final long AnimateTime = 200L;

    /**
     * 入场动画
     */
    public static void noteActInitAnim(NoteCheckActivity mAc, View alpha_area, ViewPager vp_note_pager) {
        Animation alphainAnim = AnimationUtils.loadAnimation(mAc, R.anim.fragment_in_anim);
        alphainAnim.setDuration(AnimateTime);
        // Fill-after keeps the views in their final animated state instead of snapping back once
        // the animation ends.
        alphainAnim.setFillAfter(true);
        alpha_area.startAnimation(alphainAnim);

        Animation slideinAnim = AnimationUtils.loadAnimation(mAc, R.anim.pop_in);
        slideinAnim.setDuration(AnimateTime);
        slideinAnim.setFillAfter(true);
        vp_note_pager.startAnimation(slideinAnim);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that loads this class, so the
     * class must first be used on a thread with a Looper, normally the main thread.
     */
    private static Handler uiHandler = new Handler();

    /**
     * 退出动画
     */
    public static void noteActCloseAnim(NoteCheckActivity mAc, View alpha_area, ViewPager vp_note_pager) {
        // Like the enter animation, both views play their exit animations at the same time, kept
        // in the end state by fill-after.
        final Animation alphaOutAnim = AnimationUtils.loadAnimation(mAc, R.anim.slide_out_anim);
        alphaOutAnim.setDuration(AnimateTime);
        alphaOutAnim.setFillAfter(true);
        alpha_area.startAnimation(alphaOutAnim);

        Animation slideOutAnim = AnimationUtils.loadAnimation(mAc, R.anim.pop_out);
        slideOutAnim.setDuration(AnimateTime);
        slideOutAnim.setFillAfter(true);
        vp_note_pager.startAnimation(slideOutAnim);

        // The delay equals the animation length, so finish is called only after both exit
        // animations have had time to run.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the activity is already finishing, for example because the close path ran
                // twice, the keyboard and finish steps are skipped.
                if (mAc.isFinishing()) return;
                InputMethodManager inputMethodManager = (InputMethodManager)
                        mAc.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden through the decor view's window token before finishing,
                // so it does not stay up over the screen underneath.
                inputMethodManager.hideSoftInputFromWindow(mAc.getWindow().getDecorView()
                        .getWindowToken(), 0);
                mAc.finish();
            }
        }, AnimateTime);
    }
}
