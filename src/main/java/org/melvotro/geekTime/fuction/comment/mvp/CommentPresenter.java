/*
 * Turns each view request into a model call. The Observable from mModel is subscribed with an
 * AppProgressSubScriber that receives the context, the view, a request tag and, only when
 * needShowLoading is true, the view cast to a progress dialog. Only onResultSuccess is overridden,
 * forwarding the result to the matching view callback, so other outcomes are left to
 * AppProgressSubScriber. subscribeWith returns that subscriber, which is then added to mRxManage.
 */
package org.melvotro.geekTime.fuction.comment.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.fuction.comment.CommentAddResult;
import org.melvotro.geekTime.fuction.comment.CommentResult;
import org.melvotro.geekTime.fuction.comment.LeaveCommentsResult;

public class CommentPresenter extends CommentContact.P {
    @Override
    public void addDiscussion(String url,long parent_id, String content, long target_id, int target_type, boolean needShowLoading) {
        // Loading is suppressed by passing null instead of the view as the dialog. The cast
        // requires the view to implement IBasePwProgressDialog whenever needShowLoading is true.
        mRxManage.add(mModel.discussion(url,parent_id, content, target_id, target_type).subscribeWith(new AppProgressSubScriber<CommentResult>(mContext, mView, CommentContact.DISCUSSION_TAG, (needShowLoading ? (IBasePwProgressDialog) mView : null)) {
            @Override
            public void onResultSuccess(CommentResult info) {
                CommentPresenter.this.mView.addDiscussionSuccess(info);
            }
        }));
    }

    @Override
    public void addLeaveComments(String aid, String comment_content, String source, boolean needShowLoading) {
        mRxManage.add(mModel.leaveComments(aid, comment_content, source).subscribeWith(new AppProgressSubScriber<LeaveCommentsResult>(mContext, mView, CommentContact.COMMENTSTORE_TAG, (needShowLoading ? (IBasePwProgressDialog) mView : null)) {
            @Override
            public void onResultSuccess(LeaveCommentsResult info) {
                CommentPresenter.this.mView.leaveCommentsSuccess(info);
            }
        }));
    }

    @Override
    public void commentAdd(int type, String post_id, long parent_id, int content_type, String content, boolean isTransmit, boolean needShowLoading) {
        mRxManage.add(mModel.commentAdd(type, post_id, parent_id, content_type, content, isTransmit).subscribeWith(new AppProgressSubScriber<CommentAddResult>(mContext, mView, CommentContact.COMMENT_ADD_TAG, (needShowLoading ? (IBasePwProgressDialog) mView : null)) {
            @Override
            public void onResultSuccess(CommentAddResult info) {
                // isTransmit is captured from the method arguments, so the view learns whether the
                // comment was sent with forward_post set to 1.
                CommentPresenter.this.mView.commentAddSuccess(info, isTransmit);
            }
        }));
    }

    @Override
    public void discussionUniversity(long cId, long replyId, String content, boolean needShowLoading) {
        // Unlike the other three requests, this one is tagged with the path URL_DISCUSSION rather
        // than a tag_ constant.
        mRxManage.add(mModel.discussionUniversity(cId, replyId, content).subscribeWith(new AppProgressSubScriber<CommentResult>(mContext, mView, CommentContact.URL_DISCUSSION, (needShowLoading ? (IBasePwProgressDialog) mView : null)) {
            @Override
            public void onResultSuccess(CommentResult info) {
                CommentPresenter.this.mView.discussionUniversitySuccess(info);
            }
        }));
    }
}
