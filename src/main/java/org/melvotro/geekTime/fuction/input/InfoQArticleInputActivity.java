/*
 * Input screen for article comments and replies that sends no network request of its own. initView
 * reads the launch parameters from mParam to choose the button and cursor colours, the hint, the
 * button label and the ids. Each text change updates the submit colour and caches the draft under
 * the key from getSpKey. doSubmit packs the text into an InfoH5ToNativeParamsBean and posts it on
 * the Rx bus. The page closes, and the cached draft is cleared, only when a feedback event with
 * type 1 arrives.
 */
package org.melvotro.geekTime.fuction.input;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.infoq.article.bean.InfoH5ToNativeParamsBean;
import org.json.JSONObject;

public class InfoQArticleInputActivity extends AbsInputActivity {

    /**
     * Chooses the Rx event in doSubmit: 1 posts infoq_comment_native, and any other value,
     * including the default 0, posts infoq_comment_h5.
     */
    private int from;
    private int type;
    private boolean isComment;
    /**
     * 1 selects the color_1458D4 colour family for the button and cursor; any other value selects
     * the color_3DB24B family.
     */
    private int source;
    //InfoQ 的id
    private String id;
    //InfoQ 的评论id
    private String commentId;
    //编辑框的 提示信息
    private String placeholder;
    //按钮的文字
    private String btnLabel;
    //是否为回复评论
    private boolean isHsaComment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_infoq_article;
    }



    @Override
    public void initView() {
        super.initView();
        // The (int) and (boolean) casts need boxed Integer and Boolean values; another boxed type
        // throws ClassCastException, and a null value throws on unboxing.
        if (mParam.containsKey("from")) {
            from = (int) mParam.get("from");
        }
        if (mParam.containsKey("type")) {
            type = (int) mParam.get("type");
        }
        // Without a source key the layout's colours stay, but source remains 0, so afterTextChange
        // later uses the non-1 colour family.
        if (mParam.containsKey("source")) {
            source = (int) mParam.get("source");
            if (source == 1) {
                submitView.setTextColor(ResUtil.getResColor(mContext, R.color.color_991458D4));
                setCursorDrawableColor(editText, ResUtil.getResColor(mContext, R.color.color_1458D4));
            } else {
                submitView.setTextColor(ResUtil.getResColor(mContext, R.color.color_993DB24B));
                setCursorDrawableColor(editText, ResUtil.getResColor(mContext, R.color.color_3DB24B));
            }
        }
        if (mParam.containsKey("placeholder")) {
            placeholder = String.valueOf(mParam.get("placeholder"));
            if (!StrOperationUtil.isEmpty(placeholder)) {
                editText.setHint(placeholder);
            }
        }
        if (mParam.containsKey("btnLabel")) {
            btnLabel = String.valueOf(mParam.get("btnLabel"));
            if (!StrOperationUtil.isEmpty(btnLabel)) {
                submitView.setText(btnLabel);
            }
        }
        if (mParam.containsKey("id")) {
            id = String.valueOf(mParam.get("id"));
        }
        if (mParam.containsKey("commentId")) {
            commentId = String.valueOf(mParam.get("commentId"));
        }
        // isHsaComment records only that the key exists, while isComment holds its value.
        if (mParam.containsKey("isComment")) {
            isHsaComment = true;
            isComment = (boolean) mParam.get("isComment");
        } else {
            isHsaComment = false;
        }
    }

    @Override
    public void afterTextChange(TextView textView, Editable editable) {
        // The stored text is trimmed, so whitespace-only input counts as empty both for the colour
        // and for beforeDoSubmit.
        content = textView.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            if (source == 1) {
                submitView.setTextColor(ResUtil.getResColor(mContext, R.color.color_991458D4));
            } else {
                submitView.setTextColor(ResUtil.getResColor(mContext, R.color.color_993DB24B));
            }
        } else {
            if (source == 1) {
                submitView.setTextColor(ResUtil.getResColor(mContext, R.color.color_1458D4));
            } else {
                submitView.setTextColor(ResUtil.getResColor(mContext, R.color.color_3DB24B));
            }
        }
        //按 key 缓存输入内容
        String key = getSpKey();
        // Caching is skipped when getSpKey returns an empty key.
        if (!StrOperationUtil.isEmpty(key)) {
            SPUtil.put(mContext, "comment", key, content);
        }
        adjustEditContainerHeight();
    }


    @Override
    public boolean beforeDoSubmit() {
        if (StrOperationUtil.isEmpty(content)) {
            toast("不能为空");
            return false;
        }
        return true;
    }

    @Override
    public void doSubmit() {
        // The reply event carries isComment and commentId; the plain comment event carries only
        // the text value and id.
        InfoH5ToNativeParamsBean h5ToNativeParamsBean = new InfoH5ToNativeParamsBean();
        if (isHsaComment) {
            h5ToNativeParamsBean.setEvent("publish:reply");
            InfoH5ToNativeParamsBean.DataBean dataBean = new InfoH5ToNativeParamsBean.DataBean();
            dataBean.setValue(content);
            dataBean.setId(id);
            dataBean.setComment(isComment);
            dataBean.setCommentId(commentId);
            h5ToNativeParamsBean.setData(dataBean);
        } else {
            h5ToNativeParamsBean.setEvent("publish:comment");
            InfoH5ToNativeParamsBean.DataBean dataBean = new InfoH5ToNativeParamsBean.DataBean();
            dataBean.setValue(content);
            dataBean.setId(id);
            h5ToNativeParamsBean.setData(dataBean);
        }
        mRxManager.post(from == 1 ? "infoq_comment_native" : "infoq_comment_h5", h5ToNativeParamsBean);
    }

    @Override
    public boolean childSubmitContentSuccess(String url, HashMap param, String result) {
        return false;
    }

    @Override
    public void regRxBus() {
        super.regRxBus();
        // The payload's string form is parsed as a JSON object, and text that is not JSON makes
        // the JSONObject constructor throw inside accept. optInt returns 0 for a missing type, so
        // only an explicit 1 closes the page.
        mRxManager.on("infoq_comment_feed_back", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (o != null) {
                    String json = String.valueOf(o);
                    JSONObject jsonObject = new JSONObject(json);
                    //type 为 1 时清除缓存并关闭页面
                    int type = jsonObject.optInt("type");
                    jsonObject.optInt("id");
                    if (type == 1) {
                        removeSpInfo();
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Recolours the text cursor by reflection on TextView's private mCursorDrawableRes and mEditor
     * fields and the Editor's mCursorDrawable field. If a field is missing on the running Android
     * version or access is refused, the Throwable is swallowed and the cursor keeps its default
     * look.
     */
    public void setCursorDrawableColor(EditText editText, int color) {
        try {
            //获取 TextView 中的 mCursorDrawableRes 字段
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            //获取光标的资源 id
            int mCursorDrawableResValue = mCursorDrawableRes.getInt(editText);
            Field mEditor = TextView.class.getDeclaredField("mEditor");
            mEditor.setAccessible(true);
            //获取 Editor 对象
            Object editor = mEditor.get(editText);
            //获取 mCursorDrawable 字段
            Field mCursorDrawable = editor.getClass().getDeclaredField("mCursorDrawable");
            mCursorDrawable.setAccessible(true);

            //mCursorDrawable 是两个元素的数组
            Drawable[] drawables = new Drawable[2];
            // Two drawables are loaded from the same resource id and both get an SRC_IN filter,
            // which keeps each drawable's alpha and replaces its colour with the given one.
            drawables[0] = editText.getContext().getResources().getDrawable(mCursorDrawableResValue);
            drawables[1] = editText.getContext().getResources().getDrawable(mCursorDrawableResValue);
            //修改颜色
            drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            drawables[1].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            mCursorDrawable.set(editor, drawables);
        } catch (Throwable ignored) {
        }
    }

}
