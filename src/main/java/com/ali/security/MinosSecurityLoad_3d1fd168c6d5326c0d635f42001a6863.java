package com.ali.security;

import java.util.concurrent.atomic.AtomicBoolean;

public class MinosSecurityLoad_3d1fd168c6d5326c0d635f42001a6863 {
    public static AtomicBoolean loading = new AtomicBoolean(false);
    // Calls made while another load is in progress are skipped.
    public static void loadNativeLibrary(String libName)
    {
        if (loading.compareAndSet(false, true)) {
            try {
                System.loadLibrary(libName);
            } finally {
                loading.set(false);
            }
        }
    }
}
