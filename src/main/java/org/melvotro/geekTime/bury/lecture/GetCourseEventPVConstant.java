/*
 * Collects parameter keys for course-list tracking in an interface, so they can be reached as
 * GetCourseEventPVConstant.NAME or inherited by implementing it. Interface fields are implicitly
 * public, static and final.
 */
package org.melvotro.geekTime.bury.lecture;

public interface GetCourseEventPVConstant {

    /**
     * These goods key strings are the same as the ones the event classes declare, so values set
     * with either constant end up under the same key.
     */
    String PARAM_GOODS_NAME = "goods_name";   //商品名称
    String PARAM_GOODS_SPU = "goods_spu";   //商品分类ID
    String PARAM_GOODS_SKU = "goods_sku";   // 商品列表（逗号分割）

    String PARAM_IS_SUBSCRIBE = "is_subscribe"; //是否已经订阅
    String PARAM_IS_FREE_COURSE = "is_free_course"; //是否免费
    String PARAM_COURSE_TYPE = "course_type"; //课程类型
    String PARAM_COURSE_FORMAT = "course_format"; //课程形式
    String PARAM_PROMOTION_LABEL = "promotion_label"; //促销标签
    String PARAM_BUTTON_NAME = "button_name"; // 按钮名称

    String PARAM_FILTER_CATEGORY_NAME = "filter_category_name"; // 筛选分类名称
    /**
     * Sent as one of the four numbered kinds listed in its note, not as a label.
     */
    String PARAM_FILTER_CATEGORY_TYPE = "filter_category_type"; // 筛选分类类型（1.课程类型，2.课程形式，3.整节课/系列课，4.排序方式）

    String PARAM_SELECTED_COURSE_TYPE = "selected_course_type"; // 已选课程类型
    String PARAM_SELECTED_COURSE_FORMAT = "selected_course_format"; // 已选课程形式
    String PARAM_SELECTED_CLASSIFICATION_CONTENT_1ST = "selected_classification_content_1st"; // 一级专栏分类
    String PARAM_SELECTED_CLASSIFICATION_CONTENT_2ND = "selected_classification_content_2nd"; // 二级专栏分类
    String PARAM_SELECTED_SORTORD_TYPE = "selected_sortord_type"; //  筛选排序

    /**
     * Same string as CourseDetailShow.PARAM_CUR_LIST_POSITION.
     */
    String PARAM_CUR_LIST_POSITION = "cur_list_position"; //当前列表位置

}
