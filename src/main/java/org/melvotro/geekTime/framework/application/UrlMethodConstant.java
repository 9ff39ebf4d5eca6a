/*
 * Holds relative request paths with no scheme, host or leading slash, so each must be joined to a
 * base address before use. Most paths carry a version segment such as v1, v2 or v3.
 */
package org.melvotro.geekTime.framework.application;

public interface UrlMethodConstant {
    String USER_INFO = "account/user";
    String ALBUM_ID_FOR_ALBUM_INFO = "serv/v1/product/list";
    String INIT_TOKEN = "account/device/token";
    /**
     * This is not a path. It is INIT_TOKEN prefixed with "tag_", giving a distinct string.
     */
    String INIT_TOKEN_TAG = "tag_account/device/token";
    String AUDIO_LIST = "serv/v3/audio/list";
    String GET_COLUMN_AUDIO = "serv/v1/column/audios";
    String ARTICLE_ID_FOR_ALBUM_ID = "serv/v1/articles/cids";
    String PRODUCT_SUB_URL = "serv/v3/product/subs";
    String MI_SESSION_VALIDATE = "account/xiaomi/validate";
    String PLAN_ARTICLE_REVIEW = "serv/v3/study/plan/article/review";
    String EXPLORE_LIST = "serv/v2/explore/list";
    String UNIVERSITY_RENEWALS = "serv/u/v1/charge/get_list";
    String EVALUATE_TRIGGER_URL = "serv/v3/misc/app_evaluate";

}
