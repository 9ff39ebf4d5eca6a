/*
 * Holds a vote's id, publisher id, vote count and type, with nothing beyond getters and setters.
 */
package com.bokecc.sskt.base.bean;

import com.bokecc.robust.ChangeQuickRedirect;

public class Vote {
    /**
     * The two vote type values are SINGLE as 0 and Multiple as 1. setVoteType stores any int
     * without checking it against them, and a new Vote has type 0, equal to SINGLE.
     */
    public static final int Multiple = 1;
    public static final int SINGLE = 0;
    public static ChangeQuickRedirect changeQuickRedirect;
    private String mPublisherId;
    private int mVoteCount;
    private String mVoteId;
    private int mVoteType;

    public String getPublisherId() {
        return this.mPublisherId;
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

    public void setPublisherId(String publisherId) {
        this.mPublisherId = publisherId;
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
