/*
 * A text field that can carry one topic prefix at its start, drawn in orange as "#title " followed
 * by a line break, and keeps the text after that prefix in normalContent. tribeTopicLength is the
 * shared state: it is the prefix length, and 0 means there is no topic. addNewTopic rewrites the
 * text as prefix plus the saved body. onSelectionChanged keeps the caret and selection start out
 * of the prefix. onTextChanged tracks the body and drops the topic when a deletion reaches the
 * prefix, reporting adds and removals to the TopicChangeListener.
 */
package org.melvotro.geekTime.project.tribe.publish.publishAll.util;

import android.annotation.SuppressLint;
import android.app.Instrumentation;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.core.rxcore.GkSubscribe;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.melvotro.geekTime.project.tribe.bean.TribeTopic;

public class TribeEditText extends AppCompatEditText {

    public static String topicPer = "#";
    private TribeTopic tribeTopic;
    /**
     * Counts "#", the title and the trailing space, but not the line break after them. For title
     * "ab", "#ab " gives 4, so the text "#ab \nhi" leaves normalContent as "\nhi".
     */
    private int tribeTopicLength = 0;
    /**
     * Last selection start seen; onTextChanged uses it to tell whether a deletion happened at or
     * before the prefix end.
     */
    private int systemSelStart = 0;
    /**
     * Text after the prefix, including the line break that follows it; it is the whole text when
     * there is no topic.
     */
    private String normalContent = "";
    private TopicChangeListener listener;

    public TribeEditText(Context context) {
        this(context, null);
    }

    public TribeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public TribeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sends a key down/up pair for keyCode through Instrumentation and waits for it; any exception
     * is only printed.
     */
    private void typeIn(int keyCode) {
        try {
            Instrumentation inst = new Instrumentation();
            inst.sendKeyDownUpSync(keyCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    public void addNewTopic(final TribeTopic tribeTopic) {
        if (tribeTopic == null) return;

        // The listener hears of the new topic before the text is rewritten.
        if (listener != null) listener.topicAdd(tribeTopic);
        this.tribeTopic = tribeTopic;
        // Snapshot of the body taken now, so the background step works on the body as it was when
        // the topic was chosen.
        final String cacheContent = normalContent;
        Observable.create(new GkSubscribe<String>() {
            @Override
            public String execute() throws Throwable {
                String fixContent = cacheContent;
                // Drops leading line breaks, so the body's old separator is not doubled under the
                // new prefix; "\n\nhi" becomes "hi", and "\n" becomes "".
                while (fixContent.startsWith("\n")) {
                    if (fixContent.length() == 1) fixContent = "";
                    else fixContent = fixContent.substring(1);
                }

                return fixContent;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String fixContent) throws Exception {
                // Zeroing the length first sends the clearing setText through onTextChanged's
                // no-topic path, so replacing a topic does not fire topicRemove or null the new
                // topic.
                tribeTopicLength = 0;
                setText("");
                String topic = topicPer + tribeTopic.title + " ";
                tribeTopicLength = topic.length();
                String tribeTopicString =
                        "<font color='#FA8919'>" + topic + "</font>" +
                                "<br/>";
                setText(Html.fromHtml(tribeTopicString));
                // Appending after the prefix makes normalContent "\n" plus the body again.
                append(fixContent);
                if (getText() != null) setSelection(getText().length());
            }
        });
    }

    public String getNormalContent() {
        // A body that is only whitespace is reported as "".
        if (StrOperationUtil.isEmpty(normalContent.trim())) return "";
        else return normalContent;
    }

    public TribeTopic getPublishTopic() {
        return tribeTopic;
    }

    /**
     * With a topic present, the base handler is skipped and any selection starting inside the
     * prefix is pushed to its end. With length 4, a tap at 1 moves the caret to 4, and a selection
     * 1..7 becomes 4..7.
     */
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        systemSelStart = selStart;
        if (tribeTopicLength > 0 && getText() != null) {
            if (selStart < tribeTopicLength && getText().length() >= tribeTopicLength) {
                if (tribeTopicLength == selEnd) setSelection(tribeTopicLength);
                else if (selEnd < tribeTopicLength) setSelection(tribeTopicLength);
                else setSelection(tribeTopicLength, selEnd);
            }
        } else {
            super.onSelectionChanged(selStart, selEnd);
        }
    }

    @Override
    public void onTextChanged(final CharSequence content, int start, int lengthBefore, int lengthAfter) {
        // Handles a pure deletion while a topic is present.
        if (lengthBefore > lengthAfter && lengthAfter == 0 && tribeTopicLength > 0) {
            // The caret was at or before the prefix end and the body is still intact, so the
            // prefix itself was hit. The topic is dropped and the text is reset to the body,
            // posted 5 ms later rather than set inside this callback.
            if (systemSelStart <= tribeTopicLength && normalContent != null
                    && content.toString().contains(normalContent)) {
                if (listener != null) listener.topicRemove(tribeTopic);
                tribeTopic = null;
                tribeTopicLength = 0;
                Handler handler = new Handler();
                handler.postDelayed(() -> setText(normalContent), 5);
            } else if (content.toString().trim().length() == 0) {
                if (listener != null) listener.topicRemove(tribeTopic);
                tribeTopic = null;
                tribeTopicLength = 0;
                normalContent = "";
            } else if (tribeTopicLength > 0 && content.toString().length() >= tribeTopicLength) {
                normalContent = content.toString().substring(tribeTopicLength);
            } else if (tribeTopicLength <= 0) normalContent = content.toString();
        } else if (tribeTopicLength > 0 && content.toString().length() >= tribeTopicLength) {
            normalContent = content.toString().substring(tribeTopicLength);
        } else if (tribeTopicLength <= 0) normalContent = content.toString();
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (android.R.id.selectAll == id) {
            // Select-all covers only the body, from the prefix end to the end of the text, or from
            // 0 when there is no topic.
            setSelection(tribeTopicLength, getText() == null ? 0 : getText().length());
            return true;
        }
        return super.onTextContextMenuItem(id);
    }

    public void setTopicChangeListener(TopicChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for a topic being set by addNewTopic and for a topic being removed by a deletion.
     */
    public interface TopicChangeListener {
        void topicAdd(TribeTopic tribeTopic);

        void topicRemove(TribeTopic tribeTopic);
    }
}
