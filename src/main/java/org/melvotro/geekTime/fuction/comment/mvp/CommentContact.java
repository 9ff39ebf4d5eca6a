/*
 * Declares the comment feature's contract: request paths and tag strings, a model interface whose
 * methods each return an RxJava Observable of a result type, a view interface with one success
 * callback per request, and an abstract presenter typed on both. Each presenter method takes the
 * same arguments as its model call plus needShowLoading, and reports success through the matching
 * view callback.
 */
package org.melvotro.geekTime.fuction.comment.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.fuction.comment.CommentAddResult;
import org.melvotro.geekTime.fuction.comment.CommentResult;
import org.melvotro.geekTime.fuction.comment.LeaveCommentsResult;

public interface CommentContact {
    /**
     * Relative request paths. URL_DISCUSSION equals the literal path in
     * CommentModel.discussionUniversity, and CommentModel.discussion matches DISCUSSION_ADD by
     * substring to decide on base64 encoding, so editing these changes which requests get encoded.
     */
    String URL_DISCUSSION                       = "serv/u/v1/discussion/add";
    String DISCUSSION_ADD                       = "serv/discussion/v1/add";
    String COMMENT_ADD                          = "serv/v1/comment/add";
    String COMMENTSTORE                         = "serv/v1/comment/store";

    /**
     * Tags handed to the progress subscriber in CommentPresenter; each is one of the paths above
     * with a tag_ prefix.
     */
    String DISCUSSION_TAG                       = "tag_serv/discussion/v1/add";
    String COMMENT_ADD_TAG                      = "tag_serv/v1/comment/add";
    String COMMENTSTORE_TAG                     = "tag_serv/v1/comment/store";

    interface M extends BaseModel {
        Observable<CommentResult> discussion(String url,long productId, String content, long target_id, int target_type);

        Observable<CommentResult> discussionUniversity(long cId, long replyId, String content);

        Observable<CommentAddResult> commentAdd(int type, String post_id, long parent_id, int content_type, String content, boolean isTransmit);

        Observable<LeaveCommentsResult> leaveComments(String aid, String comment_content, String source);
    }

    interface V extends BaseLoadingView {
        void addDiscussionSuccess(CommentResult info);

        void discussionUniversitySuccess(CommentResult info);

        void commentAddSuccess(CommentAddResult commentAddResult, boolean isTransmit);

        void leaveCommentsSuccess(LeaveCommentsResult info);
    }

    abstract class P extends BasePresenter<M, V> {

        /**
         * When needShowLoading is true, the implementation casts the view to
         * IBasePwProgressDialog, so a view that does not implement it fails with
         * ClassCastException.
         */
        public abstract void addDiscussion(String url,long productId, String content, long target_id, int target_type, boolean needShowLoading);

        public abstract void commentAdd(int type, String post_id, long parent_id, int content_type, String content, boolean isTransmit, boolean needShowLoading);

        public abstract void discussionUniversity(long cId, long replyId, String content, boolean needShowLoading);

        public abstract void addLeaveComments(String aid, String comment_content, String source, boolean needShowLoading);
    }
}
