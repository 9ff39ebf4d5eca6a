package org.melvotro.geekTime.fuction.live.global;

import com.bokecc.sdk.mobile.live.pojo.Answer;
import com.bokecc.sdk.mobile.live.pojo.Question;

import java.util.ArrayList;
import java.util.List;

/**
 * One question of a live room with its answers, and whether it has been published to everyone.
 */
public class QaInfo {
    private final Question question;
    private final List<Answer> answers = new ArrayList<>();
    private boolean published;

    public QaInfo(Question question) {
        this.question = question;
    }

    public Question getQuestion() {
        return question;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public void addAnswer(Answer answer) {
        answers.add(answer);
    }

    public boolean isPublished() {
        return published;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }
}
