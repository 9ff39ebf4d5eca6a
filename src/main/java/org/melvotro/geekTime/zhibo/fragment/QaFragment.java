/*
 * Question-and-answer panel for a live session, built on the DWLive SDK. The host pushes
 * questions, answers, replay sets and the live state; the data entry points return early until
 * onViewCreated has built the list and set hasInited, and onDestroyView clears that flag again.
 * changeUiByIsLiving stores the state even when there is no view and applies it when one appears,
 * switching between the list with enabled input and a placeholder with disabled controls.
 * sendQaMsg sends the trimmed input through DWLive, and the self_qa_invisible toggle filters the
 * adapter to the user's own entries and shows a tip that a main-thread handler hides three seconds
 * later.
 */
package org.melvotro.geekTime.zhibo.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.pojo.Answer;
import com.bokecc.sdk.mobile.live.pojo.Question;

import java.util.LinkedHashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.adapter.LiveQaAdapter;
import org.melvotro.geekTime.fuction.live.global.QaInfo;
import org.json.JSONException;

public class QaFragment extends BaseZbFragment {


    @BindView(R.id.rv_qa_container)
    RecyclerView mQaList;
    LiveQaAdapter           mQaAdapter;
    /**
     * Size of the replay map last applied; addReplayQAInfos uses it to skip updates when the size
     * has not changed.
     */
    int                     mQaInfoLength;
    @BindView(R.id.id_qa_input)
    EditText   qaInput;
    @BindView(R.id.self_qa_invisible)
    ImageView qaVisibleStatus;
    @BindView(R.id.qa_show_tips)
    TextView  qaTips;
    @BindView(R.id.rl_not_living)
    RelativeLayout rl_not_living;
    /**
     * Posted by changeShowQaStatus to hide the tip again three seconds after it was shown.
     */
    Runnable tipsRunnable = new Runnable() {
        @Override
        public void run() {
            qaTips.setVisibility(View.INVISIBLE);
        }
    };

    private boolean isLiving;
    private Handler handler;
    private boolean hasInited;

    {
        // The instance initializer creates the handler when the fragment is constructed, bound to
        // the main looper, so tipsRunnable always touches views on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initQaLayout();
        hasInited = true;
        // Every new view applies the stored live state, including any value set before the view
        // existed.
        changeUiByIsLiving(isLiving);
    }

    /**
     * The value is saved before the guard, so a state set while there is no view is not lost.
     */
    public void changeUiByIsLiving(boolean isLiving){
        this.isLiving = isLiving;
        if (!hasInited){
            return;
        }
        if (this.isLiving){
            mQaList.setVisibility(View.VISIBLE);
            rl_not_living.setVisibility(View.GONE);
            qaInput.setEnabled(true);
            qaInput.setHint("请输入问答");
            qaVisibleStatus.setEnabled(true);
            id_qa_send.setEnabled(true);
        }else {
            mQaList.setVisibility(View.GONE);
            rl_not_living.setVisibility(View.VISIBLE);
            qaInput.setEnabled(false);
            qaInput.setHint("直播未开始");
            qaVisibleStatus.setEnabled(false);
            id_qa_send.setEnabled(false);
        }
    }

    public void initQaLayout() {
        mQaList.setLayoutManager(new LinearLayoutManager(getContext()));
        mQaAdapter = new LiveQaAdapter(getContext());
        mQaList.setAdapter(mQaAdapter);
        mQaList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Touching the list hides the soft keyboard; returning false leaves the touch to the list,
        // so scrolling still works.
        mQaList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gkLivePlayActivity.mImm.hideSoftInputFromWindow(qaInput.getWindowToken(), 0);
                return false;
            }
        });
        // Reset for each new view, so the first replay set after recreation is always applied.
        mQaInfoLength = 0;
    }

    public void clearQaInfo() {
        if (!hasInited){
            return;
        }
        mQaAdapter.resetQaInfos();
    }

    public void addQuestion(Question question) {
        if (!hasInited){
            return;
        }
        mQaAdapter.addQuestion(question);
    }
    public void showQuestion(String question) {
        if (!hasInited){
            return;
        }
        mQaAdapter.showQuestion(question);
    }

    public void addAnswer(Answer answer) {
        if (!hasInited){
            return;
        }
        mQaAdapter.addAnswer(answer);
    }

    public void addReplayQAInfos(LinkedHashMap<String, QaInfo> qaInfos) {
        if (!hasInited){
            return;
        }
        // Changes are detected by size alone: if 4 entries were applied and the new map also holds
        // 4, nothing happens; if it holds 5, the adapter gets the full map and the list scrolls to
        // index 4.
        if (mQaInfoLength != qaInfos.size()) {
            mQaAdapter.addReplayQuestoinAnswer(qaInfos);
            mQaList.scrollToPosition(qaInfos.size() - 1);
            mQaInfoLength = qaInfos.size();
        }
    }

    @OnClick(R.id.self_qa_invisible)
    void changeShowQaStatus() {
        // The selected state of the image is the filter flag, and each click flips it.
        if (qaVisibleStatus.isSelected()) {
            qaVisibleStatus.setSelected(false);
            qaTips.setText("显示所有回答");
            mQaAdapter.setOnlyShowSelf(false);
        } else {
            qaVisibleStatus.setSelected(true);
            qaTips.setText("只看我的回答");
            mQaAdapter.setOnlyShowSelf(true);
        }
        // Any pending hide is removed first, so repeated clicks restart the three-second window
        // instead of an older post hiding the new tip early.
        removeTipsHideCallBack();
        qaTips.setVisibility(View.VISIBLE);
        handler.postDelayed(tipsRunnable, 3000);
    }

    public void removeTipsHideCallBack() {
        if (!hasInited){
            return;
        }
        handler.removeCallbacks(tipsRunnable);
    }

    @OnClick(R.id.id_qa_input)
    void inputQaMsg() {
    }


    @BindView(R.id.id_qa_send)
    Button id_qa_send;

    @OnClick(R.id.id_qa_send)
    void sendQaMsg() {
        // A PREPARING play status blocks the question with a toast before the input is read.
        if (DWLive.getInstance().getPlayStatus() == DWLive.PlayStatus.PREPARING) {
            gkLivePlayActivity.toastOnUiThread("直播未开始，无法提问");
            return;
        }
        // The text is trimmed, so input made only of whitespace counts as empty.
        String msg = qaInput.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            gkLivePlayActivity.toastOnUiThread("输入信息不能为空");
        } else {
            try {
                // The input is cleared and the keyboard hidden only when sending returns without a
                // JSONException; on an exception, the typed text stays.
                DWLive.getInstance().sendQuestionMsg(msg);
                qaInput.setText("");
                gkLivePlayActivity.mImm.hideSoftInputFromWindow(qaInput.getWindowToken(), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the flag cleared, host calls after the view is gone are ignored until the next
        // onViewCreated.
        hasInited = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zb_qa;
    }
}
