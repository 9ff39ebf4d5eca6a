/*
 * Shows a single note's detail web page and lets the page share or delete the note through native
 * code. comeIn rejects ids of 0 or below and passes the id, the title and the page address;
 * extraInit reads the id back. initPresenter hands mineNoteM to the presenter, so it relies on
 * initModel having run first. To delete, showDeleteDialog's confirm button calls the presenter,
 * and the result returns in deleteNoteSuccess, which broadcasts on RxBus and answers the page's
 * handler. Note updates from the overlay are forwarded to the page through H5EventBus.
 */
package org.melvotro.geekTime.fuction.note;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.CatchHook;
import com.core.rxcore.RxBus;
import com.core.toast.ToastShow;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.BooleanResult2;
import org.melvotro.geekTime.framework.activity.BaseDWebViewTitleActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.fuction.dsbridge.H5EventBus;
import org.melvotro.geekTime.fuction.dsbridge.api.CommentDsApi;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;
import org.melvotro.geekTime.fuction.dsbridge.api.NoteDsApi;
import org.melvotro.geekTime.fuction.note.bean.NoteBubbleSynBean;
import org.melvotro.geekTime.fuction.note.bean.NoteDetailSynBean;
import org.melvotro.geekTime.fuction.note.mvp.MNoteOperatorContact;
import org.melvotro.geekTime.fuction.note.mvp.model.MNoteOperatorModel;
import org.melvotro.geekTime.fuction.note.mvp.presenter.MNoteOperatorPresenter;
import org.melvotro.geekTime.fuction.share.SharePosterActivity;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class NoteDetailActivity extends BaseDWebViewTitleActivity implements MNoteOperatorContact.V {
    /**
     * Intent key for the note id, written by comeIn and read by extraInit.
     */
    private static final String NOTE_ID = "noteId";
    private long noteId;
    public Gson gson= GsonFaultCreator.createFaultGsonObject().create();
    public static void comeIn(final Context context, long id) {
        // For example, comeIn(ctx, 0) returns without starting anything.
        if (id <= 0) return;
        Intent intent = new Intent(context, NoteDetailActivity.class);
        intent.putExtra(NOTE_ID, id);
        intent.putExtra("web_need_show_share", true);
        intent.putExtra("title_config", "笔记详情");
        // The page address ends with the note id, which tells the page which note to load.
        intent.putExtra("url_content", "https://time.melvotro.org/note/detail/" + id);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    protected MNoteOperatorContact.M mineNoteM;
    protected MNoteOperatorContact.P mineNoteP;

    @Override
    public void initModel() {
        super.initModel();
        mineNoteM = new MNoteOperatorModel();
    }

    @Override
    public void initPresenter() {
        MNoteOperatorPresenter presenter = new MNoteOperatorPresenter();
        mineNoteP = presenter;
        presenter.mContext = mContext;
        presenter.setMV(mineNoteM, this);
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Falls back to 0 when the extra is absent; comeIn never sends 0, so 0 means the screen
        // was started some other way.
        noteId = getIntent().getLongExtra(NOTE_ID, 0);
    }

    @Override
    public void initView() {
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        super.initView();
    }

    @Override
    public void onDestroy() {
        // The null check covers a screen destroyed before initPresenter ran; the presenter is
        // released before the base teardown.
        if (mineNoteP != null) {
            mineNoteP.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void webSet() {
        super.webSet();
        webView.addJavascriptObject(new CommentDsApi(mContext), "comment");
        webView.addJavascriptObject(new NoteDsApi(this, webView), "noteDetail");
    }

    @Override
    public CommonDsApi.CommonDsApiCallBack getCommonApiCallBack() {
        return new CommonDsApi.CommonDsApiCallBack() {
            @Override
            public void showShareBarItem(final Object obj, final CompletionHandler handler) {
                super.showShareBarItem(obj, handler);
                refreshUi();
                ivRight2.setVisibility(View.VISIBLE);
                // Looked up once, when the item is shown, not on each click.
                final CommonDsApi commonDsApi = (CommonDsApi) webView.getJavascriptObject("common");
                RxViewUtil.addOnClick(mRxManager, rlRight2, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (obj == null || StrOperationUtil.isEmpty(obj.toString()) || handler == null || commonDsApi == null) {
                            if (handler != null) {
                                handler.complete("");
                            }
                            return;
                        }
                        SharePosterActivity.comeIn(mContext, obj.toString(), "https://time.melvotro.org/poster/article",
                                ResUtil.getResString(mContext, R.string.note_share));
                    }
                });
            }

            //设置标题
            @Override
            public void showNavigationBar(String msgStr) {
                super.showNavigationBar(msgStr);
                try {
                    JSONObject jsonObject = new JSONObject(msgStr);
                    String title = jsonObject.optString("title");
                    if (!StrOperationUtil.isEmpty(title)) {
                        tvTitle.setText(title);
                    }
                    // parseBoolean ignores case, so {"show":"TRUE"} gives 1, while {} or
                    // {"show":"yes"} gives 0.
                    navigationBarStatus = Boolean.parseBoolean(jsonObject.optString("show")) ? 1 : 0;
                    refreshUi();
                } catch (JSONException e) {
                    // Malformed JSON leaves both the title and the navigation state unchanged.
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Cancel only records the click. Confirm asks the presenter to delete the note with the
     * current noteId and passes on the page's handler, so deleteNoteSuccess can answer it.
     * mContext must be a FragmentActivity for the cast to succeed.
     */
    public void showDeleteDialog(final String title, final String txt, final String confirm, final CompletionHandler<String> handler) {
        DialogFactory.createDefalutMessageDialog(mContext, ((FragmentActivity) mContext).getSupportFragmentManager(), title,
                "",
                txt, confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        mineNoteP.deleteNote(noteId, handler, true);
                    }
                }, 0, 0).showDialog();
    }

    @Override
    public void deleteNoteSuccess(BooleanResult2 booleanResult, final CompletionHandler<String> handler, Object... objects) {
        // Success needs a non-null result with is_success set; otherwise only the failure toast
        // shows, and the handler is never completed.
        if (booleanResult != null && booleanResult.isIs_success()) {
            // Two broadcasts go out: a bare "note_delete" signal, and "updateNoteInfo" carrying
            // this id with the delete flag, so listeners can drop the note.
            RxBus.getInstance().post("note_delete", "");
            NoteDetailSynBean rxBusBean = new NoteDetailSynBean();
            rxBusBean.setId(noteId);
            rxBusBean.setIs_delete(true);//说明已删除
            RxBus.getInstance().post("updateNoteInfo", rxBusBean);
            if (handler != null) {
                // The page receives the JSON text {"success":true}.
                handler.complete("{\"success\":true}");
            }
            ToastShow.showShort(mContext, ResUtil.getResString(mContext, R.string.delete_note_suc));
        } else {
            ToastShow.showShort(mContext, ResUtil.getResString(mContext, R.string.delete_note_fail));
        }
    }

    /**
     * Returns the id read in extraInit, which is 0 before it runs.
     */
    public long getNoteId() {
        return noteId;
    }
    @Override
    public void regRxBus() {
        super.regRxBus();
        mRxManager.on("updateNoteInfoFromNoteMask", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Same guards as above: events during finishing and events of other types are
                // ignored.
                if (isFinishing()) return;
                if (!(o instanceof NoteBubbleSynBean)) return;
                NoteBubbleSynBean rxBusBean = (NoteBubbleSynBean) o;
                try {    // forward the note update to the H5 page
                    JSONObject json = new JSONObject();
                    json.put("name", "updateNoteInfoFromNoteMask");
                    // Parsing the Gson output again nests the bean as an object under "msg".
                    json.put("msg", new JSONObject(gson.toJson(rxBusBean)));
                    H5EventBus.getInstance().post(json);
                } catch (JSONException e) {
                    CatchHook.catchHook(e);
                }
            }
        });
    }
}
