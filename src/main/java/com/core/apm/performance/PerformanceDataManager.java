/*
 * CPU and memory are sampled by runnables that re-post themselves on the background handler that
 * init creates, so init must run before those two starts or the starts do nothing. Frame counting
 * runs entirely on the main looper: a Choreographer callback counts each frame, and a main-thread
 * runnable moves the count into mLastFrameRate every interval. Each start runs only if its
 * ApmSwitcher switch is on, and a running flag makes a repeat call do nothing.
 */
package com.core.apm.performance;

import android.os.Debug;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.Choreographer;

import com.core.apm.utils.ApmSwitcher;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Samples the process once a second while its monitors run: CPU use in percent of all cores, the
 * total PSS in MB and the frames drawn in the last second. The getters give the last sample.
 */
public class PerformanceDataManager {
    /**
     * Frames are counted per interval, so with 1000 ms the frame figure reads directly as frames
     * per second.
     */
    private static final long SAMPLE_INTERVAL_MS = 1000;

    private static final PerformanceDataManager INSTANCE = new PerformanceDataManager();

    private Handler mSampleHandler;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Written on the sampler thread or the main thread and read through the getters from any
     * thread, hence volatile. Each reads 0 until its first sample.
     */
    private volatile float mLastCpuRate;
    private volatile float mLastMemoryInfo;
    private volatile int mLastFrameRate;

    private boolean mCpuRunning;
    private boolean mMemoryRunning;
    private boolean mFrameRunning;

    /**
     * -1 marks "no baseline yet", so the first CPU sample only stores ticks and uptime and leaves
     * the rate at 0.
     */
    private long mLastCpuTicks = -1;
    private long mLastCpuUptime;
    /**
     * Touched only on the main looper (frame callback and frame runnables), so it needs no
     * synchronization.
     */
    private int mFrameCount;

    private final Runnable mCpuRunnable = new Runnable() {
        @Override
        public void run() {
            sampleCpu();
            mSampleHandler.postDelayed(this, SAMPLE_INTERVAL_MS);
        }
    };

    private final Runnable mMemoryRunnable = new Runnable() {
        @Override
        public void run() {
            Debug.MemoryInfo info = new Debug.MemoryInfo();
            Debug.getMemoryInfo(info);
            // getTotalPss is in kilobytes, so dividing by 1024 gives megabytes; for example,
            // 204800 KB becomes 200.0 MB.
            mLastMemoryInfo = info.getTotalPss() / 1024f;
            mSampleHandler.postDelayed(this, SAMPLE_INTERVAL_MS);
        }
    };

    private final Choreographer.FrameCallback mFrameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            mFrameCount++;
            if (mFrameRunning) {
                // A frame callback fires once, so it must be re-posted on every frame to count the
                // next one.
                Choreographer.getInstance().postFrameCallback(this);
            }
        }
    };

    private final Runnable mFrameRateRunnable = new Runnable() {
        @Override
        public void run() {
            // The frames counted since the last flush become the rate, and the count restarts from
            // zero.
            mLastFrameRate = mFrameCount;
            mFrameCount = 0;
            if (mFrameRunning) {
                mMainHandler.postDelayed(this, SAMPLE_INTERVAL_MS);
            }
        }
    };

    private PerformanceDataManager() {
    }

    public static PerformanceDataManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        // Synchronized and null-checked, so repeated or concurrent calls create only one sampler
        // thread.
        if (mSampleHandler == null) {
            HandlerThread thread = new HandlerThread("apm-performance");
            thread.start();
            mSampleHandler = new Handler(thread.getLooper());
        }
    }

    public synchronized void startMonitorCPUInfo() {
        // Without a handler the method returns before setting mCpuRunning, so calling it again
        // after init still starts sampling.
        if (mSampleHandler == null || mCpuRunning || !ApmSwitcher.isMonitorCpu()) {
            return;
        }
        mCpuRunning = true;
        mSampleHandler.post(mCpuRunnable);
    }

    public synchronized void startMonitorMemoryInfo() {
        if (mSampleHandler == null || mMemoryRunning || !ApmSwitcher.isMonitorRam()) {
            return;
        }
        mMemoryRunning = true;
        mSampleHandler.post(mMemoryRunnable);
    }

    public synchronized void startMonitorFrameInfo() {
        if (mFrameRunning || !ApmSwitcher.isMonitorFps()) {
            return;
        }
        mFrameRunning = true;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Reset on the main thread just before the first callback is posted, so frames
                // counted earlier do not leak into the first figure.
                mFrameCount = 0;
                Choreographer.getInstance().postFrameCallback(mFrameCallback);
                mMainHandler.postDelayed(mFrameRateRunnable, SAMPLE_INTERVAL_MS);
            }
        });
    }

    public float getLastCpuRate() {
        return mLastCpuRate;
    }

    public float getLastMemoryInfo() {
        return mLastMemoryInfo;
    }

    public int getLastFrameRate() {
        return mLastFrameRate;
    }

    /**
     * The process's utime + stime from /proc/self/stat against the time passed; 100 ticks a
     * second. Where the file can't be read the last rate stays.
     */
    private void sampleCpu() {
        long ticks = readProcessCpuTicks();
        long uptime = SystemClock.uptimeMillis();
        // An unreadable stat file leaves both the rate and the baseline unchanged, and the next
        // readable sample measures from the older baseline.
        if (ticks < 0) {
            return;
        }
        // For example, 50 ticks used gives 500 ms of CPU; over 1000 ms of uptime on 4 cores that
        // is 500 × 100 / (1000 × 4) = 12.5%. Requiring uptime to have advanced avoids dividing by
        // zero.
        if (mLastCpuTicks >= 0 && uptime > mLastCpuUptime) {
            float usedMs = (ticks - mLastCpuTicks) * 10f;
            int cores = Math.max(1, Runtime.getRuntime().availableProcessors());
            mLastCpuRate = usedMs * 100f / ((uptime - mLastCpuUptime) * cores);
        }
        mLastCpuTicks = ticks;
        mLastCpuUptime = uptime;
    }

    private long readProcessCpuTicks() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + Process.myPid() + "/stat"))) {
            String line = reader.readLine();
            if (line == null) {
                return -1;
            }
            // Fields after the command name, which is in parentheses and may hold spaces.
            String[] fields = line.substring(line.lastIndexOf(')') + 2).split(" ");
            // utime and stime are fields 14 and 15 of the whole line, 12 and 13 here.
            return Long.parseLong(fields[11]) + Long.parseLong(fields[12]);
        } catch (IOException | RuntimeException e) {
            // Short lines or non-numeric fields raise index or parse errors, which are caught here
            // and reported as -1, the same as an I/O failure.
            return -1;
        }
    }
}
