/*
 * Serves note requests from a DWebView page: commenting, editing, type filtering, an explanation
 * dialog and deletion. Each request is posted to the main looper because it opens activities or
 * dialogs. Results travel back to the page through the CompletionHandler passed with the call.
 * What a method can do depends on the current Context. Editing and deleting act only when it is a
 * NoteDetailActivity, and the dialogs need a FragmentActivity that is not finishing. setContext
 * lets the owner replace that Context after construction.
 */
package org.melvotro.geekTime.fuction.dsbridge.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.core.http.exception.ApiException;
import com.core.http.utils.GsonFaultCreator;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.smallelement.dialog.BasePowfullDialog;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.fuction.input.InputOpenHelper;
import org.melvotro.geekTime.fuction.note.NoteDetailActivity;
import org.melvotro.geekTime.fuction.note.NoteEditActivity;
import org.melvotro.geekTime.fuction.note.bean.H5NoteFilterBean;
import org.melvotro.geekTime.fuction.note.bean.NoteFilterList;
import org.melvotro.geekTime.fuction.note.bean.UpdateNotesBean;
import org.melvotro.geekTime.fuction.note.util.GetNoteFiltersUtil;
import org.melvotro.geekTimeKtx.funtion.note.NoteExplainDialog;
import org.melvotro.geekTimeKtx.funtion.note.NoteFilterDialog;
import org.json.JSONArray;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;
import wendu.dsbridge.IDWebViewApi;

public class NoteDsApi implements IDWebViewApi {
    
    private Context mContext;
    private DWebView mDWebView;
    private NoteDsApiCallBack apiCallBack;
    /**
     * Gson built by GsonFaultCreator and shared by every parse in this class.
     */
    public Gson gson = GsonFaultCreator.createFaultGsonObject().create();
    private Handler uiHandler = new Handler(Looper.getMainLooper());
    private int hasCode;
    private ConcurrentHashMap<String, Map<String, CompletionHandler>> subjectMapper = new ConcurrentHashMap<String, Map<String, CompletionHandler>>();
    
    public NoteDsApi(Context context, DWebView bridgeWebView) {
        super();
        this.mContext = context;
        this.mDWebView = bridgeWebView;
    }
    
    @Override
    public void onDetachedFromWindow() {
        // Dropping the callback when the web view is detached releases the object it points to.
        if (apiCallBack != null) {
            apiCallBack = null;
        }
    }
    
    public void setContext(Context context) {
        mContext = context;
    }
    
    @JavascriptInterface
    public void showNoteCommentView(final Object msg, final CompletionHandler<String> handler) {
        // Requests missing the payload, context or completion handler are dropped without ever
        // answering the page.
        if (uiHandler == null || mContext == null || msg == null || handler == null) {
            return;
        }
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                InputOpenHelper.showNoteCommentView(mContext,msg,handler);
            }
        });
    }
    
    //笔记添加编辑
    @JavascriptInterface
    public void showNoteInputView(final Object msg, final CompletionHandler<String> handler) {
        if (uiHandler == null || msg == null || mContext == null || handler == null) {
            return;
        }
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // Outside NoteDetailActivity the request is ignored and the handler never
                // completes.
                if (mContext instanceof NoteDetailActivity) {
                    String message = msg.toString();
                    if (StrOperationUtil.isEmpty(message)) {
                        return;
                    }
                    // The page's payload is re-serialized with its id replaced by the note shown
                    // in NoteDetailActivity, so the editor always targets the current note. For
                    // example, a page sending id 5 while note 9 is open opens the editor for id 9.
                    UpdateNotesBean bean = gson.fromJson(message, UpdateNotesBean.class);
                    bean.setId(((NoteDetailActivity) mContext).getNoteId());
                    String beanJson = gson.toJson(bean);
                    NoteEditActivity.editNote(mContext, beanJson, handler);
                }
            }
        });
    }

    //笔记类型筛选弹框
    @JavascriptInterface
    public void showNoteTypeFilter(final Object msg, final CompletionHandler<String> handler) {
        if (uiHandler == null || msg == null || mContext == null) {
            return;
        }
        // Parsing runs on the bridge thread before posting. The tab and a copy of the selected
        // types are captured for the task so the dialog starts with the page's current selection.
        H5NoteFilterBean h5NoteFilterBean = gson.fromJson(msg.toString(), H5NoteFilterBean.class);
        if (h5NoteFilterBean == null) {
            return;
        }
        int tab = h5NoteFilterBean.getTab();
        // A missing types list becomes an empty list, meaning nothing is preselected.
        LinkedList list = (h5NoteFilterBean.getTypes() != null) ? new LinkedList<>(h5NoteFilterBean.getTypes()) : new LinkedList<>();
        uiHandler.post(() -> {
            if (!(mContext instanceof FragmentActivity)) {
                return;
            }
            FragmentActivity activity = (FragmentActivity) mContext;
            if (activity.isFinishing()) {
                return;
            }
            // Returns early when a filter dialog is already visible, so repeated requests do not
            // stack dialogs.
            if (NoteFilterDialog.isDialogShowing(activity.getSupportFragmentManager())) {
                return;
            }

            // Loads the filter options for the requested tab asynchronously; the anonymous view
            // supplies a loading dialog and receives the loaded list in success.
            GetNoteFiltersUtil.getFilters(activity, tab, 0L, new GetNoteFiltersUtil.NoteFilterView() {
                @Override
                public boolean handleException(String key, ApiException ex) {
                    return false;
                }

                @Override
                public BasePowfullDialog getLoadingDialog() {
                    return new NetBaseHelperUtil(activity).getLoadingDialog();
                }

                @Override
                public void success(NoteFilterList noteInfo) {
                    // The load finishes later, so the activity is checked again before the dialog
                    // is shown.
                    if (activity.isFinishing()) {
                        return;
                    }
                    // When the user confirms, the chosen filters go back to the page as one JSON
                    // object. For example, choosing x and y completes the handler with
                    // {"checkedFilterTypes":[x,y]}.
                    NoteFilterDialog.show(activity.getSupportFragmentManager(), noteInfo.getFilters(), list, (filters) -> {
                        try {
                            JSONArray typesArray = new JSONArray();
                            for (int i = 0; i < filters.size(); i++) {
                                typesArray.put(filters.get(i));
                            }
                            JSONObject result = new JSONObject();
                            result.put("checkedFilterTypes", typesArray);
                            handler.complete(result.toString());
                        } catch (Exception e) {}
                    });
                }
            });

        });
    }

    //弹框说明页
    @JavascriptInterface
    public void showNoteGuide(Object msg) {
        // The payload is never read, so there is no null check; the guide opens only for a
        // FragmentActivity that is not finishing.
        uiHandler.post(() -> {
            if (!(mContext instanceof FragmentActivity)) {
                return;
            }
            FragmentActivity activity = (FragmentActivity) mContext;
            if (activity.isFinishing()) {
                return;
            }
            NoteExplainDialog.show(activity.getSupportFragmentManager());
        });
    }

    // 笔记详情页删除笔记
    @JavascriptInterface
    public void deleteNote(final Object msg, final CompletionHandler<String> handler) {
        if (uiHandler == null || msg == null || mContext == null) {
            return;
        }
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // The handler is passed into showDeleteDialog, which decides when and how the page
                // is answered.
                if (mContext instanceof NoteDetailActivity) {
                    ((NoteDetailActivity) mContext).showDeleteDialog("是否确认删除笔记？", "取消", "确认", handler);
                }
            }
        });
    }

    /**
     * Base class with empty default hooks, so a subclass overrides only the ones it needs.
     */
    public static abstract class NoteDsApiCallBack {
        public void onWebViewDidFinish(Object handler) {
        }
        
        public void showNavigationBar(String navBarTitle) {
        }
        
        public void showShareBarItem(Object url, final CompletionHandler string) {
        }
        
        public void showError(Object url) {
        }
    }
    
}
