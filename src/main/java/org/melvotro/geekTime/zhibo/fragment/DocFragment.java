package org.melvotro.geekTime.zhibo.fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bokecc.sdk.mobile.live.widget.DocView;

import org.melvotro.geekTime.R;

public class DocFragment extends BaseZbFragment{

    @BindView(R.id.live_doc)
    DocView docView;

    @BindView(R.id.tv_doc_tips)
    TextView tv_doc_tips;

    //该值是为了处理全屏幕的事件。
    private boolean toDocFullMode;

    @Override
    protected int getLayoutId() {
        return R.layout.live_portrait_doc_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        docView.setClickable(true);
        final GestureDetector mGestureDetectorCompat = new GestureDetector(getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        if (gkLivePlayActivity != null) {
                            if (gkLivePlayActivity.isPortrait()) {
                                toDocFullMode = true;
                                gkLivePlayActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            } else {
                                gkLivePlayActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            }
                            return true;
                        }

                        return true;
                    }
                });
        docView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mGestureDetectorCompat.onTouchEvent(event);
            }
        });


    }

    public DocView getDocView() {
        return docView;
    }
}
