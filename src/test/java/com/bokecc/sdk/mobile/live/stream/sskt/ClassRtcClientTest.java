/*
 * Checks that when the client hears the server's publish confirmation, its listener first gets the
 * preview view through onPublishSuccess and then onServerPublishSuc, with no failure reported.
 */
package com.bokecc.sdk.mobile.live.stream.sskt;

import com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient;
import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(AppTestRunner.class)
public class ClassRtcClientTest {

    /** The server's publish confirmation hands the preview to the listener as a success. */
    @Test
    public void serverPublishConfirmationIsASuccess() {
        ClassRtcClient client = new ClassRtcClient();
        client.startPreview(RuntimeEnvironment.getApplication(), BaseRtcClient.RtcConnectType.AUDIOVIDEO);
        final List<Object> heard = new ArrayList<>();
        // The listener is set after startPreview, so only the callbacks caused by
        // onServerPublishSuc end up in heard.
        client.setListener(new ClassRtcListener() {
            @Override
            public void onPublishFailed() {
                heard.add("failed");
            }

            @Override
            public void onPublishSuccess(HDMediaView view) {
                // Records the view's child count, so the assertion can require a view that holds
                // exactly one child.
                heard.add(view.getChildCount());
            }

            @Override
            public void onServerPublishSuc() {
                heard.add("published");
            }
        });

        client.onServerPublishSuc();

        // List equality fixes both the order, success before published, and that no failed entry
        // came.
        assertEquals(Arrays.<Object>asList(1, "published"), heard);
    }
}
