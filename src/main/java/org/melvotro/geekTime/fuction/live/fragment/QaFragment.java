/*
 * Runs the live question-and-answer panel. The host pushes questions, answers, replay maps and the
 * living state in through public methods. These reach LiveQaAdapter only after the view exists and
 * initQaLayout has created the adapter; earlier calls are dropped, except the living state, which
 * extraInit applies later. Users send questions through DWLive and can toggle to show only their
 * own answers, with a tip that hides itself after three seconds.
 */
package org.melvotro.geekTime.fuction.live.fragment;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.pojo.Answer;
import com.bokecc.sdk.mobile.live.pojo.Question;

import java.util.LinkedHashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.fuction.live.adapter.LiveQaAdapter;
import org.melvotro.geekTime.fuction.live.global.QaInfo;
import org.json.JSONException;

public class QaFragment extends BaseZbFragment {
    @BindView(R.id.rv_qa_container)
    RecyclerView mQaList;
    @BindView(R.id.id_qa_input)
    EditText qaInput;
    @BindView(R.id.qa_show_tips)
    TextView qaTips;
    @BindView(R.id.rl_not_living)
    RelativeLayout rl_not_living;
    @BindView(R.id.id_qa_send)
    Button id_qa_send;
    @BindView(R.id.self_qa_invisible)
    ImageView qaVisibleStatus;
    LiveQaAdapter mQaAdapter;
    /**
     * Size of the last replay map passed on, used to skip replays whose size has not changed.
     */
    int mQaInfoLength;
    private boolean isLiving;
    /**
     * Hides the tip; posted on the main-thread handler with a delay.
     */
    Runnable tipsRunnable = new Runnable() {
        @Override
        public void run() {
            qaTips.setVisibility(View.INVISIBLE);
        }
    };
    private Handler handler=new Handler(Looper.getMainLooper());
    public void addAnswer(Answer answer) {
        if (hasCreateView)
            mQaAdapter.addAnswer(answer);
    }

    public void addQuestion(Question question) {
        if(hasCreateView)
            mQaAdapter.addQuestion(question);
    }

    /**
     * Only the map size is compared. A map of 5 after 5 is ignored, while a map of 7 is handed
     * whole to the adapter, the list scrolls to position 6, and 7 is stored. A null map throws
     * once the view exists.
     */
    public void addReplayQAInfos(LinkedHashMap<String, QaInfo> replayQaInfos) {
        if(hasCreateView) {
            if (mQaInfoLength != replayQaInfos.size()) {
                mQaAdapter.addReplayQuestoinAnswer(replayQaInfos);
                mQaList.scrollToPosition(replayQaInfos.size() - 1);
                mQaInfoLength = replayQaInfos.size();
            }
        }
    }

    @OnClick(R.id.self_qa_invisible)
    public void changeShowQaStatus() {
        if (qaVisibleStatus.isSelected()) {
            qaVisibleStatus.setSelected(false);
            qaTips.setText("显示所有回答");
            mQaAdapter.setOnlyShowSelf(false);
        } else {
            qaVisibleStatus.setSelected(true);
            qaTips.setText("只看我的回答");
            mQaAdapter.setOnlyShowSelf(true);
        }
        // Cancels any earlier pending hide, so a quick second toggle still shows its tip for the
        // full 3000 ms.
        removeTipsHideCallBack();
        qaTips.setVisibility(View.VISIBLE);
        handler.postDelayed(tipsRunnable, 3000);
    }

    public void changeUiByIsLiving(boolean isLiving) {
        // isLiving is stored even before the view exists, but the UI is not updated then.
        // extraInit later applies the stored state.
        this.isLiving = isLiving;
        if(hasCreateView) {
            if (isLiving) {
                mQaList.setVisibility(View.VISIBLE);
                rl_not_living.setVisibility(View.GONE);
                qaInput.setEnabled(true);
                qaInput.setHint("请输入问答");
                qaVisibleStatus.setEnabled(true);
                id_qa_send.setEnabled(true);
            } else {
                mQaList.setVisibility(View.GONE);
                rl_not_living.setVisibility(View.VISIBLE);
                qaInput.setEnabled(false);
                qaInput.setHint("直播未开始");
                qaVisibleStatus.setEnabled(false);
                id_qa_send.setEnabled(false);
            }
        }
    }

    public void clearQaInfo() {
        if (hasCreateView)
            mQaAdapter.resetQaInfos();
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Applies the state last reported by the host; not-living if none was reported yet.
        changeUiByIsLiving(isLiving);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zb_qa;
    }

    public void initQaLayout() {
        mQaList.setLayoutManager(new GkLinerLayoutManager(getContext()));
        mQaAdapter = new LiveQaAdapter(getContext());
        mQaList.setAdapter(mQaAdapter);
        mQaList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Hide the soft keyboard when the list is touched
        mQaList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Relies on the host being a GkLivePlayActivity. Returning false lets the list
                // still handle the touch and scroll.
                gkLivePlayActivity.mImm.hideSoftInputFromWindow(qaInput.getWindowToken(), 0);
                return false;
            }
        });
        // Reset to 0 so the first non-empty replay map is always forwarded.
        mQaInfoLength = 0;
    }

    @Override
    public void initView() {
        super.initView();
        initQaLayout();
    }

    @OnClick(R.id.id_qa_input)
    public void inputQaMsg() {

    }

    public void removeTipsHideCallBack() {
        if(hasCreateView) {
            handler.removeCallbacks(tipsRunnable);
        }
    }

    @OnClick(R.id.id_qa_send)
    public void sendQaMsg() {
        // Questions are refused while DWLive reports PREPARING; any other play status goes on to
        // send.
        if (DWLive.getInstance().getPlayStatus() == DWLive.PlayStatus.PREPARING)
            gkLivePlayActivity.toast("直播未开始，无法提问");
        else {
            // Trimmed, so input made only of spaces counts as empty.
            String msg = qaInput.getText().toString().trim();
            if (TextUtils.isEmpty(msg)) {
                gkLivePlayActivity.toast("输入信息不能为空");
            } else {
                // The input is cleared and the keyboard hidden only if sendQuestionMsg did not
                // throw; after a JSONException the text stays for another try.
                try {
                    DWLive.getInstance().sendQuestionMsg(msg);
                    qaInput.setText("");
                    gkLivePlayActivity.mImm.hideSoftInputFromWindow(qaInput.getWindowToken(), 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void showQuestion(String questionId) {
        if(hasCreateView)
            mQaAdapter.showQuestion(questionId);
    }
}
