/*
 * Shows the live session's document in a DocView and lets a double tap on it switch the host
 * between portrait and landscape.
 */
package org.melvotro.geekTime.fuction.zhibo.fragment;

import android.content.pm.ActivityInfo;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bokecc.sdk.mobile.live.widget.DocView;

import org.melvotro.geekTime.R;

/**
 * Description:ppt 的fragment
 */

public class DocFragment extends BaseZbFragment {

    @BindView(R.id.tv_doc_tips)
    TextView tv_doc_tips;
    @BindView(R.id.live_doc)
    DocView docView;

    private boolean toDocFullMode;


    @Override
    public int getLayoutId() {
        return R.layout.live_portrait_doc_layout;
    }

    @Override
    public void initView() {
        //docView添加旋转监听
        docView.setClickable(true);
        final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (gkLivePlayActivity != null) {

                    if (gkLivePlayActivity.isPortrait()) {
                        toDocFullMode = true;
                        gkLivePlayActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else {
                        gkLivePlayActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }

                }
                return true;
            }
        });

        // Returns the detector's result. When that is false, the clickable view's own handling
        // takes the down event, so the rest of the gesture keeps arriving and the detector sees
        // both taps.
        docView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    /**
     * Null before binding and after unbind.
     */
    public DocView getDocView() {
        return docView;
    }

}
