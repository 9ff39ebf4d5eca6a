/*
 * Translates between second-category names, numeric-string IDs and short product-type codes using
 * three lookup maps filled once in the static initializer. NAME_ID_DIC and ID_NAME_DIC hold the
 * same 21 name/ID pairs in opposite directions, so a mapped name or ID round-trips unchanged.
 * PRODUCT_TYPE_NAME_DIC is many-to-one and has no reverse map. Each getter substitutes a fallback
 * for a missed lookup, so none of them returns null.
 */
package org.melvotro.geekTime.bury.burycoredics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public class SecondCateDic {

	/**
	 * SOURCE retention means the compiler discards this marker, so it cannot be read by reflection
	 * at runtime; it declares no elements.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface keys {

	}

	/**
	 * Like keys, this is a source-only marker with no elements.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface values {

	}

	/**
	 * Names and IDs are separate constants that only the maps below pair up, so adding a category
	 * needs both constants plus an entry in NAME_ID_DIC and in ID_NAME_DIC.
	 */
	public static final String SUB_COLUMN = "订阅专栏";
	public static final String ONE_VIDEO_OPEN_COURSE = "单视频公开课";
	public static final String QCONP_BENEFIT = "QCon+ 权益";
	public static final String ID_303 = "303";
	public static final String ID_364 = "364";
	public static final String ID_365 = "365";
	public static final String ID_362 = "362";

	public static final String CHARGE_GEEK_COIN = "极币（充值）";
	public static final String NICE_TINY_CLASS = "精品微课";
	public static final String QCON_MEETING = "QCon大会";
	public static final String ID_316 = "316";
	public static final String VIDEO_CLASS = "视频课程";
	public static final String ID_320 = "320";
	public static final String STUQ_CLASS = "StuQ课程";
	public static final String ID_325 = "325";
	public static final String DAILY_CLASS_ONE_VIDEO = "每日一课单独视频";
	public static final String ID_330 = "330";
	public static final String DAILY_CLASS_VIP_BENEFIT = "每日一课VIP权益";
	public static final String ID_333 = "333";
	public static final String GEEK_TIME_VIP_BENEFIT = "极客时间VIP权益";
	public static final String ID_334 = "334";
	public static final String COMPANY_SERVICE_GIFT_CARD = "企业服务礼品卡";
	public static final String ID_339 = "339";
	public static final String CHARGE_COMPANY_SURPLUS_COIN = "企业余额（充值）";
	public static final String ID_348 = "348";
	public static final String GEEK_UNIVERSITY_TRAINING = "极客大学训练营";
	public static final String ID_351 = "351";
	public static final String GEEK_UNIVERSITY_CLASS_RENEWAL_PACKAGE = "极客大学课程续费包";
	public static final String ID_352 = "352";
	public static final String GEEK_UNIVERSITY_EXPERIENCE_CLASS = "极客大学体验课";
	public static final String ID_356 = "356";
	public static final String GIFT_BOX = "礼盒";
	public static final String ID_359 = "359";
	public static final String COMPANY_SERVICE_TINY_BENEFIT = "企业服务小权益";
	public static final String ID_360 = "360";
	public static final String COLUMN_OPEN_COURSE = "专栏公开课";
	public static final String ID_375 = "375";
	public static final String VIDEO_OPEN_COURSE = "视频公开课";
	public static final String ID_307 = "307";
	public static final String ID_312 = "312";
	/**
	 * OTHER and ID_OTHER are the fallback pair: getIdName returns OTHER for unknown IDs, getKeyId
	 * returns ID_OTHER for unknown names, and the two are also mapped to each other.
	 */
	public static final String OTHER = "其它";
	public static final String ID_OTHER = "";

	private static final HashMap<String, String> NAME_ID_DIC = new HashMap<>();
	/**
	 * Must stay the exact inverse of NAME_ID_DIC, since nothing checks that the two maps agree.
	 */
	private static final HashMap<String, String> ID_NAME_DIC = new HashMap<>();
	/**
	 * Several codes share OTHER, so a name cannot be turned back into a single code.
	 */
	private static final HashMap<String, String> PRODUCT_TYPE_NAME_DIC = new HashMap<>();

	static {
		NAME_ID_DIC.put(SUB_COLUMN, ID_303);
		NAME_ID_DIC.put(CHARGE_GEEK_COIN, ID_307);
		NAME_ID_DIC.put(NICE_TINY_CLASS, ID_312);
		NAME_ID_DIC.put(QCON_MEETING, ID_316);
		NAME_ID_DIC.put(VIDEO_CLASS, ID_320);
		NAME_ID_DIC.put(STUQ_CLASS, ID_325);
		NAME_ID_DIC.put(DAILY_CLASS_ONE_VIDEO, ID_330);
		NAME_ID_DIC.put(DAILY_CLASS_VIP_BENEFIT, ID_333);
		NAME_ID_DIC.put(GEEK_TIME_VIP_BENEFIT, ID_334);
		NAME_ID_DIC.put(COMPANY_SERVICE_GIFT_CARD, ID_339);
		NAME_ID_DIC.put(CHARGE_COMPANY_SURPLUS_COIN, ID_348);
		NAME_ID_DIC.put(GEEK_UNIVERSITY_TRAINING, ID_351);
		NAME_ID_DIC.put(GEEK_UNIVERSITY_CLASS_RENEWAL_PACKAGE, ID_352);
		NAME_ID_DIC.put(GEEK_UNIVERSITY_EXPERIENCE_CLASS, ID_356);
		NAME_ID_DIC.put(GIFT_BOX, ID_359);
		NAME_ID_DIC.put(COMPANY_SERVICE_TINY_BENEFIT, ID_360);
		NAME_ID_DIC.put(QCONP_BENEFIT, ID_362);
		NAME_ID_DIC.put(COLUMN_OPEN_COURSE, ID_364);
		NAME_ID_DIC.put(ONE_VIDEO_OPEN_COURSE, ID_365);
		NAME_ID_DIC.put(VIDEO_OPEN_COURSE, ID_375);
		NAME_ID_DIC.put(OTHER, ID_OTHER);

		ID_NAME_DIC.put(ID_303, SUB_COLUMN);
		ID_NAME_DIC.put(ID_307, CHARGE_GEEK_COIN);
		ID_NAME_DIC.put(ID_312, NICE_TINY_CLASS);
		ID_NAME_DIC.put(ID_316, QCON_MEETING);
		ID_NAME_DIC.put(ID_320, VIDEO_CLASS);
		ID_NAME_DIC.put(ID_325, STUQ_CLASS);
		ID_NAME_DIC.put(ID_330, DAILY_CLASS_ONE_VIDEO);
		ID_NAME_DIC.put(ID_333, DAILY_CLASS_VIP_BENEFIT);
		ID_NAME_DIC.put(ID_334, GEEK_TIME_VIP_BENEFIT);
		ID_NAME_DIC.put(ID_339, COMPANY_SERVICE_GIFT_CARD);
		ID_NAME_DIC.put(ID_348, CHARGE_COMPANY_SURPLUS_COIN);
		ID_NAME_DIC.put(ID_351, GEEK_UNIVERSITY_TRAINING);
		ID_NAME_DIC.put(ID_352, GEEK_UNIVERSITY_CLASS_RENEWAL_PACKAGE);
		ID_NAME_DIC.put(ID_356, GEEK_UNIVERSITY_EXPERIENCE_CLASS);
		ID_NAME_DIC.put(ID_359, GIFT_BOX);
		ID_NAME_DIC.put(ID_360, COMPANY_SERVICE_TINY_BENEFIT);
		ID_NAME_DIC.put(ID_362, QCONP_BENEFIT);
		ID_NAME_DIC.put(ID_364, COLUMN_OPEN_COURSE);
		ID_NAME_DIC.put(ID_365, ONE_VIDEO_OPEN_COURSE);
		ID_NAME_DIC.put(ID_375, VIDEO_OPEN_COURSE);
		ID_NAME_DIC.put(ID_OTHER, OTHER);

		// Codes listed here that lead to OTHER, such as c5 or o, differ from unlisted codes:
		// getKeyByProductType gives OTHER for the first and a blank name for the second.
		PRODUCT_TYPE_NAME_DIC.put("c1", SUB_COLUMN);
		PRODUCT_TYPE_NAME_DIC.put("c2", NICE_TINY_CLASS);
		PRODUCT_TYPE_NAME_DIC.put("c3", VIDEO_CLASS);
		PRODUCT_TYPE_NAME_DIC.put("c4", COMPANY_SERVICE_GIFT_CARD);
		PRODUCT_TYPE_NAME_DIC.put("c5", OTHER);
		PRODUCT_TYPE_NAME_DIC.put("c6", STUQ_CLASS);
		PRODUCT_TYPE_NAME_DIC.put("c7", OTHER);
		PRODUCT_TYPE_NAME_DIC.put("c8", OTHER);
		PRODUCT_TYPE_NAME_DIC.put("c9", OTHER);
		PRODUCT_TYPE_NAME_DIC.put("c17", OTHER);
		PRODUCT_TYPE_NAME_DIC.put("c19", OTHER);
		PRODUCT_TYPE_NAME_DIC.put("b2", OTHER);
		PRODUCT_TYPE_NAME_DIC.put("b3", OTHER);
		PRODUCT_TYPE_NAME_DIC.put("b4", OTHER);
		PRODUCT_TYPE_NAME_DIC.put("d", DAILY_CLASS_ONE_VIDEO);
		PRODUCT_TYPE_NAME_DIC.put("q", QCON_MEETING);
		PRODUCT_TYPE_NAME_DIC.put("u21", GEEK_UNIVERSITY_TRAINING);
		PRODUCT_TYPE_NAME_DIC.put("u23", GEEK_UNIVERSITY_CLASS_RENEWAL_PACKAGE);
		PRODUCT_TYPE_NAME_DIC.put("u27", GEEK_UNIVERSITY_EXPERIENCE_CLASS);
		PRODUCT_TYPE_NAME_DIC.put("p29", COLUMN_OPEN_COURSE);
		PRODUCT_TYPE_NAME_DIC.put("p30", ONE_VIDEO_OPEN_COURSE);
		PRODUCT_TYPE_NAME_DIC.put("p35", VIDEO_OPEN_COURSE);
		PRODUCT_TYPE_NAME_DIC.put("o", OTHER);
	}

	/**
	 * Looks up a name's ID; for example, VIDEO_CLASS gives 320. An unknown name gives ID_OTHER,
	 * and so does null, because HashMap.get returns null when no null key was stored.
	 */
	public static String getKeyId(String key) {
		String id = NAME_ID_DIC.get(key);
		if (id == null) id = ID_OTHER;
		return id;
	}

	/**
	 * Inverse of getKeyId: 320 gives VIDEO_CLASS, while an unlisted ID such as 999, or a null ID,
	 * gives OTHER.
	 */
	public static String getIdName(String id) {
		String name = ID_NAME_DIC.get(id);
		if (name == null) name = OTHER;
		return name;
	}

	/**
	 * Maps a code to a name; for example, c3 gives VIDEO_CLASS, which getKeyId then turns into
	 * 320. An unlisted code gets a blank name rather than OTHER.
	 */
	public static String getKeyByProductType(String productType) {
		String name = PRODUCT_TYPE_NAME_DIC.get(productType);
		if (name == null) name = "";
		return name;
	}
}
