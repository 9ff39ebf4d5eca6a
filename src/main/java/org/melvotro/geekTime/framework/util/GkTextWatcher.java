/*
 * Enforces a weighted length limit on a TextView by scanning the text character by character on
 * each change: non-Chinese characters count 1, while Chinese characters, Chinese punctuation and
 * surrogate units count 2. When the running total passes the limit, the kept prefix goes to an
 * OnOverUpdateStrategy, which rewrites the view. The cursor is then restored or moved to the end,
 * and a toast is shown unless an OnOverMaxListener consumes the event. A counter view then shows
 * the total, and an optional OutsideListener receives each callback after the watcher's own
 * handling.
 */
package org.melvotro.geekTime.framework.util;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.core.toast.ToastShow;
import com.core.util.StrOperationUtil;

import java.util.regex.Pattern;

import org.melvotro.geekTime.project.tribe.bean.TribeTopic;
import org.melvotro.geekTime.project.tribe.publish.publishAll.util.TribeEditText;

public class GkTextWatcher implements TextWatcher {
    protected int mMaxLength;
    protected boolean mIsShowMaxLength;//是否显示最大长度
    protected TextView mTargetTextView;//在文字变化的时候改变view里的文字显示最新数字长度
    protected TextView mShowNumberTextView;//显示字数的view
    protected OnOverMaxListener mOnOverMaxListener;
    private OnTextChangedStr mOnTextChangedStr;
    protected OutsideListener listener;
    private OnOverUpdateStrategy mOnOverUpdateStrategy;
    /**
     * Matches a single UTF-16 surrogate unit, so an emoji made of a surrogate pair is matched
     * twice during the scan.
     */
    public static final Pattern emojiPattern = Pattern.compile(
            "[\\uD800-\\uDBFF\\uDC00-\\uDFFF]");
    /** 匹配汉字及中文标点以外的字符 */
    public static final Pattern CHNFilterPattern = Pattern.compile("[^\\u4E00-\\u9FA5\\u3002\\uFF1F\\uFF01\\uFF0C\\u3001\\uFF1B\\uFF1A\\u201C\\u201D\\u2018\\u2019\\uFF08\\uFF09\\u300A\\u300B\\u3008\\u3009\\u3010\\u3011\\u300E\\u300F\\u300C\\u300D\\uFE43\\uFE44\\u3014\\u3015\\u2014\\uFF5E\\uFE4F\\uFFE5\\s]");

    /**
     * @param targetTextView 目标输入控件，在文字变化的时候改变view里的文字显示最新数字长度
     * @param maxLength      最大长度
     */
    public GkTextWatcher(TextView targetTextView, int maxLength) {
        this(targetTextView, null, maxLength, false);
    }

    /**
     * @param targetTextView 目标输入控件
     * @param showNumberTextView 显示字数的view
     * @param maxLength      最大长度
     */
    public GkTextWatcher(TextView targetTextView, TextView showNumberTextView, int maxLength, boolean isShowMaxLength) {
        this(targetTextView, showNumberTextView, maxLength, isShowMaxLength, null);
    }

    public GkTextWatcher(TextView targetTextView,
                         TextView showNumberTextView,
                         int maxLength,
                         boolean isShowMaxLength,
                         OnOverUpdateStrategy onOverUpdateStrategy) {
        this.mTargetTextView = targetTextView;
        this.mShowNumberTextView = showNumberTextView;
        this.mMaxLength = maxLength;
        this.mIsShowMaxLength = isShowMaxLength;
        // A null strategy is replaced here, so overflow always rewrites the view with the kept
        // text.
        this.mOnOverUpdateStrategy = onOverUpdateStrategy == null
                ? new NormalOnOverUpdateStrategy()
                : onOverUpdateStrategy;
        // The initial counter shows "0/max" when the limit is displayed, otherwise just the max.
        if (this.mShowNumberTextView != null) {
            if (mIsShowMaxLength) {
                mShowNumberTextView.setText("0/" + mMaxLength);
            } else {
                mShowNumberTextView.setText(String.valueOf(mMaxLength));
            }
        }
    }


    @Override
    public void afterTextChanged(Editable s) {
        if(listener != null) {
            listener.afterTextChanged(s);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if(listener != null) {
            listener.beforeTextChanged(s, start, count, after);
        }
    }


    public void normalOnTextChanged(CharSequence s) {
        // Does nothing, including no counter update, when there is no target view or the limit is
        // 0 or less.
        if (mTargetTextView != null && mMaxLength > 0) {
            StringBuilder tempBuilder = new StringBuilder();
            //检测输入的长度
            String temp;
            int length = 0;
            int total = 0;
            int tempSelection = 0;
            // Example with maxLength 5 and "ab中文": a and b count 1 each and 中 counts 2, for a
            // total of 4. Then 文 brings it to 6, so the kept text is "ab中" and the counter shows
            // 5.
            for (int j = 0; j < s.length(); j++) {
                temp = String.valueOf(s.charAt(j));//循环输入的字符
                if (emojiPattern.matcher(temp).find()) {
                    // Each surrogate unit counts 2, so a full surrogate-pair emoji adds 4.
                    length = (temp.length() << 1);//输入了表情，默认+2
                } else if (CHNFilterPattern.matcher(temp).find()) {
                    length = temp.length();//非中文字符，计1
                } else {
                    length = (temp.length() << 1);//中文及中文标点，计2
                }
                total += length;
                if (total <= mMaxLength) {
                    tempBuilder.append(temp);
                } else {
                    if (mTargetTextView instanceof EditText) {
                        // The cursor position is captured before the strategy replaces the text,
                        // so it can be restored afterward.
                        tempSelection = ((EditText) (mTargetTextView)).getSelectionEnd();
                    }
                    if (mOnOverUpdateStrategy != null) {
                        mOnOverUpdateStrategy.onOverUpdate(mTargetTextView, tempBuilder);
                    }
                    if (mTargetTextView instanceof EditText) {
                        // The old cursor is kept only if it lies strictly inside the kept text;
                        // otherwise the cursor goes to the end.
                        if (tempSelection > 0 && tempSelection < tempBuilder.toString().length()) {
                            ((EditText) (mTargetTextView)).setSelection(tempSelection);
                        } else {
                            StrOperationUtil.setEditTextSelection2End((EditText) (mTargetTextView));
                        }
                    }
                    // The toast appears when no listener is set or when the listener returns
                    // false.
                    if (mOnOverMaxListener == null || !mOnOverMaxListener.onOverMax(mMaxLength)) {
                        ToastShow.showLong(mTargetTextView.getContext(), "不可超过" + mMaxLength + "字符");
                    }
                    // Clamping makes the counter read the limit after truncation, even though the
                    // kept text may weigh less; for example, it weighs 4 when a weight-2 character
                    // overflows a limit of 5.
                    total = mMaxLength;
                    break;
                }
            }
            // Receives the kept prefix, which is the whole text when nothing overflowed.
            if (mOnTextChangedStr != null) {
                mOnTextChangedStr.onTextChangedStr(mTargetTextView, tempBuilder);
            }
            if (mShowNumberTextView != null) {
                if (mIsShowMaxLength) {
                    mShowNumberTextView.setText(total + "/" + mMaxLength);
                } else {
                    mShowNumberTextView.setText(String.valueOf(total));
                }
            }
        }
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Limit handling runs first; the outside listener is called afterward with the original
        // arguments.
        normalOnTextChanged(s);
        //如果外部设置了监听，最后再处理这个监听
        if(listener != null) {
            listener.onTextChanged(s, start, before, count);
        }
    }

    public interface OnOverMaxListener {
        boolean onOverMax(int maxLength);//返回当超过最大值的时候是否消息消费，否则toast
    }

    public interface OnTextChangedStr {
        void onTextChangedStr(TextView targetView, StringBuilder builder);
    }

    public interface OnOverUpdateStrategy {
        void onOverUpdate(TextView targetView, StringBuilder builder);
    }

    public void setOnTextChangedStr(OnTextChangedStr l) {
        this.mOnTextChangedStr = l;
    }

    public void setOutsideListener(OutsideListener listener) {
        this.listener = listener;
    }

    /**
     * Default no-op methods let callers override only the callbacks they need.
     */
    public interface OutsideListener extends TextWatcher {

        @Override
        default void afterTextChanged(Editable s) {
        }

        @Override
        default void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        default void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }


    /**
     * Rewrites the kept text with a topic prefix shown in a coloured font, when a topic is set.
     */
    public static class TribeOnOverUpdateStrategy implements OnOverUpdateStrategy {

        private TribeTopic topicInfo;

        @Override
        public void onOverUpdate(TextView targetView, StringBuilder builder) {
            if (targetView != null && builder != null) {
                String allStr = builder.toString();
                if (topicInfo != null) {
                    String topicStr = TribeEditText.topicPer + topicInfo.title + " ";
                    // Assumes the kept text starts with the prefix topicPer + title + space; a
                    // kept text shorter than that prefix makes substring throw
                    // StringIndexOutOfBoundsException.
                    String otherStr = allStr.substring(topicStr.length());
                    targetView.setText(Html.fromHtml("<font color='#FA8919'>" + topicStr + "</font>"));
                    targetView.append(otherStr);
                } else {
                    targetView.setText(allStr);
                }
            }
        }

        public void setTopicInfo(TribeTopic topicInfo) {
            this.topicInfo = topicInfo;
        }
    }

    /**
     * Default strategy that replaces the view's text with the kept prefix as plain text.
     */
    public static class NormalOnOverUpdateStrategy implements OnOverUpdateStrategy {

        @Override
        public void onOverUpdate(TextView targetView, StringBuilder builder) {
            if (targetView != null && builder != null) {
                String allStr = builder.toString();
                targetView.setText(allStr);
            }
        }
    }
}
