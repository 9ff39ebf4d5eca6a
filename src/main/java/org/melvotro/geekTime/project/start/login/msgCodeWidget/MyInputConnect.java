/*
 * Translates keyboard input for MsgCodeWidget into KeyEvents and passes them to contentInput.
 * Single digits become ordinary key-down events, longer or mixed text becomes one multi-character
 * event, and any delete request becomes one delete key. commitText, deleteSurroundingText and
 * sendKeyEvent report true to the keyboard whatever contentInput returns.
 */
package org.melvotro.geekTime.project.start.login.msgCodeWidget;

import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;

import com.core.util.StrOperationUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class MyInputConnect extends BaseInputConnection {

    private MsgCodeWidget mTargetView;

    public MyInputConnect(MsgCodeWidget targetView, boolean fullEditor) {
        super(targetView, fullEditor);
        mTargetView = targetView;
    }

    /**
     * Drops every non-digit, e.g. "code 48 29" becomes "4829".
     */
    private String intFilter(String value) {
        Pattern p = Pattern.compile("[^0-9]");
        Matcher m = p.matcher(value);
        return m.replaceAll("").trim();
    }

    /**
     * Matches an optional leading sign followed by zero or more digits, so "", "+" and "-7" all
     * match.
     */
    private boolean isInteger(String value) {
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(value).matches();
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        KeyEvent keyEvent = null;
        // E.g. "2" yields KEYCODE_2, while a lone sign or an empty string matches the pattern but
        // hits the default branch and sends nothing.
        if (isInteger(text.toString())) {
            if (text.length() > 1) {
                // This constructor builds an ACTION_MULTIPLE event with KEYCODE_UNKNOWN carrying
                // the string, which contentInput spreads over the cells starting from the first.
                keyEvent = new KeyEvent(SystemClock.uptimeMillis(), text.toString(), KeyCharacterMap.VIRTUAL_KEYBOARD, 0);
            } else {
                switch (text.toString()) {
                    case "0":
                        keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0);
                        break;
                    case "1":
                        keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1);
                        break;
                    case "2":
                        keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_2);
                        break;
                    case "3":
                        keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_3);
                        break;
                    case "4":
                        keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_4);
                        break;
                    case "5":
                        keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_5);
                        break;
                    case "6":
                        keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_6);
                        break;
                    case "7":
                        keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_7);
                        break;
                    case "8":
                        keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_8);
                        break;
                    case "9":
                        keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_9);
                        break;
                    default:
                }
            }
        } else {
            // Other text is reduced to its digits, and even a single remaining digit goes as a
            // multi-character event, so "a5" lands in cell 0. Text with no digits sends nothing.
            String data = intFilter(text.toString());
            if (!StrOperationUtil.isEmpty(data)) {
                keyEvent = new KeyEvent(SystemClock.uptimeMillis(), data,
                        KeyCharacterMap.VIRTUAL_KEYBOARD, 0);
            }
        }
        if (mTargetView != null && null != keyEvent) {
            mTargetView.contentInput(keyEvent);
        }
        // Returns true even when nothing was sent, so the keyboard treats the text as consumed.
        return true;
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // The requested lengths are ignored: each call clears exactly one cell through a delete
        // key-down.
        KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        if (mTargetView != null) {
            mTargetView.contentInput(keyEvent);
        }
        return true;
    }

    @Override
    public boolean finishComposingText() {
        return super.finishComposingText();
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        if (mTargetView != null) {
            // Raw key events pass straight through; contentInput acts only on key-down digits and
            // delete and ignores the matching key-up.
            mTargetView.contentInput(event);
        }
        return true;
    }
}
