/*
 * Receives tag data from a page and broadcasts it natively. addTags parses tag_id, tag_type and
 * tag_title from the JSON and sends them as a StoreMsgBean on JustHandler's store_suc_msg_tag
 * channel.
 */
package org.melvotro.geekTime.fuction.dsbridge.api;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.core.log.CatchHook;
import com.core.util.StrOperationUtil;

import org.melvotro.geekTimeKtx.framework.justhandler.JustHandler;
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class FavDsApi implements IFunctionDsApi{

    private final Context mContext;



    public FavDsApi(Context context) {
        this.mContext = context;
    }



    @JavascriptInterface
    public void addTags(final Object obj, final CompletionHandler<String> handler) {
        if (obj == null) {
            return;
        }

        String objStr = obj.toString();
        if (objStr.isEmpty()) {
            return;
        }

        String data = obj.toString();
        try {
            JSONObject jsonObject = new JSONObject(data);
            String tagIdStr = jsonObject.optString("tag_id");

            String tagTypeStr = jsonObject.optString("tag_type");
            String tagTitleStr = jsonObject.optString("tag_title");


            // Missing or empty fields fall back to 0, 0 and an empty title. For example,
            // {"tag_id":"42"} sends id 42, type 0 and an empty title.
            long tagId = 0;
            int tagType = 0;
            String tagTitle = "";
            if (!StrOperationUtil.isEmpty(tagIdStr)) {
                // A non-numeric id or type throws NumberFormatException, which is caught below, so
                // no message is sent.
                tagId = Long.parseLong(tagIdStr);
            }

            if (!StrOperationUtil.isEmpty(tagTypeStr)) {
                tagType = Integer.parseInt(tagTypeStr);
            }

            if (!StrOperationUtil.isEmpty(tagTitleStr)) {
                tagTitle = tagTitleStr;
            }

            // The fourth constructor argument is always false here.
            JustHandler.sendMsg("store_suc_msg_tag", new StoreMsgBean(tagId, tagType, tagTitle, false));

        } catch (Exception e) {
            CatchHook.catchHook(e);
        }

    }
}
