/*
 * Starts the big-image preview through tribeNetComeIn with a list of Item entries and a start
 * index, then checks what each kind of entry shows. Two image items opened at index 1 give a pager
 * with two pages. The pager starts on the second page and shows one indicator dot per image.
 * Paging to 0 updates the activity's current position. A single code item makes the screen load
 * the code page in its web view. Once the page's bridge reports ready, the screen evaluates script
 * that carries the saved code.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.preview;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class ImagePreviewActivityTest {

    /** A post's images in the big-image view: opened at the tapped one, one dot per image, paging moves the current one. */
    @Test
    public void largeImageViewPagesThroughThePostsImages() {
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<Item> images = new ArrayList<>();
        // Items 1 and 2 differ only in their url suffix, which gives two distinct pages.
        for (int i = 1; i <= 2; i++) {
            Item item = new Item("image");
            item.setUrl("http://static.learning.example/horde/attach/9001-" + i + ".png");
            images.add(item);
        }
        ImagePreviewActivity.tribeNetComeIn(app, images, 1, ImagePreviewActivity.PREVIEW_TYPE_CODE_NET);
        ImagePreviewActivity activity = Robolectric.buildActivity(ImagePreviewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PreviewViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        // Start index 1 from the call above selects the second of the two pages.
        assertEquals(1, pager.getCurrentItem());
        // The indicator has one child per image, so two images give two dots.
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.ll_indicator)).getChildCount());
        // Passing false moves the page at once without animation, and the idle that follows lets
        // posted work run before mCurrentPos is read.
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.mCurrentPos);
    }

    /** A post's code in the big-image view: the code page opens and is handed the post's code. */
    @Test
    public void postsCodeShowsOnTheCodePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Item code = new Item("code");
        code.setSavedCode("int answer = 42;");
        // The code item also carries an image url alongside its saved code.
        code.setUrl("http://static.learning.example/horde/attach/9001-1.png");
        ImagePreviewActivity.tribeNetComeIn(app, new ArrayList<>(Collections.singletonList(code)), 0, ImagePreviewActivity.PREVIEW_TYPE_CODE_NET);
        ImagePreviewActivity activity = Robolectric.buildActivity(ImagePreviewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.d_web_view));
        assertEquals("https://code.tribe.example/code", web.getLastLoadedUrl());
        Object bridge = web.getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // An empty JSON object stands for the page's ready signal here; the saved code is then
        // looked for in the last evaluated script.
        call.invoke(bridge, "_dsb.dsinit", "{}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().contains("showCodePreview") && web.getLastEvaluatedJavascript().contains("int answer = 42;"));
    }
}
