/*
 * Reports how many processors the device has. getCpuCount asks the Java runtime, while
 * getCpuCountFromSysfs counts the entries in the system cpu directory whose names are "cpu"
 * followed by digits, briefly allowing disk reads on the calling thread.
 */
package com.bokecc.doc.docsdk.core.cpu;

import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/**
 * A utility class to get number of cpu.
 */
public final class CpuUtils {
    private static final String TAG = "GlideRuntimeCompat";
    private static final String CPU_NAME_PATTERN = "cpu[0-9]+";
    private static final String CPU_DIR_PATH = "/sys/devices/system/cpu/";

    private CpuUtils() { }

    public static int getCpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    private static int getCpuCountFromSysfs() {
        // allowThreadDiskReads returns the policy that was in force before, and the finally block
        // restores it so the relaxed policy does not stay on this thread.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        File[] files = null;
        try {
            // Gets the number of cores available in this device, across all processors.
            // Requires: Cpu[0-9]+
            File cpu = new File(CPU_DIR_PATH);
            final Pattern cpuNamePattern = Pattern.compile(CPU_NAME_PATTERN);
            files = cpu.listFiles(new FilenameFilter() {
                        @Override
                        public boolean accept(File file, String s) {
                            return cpuNamePattern.matcher(s).matches();
                        }
                    });
        } catch (Throwable t) {
            Log.isLoggable(TAG, Log.ERROR);
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
        // If the directory holds cpu0 to cpu7, the result is 8; a null listing from a missing
        // directory or a caught error gives 1, so the result is never below 1.
        return Math.max(1, files != null ? files.length : 0);
    }

}
