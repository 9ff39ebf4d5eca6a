/*
 * Turns a horizontal swipe that starts at the left edge of a container into a vertical slide of
 * that container, then either calls the Activity's onBackPressed or animates the container back.
 * The container's dispatchTouchEvent feeds every touch to handleEvent, which keeps the down
 * position, swipe fraction and offset in fields across calls and resets them after UP or CANCEL.
 * While the restore animation runs, isRestore makes handleEvent decline events. Unless
 * setNeedChangeStatus turns it off, the status bar is switched once when sliding begins and
 * switched back when the restore animation ends.
 */
package org.melvotro.geekTime.framework.widget.backcontainer;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.core.log.PrintLog;
import com.core.util.DisplayUtil;
import com.core.util.StatusBarCompatUtil;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.fuction.floatWindow.FloatUtil;

/**
 * 简述:向右滑动关闭Activity,返回前,内容View沿Y轴平移
 */
public class BackEventHandleHelper {
    private static final int ANIMATION_DURATION = 200; //动画时间
    /**
     * Compared with event.getX(), so it counts pixels from the container's left edge; a gesture
     * whose DOWN lands beyond 20 px is left to normal dispatch.
     */
    private static final int DOWN_START = 20;  //触发移动事件的X轴起始范围
    private static final float ON_BACK_PER = 0.3F;  //触发返回的范围比例

    private ViewGroup containerView;
    private boolean isRestore = false;  //是否在恢复中

    private float downX = 0;
    private float distanceX = 0;   //X 累计移动距离
    private float screenW = 0;
    private float screenH = 0;
    private float per = 0;
    private float distanceY = 0;
    private ValueAnimator valueAnimator;

    private boolean needChangeStatus = true;
    private boolean statusHasChange = false;  //修改状态栏颜色标识


    public BackEventHandleHelper(ViewGroup contentView){
        this.containerView = contentView;
    }

    private void changeStatusBar(boolean needWhiteIcon){
        if(containerView != null){
            Context context = containerView.getContext();
            if(context instanceof Activity){
                Activity activity = (Activity)context;
                if(needWhiteIcon){
                    new StatusBarCompatUtil.Builder(activity)
                            .setSupportType(1)
                            .setColor(R.color.color_000000)
                            .setChangeIconType(2)
                            .builder().apply();
                }else {
                    FloatUtil.changeStatusBarOnBackForVideo(activity);
                }
            }
        }
    }

    /**
     * Only a landscape configuration counts as non-portrait; any other orientation value,
     * including undefined, returns true.
     */
    private boolean isPortrait(){
        if(containerView != null && containerView.getContext() != null && containerView.getContext().getApplicationContext()
                .getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            return false;
        }else {
            return true;
        }
    }

    public boolean handleEvent(MotionEvent event){
        if(containerView == null || containerView.getContext() == null){
            return false;
        }
        if(!isPortrait()){
            return false;
        }
        if(isRestore){
            return false;   //恢复过程中不能再次接收消息
        }

        // downX is only set on DOWN, so MOVE and UP events reuse the position recorded at the
        // start of the gesture.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            downX = event.getX();
        }
        PrintLog.i("dispatchTouchEvent","x = "+downX);
        if(downX > DOWN_START){
            return false;
        }

        // Screen size is read once and cached; if either dimension is still zero, the event is
        // declined rather than divided by zero.
        if(screenW == 0){
            screenW = DisplayUtil.getScreenWidth(containerView.getContext());
        }
        if(screenH == 0){
            screenH = DisplayUtil.getScreenHeight(containerView.getContext());
        }

        if(screenW == 0 || screenH == 0){
            return false;
        }

        final View docView = containerView;
        // Only MOVE, UP and CANCEL change state; DOWN and any other action that passes the edge
        // check is still consumed by the return below.
        switch (event.getAction()){
            case MotionEvent.ACTION_MOVE:
                // Horizontal distance maps to a vertical offset in proportion: on a 1080x1920
                // screen a 540 px drag gives per 0.5 and translationY 960, and dragging left gives
                // a negative offset.
                distanceX = event.getX()-downX;
                per = distanceX/screenW;
                distanceY = per * screenH;
                docView.setTranslationY(distanceY);
                // statusHasChange limits the status bar switch to the first MOVE past 1% of the
                // width in each gesture.
                if(needChangeStatus && per>0.01 && !statusHasChange){
                    changeStatusBar(false);
                    statusHasChange = true;
                }

                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Only an UP past 30% of the width goes back, for example 400 px on a 1080 px
                // screen gives per of about 0.37. CANCEL, or an UP at 0.3 or less, animates from
                // the current offset to 0 over 200 ms.
                if(event.getAction() == MotionEvent.ACTION_UP && per > ON_BACK_PER){
                    //触发返回
                    if(AppFunction.getContext(containerView.getContext()) instanceof Activity){
                        ((Activity)AppFunction.getContext(containerView.getContext())).onBackPressed();
                    }
                }else {
                    //未能触发返回,回归原位,动画返回
                    valueAnimator = ValueAnimator.ofFloat(distanceY, 0);
                    valueAnimator.setDuration(ANIMATION_DURATION);
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(com.nineoldandroids.animation.ValueAnimator animation) {
                            if(docView!=null){
                                float animatorValue = (float) animation.getAnimatedValue();
                                docView.setTranslationY(animatorValue);
                            }
                        }
                    });

                    valueAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if(needChangeStatus){
                                changeStatusBar(true);
                            }
                            isRestore = false;
                        }
                    });
                    // Set before start so that events arriving during the animation are declined;
                    // onAnimationEnd clears it.
                    isRestore = true;
                    valueAnimator.start();

                }
                // Reset for both outcomes; ofFloat has already taken distanceY's value, so
                // clearing it does not change the running animation.
                distanceX = 0;
                per = 0;
                distanceY = 0;
                downX = 0;
                statusHasChange =false;
                break;
        }
        return true;
    }

    public void setNeedChangeStatus(boolean needChangeStatus) {
        this.needChangeStatus = needChangeStatus;
    }
}
