/*
 * Hosts a bottom-sheet text input that restores and saves a per-target draft, limits input length,
 * grows its panel with the text, and submits through InputPresenter. initView finds the views and
 * wires the edit text, submit button, optional magnify toggle and optional content panel. After
 * layout, initContentView measures the panel, and later heights are built from those numbers.
 * Every text change re-checks the length limit, saves the draft and resizes the panel. A
 * successful submit goes first to the subclass hook, then by default clears the draft and closes
 * the screen.
 */
package org.melvotro.geekTime.fuction.input;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.http.exception.ApiException;
import com.core.log.CatchHook;
import com.core.log.PrintLog;
import com.core.toast.ToastShow;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

import okio.ByteString;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.util.GkTextWatcher;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.evaluate.EvaluateUtil;
import org.melvotro.geekTime.fuction.input.mvp.InputContact;
import org.melvotro.geekTime.fuction.input.mvp.InputModel;
import org.melvotro.geekTime.fuction.input.mvp.InputPresenter;
import org.json.JSONObject;

import retrofit2.HttpException;

import wendu.dsbridge.CompletionHandler;

public abstract class AbsInputActivity<P extends BasePresenter, M extends BaseModel> extends AbsNetBaseActivity<P, M>
        implements InputContact.V {
    /**
     * Request parameters sent on submit; their toString also feeds the default draft key, so
     * entries changed before the key is read change the key.
     */
    protected HashMap<String, Object> mParam;
    /**
     * Edit text height measured after the first layout; it stays 0 until then, which makes
     * adjustEditContainerHeight do nothing.
     */
    protected int initEditHeight;
    /**
     * Panel height minus the edit text height; it is added to every computed edit height to get
     * the panel height.
     */
    protected int contentOtherHeight;
    protected String mUrl;
    protected String content;
    protected EditText editText;
    protected TextView submitView;
    protected ImageView magnifyView;
    protected ViewGroup contentView;
    /**
     * Panel height when expanded: screen height minus getUnContentHeight().
     */
    protected int maxExtendHeight;
    private static final String TAG = "AbsInputActivity";
    /**
     * True from the moment an expand starts until a collapse starts; while it is set, typing does
     * not resize the panel.
     */
    private boolean isExpanded = false;
    /**
     * Set by the animator listeners; the magnify click ignores taps while an animation runs.
     */
    private boolean isAnimationRunning = false;

    public static final String EXTRA_URL = "AbsInputActivity_url";
    public static final String EXTRA_PRAM = "AbsInputActivity_param";
    /**
     * Static, so it is shared by every input screen; onDestroy clears it, and a subclass uses it
     * to pass its result back.
     */
    public static CompletionHandler<String> mHandler;

    public ViewGroup findContentView() {
        return findViewById(R.id.content_view);
    }

    public EditText findEditText() {
        return findViewById(R.id.editText);
    }

    public ImageView findMagnifyView() {
        return findViewById(R.id.ivMagnify);
    }

    public TextView findSubmitView() {
        return findViewById(R.id.tvSend);
    }

    /**
     * Toggles between the expanded height and the text-based height by animating the panel's
     * height, one frame per update.
     */
    private void startExpandAnimation() {
        if (magnifyView == null || contentView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        float start;
        float end;
        if (!isExpanded) {
            // Expanding starts from the panel's current height, whatever the text has grown it to.
            start = layoutParams.height;
            end = maxExtendHeight;
            PrintLog.i(TAG, "start=" + start + ", end=" + maxExtendHeight);
            ValueAnimator alphaAnimator = ValueAnimator.ofFloat(start, end);
            // The same LayoutParams object is changed and set again on each frame, so the panel
            // follows the animated value.
            alphaAnimator.addUpdateListener(animation -> {
                layoutParams.height = (int) ((float) animation.getAnimatedValue());
                if (contentView != null) {
                    contentView.setLayoutParams(layoutParams);
                }
            });
            alphaAnimator.addListener(new ValueAnimator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    isAnimationRunning = true;

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isAnimationRunning = false;
                    if (magnifyView == null) {
                        return;
                    }
                    // The icon changes only when the animation ends, not when it is cancelled.
                    magnifyView.setImageResource(R.mipmap.icon_comment_minify);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    isAnimationRunning = false;

                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            alphaAnimator.start();
            // The flag flips as soon as the animation starts, not when it ends, so a text change
            // during the animation no longer resizes the panel.
            isExpanded = true;
        } else {

            // Collapse target uses the same clamp as adjustEditContainerHeight.
            int lH = editText.getLineHeight();
            int ePTB = editText.getPaddingTop() + editText.getPaddingBottom();
            int lCount = editText.getLineCount();
            int eH = lCount * lH + ePTB;
            int eLineMaxH = getMaxLines() * lH + ePTB;
            int eMaxH = Math.max(eLineMaxH, initEditHeight);
            if (eH > initEditHeight) {
                if (eH < eMaxH) {
                    end = contentOtherHeight + eH;
                } else {
                    end = contentOtherHeight + eMaxH;
                }
            } else {
                end = contentOtherHeight + initEditHeight;
            }
            // Collapsing always starts from maxExtendHeight, because the expanded panel sits at
            // that height.
            start = maxExtendHeight;
            PrintLog.i(TAG, "start=" + maxExtendHeight + ", end=" + (int) end);
            ValueAnimator alphaAnimator = ValueAnimator.ofFloat(start, end);
            alphaAnimator.addUpdateListener(animation -> {
                layoutParams.height = (int) ((float) animation.getAnimatedValue());
                if (contentView != null) {
                    contentView.setLayoutParams(layoutParams);
                }
            });
            alphaAnimator.addListener(new ValueAnimator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    isAnimationRunning = true;

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isAnimationRunning = false;
                    if (magnifyView == null) {
                        return;
                    }
                    magnifyView.setImageResource(R.mipmap.icon_comment_magnify);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    isAnimationRunning = false;

                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            alphaAnimator.start();
            isExpanded = false;
        }
    }

    /**
     * 动态调节容器高度【最多显示8行】
     */
    public void adjustEditContainerHeight() {
        // While expanded, the panel must stay at full height; before measurement (initEditHeight
        // 0) there is nothing to measure against.
        if (contentView == null || isExpanded) {
            return;
        }
        if (initEditHeight <= 0) {
            return;
        }

        int lH = editText.getLineHeight();
        int ePTB = editText.getPaddingTop() + editText.getPaddingBottom();
        int lCount = editText.getLineCount();
        int eH = lCount * lH + ePTB;
        int eLineMaxH = getMaxLines() * lH + ePTB;
        // The cap is never below the first height, even if maxLines times the line height is
        // smaller.
        int eMaxH = Math.max(eLineMaxH, initEditHeight);
        PrintLog.i(TAG, "lCount=" + lCount + ", lH=" + lH + ", ePTB=" + ePTB + ", eH=" + eH + ", eLineMaxH=" + eLineMaxH + ", eMaxH=" + eMaxH);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        if (eH > initEditHeight) {
            if (eH < eMaxH) {
                layoutParams.height = contentOtherHeight + eH;
            } else {
                layoutParams.height = contentOtherHeight + eMaxH;
            }
        } else {
            layoutParams.height = contentOtherHeight + initEditHeight;
        }
        contentView.setLayoutParams(layoutParams);
    }

    @Override
    public void setOrientation() {
    }

    @Override
    public void setCustomTheme() {
    }

    @Override
    public boolean shouldHideInput() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 自动上升动画
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_parent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        mUrl = getIntent().getStringExtra(EXTRA_URL);
        mParam = (HashMap<String, Object>) getIntent().getSerializableExtra(EXTRA_PRAM);
        if (mParam == null) {
            mParam = new HashMap<>();
        }
        if (mUrl == null) {
            mUrl = "https://service.example/serv/discussion/v1/add";
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        if (mPresenter instanceof InputPresenter && mModel instanceof InputModel) {
            ((InputPresenter) mPresenter).setMV((InputModel) mModel, this);
        }
    }

    /**
     * Gap left above the panel when it is expanded; subclasses may enlarge it.
     */
    public int getUnContentHeight() {
        return ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_38);
    }

    public abstract boolean beforeDoSubmit();

    /**
     * Line cap used by both the resize and the collapse target.
     */
    public int getMaxLines() {
        return 8;
    }

    public void initContentView() {
        // Posted because measured heights are still 0 before the first layout pass; the posted run
        // sets initEditHeight, which turns on resizing.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                int mCH = contentView.getMeasuredHeight();
                initEditHeight = editText.getMeasuredHeight();
                contentOtherHeight = mCH - initEditHeight;
                PrintLog.i(TAG, "mCH=" + mCH + ", mEH=" + initEditHeight + ", maxC=" + maxExtendHeight + ", otherH=" + contentOtherHeight);
            }
        });
        // Set right away, not in the posted run, because it depends only on the screen height.
        maxExtendHeight = DisplayUtil.getScreenHeight(mContext) - getUnContentHeight();
        RxViewUtil.addOnClick(mRxManager, contentView, new Consumer() {
            @Override
            public void accept(Object event) throws Exception {
                // 消费点击，避免触发外层的关闭

            }
        });
    }

    /**
     * Restores any saved draft and puts the cursor at its end, subscribes to text events, then
     * focuses the field and asks for the keyboard.
     */
    public void initEditText() {
        String key = getSpKey();
        if (!StrOperationUtil.isEmpty(key)) {
            String editContent = (String) SPUtil.get(mContext, "comment", key, "");
            if (!TextUtils.isEmpty(editContent)) {
                editText.setText(editContent);
                StrOperationUtil.setEditTextSelection2End(editText);
            }
        }
        // Both subscriptions go into mRxManager. Every change first runs the length check
        // (onTextChanged) and the draft/resize step (afterTextChange).
        mRxManager.add(RxTextView.afterTextChangeEvents(editText).subscribe(event -> {
            Editable editable = event.getEditable();
            TextView textView = event.getView();
            afterTextChange(textView, editable);
        }));
        mRxManager.add(RxTextView.textChanges(editText).subscribe(charSequence -> {
            onTextChanged(charSequence);
        }));
        showSoftInputFromWindow(this, editText);
    }

    public void initSubmitView() {
        RxViewUtil.addOnClick(submitView, 1000, event -> {
            doSubmit();
        });
    }

    public void initMagnifyView() {
        RxViewUtil.addOnClick(mRxManager, magnifyView, new Consumer() {
            @Override
            public void accept(Object event) throws Exception {
                if (isAnimationRunning) {
                    return;
                }
                startExpandAnimation();
            }
        });
    }

    /**
     * Edit text and submit view are required; magnify and content panel are optional and are only
     * wired when present.
     */
    @Override
    public void initView() {
        editText = findEditText();
        submitView = findSubmitView();
        magnifyView = findMagnifyView();
        contentView = findContentView();
        if (editText == null || submitView == null) {
            throw new IllegalArgumentException("缺少必要的ui组件，请查看布局与find逻辑是否匹配");
        }
        // A tap on the window's root content closes the screen; the panel consumes its own taps,
        // so only taps outside it close.
        View fatherView = findViewById(android.R.id.content);
        RxViewUtil.addOnClick(fatherView, event -> {
            finish();
        });
        initEditText();
        initSubmitView();
        if (magnifyView != null) {
            initMagnifyView();
        }
        if (contentView != null) {
            initContentView();
        }
    }

    public int getInputMaxLength() {
        return 2000;
    }

    /**
     * Counts weighted units against twice getInputMaxLength(): chars matching CHNFilterPattern
     * count 1, all others count 2. With 2000 the budget is 4000, so 4000 such chars or 2000 other
     * chars fit. On overflow it keeps the prefix that fits.
     */
    public void onTextChanged(CharSequence charSequence) {
        int count = 0;
        int maxInput = getInputMaxLength() * 2;
        StringBuilder stringBuilder = new StringBuilder();
        for (int index = 0; index < charSequence.length(); index++) {
            String aLetter = String.valueOf(charSequence.charAt(index));
            int len;
            if (GkTextWatcher.emojiPattern.matcher(aLetter).find()) {
                len = aLetter.length() * 2;
            } else if (GkTextWatcher.CHNFilterPattern.matcher(aLetter).find()) {
                len = aLetter.length() * 1;
            } else {
                len = aLetter.length() * 2;
            }
            count += len;
            if (count <= maxInput) {
                stringBuilder.append(aLetter);
            } else {
                int selectionEndIndex = editText.getSelectionEnd();
                // setText fires the text listeners again, so this method runs again on the shorter
                // text, which then fits.
                editText.setText(stringBuilder.toString());
                // The old cursor position is kept only if it still lies inside the shorter text;
                // otherwise the cursor goes to the end.
                if (selectionEndIndex > 0 && selectionEndIndex < stringBuilder.toString().length()) {
                    editText.setSelection(selectionEndIndex);
                } else {
                    StrOperationUtil.setEditTextSelection2End(editText);
                }
                onPassMaxLength();
                // Reports the cap, not the overflowing count, to extraActionByCharLength.
                count = maxInput;
                break;
            }
        }
        extraActionByCharLength(count);
    }

    public void extraActionByCharLength(int charLength) {
        int limitLength = getInputMaxLength();
    }

    public void onPassMaxLength() {
        ToastShow.showLong(editText.getContext(), "最多支持" + getInputMaxLength() + "字符");
    }

    /**
     * Stores the trimmed text as content for submit and validation, and dims the submit text
     * colour when it is empty.
     */
    public void afterTextChange(TextView textView, Editable editable) {
        this.content = textView.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            submitView.setTextColor(ResUtil.getResColor(mContext, R.color.color_FBB17B));
        } else {
            submitView.setTextColor(ResUtil.getResColor(mContext, R.color.color_FA8919));
        }
        // The draft is saved on every change, so reopening the same target restores it until a
        // successful submit removes it.
        String key = getSpKey();
        if (!StrOperationUtil.isEmpty(key)) {
            SPUtil.put(mContext, "comment", key, this.content);
        }
        adjustEditContainerHeight();
    }

    /**
     * Default draft key: MD5 hex of the URL plus the param map's string form. The empty result
     * only occurs if either is null, and callers then skip storage.
     */
    public String getSpKey() {
        if (mUrl != null && mParam != null) {
            String key = mUrl + mParam.toString();
            String md5Key = ByteString.of(key.getBytes()).md5().hex();
            PrintLog.d(TAG, "key=" + key + "---md5Key=" + md5Key);
            return md5Key;
        }
        return "";
    }

    /**
     * Default success path: drop the draft, record the evaluate-dialog trigger, then close.
     */
    public void defaultSubmitContentSuccess() {
        removeSpInfo();
        EvaluateUtil.setTriggerShowEvaluateDialogTime("提交留言成功");
        finish();
    }

    public void removeSpInfo() {
        String key = getSpKey();
        if (!StrOperationUtil.isEmpty(key)) {
            SPUtil.remove(mContext, "comment", key);
        }
    }

    /**
     * Subclass hook run on success; return true to handle everything itself and skip
     * defaultSubmitContentSuccess.
     */
    public abstract boolean childSubmitContentSuccess(String url, HashMap<String, Object> params, String response);

    /**
     * content is already trimmed by afterTextChange; nothing is sent when the subclass check fails
     * or the presenter is not an InputPresenter.
     */
    public void doSubmit() {
        if (!beforeDoSubmit()) {
            return;
        }
        if (mPresenter instanceof InputPresenter) {
            ((InputPresenter) mPresenter).submitContent(mUrl, mParam, content, true);
        }
    }

    @Override
    public void submitContentSuccess(String url, HashMap<String, Object> params, String response) {
        boolean can = childSubmitContentSuccess(url, params, response);
        if (can) {
            return;
        }
        defaultSubmitContentSuccess();
    }

    /**
     * Shows the server's msg and consumes the error only when the exception carries an error
     * object with a non-empty msg. Otherwise it passes the error on to the base class.
     */
    @Override
    public boolean childInterceptException(String apiName, ApiException apiException) {
        if (apiException.getError() != null) {
            String tip = apiException.getError().optString("msg");
            if (!StrOperationUtil.isEmpty(tip)) {
                toastLong(tip);
                return true;
            }
        } else if (apiException.getCode() == 400) {
            // For a 400 without a parsed error object, the msg is read from the raw HTTP error
            // body. It is only toasted, and the base class still gets the error.
            Throwable throwable = apiException.getCause();
            if (throwable instanceof HttpException) {
                try {
                    // Any failure here, including a body without an error object, is caught and
                    // reported through CatchHook.
                    String errorBody = ((HttpException) throwable).response().errorBody().string();
                    if (!StrOperationUtil.isEmpty(errorBody)) {
                        JSONObject jsonObject = new JSONObject(errorBody);
                        String tip = jsonObject.optJSONObject("error").optString("msg");
                        if (!StrOperationUtil.isEmpty(tip)) {
                            toastLong(tip);
                        }
                    }
                } catch (Exception e) {
                    CatchHook.catchHook(e);
                }
            }
        }
        return super.childInterceptException(apiName, apiException);
    }

    /**
     * Focus must be requested before the window is set to always show the soft keyboard.
     */
    public void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Runs the base setup, then clears initCanShowFloat for this screen.
        initCanShowFloat = false;
    }

    @Override
    public void onDestroy() {
        // Clears the shared static handler so that it does not outlive this screen.
        mHandler = null;
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Pairs with the enter animation set in onCreate, so the panel slides back down.
        super.finish();
        overridePendingTransition(R.anim.activity_bottom_parent, R.anim.activity_bottom_out);
    }
}
