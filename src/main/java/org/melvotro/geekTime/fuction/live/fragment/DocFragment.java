package org.melvotro.geekTime.fuction.live.fragment;

import android.content.pm.ActivityInfo;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bokecc.sdk.mobile.live.widget.DocView;

import org.melvotro.geekTime.R;

public class DocFragment extends BaseZbFragment {
    @BindView(R.id.tv_doc_tips)
    TextView tv_doc_tips;
    @BindView(R.id.live_doc)
    DocView docView;
    /**
     * Set to true only on the portrait-to-landscape double tap; nothing in this class clears it.
     */
    private boolean toDocFullMode;

    public DocView getDocView() {
        return docView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_portrait_doc_layout;
    }

    @Override
    public void initView() {
        docView.setClickable(true);
        GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // With no GkLivePlayActivity host the tap is still consumed, but nothing changes.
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
        docView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch goes to the detector, which needs the down and up events of both
                // taps to recognise a double tap; its return value decides whether the event
                // counts as consumed.
                return gestureDetector.onTouchEvent(event);
            }
        });
    }
}
