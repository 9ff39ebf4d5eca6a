/*
 * Checks that GlideImageLoadImpl.clearCache, called on the test's main thread, deletes a file
 * placed in Glide's disk-cache folder under the app's cache directory.
 */
package org.melvotro.geekTime.framework.glide;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertFalse;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;

@RunWith(AppTestRunner.class)
public class GlideImageLoadImplTest {

    /** Called on the main thread, clearCache empties Glide's disk cache too. */
    @Test
    public void clearCacheFromTheMainThreadEmptiesTheDiskCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // image_manager_disk_cache is the folder name of Glide's default internal disk cache, so
        // clearing that cache has to remove this file.
        File cached = new File(app.getCacheDir(), "image_manager_disk_cache/picture.0");
        // The folder is created first because createNewFile throws when the file's parent
        // directory does not exist.
        cached.getParentFile().mkdirs();
        cached.createNewFile();
        new GlideImageLoadImpl().clearCache(app);
        // The wait gives a deletion on another thread time to finish; the assertion after it still
        // fails if the file remains once the wait gives up.
        waitFor(() -> !cached.exists());
        assertFalse(cached.exists());
    }
}
