package com.core.util;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Copying and renaming of files and folders, through org.melvotro.utils.FileUtil. Existing
 * targets are replaced.
 */
public class FileUtils {

    private static final Function0<Boolean> REPLACE = () -> Boolean.TRUE;

    /**
     * Renames the file in its folder; false when it cannot.
     */
    public static boolean rename(File file, String newName) {
        return file != null && file.exists() && org.melvotro.utils.FileUtil.renameFile(file, newName);
    }

    public static boolean copyFile(String srcPath, String destPath) {
        return org.melvotro.utils.FileUtil.copyOrMoveFile(new File(srcPath), new File(destPath), false, REPLACE);
    }

    /**
     * Copies what the source folder holds into the target folder.
     */
    public static boolean copyDir(File srcDir, File destDir) {
        return org.melvotro.utils.FileUtil.copyOrMoveDir(srcDir, destDir, false, REPLACE);
    }
}
