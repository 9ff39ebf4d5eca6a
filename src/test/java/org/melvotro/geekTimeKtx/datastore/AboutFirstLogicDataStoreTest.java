/*
 * Checks that a preferences file holding bytes that do not parse reads back as the flag being off,
 * instead of failing.
 */
package org.melvotro.geekTimeKtx.datastore;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;

@RunWith(AppTestRunner.class)
public class AboutFirstLogicDataStoreTest {

    @Test
    public void unreadablePreferenceFileReadsAsNotShown() throws Exception {
        // Jetpack DataStore keeps a preferences store in filesDir/datastore under its name with
        // the .preferences_pb suffix, so this is the file the store will read.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "datastore/about_first_logic_preference.preferences_pb");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "not a proto".getBytes());
        assertFalse(AboutFirstLogicDataStore.Companion.getMineAdvShow());
    }
}
