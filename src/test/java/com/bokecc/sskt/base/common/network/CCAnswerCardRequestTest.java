/*
 * Checks that CCAnswerCardRequest passes a FAIL reply's error code and message to the callback's
 * onFailure.
 */
package com.bokecc.sskt.base.common.network;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(AppTestRunner.class)
public class CCAnswerCardRequestTest {

    /** A reply refused by the server reaches the caller as a failure with its code. */
    @Test
    public void refusedReplyIsAFailure() throws Exception {
        final List<Object> heard = new ArrayList<>();
        CCAnswerCardRequest request = new CCAnswerCardRequest("v1", "r1", "l1", new ArrayList<>(Collections.singletonList(1)), new CCRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                heard.add("success");
            }

            @Override
            public void onFailure(int code, String message) {
                heard.add(code + " " + message);
            }
        });

        // parserTask reads the reply text and finishTask reports its result, so the pair is driven
        // directly without sending anything.
        request.finishTask(request.parserTask("{\"result\":\"FAIL\",\"error\":{\"code\":4003,\"message\":\"vote closed\"}}"));

        // The code and message are joined with a space, so 4003 and vote closed must both arrive,
        // and onSuccess must not be called.
        assertEquals(Collections.<Object>singletonList("4003 vote closed"), heard);
    }
}
