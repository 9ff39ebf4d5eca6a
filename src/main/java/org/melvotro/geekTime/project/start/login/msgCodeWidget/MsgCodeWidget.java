/*
 * Shows a row (or column) of single-digit cells for entering a numeric code and collects typed
 * digits into them. The widget itself holds focus and hands the soft keyboard a MyInputConnect,
 * which turns committed text, deletions and key events into KeyEvents passed to contentInput.
 * contentInput writes into the cell at focusViewIndex, moves the highlight with refreshChildIndex,
 * and reports the joined text from getText to the TextChangeListener. Tapping any cell, or calling
 * showInputOutside, raises the keyboard and moves the highlight to the first empty cell.
 */
package org.melvotro.geekTime.project.start.login.msgCodeWidget;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;

import java.util.ArrayList;

import org.melvotro.geekTime.R;

public class MsgCodeWidget extends LinearLayout {

    private final Context mContext;
    /**
     * Cells in display order; getText joins them in this order and focusViewIndex indexes into it.
     */
    private final ArrayList<MsgInputTV> inputTVS = new ArrayList<>();
    private TextChangeListener listener;
    private int orientation = LinearLayout.HORIZONTAL;
    private int itemCount = 6;
    /**
     * Side length in pixels of each square cell, also forced as the widget's height (horizontal)
     * or width (vertical) in onMeasure.
     */
    private int itemSize = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_46);
    /**
     * Cell text size in sp units, applied in initChild.
     */
    private int itemTextSize = 20;
    private int itemTextColor = ResUtil.getResColor(BaseApplication.getContext(), R.color.color_404040);
    /**
     * Drawable resource ids for the highlighted cell and the other cells, swapped by
     * MsgInputTV.setSelectState.
     */
    private int itemBgSelect = R.drawable.shape_layer_fa8a1a_transparent;
    private int itemBgUnSelect = R.drawable.shape_layer_e8e8e8_transparent;

    /**
     * isLoadFinish makes onDraw open the keyboard at most once, and isAutoShowInput must be true
     * for it to happen at all.
     */
    private boolean isLoadFinish;
    private boolean isAutoShowInput;
    /**
     * Index of the highlighted cell that the next digit or delete acts on; it is -1 while there
     * are no cells.
     */
    private int focusViewIndex = -1;

    /**
     * Receives the full concatenated code after every change made through contentInput.
     */
    public interface TextChangeListener {

        void onTextChanged(String txt);

    }

    public MsgCodeWidget(Context context) {
        super(context);
        mContext = context;
        // LinearLayout skips drawing by default, and clearing the flag lets onDraw run so the
        // first-draw keyboard logic can fire.
        setWillNotDraw(false);
        initView();
        initChild();
    }

    public MsgCodeWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setWillNotDraw(false);
        initView();
        initChild();
    }

    public MsgCodeWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setWillNotDraw(false);
        initView();
        initChild();
    }

    private void clearClipboardData() {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("", null));
    }

    private String getClipboardData() {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb.hasPrimaryClip() && cmb.getPrimaryClipDescription() != null &&
                cmb.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            //获取剪贴板的内容
            ClipData cd = cmb.getPrimaryClip();
            if (cd == null) {
                return "";
            }
            ClipData.Item item = cd.getItemAt(0);
            return item.getText() == null || item.getText().toString().trim().isEmpty() ? "" : item.getText().toString().trim();
        }
        return "";
    }

    private void initChild() {
        // Clears the list and the index first; with an itemCount of zero the index stays -1 and
        // contentInput rejects all input.
        inputTVS.clear();
        focusViewIndex = -1;
        for (int i = 0; i < itemCount; i++) {
            if (i == 0) {
                focusViewIndex = 0;
            }
            MsgInputTV tv = new MsgInputTV(mContext);
            tv.setItemSize(itemSize);
            tv.setItemBgSelect(itemBgSelect);
            tv.setItemBgUnSelect(itemBgUnSelect);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(itemTextColor);
            // Only the first cell starts highlighted, matching the focusViewIndex of 0 set above.
            tv.setSelectState(i == 0);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, itemTextSize);
            // A tap on any cell raises the keyboard and moves the highlight to the first empty
            // cell; if every cell is filled, the highlight stays where it was.
            tv.setOnClickListener(v -> {
                Tracker.onClick(v);
                showInput();
                for (int j = 0; j < inputTVS.size(); j++) {
                    MsgInputTV item = inputTVS.get(j);
                    if (StrOperationUtil.isEmpty(item.getText().toString().trim())) {
                        refreshChildIndex(j);
                        break;
                    }
                }
            });
            // Each cell sits centered in a weight-1 wrapper, so the wrappers share the widget's
            // length equally while the cells keep their own fixed size.
            RelativeLayout view = new RelativeLayout(mContext);
            view.setGravity(Gravity.CENTER);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            view.setLayoutParams(params);
            view.addView(tv);
            addView(view);
            inputTVS.add(tv);
        }
    }

    private void initView() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOrientation(orientation);
    }

    private void refreshChildIndex(int selectIndex) {
        // Clamps to the valid range, e.g. with 6 cells an index of 6 becomes 5 and -1 becomes 0,
        // and then exactly one cell is highlighted; with no cells the index ends as -1.
        if (selectIndex < 0) {
            selectIndex = 0;
        }
        if (selectIndex >= inputTVS.size()) {
            selectIndex = inputTVS.size() - 1;
        }
        focusViewIndex = selectIndex;
        for (int i = 0; i < inputTVS.size(); i++) {
            MsgInputTV item = inputTVS.get(i);
            item.setSelectState(i == selectIndex);
        }
    }

    private void showInput() {
        // The keyboard is only requested once this widget actually gains focus, which initView's
        // focusable flags allow; the cells refuse focus, so focus lands here.
        if (requestFocus()) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            imm.showSoftInput(this, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * Applies one key event to the cells and returns true when it changed something. Only
     * ACTION_DOWN digit or delete keys and ACTION_MULTIPLE character strings are handled, and
     * key-up events and other keys return false.
     */
    public boolean contentInput(KeyEvent keyEvent) {
        if (inputTVS.isEmpty() || focusViewIndex < 0 || focusViewIndex >= inputTVS.size()) {
            return false;
        }
        boolean canDeal = false;
        int index = focusViewIndex;
        MsgInputTV itemView = inputTVS.get(index);
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyEvent.getKeyCode()) {
                // Delete clears the highlighted cell if it has text and stays there; otherwise it
                // steps back one cell and clears that one. E.g. with cells "12" and the highlight
                // on empty cell 2, the index becomes 1 and cell 1 is cleared and highlighted. On
                // an empty cell 0, index -1 is clamped to 0 and nothing is reported.
                case KeyEvent.KEYCODE_DEL:
                    if (!StrOperationUtil.isEmpty(itemView.getText().toString().trim())) {
                        canDeal = true;
                        itemView.setText("");
                    } else if (--index >= 0) {
                        itemView = inputTVS.get(index);
                        canDeal = true;
                        itemView.setText("");
                    }
                    refreshChildIndex(index);
                    break;
                case KeyEvent.KEYCODE_0:
                    // The highlight moves on first, but itemView still refers to the old cell,
                    // which receives the digit. On the last cell, ++index (6 of 6 cells) clamps
                    // back to 5, so further digits overwrite the last cell.
                    refreshChildIndex(++index);
                    itemView.setText("0");
                    canDeal = true;
                    break;
                case KeyEvent.KEYCODE_1:
                    refreshChildIndex(++index);
                    itemView.setText("1");
                    canDeal = true;
                    break;
                case KeyEvent.KEYCODE_2:
                    refreshChildIndex(++index);
                    itemView.setText("2");
                    canDeal = true;
                    break;
                case KeyEvent.KEYCODE_3:
                    refreshChildIndex(++index);
                    itemView.setText("3");
                    canDeal = true;
                    break;
                case KeyEvent.KEYCODE_4:
                    refreshChildIndex(++index);
                    itemView.setText("4");
                    canDeal = true;
                    break;
                case KeyEvent.KEYCODE_5:
                    refreshChildIndex(++index);
                    itemView.setText("5");
                    canDeal = true;
                    break;
                case KeyEvent.KEYCODE_6:
                    refreshChildIndex(++index);
                    itemView.setText("6");
                    canDeal = true;
                    break;
                case KeyEvent.KEYCODE_7:
                    refreshChildIndex(++index);
                    itemView.setText("7");
                    canDeal = true;
                    break;
                case KeyEvent.KEYCODE_8:
                    refreshChildIndex(++index);
                    itemView.setText("8");
                    canDeal = true;
                    break;
                case KeyEvent.KEYCODE_9:
                    refreshChildIndex(++index);
                    itemView.setText("9");
                    canDeal = true;
                    break;
                default:
            }
            // The listener sees the whole code, with empty cells contributing nothing, e.g. "123".
            if (canDeal) {
                if (listener != null) {
                    listener.onTextChanged(getText());
                }
                return true;
            }
        } else if (keyEvent.getAction() == KeyEvent.ACTION_MULTIPLE) {
            // A string of characters, as built by MyInputConnect for multi-digit or mixed text,
            // always refills from cell 0 with one character per cell. Characters beyond the cell
            // count are dropped, and cells past the string keep their old text; e.g. "12" typed
            // into "987654" gives "127654" with cell 2 highlighted.
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN) {
                String txt = keyEvent.getCharacters();
                refreshChildIndex(0);
                for (int i = 0, j = 0; i < txt.length() && j < inputTVS.size(); i++) {
                    String s = String.valueOf(txt.charAt(i));
                    itemView = inputTVS.get(j++);
                    itemView.setText(s);
                    refreshChildIndex(j);
                    // The listener fires once per placed character rather than once for the whole
                    // string.
                    if (listener != null) {
                        listener.onTextChanged(getText());
                    }
                }
                // Returns true even for an empty string, where only the highlight is reset to cell
                // 0.
                return true;
            }
        }
        return false;
    }

    /**
     * Joins the cell texts in order; contentInput puts at most one character in a cell and empty
     * cells add nothing, so the length equals the number of filled cells, not the cell count.
     */
    public String getText() {
        if (CollectionUtil.isEmpty(inputTVS)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < inputTVS.size(); i++) {
            MsgInputTV item = inputTVS.get(i);
            builder.append(item.getText());
        }
        return builder.toString();
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;
        return new MyInputConnect(this, true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Opens the keyboard on the first draw only when isAutoShowInput is set; isLoadFinish is
        // set before the empty check, so later draws never retry.
        if (!isLoadFinish && isAutoShowInput) {
            isLoadFinish = true;
            if (CollectionUtil.isEmpty(inputTVS)) {
                return;
            }
            showInput();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fixes the cross-axis size to itemSize exactly, e.g. a horizontal widget is exactly
        // itemSize tall whatever the parent allows.
        if (getOrientation() == LinearLayout.HORIZONTAL) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY);
        } else {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setTextChangeListener(TextChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Simulates a tap on cell 0 after a 100 ms delay, so its click listener opens the keyboard and
     * highlights the first empty cell.
     */
    public void showInputOutside() {
        postDelayed(() -> {
            if (CollectionUtil.isEmpty(inputTVS)) {
                return;
            }
            long upTime = SystemClock.uptimeMillis();
            // The up event is stamped 100 ms after the down event, and both use the local point
            // (10, 10) inside the cell; both are taken from the pool and recycled after use.
            MotionEvent downEvent = MotionEvent.obtain(upTime, upTime,
                    MotionEvent.ACTION_DOWN, 10f, 10f, 0);
            MotionEvent upEvent = MotionEvent.obtain(upTime + 100, upTime + 100,
                    MotionEvent.ACTION_UP, 10f, 10f, 0);
            inputTVS.get(0).onTouchEvent(downEvent);
            inputTVS.get(0).onTouchEvent(upEvent);
            downEvent.recycle();
            upEvent.recycle();
        }, 100);
    }

}
