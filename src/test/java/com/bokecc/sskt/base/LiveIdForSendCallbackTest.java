/*
 * Checks that LiveIdForSendCallback turns a failed first request into onFailure with code 1004,
 * once through a real send and once by feeding a non-JSON body straight into onResponse.
 */
package com.bokecc.sskt.base;

import android.os.Looper;

import com.bokecc.sskt.base.callback.CCAtlasCallBack;
import com.bokecc.sskt.base.common.network.NetConfig;
import com.bokecc.sskt.base.common.network.net.EasyResponse;
import com.bokecc.sskt.base.common.network.net.OfflineCall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class LiveIdForSendCallbackTest {

    /** A first request lost on the network is reported to the caller as 1004. */
    @Test
    public void failedFirstRequestReachesTheCaller() {
        List<Integer> heard = new ArrayList<>();
        OfflineCall.send(NetConfig.BASE_URL + "/api/live/id", new LiveIdForSendCallback(CCAtlasClient.getInstance(), codes(heard)));
        // Runs what the send posted to the main looper, so a report delivered there is already in
        // heard when the assertion runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(1004), heard);
    }

    /** A first reply that is not JSON is reported to the caller as 1004. */
    @Test
    public void unreadableFirstReplyReachesTheCaller() throws Exception {
        List<Integer> heard = new ArrayList<>();
        // Calls onResponse directly with no call object and an HTML body, so no network is
        // involved and only the reading of the reply decides the outcome.
        new LiveIdForSendCallback(CCAtlasClient.getInstance(), codes(heard))
                .onResponse(null, new EasyResponse(null, ResponseBody.create(null, "<html>busy</html>")));

        assertEquals(Collections.singletonList(1004), heard);
    }

    /**
     * Success is recorded as 0 and a failure as its code, so one list shows both which way and how
     * often the caller was told.
     */
    private static CCAtlasCallBack<Object> codes(final List<Integer> heard) {
        return new CCAtlasCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                heard.add(0);
            }

            @Override
            public void onFailure(int code, String message) {
                heard.add(code);
            }
        };
    }
}
