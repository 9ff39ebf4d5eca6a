/*
 * Carries the outcome of a vote: its id, type and counts, the correct option as a single int or an
 * int array, and a list of Statisic entries that each give one option's count and percent. All
 * values come in through setters and the class computes nothing from them, so nothing here checks
 * that counts, percents and correct options agree.
 */
package com.bokecc.sskt.base.bean;

import com.bokecc.robust.ChangeQuickRedirect;

import java.util.List;

public class VoteResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int mAnswerCount;
    private int[] mCorrectOptionMul;
    private int mCorrectOptionSingle;
    /**
     * Starts true, unlike every other field here, which starts at its type's zero or null value
     * until its setter runs.
     */
    private boolean isSet = true;
    private List<Statisic> mStatisics;
    private int mVoteCount;
    private String mVoteId;
    private int mVoteType;

    /**
     * Per-option statistics. Here the multiple-choice correct options are a raw List, unlike the
     * int array on the outer class, so callers must cast the elements they read.
     */
    public static class Statisic {
        public static ChangeQuickRedirect changeQuickRedirect;
        private List mCorrectOptionMul;
        private int mCorrectOptionSingle;
        private int mCount;
        private int mOption;
        /**
         * The percent is kept as a String, so its formatting is whatever the filling code
         * supplied.
         */
        private String mPercent;

        public List getCorrectOptionMul() {
            return this.mCorrectOptionMul;
        }

        public int getCorrectOptionSingle() {
            return this.mCorrectOptionSingle;
        }

        public int getCount() {
            return this.mCount;
        }

        public int getOption() {
            return this.mOption;
        }

        public String getPercent() {
            return this.mPercent;
        }

        public void setCorrectOptionMul(List correctOptionMul) {
            this.mCorrectOptionMul = correctOptionMul;
        }

        public void setCorrectOptionSingle(int correctOptionSingle) {
            this.mCorrectOptionSingle = correctOptionSingle;
        }

        public void setCount(int count) {
            this.mCount = count;
        }

        public void setOption(int option) {
            this.mOption = option;
        }

        public void setPercent(String percent) {
            this.mPercent = percent;
        }
    }

    public int getAnswerCount() {
        return this.mAnswerCount;
    }

    /**
     * Returns the stored array itself, so writes into it also change this result.
     */
    public int[] getCorrectOptionMul() {
        return this.mCorrectOptionMul;
    }

    public int getCorrectOptionSingle() {
        return this.mCorrectOptionSingle;
    }

    public List<Statisic> getStatisics() {
        return this.mStatisics;
    }

    public int getVoteCount() {
        return this.mVoteCount;
    }

    public String getVoteId() {
        return this.mVoteId;
    }

    public int getVoteType() {
        return this.mVoteType;
    }

    public boolean isSet() {
        return this.isSet;
    }

    public void setAnswerCount(int answerCount) {
        this.mAnswerCount = answerCount;
    }

    public void setCorrectOptionMul(int[] correctOptionMul) {
        this.mCorrectOptionMul = correctOptionMul;
    }

    public void setCorrectOptionSingle(int correctOptionSingle) {
        this.mCorrectOptionSingle = correctOptionSingle;
    }

    public void setSet(boolean set) {
        this.isSet = set;
    }

    public void setStatisics(List<Statisic> statisics) {
        this.mStatisics = statisics;
    }

    public void setVoteCount(int voteCount) {
        this.mVoteCount = voteCount;
    }

    public void setVoteId(String voteId) {
        this.mVoteId = voteId;
    }

    public void setVoteType(int voteType) {
        this.mVoteType = voteType;
    }
}
