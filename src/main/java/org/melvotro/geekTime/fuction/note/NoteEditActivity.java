/*
 * Hosts a note editor that either creates a note for an article passage or edits an existing one.
 * The static launchers addNewNote and editNote first query NoteEditContact.isNotePublish, then
 * start the activity with the note JSON and an update flag as intent extras; doBeforeOnCreate
 * turns that JSON into an AddNotesBean or an UpdateNotesBean, and initView wires the keyboard
 * listener, text watcher and scale button before initData fills the views. Taps below the text box
 * are hit-tested by hand in dispatchTouchEvent, and saving goes through the presenter, whose
 * success callbacks post RxBus events and close the panel. The static dsApi (draft store) and
 * mHandler (edit result callback) are set by the launchers and read by the new instance.
 */
package org.melvotro.geekTime.fuction.note;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.core.app.BaseFunction;
import com.core.http.exception.ApiException;
import com.core.http.utils.GsonFaultCreator;
import com.core.rxcore.RxBus;
import com.core.rxcore.RxManager;
import com.core.toast.ToastShow;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.BooleanResult2;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.util.GkTextWatcher;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.util.SoftKeyBoardState;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.fuction.dsbridge.api.ArticleDetatilsDsApi;
import org.melvotro.geekTime.fuction.note.bean.NoteDetailSynBean;
import org.melvotro.geekTime.fuction.note.bean.NoteInfo;
import org.melvotro.geekTime.fuction.note.bean.UpdateNotesBean;
import org.melvotro.geekTime.fuction.note.mvp.NoteEditContact;
import org.melvotro.geekTime.fuction.note.mvp.model.NoteEditModel;
import org.melvotro.geekTime.fuction.note.mvp.presenter.NoteEditPresenter;
import org.melvotro.geekTime.fuction.note.util.NoteEditAnimUtil;
import org.melvotro.geekTime.project.article.AddNotesBean;
import org.melvotro.geekTimeKtx.funtion.verify.VerifyHelper;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class NoteEditActivity extends AbsNetBaseActivity<NoteEditPresenter, NoteEditModel> implements NoteEditContact.V {
    /**
     * Intent extra keys; IS_NOTE_UPDATE is also the key read from the isNotePublish response JSON
     * in both launchers.
     */
    public static final String ADD_NOTE_PARAMS = "addNoteParams";
    public static final String EDIT_NOTE_PARAMS = "editNoteParams";
    public static final String IS_NOTE_UPDATE = "is_updated";

    @BindView(R.id.rl_content_parent)
    RelativeLayout rl_content_parent;
    @BindView(R.id.rl_content_view)
    RelativeLayout rl_content_view;
    @BindView(R.id.edit_text)
    EditText edit_text;
    @BindView(R.id.tv_remember_words)
    TextView tv_remember_words;
    @BindView(R.id.ll_is_publish_btn)
    LinearLayout ll_is_publish_btn;
    @BindView(R.id.iv_is_publish)
    ImageView iv_is_publish;
    @BindView(R.id.tv_is_publish)
    TextView tv_is_publish;
    @BindView(R.id.ll_is_syn_tribe)
    LinearLayout ll_is_syn_tribe;
    @BindView(R.id.iv_is_syn_tribe)
    ImageView iv_is_syn_tribe;
    @BindView(R.id.tv_is_syn_tribe)
    TextView tv_is_syn_tribe;
    @BindView(R.id.tv_save_note)
    TextView tv_save_note;
    @BindView(R.id.alpha_area)
    View alpha_area;
    @BindView(R.id.iv_scale_btn)
    ImageView iv_scale_btn;

    /**
     * Parses the note JSON from the intent extras in doBeforeOnCreate.
     */
    public Gson gson = GsonFaultCreator.createFaultGsonObject().create();
    /**
     * Read from the intent and defaulting to true; after a successful save, true closes through
     * onBackPressed (draft bookkeeping, close animation with true), false plays the close
     * animation with false directly.
     */
    private boolean is_updated;
    /**
     * Makes the layout measurement and the 500 ms fallback in onWindowFocusChanged run only on the
     * first focus gain.
     */
    private boolean isInitFinish = false;
    /**
     * Becomes true once the opening animation has been finished, either by the first keyboard show
     * or by the 500 ms fallback; until then a keyboard hide leaves the bottom padding alone, and
     * onBackPressed sets it back to false.
     */
    private boolean isActAvailable = false;
    private AddNotesBean addNotesBean;
    private UpdateNotesBean updateNotesBean;
    public boolean isKeyboardShow = false;
    public boolean isContentEnlarge = false;
    public int editTextMaxHeight;
    /**
     * Vertical space in the content panel that is not the text box or its bottom padding, measured
     * once in onWindowFocusChanged and subtracted in refreshEditTextMaxHeight.
     */
    public int fixedHeight;
    private SoftKeyBoardState mSoftKeyBoardState;

    /**
     * Tribe sync (isNoteHorde) only stays on while the note is public, because refreshIsPublish
     * clears it whenever isNotePublish is false.
     */
    private boolean isNotePublish;
    private boolean isNoteHorde;

    /**
     * Static so the launchers can hand them to the activity they start; each launch overwrites the
     * previous value only when a new one is supplied.
     */
    private static ArticleDetatilsDsApi dsApi;
    private static CompletionHandler<String> mHandler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_note_edit;
    }

    /**
     * Returns without doing anything on empty data and sends a logged-out user to login. Otherwise
     * the editor opens on both outcomes of isNotePublish; a JSON parse error in the success branch
     * is swallowed and the editor is not opened. Only the first of dsApis is used, and if none is
     * passed the static dsApi keeps whatever it already held.
     */
    public static void addNewNote(Context context, final String data, ArticleDetatilsDsApi... dsApis) {
        if (StrOperationUtil.isEmpty(data)) {
            return;
        }
        if (!BaseFunction.isLogin(context)) {
            RouterUtil.rootPresenterActivity(context, "time://login");
            return;
        }
        NoteEditContact.isNotePublish(context, new NoteEditContact.LoadingView() {
            @Override
            public BasePowfullDialog getLoadingDialog() {
                return new NetBaseHelperUtil(context).getLoadingDialog();
            }

            @Override
            public boolean handleException(String msg, ApiException e) {
                // On a failed lookup the editor still opens, with the update flag forced to true.
                Intent intent = new Intent(context, NoteEditActivity.class);
                intent.putExtra(NoteEditActivity.ADD_NOTE_PARAMS, data);
                intent.putExtra(NoteEditActivity.IS_NOTE_UPDATE, true);
                if (dsApis != null && dsApis.length > 0) {
                    dsApi = dsApis[0];
                }
                ModuleStartActivityUtil.startActivity(context, intent);
                return false;
            }

            @Override
            public void success(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing key in the response falls back to true, the same value used on
                    // failure.
                    boolean is_updated = jsonObject.optBoolean(NoteEditActivity.IS_NOTE_UPDATE, true);
                    Intent intent = new Intent(context, NoteEditActivity.class);
                    intent.putExtra(NoteEditActivity.ADD_NOTE_PARAMS, data);
                    intent.putExtra(NoteEditActivity.IS_NOTE_UPDATE, is_updated);
                    if (dsApis != null && dsApis.length > 0) {
                        dsApi = dsApis[0];
                    }
                    ModuleStartActivityUtil.startActivity(context, intent);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Same flow as addNewNote for an existing note; a null handler leaves mHandler unchanged, and
     * nothing opens if the response JSON fails to parse.
     */
    public static void editNote(Context context, final String data, CompletionHandler<String> handler) {
        if (StrOperationUtil.isEmpty(data)) {
            return;
        }
        if (!BaseFunction.isLogin(context)) {
            RouterUtil.rootPresenterActivity(context, "time://login");
            return;
        }
        NoteEditContact.isNotePublish(context, new NoteEditContact.LoadingView() {
            @Override
            public BasePowfullDialog getLoadingDialog() {
                return new NetBaseHelperUtil(context).getLoadingDialog();
            }

            @Override
            public boolean handleException(String msg, ApiException e) {
                Intent intent = new Intent(context, NoteEditActivity.class);
                if (handler != null) {
                    mHandler = handler;
                }
                intent.putExtra(NoteEditActivity.EDIT_NOTE_PARAMS, data);
                intent.putExtra(NoteEditActivity.IS_NOTE_UPDATE, true);
                ModuleStartActivityUtil.startActivity(context, intent);
                return false;
            }

            @Override
            public void success(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean is_updated = jsonObject.optBoolean(NoteEditActivity.IS_NOTE_UPDATE, true);
                    Intent intent = new Intent(context, NoteEditActivity.class);
                    if (handler != null) {
                        mHandler = handler;
                    }
                    intent.putExtra(NoteEditActivity.EDIT_NOTE_PARAMS, data);
                    intent.putExtra(NoteEditActivity.IS_NOTE_UPDATE, is_updated);
                    ModuleStartActivityUtil.startActivity(context, intent);
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        initCanShowFloat = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the default window transition with R.anim.ac_null on open, and finish does the
        // same on close; the visible entry and exit come from NoteEditAnimUtil.
        overridePendingTransition(R.anim.ac_null, R.anim.ac_null);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.ac_null, R.anim.ac_null);
    }

    private int keyBoardHeight;

    /**
     * On every keyboard change the text box's max height is recomputed and the content panel gets
     * a bottom padding equal to the keyboard height, so the panel sits above the keyboard. The
     * first show before the panel is available also finishes the opening animation.
     */
    private void onSoftInputChange() {
        mSoftKeyBoardState = new SoftKeyBoardState();
        mSoftKeyBoardState.setOnSoftKeyBoardStateChangeListener((isShow, keyboardHeight) -> {
            isKeyboardShow = isShow;
            keyBoardHeight = keyboardHeight;
            refreshEditTextMaxHeight(keyboardHeight);
            NoteEditAnimUtil.editHeightUpdate(this, edit_text);
            if (isShow) {
                rl_content_view.setPadding(0, 0, 0, keyboardHeight);
            } else {
                // Skipping the reset before isActAvailable keeps the padding from collapsing while
                // the opening animation is still running.
                if (isActAvailable) {
                    rl_content_view.setPadding(0, 0, 0, 0);
                }
            }
            if (isShow && !isActAvailable) {
                isActAvailable = true;
                NoteEditAnimUtil.noteActInitEndAnim(rl_content_view, edit_text);
            }
        });
        // Attaches the listener to the full-screen parent so keyboard changes can be measured
        // against it.
        mSoftKeyBoardState.setRootInfo(rl_content_parent);
    }

    private void refreshEditTextMaxHeight(int keyboardHeight) {
        // Example: parent 2000 px, keyboard 800, fixedHeight 300, status bar 60 gives
        // 2000-800-300-60 = 840 px; with no keyboard the same layout gives 1640 px.
        editTextMaxHeight = rl_content_parent.getHeight() - keyboardHeight - fixedHeight - StatusBarCompatUtil.getStatusBarHeight(this);
        edit_text.setMaxHeight(editTextMaxHeight);
    }

    /**
     * Touches above the content panel are consumed, and their ACTION_UP acts as back. Touches
     * below the bottom of the text box never reach super, so the publish, sync and save views do
     * not handle them; instead each ACTION_UP there is hit-tested against them by hand. Only
     * touches between those two bands go through normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getY() <= rl_content_view.getTop()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                onBackPressed();
            }
            return false;
        }
        // Reused for each view in turn; index 0 is x and index 1 is y in window coordinates.
        int[] mLocation = new int[2];
        edit_text.getLocationInWindow(mLocation);
        if (event.getY() > mLocation[1] + edit_text.getHeight()) {
            ll_is_publish_btn.getLocationInWindow(mLocation);
            // Strict comparisons, so a touch exactly on a view's edge misses it.
            if (event.getX() > mLocation[0] && event.getX() < mLocation[0] + ll_is_publish_btn.getWidth()
                    && event.getY() > mLocation[1] && event.getY() < mLocation[1] + ll_is_publish_btn.getHeight()) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Switching to private also clears tribe sync inside refreshIsPublish.
                    isNotePublish = !isNotePublish;
                    refreshIsPublish();
                }
            }

            ll_is_syn_tribe.getLocationInWindow(mLocation);
            if (event.getX() > mLocation[0] && event.getX() < mLocation[0] + ll_is_syn_tribe.getWidth()
                    && event.getY() > mLocation[1] && event.getY() < mLocation[1] + ll_is_syn_tribe.getHeight()) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A new note may toggle sync only while public; an existing note already
                    // synced to the tribe only shows a toast; otherwise it follows the new-note
                    // rule.
                    if (addNotesBean != null) {
                        if (isNotePublish) {
                            isNoteHorde = !isNoteHorde;
                            iv_is_syn_tribe.setSelected(isNoteHorde);
                        } else {
                            toast(ResUtil.getResString(mContext, R.string.private_note_pub_tribe), Toast.LENGTH_SHORT);
                        }
                    } else if (updateNotesBean != null) {
                        if (updateNotesBean.isIs_horde()) {
                            toast(ResUtil.getResString(mContext, R.string.note_had_pub), Toast.LENGTH_SHORT);
                        } else {
                            if (isNotePublish) {
                                isNoteHorde = !isNoteHorde;
                                iv_is_syn_tribe.setSelected(isNoteHorde);
                            } else {
                                toast(ResUtil.getResString(mContext, R.string.private_note_pub_tribe), Toast.LENGTH_SHORT);
                            }
                        }
                    }
                }
            }

            tv_save_note.getLocationInWindow(mLocation);
            if (event.getX() > mLocation[0] && event.getX() < mLocation[0] + tv_save_note.getWidth()
                    && event.getY() > mLocation[1] && event.getY() < mLocation[1] + tv_save_note.getHeight()) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Publishing needs a verified account; an unverified user gets the keyboard
                    // hidden and is sent to verification, and nothing is saved.
                    if (isNotePublish) {
                        //强制登录验证
                        if (!VerifyHelper.hasVerify()){
                            hideInput();
                            VerifyHelper.jump2Verify();
                            return false;
                        }
                    }
                    String content = edit_text.getText().toString();
                    // Whitespace-only text counts as empty, so "   " is rejected with a toast.
                    if (TextUtils.isEmpty(content.trim())) {
                        toastShort("笔记内容不得为空");
                    } else {
                        if (addNotesBean != null) {
                            // A sku of zero or below after the int cast is treated as a parameter
                            // error and no request is sent.
                            int sku = (int) addNotesBean.getSku();
                            if (sku > 0) {
                                mPresenter.addNote(addNotesBean.getType(), sku, addNotesBean.getPtype(), addNotesBean.getArticle_id(), content, addNotesBean.getPart(), addNotesBean.getIndex(), addNotesBean.getNew_note(), isNotePublish, isNoteHorde, true);
                            } else {
                                ToastShow.showShort(mContext, ResUtil.getResString(mContext, R.string.param_error));
                            }
                        } else if (updateNotesBean != null) {
                            mPresenter.noteUpdate(updateNotesBean.getId(), content, isNotePublish, isNoteHorde, true);
                        }
                    }
                }
            }
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // By the first focus gain the views have been laid out, so heights can be read. Example:
        // panel 900 px, bottom padding 0, text box 500 gives fixedHeight 400.
        if (hasFocus && !isInitFinish) {
            isInitFinish = true;
            if (fixedHeight == 0) {
                fixedHeight = rl_content_view.getHeight() - rl_content_view.getPaddingBottom() - edit_text.getHeight();
            }
            //500ms内如果有弹出软键盘，根据软键盘更新布局，否则按照默认高度显示布局
            NoteEditAnimUtil.uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }
                    if (keyBoardHeight == 0 && !isActAvailable) {
                        refreshEditTextMaxHeight(keyBoardHeight);
                        NoteEditAnimUtil.editHeightUpdate(NoteEditActivity.this, edit_text);
                        isActAvailable = true;
                        NoteEditAnimUtil.noteActInitEndAnim(rl_content_view, edit_text);
                    }
                }
            }, 500);
        }
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void doBeforeOnCreate() {
        setActionBar();
        getBuilder().builder().apply();
        initAudioFloatParam();
        is_updated = getIntent().getBooleanExtra(IS_NOTE_UPDATE, true);
        String addNoteParams = getIntent().getStringExtra(ADD_NOTE_PARAMS);
        String editNoteParams = getIntent().getStringExtra(EDIT_NOTE_PARAMS);
        if (!StrOperationUtil.isEmpty(addNoteParams)) {
            addNotesBean = gson.fromJson(addNoteParams, AddNotesBean.class);
            // A new note starts public, with sync taken from the stored "note_sync_horde_status"
            // preference ("on" when unset).
            isNotePublish = true;
            isNoteHorde = ((String) SPUtil.get(mContext, "note_sync_horde_status", "on")).equals("on");
            addNotesBean.setIs_public(isNotePublish);
            addNotesBean.setIs_horde(isNoteHorde);
            // A draft stored in dsApi under the same getNew_note key replaces the parsed bean
            // completely, including its public and sync flags, so reopening restores the unsaved
            // text.
            if (dsApi != null) {
                AddNotesBean haveAddNoteBean = dsApi.getNoteSave().get(addNotesBean.getNew_note());
                if (haveAddNoteBean != null) {
                    addNotesBean = haveAddNoteBean;
                }
            }
        } else if (!StrOperationUtil.isEmpty(editNoteParams)) {
            updateNotesBean = gson.fromJson(editNoteParams, UpdateNotesBean.class);
        }
        if (addNotesBean == null && updateNotesBean == null) {
            finish();
        }
    }

    /**
     * Fills the views from whichever bean was parsed and puts the caret at the end of the text. A
     * new note restores sync only when it is public, since refreshIsPublish has already cleared it
     * otherwise; an edit always starts with sync off and disables the toggle if the note was
     * already synced.
     */
    public void initData() {
        if (addNotesBean != null) {
            edit_text.setText(addNotesBean.getNote());
            if (!StrOperationUtil.isEmpty(addNotesBean.getNote())) {
                edit_text.setSelection(addNotesBean.getNote().length());
            }
            tv_remember_words.setText(addNotesBean.getPart());
            isNotePublish = addNotesBean.isIs_public();
            refreshIsPublish();
            iv_is_syn_tribe.setEnabled(true);
            tv_is_syn_tribe.setText(R.string.syn_to_tribe);
            if (isNotePublish) {
                isNoteHorde = addNotesBean.isIs_horde();
                iv_is_syn_tribe.setSelected(isNoteHorde);
            }
        } else if (updateNotesBean != null) {
            edit_text.setText(updateNotesBean.getNote());
            if (!StrOperationUtil.isEmpty(updateNotesBean.getNote())) {
                edit_text.setSelection(updateNotesBean.getNote().length());
            }
            tv_remember_words.setText(updateNotesBean.getPart());
            isNotePublish = updateNotesBean.isIs_public();
            refreshIsPublish();
            if (updateNotesBean.isIs_horde()) {
                iv_is_syn_tribe.setEnabled(false);
                tv_is_syn_tribe.setText(R.string.had_syn_to_tribe);
            } else {
                iv_is_syn_tribe.setEnabled(true);
                tv_is_syn_tribe.setText(R.string.syn_to_tribe);
            }
            isNoteHorde = false;
            iv_is_syn_tribe.setSelected(isNoteHorde);
        }
    }

    /**
     * Restyles the publish button; going private clears tribe sync, going public does not turn it
     * back on.
     */
    private void refreshIsPublish() {
        if (isNotePublish) {
            iv_is_publish.setBackgroundResource(R.mipmap.ic_note_publish);
            tv_is_publish.setTextColor(ResUtil.getResColor(mContext, R.color.color_FA8919));
            tv_is_publish.setText(ResUtil.getResString(mContext, R.string.note_publish));
            ll_is_publish_btn.setBackgroundResource(R.drawable.shape_fffbf5ee_20);
        } else {
            iv_is_publish.setBackgroundResource(R.mipmap.ic_lock_b2b2b2_32);
            tv_is_publish.setTextColor(ResUtil.getResColor(mContext, R.color.color_888888));
            tv_is_publish.setText(ResUtil.getResString(mContext, R.string.note_private));
            ll_is_publish_btn.setBackgroundResource(R.drawable.shape_daily_search_edit_bg);
            isNoteHorde = false;
            iv_is_syn_tribe.setSelected(isNoteHorde);
        }
    }

    @Override
    public void initView() {
        // The keyboard listener is registered before the keyboard is requested below.
        onSoftInputChange();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_content_view.getLayoutParams();
        // Pushes the panel below the status bar; refreshEditTextMaxHeight subtracts the same
        // height.
        params.topMargin = StatusBarCompatUtil.getStatusBarHeight(this);
        rl_content_view.setLayoutParams(params);
        NoteEditAnimUtil.showSoftInputFromWindow(isKeyboardShow, this);
        NoteEditAnimUtil.noteActInitStartAnim(alpha_area, rl_content_view);
        GkTextWatcher gkTextWatcher = new GkTextWatcher(edit_text, 2000);
        edit_text.addTextChangedListener(gkTextWatcher);
        gkTextWatcher.setOutsideListener(new GkTextWatcher.OutsideListener() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The save label turns R.color.send while the text is blank and color_FA8919
                // otherwise; the text box height is refreshed on every change.
                if (TextUtils.isEmpty(edit_text.getText().toString().trim())) {
                    tv_save_note.setTextColor(ResUtil.getResColor(mContext, R.color.send));
                } else {
                    tv_save_note.setTextColor(ResUtil.getResColor(mContext, R.color.color_FA8919));
                }
                NoteEditAnimUtil.editHeightUpdate(NoteEditActivity.this, edit_text);
            }
        });
        RxViewUtil.addOnClick(mRxManager, iv_scale_btn, 200, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Flips the enlarged state first, since noteScaleAnim runs after it, and the icon
                // then shows the opposite action.
                isContentEnlarge = !isContentEnlarge;
                NoteEditAnimUtil.noteScaleAnim(NoteEditActivity.this, edit_text);
                if (isContentEnlarge) {
                    iv_scale_btn.setImageResource(R.mipmap.icon_comment_minify);
                } else {
                    iv_scale_btn.setImageResource(R.mipmap.icon_comment_magnify);
                }
            }
        });
        // Runs after the watcher is attached, so setText in initData fires it and the save label
        // colour matches the loaded note.
        initData();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Connects the presenter to the model and to this activity as its view.
        mPresenter.setMV(mModel, this);
    }

    /**
     * Does not call super; the close animation ends the screen. With a draft store present, a new
     * note's text and flags are kept in dsApi's map under getNew_note, or removed once saved;
     * edits of existing notes are not cached.
     */
    @Override
    public void onBackPressed() {
        isActAvailable = false;
        if (dsApi != null) {
            if (addNotesBean != null) {
                addNotesBean.setNote(edit_text.getText().toString());
                addNotesBean.setIs_horde(isNoteHorde);
                addNotesBean.setIs_public(isNotePublish);
                HashMap<String, AddNotesBean> map = dsApi.getNoteSave();
                if (addNotesBean.isIs_saved()) {
                    map.remove(addNotesBean.getNew_note());
                } else {
                    map.put(addNotesBean.getNew_note(), addNotesBean);
                }
            }
        }
        NoteEditAnimUtil.noteActCloseAnim(this, alpha_area, rl_content_view, true);
    }

    @Override
    public void addNoteSuccess(NoteInfo result) {
        toast(ResUtil.getResString(mContext, R.string.save_note_suc), Toast.LENGTH_SHORT);
        RxBus.getInstance().post("note_success", "");
        // Marked saved before onBackPressed so the draft entry is removed rather than stored
        // again.
        addNotesBean.setIs_saved(true);
        if (is_updated) {
            onBackPressed();
        } else {
            NoteEditAnimUtil.noteActCloseAnim(this, alpha_area, rl_content_view, false);
        }
    }

    @Override
    public void updateNoteSuccess(BooleanResult2 result) {
        if (result.isIs_success()) {
            toast(ResUtil.getResString(mContext, R.string.save_note_suc), Toast.LENGTH_SHORT);
            RxBus.getInstance().post("note_update", "");
            String content = edit_text.getText().toString();
            if (mHandler != null) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("id", updateNotesBean.getId());
                    jsonObject.put("note", content);
                    jsonObject.put("is_public", isNotePublish);
                    jsonObject.put("is_horde", isNoteHorde);
                    mHandler.complete(jsonObject.toString());
                } catch (Exception e) {
                }
            }
            NoteDetailSynBean detailSynBean = new NoteDetailSynBean();
            detailSynBean.setId(updateNotesBean.getId());
            detailSynBean.setNote(content);
            detailSynBean.setPart(updateNotesBean.getPart());
            detailSynBean.setIs_public(isNotePublish);
            detailSynBean.setIs_horde(isNoteHorde);
            RxBus.getInstance().post("updateNoteInfo", detailSynBean);
            if (is_updated) {
                onBackPressed();
            } else {
                NoteEditAnimUtil.noteActCloseAnim(this, alpha_area, rl_content_view, false);
            }
        } else {
            toast(ResUtil.getResString(mContext, R.string.save_note_fail), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void publishAllNoteSuccess(BooleanResult2 result) {
        finish();
    }

    @Override
    public boolean handleException(String msg, ApiException e) {
        if ("serv/v3/note/batch_public".equals(msg)) {
            finish();
            return true;
        } else {
            if (e.getError() != null) {
                String errMessage = e.getError().optString("msg");
                if (!StrOperationUtil.isEmpty(errMessage)) {
                    toastLong(errMessage);
                }
            }
        }
        return false;
    }

    @Override
    public boolean childHandlerException(String msg, ApiException e) {
        e.getError();
        return false;
    }

    /**
     * Shows a non-cancelable dialog at 0.88 of the screen width. Confirm requires verification and
     * then calls publishAllNote(true, true); cancel calls publishAllNote(false, true). Both
     * buttons dismiss the dialog.
     */
    public void showNotePubDialog(final String mainTitle, final String subTitle, final String cancel, final String enter) {
        BasePowfullDialog dialog = new BasePowfullDialog.Builder(R.layout.layout_note_dialog, this, getSupportFragmentManager())
                .setCanceledOnTouchOutside(false).setCanCover(true).setCancelable(false).setDialogWidthForScreen(0.88).builder();
        dialog.setPwDialogLife(new IPwDialogLifeIml() {
            private RxManager mDialogRxM;

            private void initDialogViews(View view) {
                TextView subject = (TextView) view.findViewById(R.id.tv_dialog_message);
                subject.setText(mainTitle);

                TextView subject_s = (TextView) view.findViewById(R.id.tv_dialog_sub_message);
                subject_s.setVisibility(View.VISIBLE);
                subject_s.setText(subTitle);

                TextView cancelBtn = (TextView) view.findViewById(R.id.btn_dialog_left);
                cancelBtn.setText(cancel);

                TextView enterBtn = (TextView) view.findViewById(R.id.btn_dialog_right);
                enterBtn.setText(enter);

                RxViewUtil.addOnClick(new RxManager(), enterBtn, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        //强制登录验证
                        if (!VerifyHelper.hasVerify()){
                            VerifyHelper.jump2Verify();
                            return;
                        }
                        mPresenter.publishAllNote(true, true);
                        dialog.miss();
                    }
                });
                RxViewUtil.addOnClick(new RxManager(), cancelBtn, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        mPresenter.publishAllNote(false, true);
                        dialog.miss();
                    }
                });
            }

            @Override
            public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
                mDialogRxM = new RxManager();
                initDialogViews(view);
            }

            @Override
            public void onDestroy() {
                // Destroying the dialog clears the static draft store, so later launches without a
                // dsApi do not reuse it.
                if (dsApi != null) {
                    dsApi = null;
                }
                mDialogRxM.clear();
                super.onDestroy();
            }
        });
        dialog.showDialog();

    }

    @Override
    public void onDestroy() {
        mHandler = null;
        super.onDestroy();
        if (mSoftKeyBoardState != null) {
            mSoftKeyBoardState.release();
        }
    }
}
