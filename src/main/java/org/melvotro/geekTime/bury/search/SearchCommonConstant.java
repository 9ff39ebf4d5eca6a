/*
 * Shared value strings for search events: how the query was entered and which page the search
 * started from; they are read as interface constants.
 */
package org.melvotro.geekTime.bury.search;

public interface SearchCommonConstant {
    String VALUE_QUERY_INPUT_TYPE_CUSTOM = "自定义";
    String VALUE_QUERY_INPUT_TYPE_HOT = "热门搜索";
    String VALUE_QUERY_INPUT_TYPE_NORMAL = "搜索框默认词";

    String VALUE_SEARCH_PAGE_TITLE_COLUMN = "课程页面";
    String VALUE_SEARCH_PAGE_TITLE_COLUMN_INTRO = "课程目录页面";
    String VALUE_SEARCH_PAGE_TITLE_TRAINING = "训练营页面";
    String VALUE_SEARCH_PAGE_TITLE_FOUND = "发现页面";

}
