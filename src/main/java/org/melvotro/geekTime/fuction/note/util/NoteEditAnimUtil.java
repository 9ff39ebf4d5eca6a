/*
 * Static helpers that size and animate the note editing screen of NoteEditActivity. The text box
 * height follows the activity's isContentEnlarge flag and editTextMaxHeight: when enlarged it is
 * the fixed maximum, otherwise it is line height times line count (at least getMinLines) plus
 * vertical padding, capped at the maximum and kept as WRAP_CONTENT below it. editHeightUpdate
 * applies that rule at once and noteScaleAnim animates to it. noteActInitStartAnim and
 * noteActInitEndAnim bring the screen in, and noteActCloseAnim plays it out and then, after
 * AnimateTime, hides the keyboard and either finishes or shows a dialog.
 */
package org.melvotro.geekTime.fuction.note.util;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.note.NoteEditActivity;

public class NoteEditAnimUtil {

    /**
     * Duration in milliseconds for every animation here, and also the delay before the close
     * action runs, so that action starts once the close animations end.
     */
    public static final long AnimateTime = 200;
    /**
     * Bound to the looper of the thread that first loads this class; the delayed close action is
     * posted to it.
     */
    public static Handler uiHandler = new Handler();

    /**
     * @return 是否使用固定高度
     * @Description 更新Height（输入的内容少的时候，显示内容）
     */
    public static boolean editHeightUpdate(final NoteEditActivity mAc, EditText edit_text) {
        ViewGroup.LayoutParams layoutParams = edit_text.getLayoutParams();
        if (mAc.isContentEnlarge) {
            // Layout params are only reset when the height actually changes, which avoids a new
            // layout request on every call.
            if (layoutParams.height != mAc.editTextMaxHeight) {
                layoutParams.height = mAc.editTextMaxHeight;
                edit_text.setLayoutParams(layoutParams);
            }
            return true;
        } else {
            int newHeight =
                    edit_text.getLineCount() < edit_text.getMinLines() ? edit_text.getLineHeight() * edit_text.getMinLines() + edit_text.getPaddingTop() + edit_text.getPaddingBottom() :
                            edit_text.getLineHeight() * edit_text.getLineCount() + edit_text.getPaddingTop() + edit_text.getPaddingBottom();
            // Content taller than the maximum pins the box to editTextMaxHeight and returns true;
            // otherwise it wraps its content and returns false.
            if (newHeight > mAc.editTextMaxHeight) {
                //代表当前使用的height为一个固定值
                if (layoutParams.height != mAc.editTextMaxHeight) {
                    layoutParams.height = mAc.editTextMaxHeight;
                    edit_text.setLayoutParams(layoutParams);
                }
                return true;
            } else {
                //代表当前使用的height为LayoutParams.WRAP_CONTENT
                if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    edit_text.setLayoutParams(layoutParams);
                }
                return false;
            }
        }
    }

    /**
     * @param isCloseAc 是否关闭页面，或者显示弹出框
     * @Description 关闭笔记内容编辑界面动画
     */
    public static void noteActCloseAnim(final NoteEditActivity mAc, View alpha_area, RelativeLayout
            rl_content_view, final boolean isCloseAc) {
        Animation slide_out = AnimationUtils.loadAnimation(mAc, R.anim.slide_out_anim);
        slide_out.setDuration(AnimateTime);
        // fillAfter keeps both views at their final frame while the delayed action waits to run.
        slide_out.setFillAfter(true);
        alpha_area.startAnimation(slide_out);
        Animation pop_out = AnimationUtils.loadAnimation(mAc, R.anim.pop_out);
        pop_out.setDuration(AnimateTime);
        pop_out.setFillAfter(true);
        rl_content_view.startAnimation(pop_out);

        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Does nothing if the activity is already finishing, so no keyboard call or dialog
                // is made against a closing window.
                if (mAc.isFinishing()) {
                    return;
                }
                // 输入法的隐藏
                InputMethodManager imm = (InputMethodManager) mAc.getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                // Uses the decor view's window token, so the keyboard is hidden whichever view
                // holds focus.
                imm.hideSoftInputFromWindow(mAc.getWindow().getDecorView().getWindowToken(), 0);
                if (isCloseAc) {
                    mAc.finish();
                } else {
                    // When isCloseAc is false the screen stays open and showNotePubDialog is given
                    // a fixed title, message and two button labels.
                    mAc.showNotePubDialog("新功能上线，你的历史笔记已经初始化为私密笔记，是否一键批量公开？", "批量公开的笔记不会为你同步至部落",
                            "暂不公开", "批量公开");
                }
            }
        }, AnimateTime);
    }

    /**
     * 弹起笔记编辑界面动画
     *
     * @param rl_content_view
     */
    public static void noteActInitEndAnim(RelativeLayout rl_content_view, EditText editText) {
        // 从下往上弹
        Animation pop_in = AnimationUtils.loadAnimation(rl_content_view.getContext(), R.anim
                .pop_in);
        pop_in.setDuration(AnimateTime);
        pop_in.setFillAfter(true);
        rl_content_view.startAnimation(pop_in);
        //让键盘弹出
        editText.setFocusable(true);
        // requestFocus only succeeds on a focusable view, so both focus flags are set before it.
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    /**
     * 出现笔记内容编辑界面动画
     */
    public static void noteActInitStartAnim(View alpha_area, RelativeLayout rl_content_view) {
        // 动画起始时只显示半透明
        Animation fragment_in_anim = AnimationUtils.loadAnimation(alpha_area.getContext(), R
                .anim.fragment_in_anim);
        fragment_in_anim.setDuration(AnimateTime);
        fragment_in_anim.setFillAfter(true);
        alpha_area.startAnimation(fragment_in_anim);
        Animation pop_out = AnimationUtils.loadAnimation(alpha_area.getContext(), R.anim
                .pop_out);
        // Duration 0 with fillAfter holds the panel at pop_out's end frame at once, and pop_in in
        // noteActInitEndAnim then starts from that state.
        pop_out.setDuration(0);
        pop_out.setFillAfter(true);
        rl_content_view.startAnimation(pop_out);
    }

    /**
     * note内容框扩大、缩小动画
     *
     * @param mAc
     * @param edit_text
     */
    public static void noteScaleAnim(final NoteEditActivity mAc, final EditText edit_text) {
        // Starts from the current measured height and targets the same height that
        // editHeightUpdate would choose.
        final int startHeight = edit_text.getHeight();
        final int endHeight;
        if (mAc.isContentEnlarge) {
            endHeight = mAc.editTextMaxHeight;
        } else {
            int newHeight = edit_text.getLineCount() < edit_text.getMinLines() ? edit_text
                    .getLineHeight() * edit_text.getMinLines() + edit_text.getPaddingTop() + edit_text
                    .getPaddingBottom() :
                    edit_text.getLineHeight() * edit_text.getLineCount() + edit_text.getPaddingTop() +
                            edit_text.getPaddingBottom();
            if (newHeight > mAc.editTextMaxHeight) {
                endHeight = mAc.editTextMaxHeight;
            } else {
                endHeight = newHeight;
            }
        }
        ViewGroup.LayoutParams lpm = edit_text.getLayoutParams();
        // For example, shrinking from 300 to a 140 target runs the height through the values in
        // between over AnimateTime.
        ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);
        animator.setDuration(AnimateTime);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Frames after the activity starts finishing leave the view alone, but the
                // animator itself keeps running.
                if (mAc.isFinishing()) {
                    return;
                }
                int animatedValue = (int) animation.getAnimatedValue();
                if (!mAc.isContentEnlarge) {
                    // On the last frame with a target below the maximum, the box switches to
                    // WRAP_CONTENT so it goes on growing with typed text, matching
                    // editHeightUpdate's false case.
                    if (animatedValue == endHeight && endHeight < mAc.editTextMaxHeight) {
                        lpm.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        lpm.height = animatedValue;
                    }
                } else {
                    lpm.height = animatedValue;
                }
                edit_text.setLayoutParams(lpm);
            }
        });
        animator.start();
    }

    /**
     * @Description 控制输入框键盘的收起和谈起
     * @param isKeyboardShow
     * @param activity
     */
    public static void showSoftInputFromWindow(boolean isKeyboardShow, Activity activity) {
        // Nothing happens when isKeyboardShow is true; otherwise toggleSoftInput with SHOW_FORCED
        // flips the keyboard, which brings it up when hidden.
        if (!isKeyboardShow) {
            ((InputMethodManager) activity.getSystemService(activity
                    .INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }
}
