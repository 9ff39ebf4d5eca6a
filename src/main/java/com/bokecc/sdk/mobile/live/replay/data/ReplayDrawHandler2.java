/*
 * Fetches replay drawing data from the server in consecutive time ranges and hands it to the
 * DrawManager2 singleton, whose showDocDraw is later called with the document's web view.
 * setReplayParams stores the query parameters and resets the fail counts. setDrawSuggestInfo
 * chooses between one request for the whole video and several fixed-width ranges, and requestDraw
 * starts the chain from time 0. Each successful range submits the next one, and a failed range is
 * retried until its per-range limit is passed. release clears the parameters and shuts the single
 * worker thread down for good.
 */
package com.bokecc.sdk.mobile.live.replay.data;

import android.os.Environment;

import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.replay.doc.DrawManager2;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageChange;
import com.bokecc.sdk.mobile.live.util.HttpUtil;
import com.bokecc.sdk.mobile.live.widget.DocView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回放画笔
 */
public class ReplayDrawHandler2 extends ReplayDrawBase implements ReplayDrawInterface {
    // 每次请求的时间区间长度
    private int interval;
    // 失败重试次数上限
    private static final int FAIL_MAX_COUNT = 3;
    // 一次请求所有数据
    private boolean requestOnce;
    // 视频长度
    private int videoDuration;
    // 当前数据请求时间范围
    private int currentStart = 0, currentEnd = 0;
    // 请求失败的次数
    private HashMap<String, Integer> failCounts = new HashMap<String, Integer>();
    // 请求回放信息所需要的所有参数
    private Map<String, String> params;
    /**
     * There is one thread, so cache cleanup, range requests and parsing run one at a time in
     * submission order. currentStart, currentEnd and failCounts are updated from that thread.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(1);

    @Override
    public void setReplayParams(Map<String, String> params) {
        this.params = params;
        // Old fail counts are dropped so that new parameters start with fresh retry budgets, and
        // DrawManager2 is reset before it receives the new parameters.
        failCounts.clear();
        DrawManager2.get().release();
        DrawManager2.get().setParams(params);
    }

    @Override
    public void setDrawSuggestInfo(int videoDuration, int requestCount) {
        this.videoDuration = videoDuration;
        // A requestCount of 0 or 1 means one request for the whole video. Otherwise interval is
        // the integer share, e.g. a duration of 600 with a count of 4 gives 150. In the
        // single-request case interval is left unchanged.
        requestOnce = requestCount > 1 ? false : true;
        if (!requestOnce) {
            interval = videoDuration / requestCount;
        }
        ELog.e("ReplayDrawHandler2",
                "setDrawSuggestInfo():videoDuration=" + videoDuration
                        + " interval=" + interval + " isRequestOnce = " + requestOnce);
    }

    /**
     * 请求画笔数据
     */
    @Override
    public void requestDraw() {
        // Deleting the files under the downloads/draw cache directory is queued first, so on the
        // single thread it finishes before any range request submitted below.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                File drawRootCacheDir = new File(DWLiveEngine.getInstance().getContext().getExternalFilesDir(Environment
                        .DIRECTORY_DOWNLOADS).getPath() +
                        File.separator + "draw");
                if (drawRootCacheDir.getAbsoluteFile().exists()) {
                    File[] files = drawRootCacheDir.listFiles();
                    if (files != null && files.length > 0) {
                        for (int i = 0; i < files.length; i++) {
                            files[i].delete();
                        }
                    }
                }
            }
        });
        ELog.i("ReplayDrawHandler2", "requestDraw isRequestOnce");
        if (params == null) {
            ELog.e("ReplayDrawHandler2",
                    "requestDraw():params is null, not request drawInfo");
            return;
        }
        ELog.i("ReplayDrawHandler2", "[-->start<--] request draw data.");
        currentStart = 0;
        // In chunked mode the first range is 0..interval, e.g. 0..150 for 600 split into 4.
        currentEnd = requestOnce ? videoDuration : interval + currentStart;
        requestDrawRange(currentStart, currentEnd);
    }

    /**
     * 显示文档上的画笔
     *
     * @param webView    文档view
     * @param time       视频播放时间
     * @param pageChange 翻页信息
     */
    public void showDocDraw(DocView webView, long time, ReplayPageChange pageChange, String type) {
        if (webView == null) {
            ELog.e("ReplayDrawHandler2", "showDocDraw");
            return;
        }
        if (pageChange != null) {
            DrawManager2.get().showDocDraw(webView.getWebView(), pageChange.getEncryptDocId(), type, time, pageChange.getPageNum(), pageChange.getTime());
        }
    }

    @Override
    public void release() {
        if (params != null) {
            // This clears the map that was passed to setReplayParams itself, not a copy.
            params.clear();
        }
        if (executor != null) {
            // The executor is never recreated, so this instance cannot request again after
            // release.
            executor.shutdown();
            executor = null;
        }
        DrawManager2.get().release();
    }

    private void parseDrawResponse(String response, int start, int end) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean success = jsonObject.getBoolean("success");
            if (success) {
                JSONObject datas = jsonObject.has("datas") ? jsonObject.getJSONObject("datas") : null;
                // A successful response without datas or meta ends the chain at this range: no
                // next range is requested and finish is not signalled.
                if (datas == null) {
                    return;
                }
                JSONObject meta = datas.has("meta") ? datas.getJSONObject("meta") : null;
                if (meta != null) {
                    // getJSONArray throws when draw is absent; the throw lands in the catch and
                    // counts as a failure for this range.
                    JSONArray drawArray = meta.getJSONArray("draw");
                    if (drawArray == null) {
                        return;
                    }
                    if (requestOnce) {
                        DrawManager2.get().addDrawData(drawArray, start, end);
                        currentStart = videoDuration;
                        DrawManager2.get().setDrawRequestFinish();
                    } else {
                        DrawManager2.get().addDrawData(drawArray, start, end);
                        // Ranges are inclusive, and each starts one past the previous end. With
                        // 600 and 150 they run 0..150, 151..301, 302..452 and 453..600, with the
                        // last end capped at the duration. currentStart then becomes 601, which
                        // reaches the duration, and finish is signalled.
                        currentStart = currentEnd + 1;
                        if (currentStart < videoDuration) {
                            // 计算下一次请求的时间区间
                            currentEnd = currentStart + interval;
                            currentEnd = currentEnd > videoDuration ? videoDuration : currentEnd;
                            requestDrawRange(currentStart, currentEnd);
                        } else {
                            DrawManager2.get().setDrawRequestFinish();
                        }
                    }
                }
            } else {
                String temp = "onRequestSuccess result = " + response;
                handleRequestFailure(start + "_" + end, start, end);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ELog.e(ReplayDrawHandler.class, "parseDrawingInfo has JSONException");
            handleRequestFailure(start + "_" + end, start, end);
        }
    }

    // 请求指定时间区间内的数据
    private void requestDrawRange(final int start, final int end) {
        if (params == null) {
            ELog.e("ReplayDrawHandler2", "params is null, not request drawInfo");
            return;
        }
        ELog.e(ReplayDrawHandler.class, "request draw, start = " + start + " end = " + end);
        executor.submit(new Runnable() {
            @Override
            public void run() {
                ELog.e(ReplayDrawHandler.class, "submit request draw, start = " + start + " end = " + end);
                // Copying params keeps starttime and endtime out of the shared map, so each queued
                // request uses its own range.
                HashMap<String, String> map = new HashMap<String, String>(params);
                map.put("starttime", String.valueOf(start));
                map.put("endtime", String.valueOf(end));
                String queryString = "https://view.live-service.example/api/view/replay/v2/draw/range?" + HttpUtil.createQueryString(map);
                String temp = "queryString = " + queryString;
                String response = null;
                // A null result is handled as a failure. Otherwise the body is parsed on this same
                // worker thread, and the parse submits the next range.
                response = DWHttpRequest.retrieve(queryString, 3000);
                if (response == null) {
                    handleRequestFailure(start + "_" + end, start, end);
                } else {
                    parseDrawResponse(response, start, end);
                }
            }
        });
    }

    // 处理失败情况
    private void handleRequestFailure(String queryString, int start, int end) {
        ELog.e(ReplayDrawHandler.class, "request draw failed, start = " + start + " end = " + end);
        // Retries are counted per start_end key. The count rises 1, 2, 3, 4 with a retry each
        // time. The fifth failure sees 4 > FAIL_MAX_COUNT, reports downLoadFail for the range and
        // stops the chain.
        Integer failCount = failCounts.get(queryString);
        if (failCount != null && failCount > FAIL_MAX_COUNT) {
            if (failCount > FAIL_MAX_COUNT) {
                DrawManager2.get().downLoadFail(start, end);
            }
            return;
        }
        failCount = failCount == null ? 1 : failCount + 1;
        failCounts.put(queryString, failCount);
        requestDrawRange(start, end);
    }
}
