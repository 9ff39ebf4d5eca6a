/*
 * Exposes note actions to JavaScript running in a DWebView: confirming a delete, opening the
 * comment input and opening the note editor. Each bridge method first checks that its inputs and
 * the context are non-null. It then posts the work to a main-looper Handler, because
 * JavascriptInterface methods are called off the UI thread and dialogs or activities must be
 * started on it. The CompletionHandler from the page is passed on unchanged, so the dialog, input
 * helper or editor can reply to the page. setContext replaces the context that later posted
 * Runnables read.
 */
package org.melvotro.geekTime.fuction.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.core.http.utils.GsonFaultCreator;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.melvotro.geekTime.fuction.input.InputOpenHelper;
import org.melvotro.geekTime.fuction.note.NoteDetailActivity;
import org.melvotro.geekTime.fuction.note.NoteEditActivity;
import org.melvotro.geekTime.fuction.note.bean.UpdateNotesBean;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;
import wendu.dsbridge.IDWebViewApi;

public class NoteDsApi implements IDWebViewApi {
   /**
    * Used only by showNoteInputView, both to parse the page's JSON and to serialize the edited
    * bean again.
    */
   public Gson gson = GsonFaultCreator.createFaultGsonObject().create();
    private Context mContext;
    private NoteDsApiCallBack apiCallBack;
    private DWebView mDWebView;
    /**
     * Bound to the main looper, so every posted Runnable runs on the UI thread whatever thread the
     * bridge call came from.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());
    private ConcurrentHashMap<String, Map<String, CompletionHandler>> subjectMapper = new ConcurrentHashMap<>();
    private int hasCode;


    public NoteDsApi(Context context, DWebView webView) {
        this.mContext = context;
        this.mDWebView = webView;
    }

    @JavascriptInterface
    public void deleteNote(Object arg, final CompletionHandler<String> handler) {
        // arg is only tested for presence here; its content is never read, and the dialog texts
        // are fixed.
        if (uiHandler != null && arg != null && mContext != null) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The type is checked when the Runnable runs rather than when it is posted, so
                    // it sees any context swapped in by setContext in between.
                    if (mContext instanceof NoteDetailActivity) {
                        ((NoteDetailActivity) mContext).showDeleteDialog("是否确认删除笔记？", "取消", "确认", handler);
                    }
                }
            });
        }
    }

    /**
     * Drops the callback reference once the web view leaves its window, so later callbacks have no
     * target.
     */
    @Override
    public void onDetachedFromWindow() {
        if (apiCallBack != null) {
            apiCallBack = null;
        }
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * Every hook has an empty default body, so a subclass overrides only the events it needs.
     */
    public static abstract class NoteDsApiCallBack {
        public void onWebViewDidFinish(Object result) {

        }
        public void showError(Object result) {

        }

        public void showNavigationBar(String title) {
        }

        public void showShareBarItem(Object result, CompletionHandler handler) {
        }


    }

    @JavascriptInterface
    public void showNoteCommentView(final Object arg, final CompletionHandler<String> handler) {
        // All four values are required; if any is null the call is ignored and the page gets no
        // reply.
        if (uiHandler != null && mContext != null && arg != null && handler != null) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    InputOpenHelper.showNoteCommentView(mContext, arg, handler);
                }
            });
        }

    }
    @JavascriptInterface
    public void showNoteInputView(final Object arg, final CompletionHandler<String> handler) {
        if (uiHandler != null && arg != null && mContext != null && handler != null) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mContext instanceof NoteDetailActivity) {
                        String json = arg.toString();
                        // An empty payload ends the call silently, and the handler is never
                        // completed.
                        if (StrOperationUtil.isEmpty(json)) {
                            return;
                        }
                        UpdateNotesBean updateNotesBean = gson.fromJson(json, UpdateNotesBean.class);
                        // Whatever id the page sent is replaced with the id of the note the
                        // activity is showing, so the edit always targets that note.
                        updateNotesBean.setId(((NoteDetailActivity) mContext).getNoteId());
                        // The bean is serialized again with its corrected id and passed to the
                        // editor along with the page's handler.
                        NoteEditActivity.editNote(mContext,gson.toJson(updateNotesBean),handler);
                    }
                }
            });
        }
    }
}
