/*
 * Question-and-answer tab of a live session, backed by LiveQaAdapter and the DWLive SDK.
 * changeUiByIsLiving switches between the Q&A list with an enabled input and a placeholder with
 * the input disabled; the state is kept, and extraInit applies it to a freshly built view. The
 * methods that add or clear Q&A data do nothing until the view exists. Sending goes through
 * DWLive, and a toggle filters the list to the user's own answers while a tip hides itself after
 * three seconds.
 */
package org.melvotro.geekTime.fuction.zhibo.fragment;

import android.os.Handler;
import android.os.Looper;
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

/**
 * des:提问
 */

public class QaFragment extends BaseZbFragment {

    @BindView(R.id.rv_qa_container)
    RecyclerView mQaList;
    @BindView(R.id.id_qa_input)
    EditText qaInput;
    @BindView(R.id.self_qa_invisible)
    ImageView qaVisibleStatus;
    @BindView(R.id.qa_show_tips)
    TextView qaTips;

    @BindView(R.id.rl_not_living)
    RelativeLayout rl_not_living ;

    @BindView(R.id.id_qa_send)
    Button id_qa_send;

    LiveQaAdapter mQaAdapter;
    /**
     * Size of the last replay map that was applied; it is reset in initQaLayout and compared in
     * addReplayQAInfos to skip unchanged updates.
     */
    int mQaInfoLength;

    /**
     * Bound to the main looper so that tipsRunnable touches the views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    Runnable tipsRunnable = new Runnable() {
        @Override
        public void run() {
            qaTips.setVisibility(View.INVISIBLE);
        }
    };
    /**
     * Live state kept across view rebuilds; only changeUiByIsLiving writes it.
     */
    private boolean isLiving;

    @Override
    public void initView() {
        super.initView();
        initQaLayout();

    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Every extraInit applies the stored live state, including any value set before the
        // view existed.
        changeUiByIsLiving(isLiving);

    }

    /**
     * 根据是否在直播切换问答界面的可用状态
     */
    public void changeUiByIsLiving(boolean isLiving) {
        // Stored before the view check, so a call made before the view exists still takes effect
        // in extraInit.
        this.isLiving = isLiving;
        if (hasCreateView) {
            if (this.isLiving) {
                // 进入直播了,显示问答
                mQaList.setVisibility(View.VISIBLE);
                rl_not_living.setVisibility(View.GONE);
                qaInput.setEnabled(true);
                qaInput.setHint("请输入问答");
                qaVisibleStatus.setEnabled(true);
                id_qa_send.setEnabled(true);
            } else {
                // 未进直播,影藏问答,
                mQaList.setVisibility(View.GONE);
                rl_not_living.setVisibility(View.VISIBLE);
                qaInput.setEnabled(false);
                qaInput.setHint("直播未开始");
                qaVisibleStatus.setEnabled(false);
                id_qa_send.setEnabled(false);
            }

        }
    }

    /**
     * Called from initView, so the adapter exists before any of the add or show methods pass their
     * hasCreateView check.
     */
    public void initQaLayout() {
        // 创建问答列表
        mQaList.setLayoutManager(new LinearLayoutManager(getContext()));
        mQaAdapter = new LiveQaAdapter(getContext());
        mQaList.setAdapter(mQaAdapter);
        mQaList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // rv被触摸时, 隐藏输入法
        mQaList.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                gkLivePlayActivity.mImm.hideSoftInputFromWindow(qaInput.getWindowToken(), 0);
                // Returning false lets the RecyclerView still handle the touch and scroll after
                // the keyboard is hidden.
                return false;
            }
        });
        // Reset together with the new adapter, so the first replay map of any size gets applied.
        mQaInfoLength = 0;
    }

    public void clearQaInfo() {
        if (hasCreateView) {
            //reset每次更新数据
            mQaAdapter.resetQaInfos();
        }
    }

    public void addQuestion(Question question) {
        if (hasCreateView) {
            mQaAdapter.addQuestion(question);
        }
    }

    public void showQuestion(String questionId) {
        if (hasCreateView) {
            mQaAdapter.showQuestion(questionId);
        }
    }

    public void addAnswer(Answer answer) {
        if (hasCreateView) {
            mQaAdapter.addAnswer(answer);
        }
    }

    /**
     * Only the map size is compared: going from 3 to 5 entries applies the map and scrolls to
     * position 4, while a map of the same size with changed contents is skipped.
     */
    public void addReplayQAInfos(LinkedHashMap<String, QaInfo> infos) {
        if (hasCreateView) {
            if (mQaInfoLength != infos.size()) {
                mQaAdapter.addReplayQuestoinAnswer(infos);// 有新的qa信息
                // 移动qa列表到最底端
                mQaList.scrollToPosition(infos.size() - 1);
                mQaInfoLength = infos.size();
            }
        }
    }

    @OnClick(R.id.id_qa_input)
    void inputQaMsg() {

    }

    @OnClick(R.id.self_qa_invisible)
    void changeShowQaStatus() {
        // The selected state of the icon is the filter flag; each tap flips it and sets the
        // matching tip text.
        if (qaVisibleStatus.isSelected()) {
            qaVisibleStatus.setSelected(false);
            qaTips.setText("显示所有回答");
            mQaAdapter.setOnlyShowSelf(false);
        } else {
            qaVisibleStatus.setSelected(true);
            qaTips.setText("只看我的回答");
            mQaAdapter.setOnlyShowSelf(true);
        }

        //开启新的倒计时,定时让qaTips隐藏
        removeTipsHideCallBack();
        qaTips.setVisibility(View.VISIBLE);
        handler.postDelayed(tipsRunnable, 3000);
    }

    /**
     * 移除定时隐藏提示的回调
     */
    public void removeTipsHideCallBack() {
        // The removal only happens once the view exists.
        if (hasCreateView) {
            handler.removeCallbacks(tipsRunnable);
        }
    }

    @OnClick(R.id.id_qa_send)
    void sendQaMsg() {
        // This check comes first, so a preparing stream rejects the question even if text was
        // typed.
        if (DWLive.getInstance().getPlayStatus() == DWLive.PlayStatus.PREPARING) {
            gkLivePlayActivity.toast("直播未开始，无法提问");
            return;
        }
        // The text is trimmed, so input made only of spaces counts as empty.
        String msg = qaInput.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            gkLivePlayActivity.toast("输入信息不能为空");
        } else {
            try {
                // The input is cleared and the keyboard hidden only if sending did not throw; on a
                // JSONException the typed text stays.
                DWLive.getInstance().sendQuestionMsg(msg);
                qaInput.setText("");
                gkLivePlayActivity.mImm.hideSoftInputFromWindow(qaInput.getWindowToken(), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zb_qa;
    }

}
