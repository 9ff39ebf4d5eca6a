/*
 * Static string helpers: emptiness checks that also treat the text "null" as empty, a numeric
 * check that counts zero or unparseable text as empty, an MD5 lowercase hex digest, and
 * regex-based coloring of matches in a SpannableString.
 */
package org.melvotro.geekTime.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import java.security.MessageDigest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串操作工具类
 */
public class StrOperationUtil {

	public static boolean isEmpty(String str) {
		if (str == null || str.length() == 0 || str.equals("null"))
			return true;
		return false;
	}

	public static boolean isNumberEmpty(String str) {
		if (isEmpty(str))
			return true;
		try {
			// Zero in any form and text Double cannot parse both count as empty; e.g. "abc" throws
			// and returns true.
			if (0 == Double.parseDouble(str))
				return true;
		} catch (Exception e) {
			return true;
		}
		return false;
	}

	public static String md5(String string) {
		byte[] hash;
		try {
			hash = MessageDigest.getInstance("MD5").digest(string.getBytes());
		} catch (Exception e) {
			return string;
		}
		return byteToHexString(hash);
	}

	private static String byteToHexString(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			// Masking turns negative bytes into 0–255, e.g. -1 becomes "ff"; a single digit gets a
			// leading zero, so each byte yields two characters.
			String hex = Integer.toHexString(b & 0xFF);
			if (hex.length() == 1) {
				hex = '0' + hex;
			}
			sb.append(hex.toLowerCase());
		}
		return sb.toString();
	}

	public static SpannableString highlight(Context context, String text,
			String keywords, String color, int start, int end) {
		SpannableString ss = new SpannableString(text);
		// keywords is a regex; each match is widened by start characters left and end characters
		// right, clamped to the text, e.g. match 5–8 with start=2, end=1 colors 3–9.
		Pattern pattern = Pattern.compile(keywords);
		Matcher matcher = pattern.matcher(text);

		while (matcher.find()) {
			ss.setSpan(new ForegroundColorSpan(Color.parseColor(color)),
					Math.max(0, matcher.start() - start), Math.min(text.length(), matcher.end() + end),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return ss;
	}
}
