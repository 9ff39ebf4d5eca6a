/*
 * Posts a user's answer-card choices to the reply endpoint and relays the outcome to a
 * CCRequestCallback. The constructor builds the parameter map and sends the request straight away.
 * CCBaseRequest.parserTask then gives this object the reply JSON through onParserBody, and
 * finishTask calls onRequestSuccess or onRequestFailed according to the code it recorded.
 */
package com.bokecc.sskt.base.common.network;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CCAnswerCardRequest extends CCBaseRequest implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CCAnswerCardRequest(String voteId, String tangZhuId, String liveId, ArrayList<Integer> answerData, CCRequestCallback requestCallback) {
        super(requestCallback);
        Map<String, Object> map = new HashMap<>();
        map.put("voteId", voteId);
        map.put("roomId", tangZhuId);
        map.put("liveId", liveId);

        // The boxed list is copied into a primitive int[], so [2, 0] becomes {2, 0}; a null
        // element throws NullPointerException while unboxing.
        int[] choices = new int[answerData.size()];
        for (int i = 0; i < answerData.size(); i++) {
            choices[i] = answerData.get(i);
        }
        map.put("choices", choices);
        // Sending happens inside the constructor, so creating the object issues the request; the
        // object passes itself as the RequestListener.
        onPost(NetConfig.BASE_URL + "/cloudclass-core-api/api/interactive/answer_card/reply", map, this);

    }

    @Override
    public void onRequestSuccess(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 822, new Class[]{Object.class},
                Void.TYPE).isSupported) {
            return;
        }
        // A null callback is tolerated here, and the result is then dropped.
        if(callback != null) {
            callback.onSuccess(o);
        }
    }

    @Override
    public void onRequestFailed(int i, String s) {
        if (PatchProxy.proxy(new Object[]{new Integer(i), s}, this, changeQuickRedirect, false, 823, new Class[]{Integer.TYPE, String.class},
                Void.TYPE).isSupported) {
            return;
        }
        if(callback != null) {
            callback.onFailure(i, s);
        }
    }

    @Override
    public void onRequestCancel() {

    }

    @Override
    public Object onParserBody(JSONObject jsonObject) throws Exception {
        // Returns the JSON unchanged; for an "OK" reply, parserTask passes the "data" object when
        // it is one and the whole reply otherwise.
        return jsonObject;
    }

    /**
     * Returns false, so finishTask reports the code that parserTask recorded: success only for an
     * OK result.
     */
    @Override
    public boolean onHandleCode(int i, String s, Object o) {
        return false;
    }
}
