/*
 * Builds the four comment POST requests with EasyHttp and returns each as an Observable of its
 * result class without subscribing, so nothing is sent until CommentPresenter subscribes.
 * Parameters go through GkParamConvert, or through GkBase64ParamCovert together with a
 * GEEK-ENCODE: base64 header. discussion chooses between the two from its url, while leaveComments
 * always encodes.
 */
package org.melvotro.geekTime.fuction.comment.mvp;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkBase64ParamCovert;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.fuction.comment.CommentAddResult;
import org.melvotro.geekTime.fuction.comment.CommentResult;
import org.melvotro.geekTime.fuction.comment.LeaveCommentsResult;

public class CommentModel implements CommentContact.M {

    @Override
    public Observable<CommentAddResult> commentAdd(int type, String post_id, long parent_id, int content_type, String content, boolean isTransmit) {
        // Uses a different base URL from the other three requests; isTransmit is sent as
        // forward_post 1 or 0.
        return EasyHttp.post(CommentContact.COMMENT_ADD)
                .baseUrl("https://community.example/")
                .params("type", type)
                .params("post_id", post_id)
                .params("parent_id", parent_id)
                .params("content_type", content_type)
                .params("content", content)
                .params("forward_post", isTransmit ? 1 : 0)
                .setParamConvert(new GkParamConvert())
                .execute(CommentAddResult.class);
    }

    @Override
    public Observable<CommentResult> discussion(String url, long parent_id, String content, long target_id, int target_type) {
        // The discussion endpoint expects base64-encoded parameters
        boolean isEncode = false;
        // Encoding is chosen by substring. The url "serv/discussion/v1/add" matches DISCUSSION_ADD
        // and is encoded, while URL_DISCUSSION "serv/u/v1/discussion/add" does not contain it and
        // is sent plain. The emptiness check runs first, so contains is only reached for a
        // non-empty url.
        if(!StrOperationUtil.isEmpty(url) && url.contains(CommentContact.DISCUSSION_ADD)){
            isEncode = true;
        }
        // The second argument is sent as parent_id, although the interface names it productId.
        PostRequest postRequest = EasyHttp.post(url)
                .baseUrl("https://app.example/")
                .params("parent_id", parent_id)
                .params("content", content)
                .params("target_id", target_id)
                .params("target_type", target_type);
        // The header and the base64 converter are set together; leaveComments pairs them the same
        // way.
        if(isEncode){
            postRequest.setParamConvert(new GkBase64ParamCovert());
            postRequest.headers("GEEK-ENCODE", "base64");
        }else {
            postRequest.setParamConvert(new GkParamConvert());
        }
        return postRequest.execute(CommentResult.class);
    }

    @Override
    public Observable<CommentResult> discussionUniversity(long cId, long replyId, String content) {
        // The path literal equals CommentContact.URL_DISCUSSION but is not read from it; cId is
        // sent as id and replyId as parent_id.
        return EasyHttp.post("serv/u/v1/discussion/add")
                .baseUrl("https://app.example/")
                .params("id", cId)
                .params("content", content)
                .params("parent_id", replyId)
                .setParamConvert(new GkParamConvert())
                .execute(CommentResult.class);
    }

    @Override
    public Observable<LeaveCommentsResult> leaveComments(String aid, String comment_content, String source) {
        return EasyHttp.post(CommentContact.COMMENTSTORE)
                .baseUrl("https://app.example/")
                .headers("GEEK-ENCODE", "base64")
                .params("aid", aid)
                .params("comment_content", comment_content)
                .params("source", source)
                .setParamConvert(new GkBase64ParamCovert())
                .execute(LeaveCommentsResult.class);
    }
}
