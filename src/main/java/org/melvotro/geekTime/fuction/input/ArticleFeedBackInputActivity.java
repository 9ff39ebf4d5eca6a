/*
 * Feedback input screen built on AbsInputActivity. It leaves a larger gap above the expanded
 * panel, rejects empty text, and shows a thank-you toast on success, then lets the default flow
 * clear the draft and close.
 */
package org.melvotro.geekTime.fuction.input;

import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;

import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.input.mvp.InputModel;
import org.melvotro.geekTime.fuction.input.mvp.InputPresenter;

public class ArticleFeedBackInputActivity extends AbsInputActivity<InputPresenter, InputModel> {

    @Override
    public int getUnContentHeight() {
        return ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_46);
    }

    @Override
    public boolean beforeDoSubmit() {
        if (StrOperationUtil.isEmpty(content)) {
            toast("建议不能为空");
            return false;
        }
        return true;
    }

    @Override
    public boolean childSubmitContentSuccess(String url, HashMap<String, Object> params, String response) {
        toast("提交成功，示例学堂将与你一起成长");
        // Returning false keeps the default success path, which removes the draft and finishes.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_article_feed_back;
    }
}
