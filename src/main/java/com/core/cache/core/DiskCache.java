/*
 * Stores text entries by key in a folder under the app's cache dir, and keeps a copy of each one
 * in a map so repeated loads skip the disk. fileName turns every key into an md5 hex name, and
 * that name is both the map key and the file name, so load, save and remove always find the same
 * entry. Writes, removals, clearing and the file read in load all lock on the instance, while a
 * memory hit in load takes no lock. The folder is created by the first save, not by the
 * constructors.
 */
package com.core.cache.core;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Text entries by key, kept in a folder of the app's cache dir and in memory. A key is stored
 * under its md5, so any text can be a key.
 */
public class DiskCache {
    private final File dir;
    /**
     * Maps md5 names, not raw keys, to text, and has no size limit: it holds every entry loaded or
     * saved since the cache was built.
     */
    private final Map<String, String> memory = new ConcurrentHashMap<>();

    public DiskCache(Context context, String dirName) {
        // With a null context the folder goes under the JVM temp dir, so the cache still has a
        // place to write.
        File base = context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        this.dir = new File(base, dirName);
    }

    public DiskCache(File dir) {
        this.dir = dir;
    }

    /**
     * Returns the text saved under key, or null.
     */
    public String load(String key) {
        if (key == null) {
            return null;
        }
        String name = fileName(key);
        String value = memory.get(name);
        if (value != null) {
            return value;
        }
        File file = new File(dir, name);
        if (!file.isFile()) {
            return null;
        }
        // The map is checked again under the lock, because another thread may have read the same
        // file after the first check; its value is then reused instead of reading the file twice.
        synchronized (this) {
            String cached = memory.get(name);
            if (cached != null) {
                return cached;
            }
            InputStream in = null;
            try {
                in = new FileInputStream(file);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
                // The bytes are decoded as UTF-8, the same charset save uses. A file that fails to
                // read gives null and puts nothing in memory.
                value = new String(out.toByteArray(), StandardCharsets.UTF_8);
                memory.put(name, value);
                return value;
            } catch (IOException e) {
                return null;
            } finally {
                closeQuietly(in);
            }
        }
    }

    /**
     * Saves value under key; a null value removes the entry. Returns false when the file could not
     * be written (the entry then lives in memory only).
     */
    public boolean save(String key, String value) {
        if (key == null) {
            return false;
        }
        if (value == null) {
            remove(key);
            return true;
        }
        String name = fileName(key);
        synchronized (this) {
            // Memory is updated before the write, so if the write fails the value still loads from
            // memory until the process ends.
            memory.put(name, value);
            FileOutputStream out = null;
            try {
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    return false;
                }
                // Written aside and renamed, so a reader never sees half an entry.
                File tmp = new File(dir, name + ".tmp");
                out = new FileOutputStream(tmp);
                out.write(value.getBytes(StandardCharsets.UTF_8));
                out.close();
                out = null;
                File file = new File(dir, name);
                // If renaming over an existing file fails, the old file is deleted and the rename
                // is tried again. A false result leaves either the older file or no file on disk.
                return tmp.renameTo(file) || (file.delete() && tmp.renameTo(file));
            } catch (IOException e) {
                return false;
            } finally {
                closeQuietly(out);
            }
        }
    }

    public boolean containsKey(String key) {
        return load(key) != null;
    }

    public void remove(String key) {
        if (key == null) {
            return;
        }
        String name = fileName(key);
        synchronized (this) {
            memory.remove(name);
            new File(dir, name).delete();
        }
    }

    public void clear() {
        synchronized (this) {
            memory.clear();
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    // Every file in the folder is deleted, including any leftover .tmp files.
                    file.delete();
                }
            }
        }
    }

    private static String fileName(String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Each digest byte becomes two hex digits, so a name has 32 characters; for
                // example, byte 0x0a gives "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // This is reached only if MD5 is unavailable. The decimal hashCode is used instead, so
            // two keys with the same hashCode then share one entry.
            return String.valueOf(key.hashCode());
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
