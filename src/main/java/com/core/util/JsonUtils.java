/*
 * Converts between JSON text and Java objects with one shared Gson instance, and reads single
 * values or flat maps out of a JSON object with org.json. Each reader parses the string again on
 * every call, catches the failure, prints its stack trace and returns a fallback (null, or 0 for
 * getIntValue) instead of throwing. The only state is the static Gson used by both fromJson
 * overloads and toJson.
 */
package com.core.util;

import com.core.http.utils.GsonFaultCreator;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

	/**
	 * Built once from the builder that GsonFaultCreator returns and shared by every Gson call in
	 * this class.
	 */
	private static Gson gson = GsonFaultCreator.createFaultGsonObject().create();
	/**
	 * 将json转化为实体对象
	 * 
	 * @param jsonResult
	 * @param clazz
	 * @return 解析失败时返回null
	 */
	public static <T> Object fromJson(String jsonResult, Class<T> clazz) {
		try {
			// The cast picks Gson's Type overload, and the result comes back as a plain Object, so
			// callers must cast it.
			return gson.fromJson(jsonResult, (Type) clazz);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// Reached only after a JsonSyntaxException; any other exception thrown by Gson is not
		// caught and reaches the caller.
		return null;
	}

	/**
	 * 将json转化为实体对象
	 * 
	 * @param json
	 * @param type
	 * @return 解析失败时返回null
	 */
	public static  Object fromJson(String json, Type type) {
		try {
			return gson.fromJson(json, type);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		return null;
	}

	private JsonUtils() {
	}

	public static Double getDoubleValue(String json, String key) {
		// Stays null when the text does not parse, the key is absent or its value cannot be read
		// as a number.
		Double value = null;
		try {
			JSONObject jobj = new JSONObject(json);
			value = jobj.getDouble(key);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;

	}

	public static int getIntValue(String json, String key) {
		// Any failure leaves 0, so a caller cannot tell a missing key from a stored 0.
		int value = 0;
		try {
			JSONObject jobj = new JSONObject(json);
			value = jobj.getInt(key);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;

	}

	/**
	 * 获取键list对应的值
	 * 
	 * @param json
	 * @return key=list 的字符串值
	 */
	public static String getListValue(String json) {
		String value = null;
		try {
			JSONObject jobj = new JSONObject(json);
			value = jobj.getString("list");

		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;

	}

	/**
	 * 将JSONObject抓化为HashMap
	 * 
	 * @param json
	 * @return 解析失败时返回null
	 */
	public static HashMap<String, Object> getMap(String json) {
		try {
			JSONObject object = new JSONObject(json);
			Iterator<?> it = object.keys();
			HashMap<String, Object> map = new HashMap<String, Object>();
			while (it.hasNext()) {
				String key = (String) it.next();
				// Nested objects are stored as their JSON text; arrays and other values keep the
				// type org.json gives them. For {"a":{"b":1},"c":[1]}, "a" maps to the string
				// {"b":1} and "c" stays a JSONArray.
				Object result = object.get(key);
				if (result instanceof JSONObject) {
					result = ((JSONObject)result).toString();
				}
				map.put(key, result);
			}
			return map;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;

	}
	  public static HashMap<String, String> getStringMap(String json) {
	        try {
	            JSONObject object = new JSONObject(json);
	            Iterator<?> it = object.keys();
	            HashMap<String, String> map = new HashMap<String, String>();
	            while (it.hasNext()) {
	                String key = (String) it.next();
	                // optString turns each value into a string, so a nested object or array is
	                // stored as its JSON text.
	                String result = object.optString(key);
	                map.put(key, result);
	            }
	            return map;
	        } catch (JSONException e) {
	            e.printStackTrace();
	        }
	        return null;

	    }

	public static String getValue(String json, String key) {
		String value = null;
		try {
			JSONObject jobj = new JSONObject(json);
			value = jobj.getString(key);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;

	}

	/**
	 * 判断JSONArray是否为空
	 * 
	 * @param ja
	 */
	public static boolean jaEmpty(JSONArray ja) {
		if (ja == null || ja.length() == 0)
			return true;
		return false;
	}

	/**
	 * 判断JSONObject是否为空
	 * 
	 * @param jo
	 */
	public static boolean joEmpty(JSONObject jo) {
		// An object with no keys prints as "{}", so only key-less objects and null count as empty.
		if (jo == null || jo.toString().equals("{}")) {
			return true;
		}
		return false;
	}

	/**
	 * 将java实体类转化为JSON
	 * 
	 * @param obj
	 *            java实体类
	 */
	public static String toJson(Object obj) {
		if (obj == null) {
            // A null input still yields the JSON text null instead of a Java null.
            return gson.toJson(JsonNull.INSTANCE);
        }
		try {
			return gson.toJson(obj);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// Reached only if serialisation threw a JsonSyntaxException.
		return null;
	}

}
