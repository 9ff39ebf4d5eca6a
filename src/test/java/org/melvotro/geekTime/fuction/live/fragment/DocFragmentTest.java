/*
 * Opens live room 400002, finds its DocFragment and switches the info pager to index 2, the
 * document tab. The test passes when the doc view's WebView has loaded the room's page image URL.
 */
package org.melvotro.geekTime.fuction.live.fragment;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.fuction.live.activity.GkLivePlayActivity;

import static org.junit.Assert.assertEquals;
import static org.melvotro.geekTime.Finger.waitFor;
import static org.melvotro.geekTime.fuction.live.activity.GkLivePlayActivityTest.open;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class DocFragmentTest {

    @Test
    public void documentTabShowsTheRoomsPageOnShow() {
        GkLivePlayActivity activity = open(400002L);
        DocFragment doc = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DocFragment) {
                doc = (DocFragment) f;
            }
        }
        DocFragment page = doc;
        // The load is expected when the tab is shown, so it is selected here before the wait.
        activity.infoLayoutContainer.setCurrentItem(2);
        // The shadow's last loaded URL stays null until loadUrl is called on that WebView.
        waitFor(100, () -> shadowOf(page.getDocView().getWebView()).getLastLoadedUrl() != null);
        assertEquals("http://static.learning.example/live/doc400002/2.jpg",
                shadowOf(page.getDocView().getWebView()).getLastLoadedUrl());
    }
}
