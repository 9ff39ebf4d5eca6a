/*
 * Receives the reward history JSON requested from RewardHistoryStartCallback. It rebuilds the
 * client's attributes map from total_flower and its user map from total_cup. It then answers the
 * start callback's callBack with the room context's online users. Each map is cleared before
 * refilling, so a key missing from the new reply drops out. Any exception inside handleResponse
 * reaches callBack as 9001 with its message.
 */
package com.bokecc.sskt.base;

import com.bokecc.common.utils.Tools;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sskt.base.common.network.CCRequestCallback;

import java.util.Iterator;

import org.json.JSONObject;

public class RewardHistoryReplyCallback implements CCRequestCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    final RewardHistoryStartCallback startCallback;

    public RewardHistoryReplyCallback(RewardHistoryStartCallback startCallback) {
        this.startCallback = startCallback;
    }

    public void handleResponse(JSONObject response) {
        if (!PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 460, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            try {
                // Both objects are fetched before either map is cleared, so a reply missing either
                // key throws here and leaves the old counts untouched.
                JSONObject cupJson = response.getJSONObject("total_cup");
                JSONObject flowerJson = response.getJSONObject("total_flower");
                Iterator keys = flowerJson.keys();
                CCAtlasClient.getAttributes(this.startCallback.client).clear();

                String key;
                while (keys.hasNext()) {
                    key = (String) keys.next();
                    // optInt turns a non-numeric value into 0; for {"u1":3,"u2":"x"} the map gets
                    // u1→3 and u2→0.
                    int flowerCount = flowerJson.optInt(key);
                    CCAtlasClient.getAttributes(this.startCallback.client).put(key, flowerCount);
                }

                keys = cupJson.keys();
                CCAtlasClient.getUserMap(this.startCallback.client).clear();

                while (keys.hasNext()) {
                    key = (String) keys.next();
                    int cupCount = cupJson.optInt(key);
                    CCAtlasClient.getUserMap(this.startCallback.client).put(key, cupCount);
                }

                // Both maps are already replaced at this point, so a null room context still
                // reports 9001 even though the new counts were stored.
                if (CCAtlasClient.getRoomContext(this.startCallback.client) != null) {
                    this.startCallback.callBack.onSuccess(CCAtlasClient.getRoomContext(this.startCallback.client).getOnLineUsers());
                } else {
                    this.startCallback.callBack.onFailure(9001, "mRoomContext==null");
                }
            } catch (Exception e) {
                e.printStackTrace();
                this.startCallback.callBack.onFailure(9001, e.getMessage());
            }

        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (!PatchProxy.proxy(new Object[]{code, message}, this, changeQuickRedirect, false, 461, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            Tools.log("getRewardHistory", message);
            this.startCallback.callBack.onFailure(9001, message);
        }
    }

    @Override
    public void onSuccess(Object result) {
        // The cast happens outside handleResponse's try, so a result that is not a JSONObject
        // throws ClassCastException to the caller instead of reaching callBack as 9001.
        this.handleResponse((JSONObject) result);
    }
}
