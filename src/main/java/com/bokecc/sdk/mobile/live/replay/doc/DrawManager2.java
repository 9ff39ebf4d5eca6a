/*
 * Manages replay pen-stroke data for a document web view. addDrawData sorts each batch of strokes
 * by time, serializes it to files under the app's external Downloads "draw" folder, and appends
 * one DrawTimeBean index per file to the shared DrawCatchBean. showDocDraw is called with the
 * playback position. When the download id is marked loaded, it draws from the in-memory current or
 * next interval, or starts a HistoryLoadTask thread that replays the indexed files. Otherwise it
 * fetches a page snapshot on a SnapShotTask thread. Both paths end in drawDataToView, which posts
 * a JSON array of strokes to the web view's script.
 */
package com.bokecc.sdk.mobile.live.replay.doc;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.live.replay.data.DrawCatchBean;
import com.bokecc.sdk.mobile.live.replay.data.DrawTimeBean;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData;
import com.bokecc.sdk.mobile.live.widget.DocWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回放画笔数据管理器
 */
public class DrawManager2 {

    /**
     * Request parameters for the snapshot call. They are filled by setParams and read on the
     * snapshot thread.
     */
    private Map<String, String> params;
    /**
     * Built lazily as the external Downloads directory plus "/draw". release sets it back to null,
     * so it is rebuilt on next use.
     */
    private String downloadDir;
    /**
     * At most one history thread and task are tracked; stopHistoryLoad sets the task's flag and
     * interrupts the thread.
     */
    private Thread historyThread;
    private HistoryLoadTask historyTask;
    /**
     * The snapshot thread and task are tracked the same way and stopped by stopSnapShotLoad.
     */
    private Thread snapShotThread;
    private SnapShotTask snapShotTask;
    /**
     * Shared by the UI caller and both worker threads: it holds the index list, the current and
     * next interval data, the snapshot data and the last shown position.
     */
    private DrawCatchBean catchBean;
    /**
     * Remembered from the latest showDocDraw call so the worker threads draw into the same view.
     */
    private DocWebView docWebView;

    private static DrawManager2 instance;
    private DrawManager2() {
        params = new HashMap<>();
        catchBean = new DrawCatchBean();
    }
    /**
     * The instance is created lazily under a class lock. Because release sets instance to null,
     * the next get() builds a fresh manager with empty state.
     */
    public static DrawManager2 get() {
        if (instance == null) {
            synchronized(DrawManager2.class) {
                if (instance == null)
                    instance = new DrawManager2();
            }
        }
        return instance;
    }
    /**
     * 添加请求到的画笔数据，并写入缓存文件
     * @param array
     * @param startTime
     * @param endTime
     */
    public void addDrawData(JSONArray array, int startTime, int endTime) {
        // Recreated here in case the bean is null, so indexes can still be appended.
        if (catchBean == null) {
            catchBean = new DrawCatchBean();
        }
        try {
            List<ReplayDrawData> replayDrawDatas = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                replayDrawDatas.add(new ReplayDrawData(object));
            }
            // Sorting ascending by time lets the first and last entries give a file's time bounds.
            // It also lets drawDataToView stop at the first stroke past the position.
            Collections.sort(replayDrawDatas, new Comparator<ReplayDrawData>(){
                public int compare(ReplayDrawData o1, ReplayDrawData o2) {
                    return o1.getTime() - o2.getTime();
                }
            });
            // Batches over 600 entries are split by cacheDrawData, and each chunk file is named
            // from its own first and last stroke times. Smaller batches are written as one file
            // named from the requested startTime and endTime.
            if (array.length() > 600) {
                cacheDrawData(replayDrawDatas);
            } else {
                saveDrawFile(replayDrawDatas, startTime, endTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载数据失败时，记录该区间的索引信息
     * @param startTime
     * @param endTime
     */
    public void downLoadFail(int startTime, int endTime) {
        // Records an index entry for an interval whose download failed. Its file name uses "-" and
        // no ".class" suffix, unlike the names that saveDrawFile writes.
        if (TextUtils.isEmpty(downloadDir)) {
            downloadDir = DWLiveEngine.getInstance().getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + "draw";
        }
        String fileName = downloadDir + File.separator + startTime + "-" + endTime;
        DrawTimeBean timeBean = new DrawTimeBean();
        timeBean.setEndTime(endTime);
        timeBean.setStartTime(startTime);
        timeBean.setFileName(fileName);
        timeBean.setWrite(true);
        // Each id equals the entry's position in the index list. HistoryLoadTask relies on this
        // when it looks up id + 1 to find the following interval.
        timeBean.setId(catchBean.getIndexs().size());
        catchBean.getIndexs().add(timeBean);
    }

    /**
     * Worker threads are stopped before the bean and params are cleared, so a running task exits
     * at its next cancelled check.
     */
    public void release() {
        stopHistoryLoad();
        stopSnapShotLoad();
        instance = null;
        if (catchBean != null)
            catchBean.clear();
        if (params != null)
            params.clear();
        downloadDir = null;
    }

    /**
     * 设置请求回放数据的接口已访问完毕
     */
    public void setDrawRequestFinish() {
        catchBean.clearSmapShort();
    }

    /**
     * 请求快照数据接口使用的参数
     * @param params
     */
    public void setParams(Map<String, String> params) {
        // The entries are copied into this manager's own map, so later changes to the caller's map
        // do not reach the snapshot request.
        this.params.clear();
        this.params.putAll(params);
    }

    /**
     * 显示当前画笔数据
     * @param docWebView webview
     * @param docId 文件id
     * @param recordId 回放id
     * @param position 回放当前进度
     * @param pageNum 文件页码
     */
    public void showDocDraw(DocWebView docWebView, String docId, String recordId, long position, int pageNum, int downloadId) {
        if (docWebView == null) return;
        this.docWebView = docWebView;
        // Selects the indexed interval files when this download id is marked loaded in the bean;
        // otherwise the snapshot path runs.
        if (catchBean.isDownLoad(downloadId)) {
            //结束快照线程
            stopSnapShotLoad();
            //如果当前画笔数据缓存数据在区间范围内，并且进度不小于上次显示时间，执行画笔数据显示
            if (catchBean.preDateIsLoad(position) && position >= catchBean.getLastPosition() &&
                    //当前区间有值并且包含进度，执行显示
                    ((catchBean.getCurrentIndex() != null && catchBean.getCurrentCatch() != null && catchBean.getCurrentCatch().size() > 0 && catchBean.getCurrentIndex().getStartTime() <= position && catchBean.getCurrentIndex().getEndTime() > position) ||
                            //进度在下一个区间内，替换缓存数据，并显示
                            (catchBean.getNextIndex() != null && catchBean.getNextCatch() != null && catchBean.getNextCatch().size() > 0 && catchBean.getNextIndex().getStartTime() <= position && catchBean.getNextIndex().getEndTime() > position))) {
                // The current interval covers the position, so only strokes after its dpTime and
                // up to the position are drawn.
                if (catchBean.getCurrentIndex() != null && catchBean.getCurrentCatch() != null && catchBean.getCurrentCatch().size() > 0 && catchBean.getCurrentIndex().getStartTime() <= position && catchBean.getCurrentIndex().getEndTime() > position) {
                    drawDataToView(docWebView, position, catchBean.getCurrentCatch(), catchBean.getCurrentIndex());
                } else {
                    //缓存数据替换
                    catchBean.setCurrent(catchBean.getNextIndex(), catchBean.getNextCatch());
                    catchBean.setNext(null, null);
                    //根据位置区间，绘制画笔数据
                    drawDataToView(docWebView, position, catchBean.getCurrentCatch(), catchBean.getCurrentIndex());
                }
            } else if (position < catchBean.getLastPosition()) {
                //进度小于上次显示时间
                stopHistoryLoad();
                //先清除历史画笔，之后再按照position显示对应数据
                docWebView.clearDrawInfo();
                //清除当前缓存的已显示dpTime
                catchBean.clearDPTime();
                //重新启动线程加载数据
                historyTask = new HistoryLoadTask(position);
                historyThread = new Thread(historyTask);
                historyThread.start();
            } else {
                //当前进度没有可显示的缓存数据：历史数据线程仍在执行则不做处理，否则重新启动
                if (historyTask == null || historyTask.isCancelled()) {
                    //启动线程按照当前进度加载
                    historyTask = new HistoryLoadTask(position);
                    historyThread = new Thread(historyTask);
                    historyThread.start();
                }
            }

        } else {
            //加载快照数据,当前是否有加载快照
            if (snapShotTask != null && !snapShotTask.isCancelled()) {
                // A snapshot request is still running, so this call is dropped, and the early
                // return also skips updating lastPosition.
                return;
            } else {
                //文件ID和页码一样，并且recordId一样，并且已有缓存数据，直接显示当前快照数据
                if (docId.equals(catchBean.getCurrentDocId()) &&
                        pageNum == catchBean.getCurrentPageNum() &&
                        recordId.equals(catchBean.getRecordId()) &&
                        catchBean.getSnapShortDrawData() != null &&
                        catchBean.getSnapShortDrawData().size() > 0) {
                    // Passing a null time bean disables dpTime filtering, so every snapshot stroke
                    // up to the position is sent again.
                    drawDataToView(docWebView, position, catchBean.getSnapShortDrawData(), null);
                } else {
                    stopSnapShotLoad();
                    //文件ID页码不一样，进行请求接口操作
                    catchBean.setCurrentDocId(docId);
                    catchBean.setCurrentPageNum(pageNum);
                    catchBean.setRecordId(recordId);
                    // The old snapshot is discarded before the new request starts, so a stale page
                    // is not redrawn from the cache.
                    catchBean.setSnapShortDrawData(null);
                    snapShotTask = new SnapShotTask(position);
                    snapShotThread = new Thread(snapShotTask);
                    snapShotThread.start();
                }
            }
        }
        //记录上一次显示的进度
        catchBean.setLastPosition(position);
    }

    /**
     * 停止加载快照数据
     */
    private void stopSnapShotLoad() {
        // The flag makes SnapShotTask.run discard the result of a request that returns after
        // cancellation.
        if (snapShotTask != null) {
            snapShotTask.cancel();
            snapShotTask = null;
        }
        if (snapShotThread != null) {
            snapShotThread.interrupt();
            snapShotThread = null;
        }
    }

    /**
     * 缓存传过来的画笔数据列表
     * @param dataList
     */
    private void cacheDrawData(List<ReplayDrawData> dataList) {
        // Recursively splits a sorted list into files. Each chunk takes the first 600 strokes and
        // then any further strokes that share the last one's time. Example: with 605 strokes where
        // entries 600 to 602 share time 50, the first file holds 602 strokes and the recursive
        // call saves the remaining 3 as one file.
        if (dataList != null && dataList.size() > 0) {
            List<ReplayDrawData> temp = new ArrayList<>();
            //如果缓存大于一定数量，则拆分为多个文件存储
            if (dataList.size() > 600) {
                Iterator<ReplayDrawData> stringIterator = dataList.iterator();
                long lastDrawTime;
                while (stringIterator.hasNext()) {
                    ReplayDrawData next = stringIterator.next();
                    if (temp.size() < 600) {
                        temp.add(next);
                        // Taken strokes are removed through the iterator, so dataList keeps only
                        // what the recursive call must still save.
                        stringIterator.remove();
                        continue;
                    }
                    lastDrawTime = temp.get(temp.size() - 1).getTime();
                    // Because the list is sorted, the first later timestamp ends the chunk, and
                    // strokes with equal times are never split across two files.
                    if (lastDrawTime < next.getTime()) break;
                    temp.add(next);
                    stringIterator.remove();
                }
                saveDrawFile(temp, temp.get(0).getTime(), temp.get(temp.size() - 1).getTime());
                if (dataList.size() > 0) {
                    cacheDrawData(dataList);
                } else {
                    dataList.clear();
                }
            } else {
                saveDrawFile(dataList, dataList.get(0).getTime(), dataList.get(dataList.size() - 1).getTime());
            }
        }
    }

    /**
     * Writes the list with Java serialization and then appends its index. Example: times 0 to
     * 300000 give the file "0_300000.class", and an existing file with that name is overwritten.
     */
    private void saveDrawFile(List<ReplayDrawData> dataList, int startTime, int endTime) {
        if (TextUtils.isEmpty(downloadDir)) {
            downloadDir = DWLiveEngine.getInstance().getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + "draw";
        }
        File draw = new File(downloadDir);
        if (!draw.exists()) draw.mkdirs();
        String drawFilePath = downloadDir + File.separator + startTime + "_" + endTime + ".class";
        FileOutputStream fileOut = null;
        ObjectOutputStream out = null;
        try {
            // 实例化一个文件输出流，输出到画笔缓存文件
            fileOut = new FileOutputStream(new File(drawFilePath));
            // 实例化一个对象输出流，输出到文件输出流fileOut
            out = new ObjectOutputStream(fileOut);
            // 写入画笔数据列表
            out.writeObject(dataList);
            // 关闭对象输出流
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileOut != null) fileOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        DrawTimeBean timeBean = new DrawTimeBean();
        timeBean.setEndTime(endTime);
        timeBean.setStartTime(startTime);
        timeBean.setFileName(drawFilePath);
        timeBean.setWrite(true);
        // The id is set before the add, so it equals the new entry's list position.
        timeBean.setId(catchBean.getIndexs().size());
        catchBean.getIndexs().add(timeBean);
    }

    /**
     * 请求快照
     */
    public class SnapShotTask implements Runnable {

        /**
         * The playback position captured when the task was created; drawing uses this value, not
         * the latest one.
         */
        private long position;
        public boolean cancelled;

        public SnapShotTask(long position) {
            this.position = position;
        }

        public void cancel() {
            cancelled = true;
        }

        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public void run() {
            // Reads the doc, page and record ids that showDocDraw stored just before starting this
            // thread.
            List<ReplayDrawData> snapshot = catchBean.requestSnapShot(catchBean.getCurrentDocId(), catchBean.getCurrentPageNum(), catchBean.getRecordId(), params);
            // After cancellation the fetched data is dropped, so it never replaces the snapshot or
            // reaches the view.
            if (cancelled) return;
            if (catchBean.getSnapShortDrawData() == null) {
                catchBean.setSnapShortDrawData(new ArrayList<ReplayDrawData>());
            }
            catchBean.getSnapShortDrawData().clear();
            catchBean.getSnapShortDrawData().addAll(snapshot);
            drawDataFor(DrawManager2.this, docWebView, position, catchBean.getSnapShortDrawData(), null);
            // Marking the task cancelled when it finishes lets showDocDraw start the next snapshot
            // request.
            cancel();
        }
    }

    /**
     * 画笔数据加载
     */
    public class HistoryLoadTask implements Runnable {

        private long position;
        public boolean cancelled;

        public HistoryLoadTask(long position) {
            this.position = position;
        }

        public void cancel() {
            cancelled = true;
        }

        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public void run() {
            //执行中被取消则直接返回结束线程
            Iterator<DrawTimeBean> iterator = catchBean.getIndexs().iterator();
            while (iterator.hasNext()) {
                if (cancelled) return;
                DrawTimeBean next = iterator.next();
                // A dpTime equal to endTime means the whole interval was already drawn, so its
                // file is not read.
                if (next.getDpTime() == next.getEndTime()) continue;
                List<ReplayDrawData> temp = catchBean.getDataFromFile(next.getFileName());
                if (cancelled) return;
                //文件数据读取成功之后，进行绘制
                drawDataFor(DrawManager2.this, docWebView, position, temp, next);
                if (cancelled) return;
                //设置缓存数据
                if (next.getEndTime() > position && next.getStartTime() <= position) {
                    catchBean.setCurrent(next, temp);
                    if (catchBean.getIndexs().size() > next.getId() + 1) {
                        DrawTimeBean nextIndex = catchBean.getIndexs().get(next.getId() + 1);
                        temp = catchBean.getDataFromFile(nextIndex.getFileName());
                        catchBean.setNext(nextIndex, temp);
                    }
                }
            }
            // Marks the run finished so showDocDraw may start another load.
            cancel();
        }
    }

    /**
     * 停止加载历史数据
     */
    private void stopHistoryLoad() {
        if (historyTask != null) {
            historyTask.cancel();
            historyTask = null;
        }
        if (historyThread != null) {
            historyThread.interrupt();
            historyThread = null;
        }
    }

    /**
     * 把可显示的草稿绘制到webview
     */
    private void drawDataToView(DocWebView docWebView, long position, List<ReplayDrawData> data, DrawTimeBean timeBean) {
        // Sorts the shared list in place, skips strokes at or before the interval's dpTime, and
        // stops at the first stroke after the position. Example: with dpTime 10000, position 25000
        // and strokes at 5000, 15000 and 30000, only 15000 is sent, and dpTime becomes 25000 for
        // an interval from 0 to 60000.
        if (data == null || data.size() <= 0) return;
        Collections.sort(data, new Comparator<ReplayDrawData>(){
            public int compare(ReplayDrawData o1, ReplayDrawData o2) {
                return o1.getTime() - o2.getTime();
            }
        });
        Iterator<ReplayDrawData> iterator =
                data.iterator();
        JSONArray jsonArray = new JSONArray();
        while (iterator.hasNext()) {
            ReplayDrawData next = iterator.next();
            int drawTime = next.getTime();
            if (timeBean != null && drawTime <= timeBean.getDpTime()) {
                continue;
            }
            if (drawTime > position) break;
            try {
                JSONObject object = new JSONObject();
                object.put("id", next.getId());
                object.put("time", next.getTime());
                object.put("data", next.getData());
                object.put("pageNum", next.getPageNum());
                object.put("drawData", next.getDrawData());
                jsonArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        //设置当前回放位置，防止多次加载重复草稿
        if (timeBean != null) {
            // Inside the interval, dpTime moves to the position. Past its end, dpTime is set to
            // endTime so HistoryLoadTask later skips the file.
            if (timeBean.getStartTime() <= position && timeBean.getEndTime() > position) {
                timeBean.setDpTime(position);
            } else if (timeBean.getEndTime() <= position) {
                timeBean.setDpTime(timeBean.getEndTime());
            }
        }
        // The script call is posted even when no stroke qualifies, and it then carries an empty
        // array.
        runDrawScript(docWebView, jsonArray.toString());
    }

    /**
     * Called from worker threads, so the script runs through post on the view's thread. API 21 and
     * above use evaluateJavascript; older versions load a "javascript:" URL and pass the same URL
     * to the tracking helper.
     */
    private void runDrawScript(final DocWebView docView, final String script) {
        if (docView == null) return;
        docView.post(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    docView.evaluateJavascript("window.cacheHistoryDraws(" + script + ")", null);
                } else {
                    String url = "javascript:window.cacheHistoryDraws(" + script + ")";
                    docView.loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(docView, url);
                }
            }
        });
    }

    /**
     * 绘制画笔数据
     * @param manager
     * @param docWebView
     * @param position
     * @param data
     * @param timeBean
     */
    public static void drawDataFor(DrawManager2 manager, DocWebView docWebView, long position, List<ReplayDrawData> data, DrawTimeBean timeBean) {
        manager.drawDataToView(docWebView, position, data, timeBean);
    }

    /**
     * Static accessors that expose this manager's bean, view and parameter map.
     */
    public static DrawCatchBean getCatchBean(DrawManager2 manager) {
        return manager.catchBean;
    }

    public static DocWebView getDocWebView(DrawManager2 manager) {
        return manager.docWebView;
    }

    public static Map getParams(DrawManager2 manager) {
        return manager.params;
    }
}
