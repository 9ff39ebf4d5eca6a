/*
 * Extracts a zip archive into a folder one entry at a time, copying each file's bytes through one
 * shared buffer and collecting the written files in archive order. Each entry's resolved path is
 * checked against the folder before anything is written. The archive stream is released in a
 * finally block whether extraction succeeds or throws.
 */
package com.core.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks zip archives.
 */
public class ZipUtils {

    /**
     * Unpacks every entry of the archive below the folder (created when missing) and returns the
     * files written. Entries whose path would leave the folder are refused.
     */
    public static List<File> unzipFile(String zipFilePath, String destDirPath) throws IOException {
        List<File> files = new ArrayList<>();
        File destDir = new File(destDirPath);
        // An existing folder is reused. A path that already exists as a plain file makes mkdirs
        // return false, which ends in IOException.
        if (!destDir.isDirectory() && !destDir.mkdirs()) {
            throw new IOException("cannot create " + destDirPath);
        }
        // The trailing separator stops a sibling such as "/data/out2/x" from passing as inside
        // "/data/out". Entry "../x" resolves to "/data/x" and is refused; "a/b.txt" resolves to
        // "/data/out/a/b.txt" and is accepted.
        String destCanonical = destDir.getCanonicalPath() + File.separator;
        ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFilePath));
        try {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File target = new File(destDir, entry.getName());
                if (!target.getCanonicalPath().startsWith(destCanonical)) {
                    throw new IOException("zip entry outside target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    if (!target.isDirectory() && !target.mkdirs()) {
                        throw new IOException("cannot create " + target);
                    }
                } else {
                    File parent = target.getParentFile();
                    if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                        throw new IOException("cannot create " + parent);
                    }
                    OutputStream out = new BufferedOutputStream(new FileOutputStream(target));
                    try {
                        int len;
                        // read returns -1 at the end of the current entry, so this loop copies
                        // exactly one entry's bytes.
                        while ((len = zis.read(buffer)) > 0) {
                            out.write(buffer, 0, len);
                        }
                    } finally {
                        IOUtils.closeQuietly(out);
                    }
                    // Only regular files are listed; directory entries are created but not
                    // returned.
                    files.add(target);
                }
                zis.closeEntry();
            }
        } finally {
            IOUtils.closeQuietly(zis);
        }
        return files;
    }
}
