/*
 * Keeps every question of the room in mQaInfos, keyed by question id in arrival order, and
 * rebuilds the filtered mShown list from it after each change; the RecyclerView reads only mShown.
 * Questions enter through addQuestion or addReplayQuestoinAnswer, answers and showQuestion mark an
 * entry published, and setOnlyShowSelf switches the filter. Each of these mutators, and
 * resetQaInfos, ends in refreshShown, so the whole list is rebound after every change.
 */
package org.melvotro.geekTime.fuction.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.pojo.Answer;
import com.bokecc.sdk.mobile.live.pojo.Question;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.core.util.strformat.TimeFromatUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.global.QaInfo;

/**
 * The live Q&A list: each question with its answers under it. A question shows once it is
 * published, or at once to the viewer who asked it; "only mine" keeps the viewer's own.
 */
public class LiveQaAdapter extends RecyclerView.Adapter<LiveQaAdapter.QaViewHolder> {

    private final Context mContext;
    /**
     * The insertion order of this map is the display order, since refreshShown walks its values in
     * order.
     */
    private final LinkedHashMap<String, QaInfo> mQaInfos = new LinkedHashMap<>();
    /**
     * Derived from mQaInfos only inside refreshShown, so getItemCount and onBindViewHolder always
     * agree with the last refresh.
     */
    private final List<QaInfo> mShown = new ArrayList<>();
    private boolean onlyShowSelf;

    public LiveQaAdapter(Context context) {
        mContext = context;
    }

    private String selfId() {
        Viewer viewer = DWLive.getInstance().getViewer();
        // Null when the SDK has no viewer yet; then isSelf is false for every question, so only
        // published ones show, and with onlyShowSelf none show.
        return viewer == null ? null : viewer.getId();
    }

    private boolean isSelf(QaInfo info) {
        String self = selfId();
        return self != null && self.equals(info.getQuestion().getQuestionUserId());
    }

    private void refreshShown() {
        mShown.clear();
        for (QaInfo info : mQaInfos.values()) {
            boolean mine = isSelf(info);
            // With onlyShowSelf false, another viewer's unpublished question is skipped and a
            // published one kept; with it true, only the viewer's own show, published or not.
            if (onlyShowSelf ? mine : (mine || info.isPublished())) {
                mShown.add(info);
            }
        }
        // A full notify rather than item-level ones, because a filter change can add or remove
        // rows anywhere in the list.
        notifyDataSetChanged();
    }

    public void addQuestion(Question question) {
        // Null questions, ones without an id, and repeats of an id already held are ignored, so a
        // resent question keeps its answers and published flag.
        if (question == null || question.getId() == null || mQaInfos.containsKey(question.getId())) {
            return;
        }
        mQaInfos.put(question.getId(), new QaInfo(question));
        refreshShown();
    }

    /**
     * An answer publishes its question, since everyone sees answered questions.
     */
    public void addAnswer(Answer answer) {
        if (answer == null) {
            return;
        }
        // An answer whose question has not arrived yet is dropped, not held for later.
        QaInfo info = mQaInfos.get(answer.getQuestionId());
        if (info == null) {
            return;
        }
        info.addAnswer(answer);
        info.setPublished(true);
        refreshShown();
    }

    public void showQuestion(String questionId) {
        // An unknown id changes nothing and skips the refresh.
        QaInfo info = mQaInfos.get(questionId);
        if (info != null) {
            info.setPublished(true);
            refreshShown();
        }
    }

    /**
     * Replaces the list with the replay's questions and answers, all published.
     */
    public void addReplayQuestoinAnswer(LinkedHashMap<String, QaInfo> replayQaInfos) {
        // The replay map's own QaInfo objects are stored and marked published in place, so the
        // caller's values change too.
        mQaInfos.clear();
        for (Map.Entry<String, QaInfo> entry : replayQaInfos.entrySet()) {
            entry.getValue().setPublished(true);
            mQaInfos.put(entry.getKey(), entry.getValue());
        }
        refreshShown();
    }

    public void setOnlyShowSelf(boolean onlyShowSelf) {
        this.onlyShowSelf = onlyShowSelf;
        refreshShown();
    }

    public void resetQaInfos() {
        mQaInfos.clear();
        refreshShown();
    }

    @Override
    public int getItemCount() {
        return mShown.size();
    }

    @NonNull
    @Override
    public QaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.live_pc_qa_single_line, parent, false);
        return new QaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QaViewHolder holder, int position) {
        QaInfo info = mShown.get(position);
        Question question = info.getQuestion();
        holder.questionName.setText(question.getQuestionUserName());
        // the room gives the time a question was asked in epoch seconds; the row shows its clock time
        String time = question.getTime();
        // An all-digit string is parsed and formatted as hours and minutes; an empty or
        // non-numeric time is shown as it arrives.
        holder.questionTime.setText(!time.isEmpty() && TextUtils.isDigitsOnly(time)
                ? TimeFromatUtil.formatData("HH:mm", Long.parseLong(time)) : time);
        holder.question.setText(question.getContent());
        // Rows are recycled, so the previous question's answer views must be cleared before this
        // one's are added.
        holder.answers.removeAllViews();
        for (Answer answer : info.getAnswers()) {
            TextView tv = new TextView(mContext);
            tv.setText(answer.getAnswerUserName() + ": " + answer.getContent());
            holder.answers.addView(tv);
        }
        // The answer block is hidden when there are no answers so it takes no space.
        holder.answers.setVisibility(info.getAnswers().isEmpty() ? View.GONE : View.VISIBLE);
    }

    static class QaViewHolder extends RecyclerView.ViewHolder {
        final TextView question;
        final TextView questionName;
        final TextView questionTime;
        final LinearLayout answers;

        QaViewHolder(View itemView) {
            super(itemView);
            question = itemView.findViewById(R.id.tv_question);
            questionName = itemView.findViewById(R.id.tv_question_name);
            questionTime = itemView.findViewById(R.id.tv_question_time);
            answers = itemView.findViewById(R.id.ll_answer);
        }
    }
}
