/*
 * Checks that ReplayMetaDataApi reads a downloaded replay from the app's files directory under
 * Robolectric. Each test writes three kinds of file: a rule.json naming the page files and a
 * draw-file name template, a pages.json listing pages with their shard counts, and the draw shard
 * files. It then loads them through loadLocal and counts what getDrawDatas returns.
 */
package com.bokecc.sdk.mobile.live.common.engine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class ReplayMetaDataApiTest {

    /** A downloaded replay's page drawings are found by the draw template's file names. */
    @Test
    public void localDrawsAreReadByTheirTemplateNames() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "metadata/u1");
        File meta = new File(dir, "meta");
        assertTrue(meta.mkdirs());
        // With docId doc1, pageNum 2 and shard index 0, the template gives draw_doc1_2_0.json,
        // which is the file written two lines below.
        write(new File(meta, "rule.json"), "{\"pages\":[\"pages.json\"],\"draws\":{\"module\":\"draw_${docId}_${pageNum}_${index}.json\"}}");
        write(new File(meta, "pages.json"), "[{\"docId\":\"doc1\",\"pageNum\":2,\"drawShardCount\":1}]");
        write(new File(meta, "draw_doc1_2_0.json"), "[{\"time\":3,\"id\":\"line1\",\"pageNum\":2}]");

        ReplayMetaDataApi api = loadLocal(dir);

        assertEquals(1, api.getDrawDatas("doc1", 2).size());
        assertEquals("line1", api.getDrawDatas("doc1", 2).get(0).getId());
    }

    /** Every shard of a downloaded replay's document keeps its drawings when shards are copied at once. */
    @Test
    public void shardsCopiedAtOnceAllKeepTheirDrawings() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "metadata/u2");
        File meta = new File(dir, "meta");
        assertTrue(meta.mkdirs());
        write(new File(meta, "rule.json"), "{\"pages\":[\"pages.json\"],\"draws\":{\"module\":\"d_${pageNum}_${index}.json\"}}");
        StringBuilder pages = new StringBuilder("[");
        // 20 pages with 5 shards each give 100 files holding one drawing apiece. The final sum
        // must be exactly 100, so any shard whose drawings go missing fails the test.
        for (int p = 0; p < 20; p++) {
            pages.append(p == 0 ? "" : ",").append("{\"docId\":\"doc1\",\"pageNum\":").append(p).append(",\"drawShardCount\":5}");
            for (int i = 0; i < 5; i++)
                write(new File(meta, "d_" + p + "_" + i + ".json"), "[{\"time\":3,\"id\":\"l\",\"pageNum\":" + p + "}]");
        }
        write(new File(meta, "pages.json"), pages + "]");

        ReplayMetaDataApi api = loadLocal(dir);

        int drawn = 0;
        for (int p = 0; p < 20; p++)
            drawn += api.getDrawDatas("doc1", p).size();
        assertEquals(100, drawn);
    }

    /** Loads a downloaded replay's rule, pages and drawings from dir, as the replay player does. */
    private static ReplayMetaDataApi loadLocal(File dir) throws Exception {
        // The steps run in order, each awaited before the next: the rule, then the pages, then the
        // drawings. Each wait times out after 10 seconds, so a load that never finishes fails
        // instead of hanging.
        ReplayMetaDataApi api = new ReplayMetaDataApi(dir.getAbsolutePath());
        // An array, so the callback, which can capture only effectively final variables, sees the
        // latch swapped in later.
        final CountDownLatch[] loaded = {new CountDownLatch(1)};
        api.setRequestCallBack(new ReplayMetaDataApi.RequestCallBack() {
            @Override
            public void onResult(int key, boolean flag) {
            }

            @Override
            public void onMetaLoadSuccess() {
                loaded[0].countDown();
            }
        });
        final CountDownLatch ruled = new CountDownLatch(1);
        api.acquireLocalReplayMetaRule(response -> ruled.countDown());
        assertTrue(ruled.await(10, TimeUnit.SECONDS));
        api.acquireLocalReplayPages(null);
        assertTrue(loaded[0].await(10, TimeUnit.SECONDS));
        // The first latch is already at zero; without a fresh one, the next await would pass
        // before the drawings load.
        loaded[0] = new CountDownLatch(1);
        api.acquireLocalReplayDraw();
        assertTrue(loaded[0].await(10, TimeUnit.SECONDS));
        return api;
    }

    private static void write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
