/*
 * Click event "click_hot_search" for hot search words. Its two static helpers turn numeric codes
 * from SearchRecommendMark and SearchRecommendType into the string values defined here for the
 * word mark and the word type.
 */
package org.melvotro.geekTime.bury.search;

import android.content.Context;

import com.bramelor.AbsEvent;

import org.melvotro.geekTimeKtx.network.response.search.SearchRecommendMark;
import org.melvotro.geekTimeKtx.network.response.search.SearchRecommendType;

/**
 * 热搜词的点击事件
 */
public class ClickHotSearch extends AbsEvent {
    private ClickHotSearch(Context context) {
        super(context);
    }

    public static ClickHotSearch getInstance(Context context) {
        return new ClickHotSearch(context);
    }

    public static final String PARAM_WORD_NAME = "word_name";
    public static final String PARAM_WORD_TYPE = "word_type";
    public static final String PARAM_WORD_MARK = "word_mark1";
    public static final String VALUE_TYPE_HOT = "热搜词";
    public static final String VALUE_MARK_NEW = "new";
    public static final String VALUE_MARK_HOT = "hot";
    /**
     * This is the literal text "null" and not a Java null, so an unmarked word still has a value
     * to send.
     */
    public static final String VALUE_NARK_DEFAULT = "null";
    public static final String VALUE_TYPE_RECOMMEND = "推广词";
    public static final String PARAM_WORD_RANGE = "word_range";


    @Override
    public String eventName() {
        return "click_hot_search";
    }

    /**
     * Checks HOT first, then NEW; a code matching neither gives VALUE_NARK_DEFAULT. The first
     * assignment is always overwritten by one of the branches.
     */
    public static String getSearchRecommendMark(int mark){
        String markStr = VALUE_NARK_DEFAULT;
        if (mark == SearchRecommendMark.HOT.getMark()){
            markStr = VALUE_MARK_HOT;
        }else  if (mark ==SearchRecommendMark.NEW.getMark()){
            markStr = VALUE_MARK_NEW;
        }else{
            markStr = VALUE_NARK_DEFAULT;
        }
        return markStr;
    }

    /**
     * Only the RECOMMEND code maps to "推广词"; every other code, unknown ones included, maps to
     * "热搜词".
     */
    public static String getSearchRecommendType(int type){
        String typeStr = VALUE_TYPE_HOT;
        if(type == SearchRecommendType.RECOMMEND.getType()){
            typeStr = VALUE_TYPE_RECOMMEND;
        }else {
            typeStr = VALUE_TYPE_HOT;
        }
        return typeStr;
    }
}
