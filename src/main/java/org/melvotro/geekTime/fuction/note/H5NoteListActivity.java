/*
 * Hosts a notes web page inside the shared titled web view screen and connects it to native code.
 * comeIn packs the page address, the title and display flags into an Intent. webSet registers the
 * "comment" and "noteDetail" JavaScript objects and a page-finished listener that sets isLoaded.
 * onResume then tells the page "onAppear" only once a load has finished, and regRxBus relays note
 * updates posted under "updateNoteInfoFromNoteMask" to the page through H5EventBus.
 */
package org.melvotro.geekTime.fuction.note;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.core.http.utils.GsonFaultCreator;
import com.core.log.CatchHook;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.framework.activity.BaseDWebViewTitleActivity;
import org.melvotro.geekTime.framework.widget.view.GKWebViewClient;
import org.melvotro.geekTime.fuction.dsbridge.H5EventBus;
import org.melvotro.geekTime.fuction.dsbridge.api.CommentDsApi;
import org.melvotro.geekTime.fuction.dsbridge.api.NoteDsApi;
import org.melvotro.geekTime.fuction.note.bean.NoteBubbleSynBean;
import org.json.JSONException;
import org.json.JSONObject;

public class H5NoteListActivity extends BaseDWebViewTitleActivity {
    /**
     * Serialises NoteBubbleSynBean objects in regRxBus; the JSON text is parsed again into a
     * JSONObject so the bean nests as an object rather than as a quoted string.
     */
    public Gson gson = GsonFaultCreator.createFaultGsonObject().create();

    /**
     * Set only by the page-finished callback, so a resume that happens during the first load sends
     * nothing to the page.
     */
    private boolean isLoaded = false;

    public static void comeIn(final Context context, String url, String title) {
        Intent intent = new Intent(context, H5NoteListActivity.class);
        intent.putExtra("url_content", url);
        intent.putExtra("title_config", title);
        intent.putExtra("audio_config", true);
        // The navigation flag is true exactly when the title is empty, so an untitled screen gets
        // the navigation configuration and a titled one does not.
        intent.putExtra("navigation_config", StrOperationUtil.isEmpty(title));
        intent.putExtra("web_override_url_config", false);
        intent.putExtra("web_need_show_share", false);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLoaded) {
            // The handler receives a one-element array holding the JSON text {"type":"onAppear"}
            // as a string, not as a parsed object.
            webView.callHandler("notifyH5", new Object[]{"{\"type\":\"onAppear\"}"});
        }
    }

    @Override
    public void regRxBus() {
        super.regRxBus();
        mRxManager.on("updateNoteInfoFromNoteMask", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Drops events that arrive while the screen is closing, and events of any other
                // type sent on the same key.
                if (isFinishing()) return;
                if (!(o instanceof NoteBubbleSynBean)) return;
                NoteBubbleSynBean rxBusBean = (NoteBubbleSynBean) o;
                try {    // forward the note update to the H5 page
                    JSONObject json = new JSONObject();
                    json.put("name", "updateNoteInfoFromNoteMask");
                    json.put("msg", new JSONObject(gson.toJson(rxBusBean)));
                    H5EventBus.getInstance().post(json);
                } catch (JSONException e) {
                    CatchHook.catchHook(e);
                }
            }
        });
    }

    @Override
    public void webSet() {
        super.webSet();
        webView.addJavascriptObject(new CommentDsApi(mContext), "comment");
        webView.addJavascriptObject(new NoteDsApi(this, webView), "noteDetail");
        webView.setWebViewClient(GKWebViewClient.builder(this).pageFinishConfig(new GKWebViewClient.PageFinishedListener() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (isFinishing()) {
                    return;
                }
                // The flag is raised only while the web view field is still set, so a finish
                // callback after teardown leaves it false.
                if (webView != null) {
                    isLoaded = true;
                }
            }
        }).build());
    }
}
