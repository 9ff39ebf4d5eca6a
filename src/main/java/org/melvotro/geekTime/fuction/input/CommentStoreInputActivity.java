/*
 * Input screen that posts a comment to the comment-store URL: it blocks submission of empty
 * content with a toast, and on success shows only a confirmation toast.
 */
package org.melvotro.geekTime.fuction.input;

import com.core.util.StrOperationUtil;

import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.input.mvp.InputModel;
import org.melvotro.geekTime.fuction.input.mvp.InputPresenter;

public class CommentStoreInputActivity extends AbsInputActivity<InputPresenter, InputModel> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_input_comment_store;
    }


    @Override
    public boolean beforeDoSubmit() {
        // Returning false stops the submission; the check runs on the inherited content field.
        if (StrOperationUtil.isEmpty(content)) {
            toast("留言不能为空");
            return false;
        }
        return true;
    }

    @Override
    public boolean childSubmitContentSuccess(String url, HashMap<String, Object> param, String result) {
        toast("留言发布成功");
        return false;
    }
}
