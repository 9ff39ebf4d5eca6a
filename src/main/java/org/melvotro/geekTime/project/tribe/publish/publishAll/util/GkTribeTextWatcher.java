/*
 * Caps text by weight: each character matched by the inherited CHNFilterPattern counts 1 and every
 * other character counts 2, against twice the configured limit. On overflow the text is cut to the
 * longest prefix that fits, a leading prefix for the current topicInfo is put back in orange, and
 * the caret is restored. A toast follows unless the over-max listener handles it, and an optional
 * counter shows the remaining characters.
 */
package org.melvotro.geekTime.project.tribe.publish.publishAll.util;

import android.text.Html;
import android.widget.EditText;
import android.widget.TextView;

import com.core.toast.ToastShow;
import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.framework.util.GkTextWatcher;
import org.melvotro.geekTime.project.tribe.bean.TribeTopic;

public class GkTribeTextWatcher extends GkTextWatcher {

    public TribeTopic topicInfo;

    public GkTribeTextWatcher(TextView targetTextView, int maxLength) {
        super(targetTextView, maxLength);
    }

    public GkTribeTextWatcher(TextView targetTextView, TextView showNumberTextView, int maxLength) {
        super(targetTextView, showNumberTextView, maxLength, false);
    }

    @Override
    public void normalOnTextChanged(CharSequence s) {
        if (mTargetTextView != null && mMaxLength > 0) {
            // Budget in half-units: with mMaxLength 5 the budget is 10, so ten 1-unit characters
            // or five 2-unit characters fit.
            int maxLength = mMaxLength * 2;
            StringBuilder newTextChar = new StringBuilder();
            // 临时总数值
            int sum = 0;
            // 记录原来的位置
            int selection = 0;
            boolean isOverMaxLength = false;
            for (int i = 0; i < s.length(); i++) {
                String temp = String.valueOf(s.charAt(i));

                if (CHNFilterPattern.matcher(temp).find()) {
                    sum += 1;// 匹配的字符计1，其余计2
                } else {
                    sum += 2;
                }
                // The loop stops at the first character that pushes the sum past the budget; with
                // budget 10 and only 2-unit characters, the sixth makes 12, so five are kept and
                // the EditText caret is sampled at that moment.
                if(sum <= maxLength){
                    newTextChar.append(temp);
                }else {
                    isOverMaxLength = true;
                    if (mTargetTextView instanceof EditText) {
                        selection = mTargetTextView.getSelectionEnd();
                    }
                    break;
                }

            }

            if (isOverMaxLength) {
                String newText = newTextChar.toString();
                if (topicInfo != null
                        && newText.startsWith(TribeEditText.topicPer + topicInfo.title + " ")) {
                    //1.加上话题符号
                    String per = TribeEditText.topicPer + topicInfo.title + " ";
                    // When the kept text begins with the topic prefix, the prefix is cut off
                    // here and put back in orange ahead of the plain remainder.
                    newText = newText.substring(per.length());
                    // Html.fromHtml gives the prefix its colour span, and the remainder is
                    // appended after it so it stays plain.
                    String allText = "<font color='#FA8919'>" + per + "</font>";
                    mTargetTextView.setText(Html.fromHtml(allText));
                    mTargetTextView.append(newText);
                } else {
                    mTargetTextView.setText(newText);
                }
                // The saved caret is reused only while it still lies inside the shortened text;
                // otherwise the caret moves to the end.
                if (mTargetTextView instanceof EditText) {
                    // 设置光标位置
                    if (selection > 0 && selection <= mTargetTextView.length()) {
                        ((EditText) mTargetTextView).setSelection(selection);
                    } else {
                        StrOperationUtil.setEditTextSelection2End(((EditText) mTargetTextView));
                    }
                }
                // A listener that returns true takes over and the default toast is skipped.
                if(mOnOverMaxListener == null || !mOnOverMaxListener.onOverMax(mMaxLength)){
                    ToastShow.showLong(mTargetTextView.getContext(), "最多支持" + mMaxLength + "字");
                }
            }
            // Example: mMaxLength 5 and sum 7 give (10 - 7) / 2 = 1.5, cut to 1; on overflow the
            // full budget is subtracted instead, giving 0.
            if (mShowNumberTextView != null) {
                // 超出上限时剩余字数按0显示
                int showNumberInt = (int) ((mMaxLength * 2.0f - (isOverMaxLength ? maxLength : sum)) / 2.0f);
                mShowNumberTextView.setText(String.valueOf(showNumberInt));
            }
        }
    }

    /**
     * Sets the topic whose prefix is recognised when text overflows; with null, overflowing text
     * is set back without colour.
     */
    public void refreshTopicInfo(TribeTopic topicInfo) {
        this.topicInfo = topicInfo;
    }
}
