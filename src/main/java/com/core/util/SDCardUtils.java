/*
 * Reports storage sizes in bytes for a given directory, the data partition and external storage,
 * and gives the root and external storage paths. Each size method builds a StatFs for a path and
 * passes it to getStatFsSize with two getter names. On API 18 and later these are the
 * long-returning getters, and before that the int-returning ones; the helper multiplies block size
 * by a block count. getSDCardAllAvaiableSize chains isSDCardEnable, getSDCardPath and getDirSize,
 * and returns 0 when external storage is not mounted.
 */
package com.core.util;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.lang.reflect.Method;

/**功能描述：
 * 此工具类用于获取存储空间信息,包括目录可用空间、内部存储总容量以及sdcard容量等
 */

public class SDCardUtils {
	/**
	 * Throwing here stops even reflective construction, so the class is used only through its
	 * static methods.
	 */
	private SDCardUtils() {
		throw new UnsupportedOperationException("cannot be instantiated");
	}

	/**
	 * 获得某个目录的可用存储空间，单位byte
	 */
	public static long getDirSize(String dir) {
		try {

			StatFs statFs = new StatFs(dir);
			// The long getters exist only from API 18, so older devices fall back to the int
			// getters through the same helper.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				return getStatFsSize(statFs, "getBlockSizeLong",
						"getAvailableBlocksLong");
			} else {
				return getStatFsSize(statFs, "getBlockSize",
						"getAvailableBlocks");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			// Any failure, such as a path StatFs cannot read, yields 0 rather than an exception,
			// so callers cannot tell an empty volume from an error.
			return 0L;
		}
	}




	/**
	 * 获取手机内部存储(data目录)的总容量,单位byte
	 */
	public static long getRomTotalSize(){
		File path = Environment.getDataDirectory();
		/*** 我们使用StatFs类来获取手机的存储空间 */
		StatFs stat = new StatFs(path.getPath());
		// Block count rather than available blocks is used, so this is total capacity, not free
		// space.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2){
			return getStatFsSize(stat,"getBlockSizeLong","getBlockCountLong");
		}else{
			return getStatFsSize(stat,"getBlockSize","getBlockCount");

		}
	}

	/**
	 * 获取系统根目录路径
	 */
	public static String getRootDirectoryPath() {
		return Environment.getRootDirectory().getAbsolutePath();
	}
	public static long getSDCardAllAvaiableSize() {
		if (isSDCardEnable()) {
			return getDirSize(getSDCardPath());
		} else {
			return 0;
		}
	}

	public static String getSDCardPath() {
		// The path ends with File.separator, so a file name can be appended directly.
		return Environment.getExternalStorageDirectory().getAbsolutePath()
				+ File.separator;
	}
	/**
	 * 获取sdcard容量,单位byte
	 */
	public static long getSDTotalSize(){
		File path = Environment.getExternalStorageDirectory();
		/*** 我们使用StatFs类来获取手机的存储空间 */
		StatFs stat = new StatFs(path.getPath());
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2){
			return getStatFsSize(stat,"getBlockSizeLong","getBlockCountLong");
		}else{
			return getStatFsSize(stat,"getBlockSize","getBlockCount");

		}
	}


	// 通过反射调用StatFs的方法,返回块大小与块数量之积
	private static long getStatFsSize(StatFs statFs, String sizeMethodName,
			String countMethodName) {
		try {
			Method sizeMethod = statFs.getClass().getMethod(sizeMethodName);
			sizeMethod.setAccessible(true);
			Method countMethod = statFs.getClass().getMethod(countMethodName);
			countMethod.setAccessible(true);
			// Both results are read through Number, so int and long getters share this code; for
			// example, 4096-byte blocks times 1000 blocks gives 4096000.
			Long size = ((Number) sizeMethod.invoke(statFs)).longValue();
			long count = ((Number) countMethod.invoke(statFs)).longValue();
			return size * count;
		} catch (Throwable e) {
			e.printStackTrace();
			// Any lookup or invocation failure yields 0, the same value getDirSize uses for
			// errors.
			return 0L;
		}
	}

	public static boolean isSDCardEnable() {
		// Only the plain mounted state counts, so read-only media returns false.
		return Environment.getExternalStorageState().equals("mounted");
	}
}
