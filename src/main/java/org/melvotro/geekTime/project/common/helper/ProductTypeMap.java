/*
 * Maps product-type codes, such as "c1", "d" or "u21", to the integer column type, the integer
 * source type and the display label that other screens use. Each of the three static methods
 * returns a neutral value for a null or empty code: 0 for the integer mappings and "" for the
 * label. Codes missing from a method's switch fall through to that method's default. Because of
 * this, the defaults differ: columnTypeByProductType returns 1 for unknown codes, while the other
 * two return 0 and "".
 */
package org.melvotro.geekTime.project.common.helper;

import com.core.util.StrOperationUtil;

public class ProductTypeMap {
    /**
     * 专栏c1
     */
    public static final String PRODUCT_TYPE_C1 = "c1";
    /**
     * 微课c2
     */
    public static final String PRODUCT_TYPE_C2 = "c2";
    /**
     * 视频课c3
     */
    public static final String PRODUCT_TYPE_C3 = "c3";
    /**
     * 礼品专栏c4
     */
    public static final String PRODUCT_TYPE_C4 = "c4";
    /**
     * 架构师专栏c5
     */
    public static final String PRODUCT_TYPE_C5 = "c5";
    /**
     * StuQc6
     */
    public static final String PRODUCT_TYPE_C6 = "c6";
    /**
     * 未知c7
     */
    public static final String PRODUCT_TYPE_C7 = "c7";
    /**
     * 极客新闻
     */
    public static final String PRODUCT_TYPE_C8 = "c8";
    /**
     * 二叉树c9
     */
    public static final String PRODUCT_TYPE_C9 = "c9";
    /**
     * 极客大学-线下大课
     */
    public static final String PRODUCT_TYPE_C17 = "c17";
    /**
     * 隐式专栏
     */
    public static final String PRODUCT_TYPE_C19 = "c19";
    /**
     * 公开课专栏p29
     */
    public static final String PRODUCT_TYPE_P29 = "p29";
    /**
     * 公开课单视频p30
     */
    public static final String PRODUCT_TYPE_P30 = "p30";
    /**
     * No label and no special case in any mapping, so it takes each method's default: column type
     * 1, source type 0, label "".
     */
    public static final String PRODUCT_TYPE_P35 = "p35";
    /**
     * 每日一课d
     */
    public static final String PRODUCT_TYPE_D = "d";
    /**
     * QCon+q
     */
    public static final String PRODUCT_TYPE_Q = "q";
    /**
     * No label and no special case in any mapping, so it takes each method's default: column type
     * 1, source type 0, label "".
     */
    public static final String PRODUCT_TYPE_B2 = "b2";
    /**
     * 卖桃者说b3
     */
    public static final String PRODUCT_TYPE_B3 = "b3";
    /**
     * 专题b4
     */
    public static final String PRODUCT_TYPE_B4 = "b4";
    /**
     * Like x50 and o below, this code is handled by no mapping and gets column type 1, source type
     * 0 and an empty label.
     */
    public static final String PRODUCT_TYPE_X49 = "x49";
    public static final String PRODUCT_TYPE_X50 = "x50";
    /**
     * 大学续费u23
     */
    public static final String PRODUCT_TYPE_U23 = "u23";
    /**
     * 训练营u21
     */
    public static final String PRODUCT_TYPE_U21 = "u21";
    /**
     * 体验课u27
     */
    public static final String PRODUCT_TYPE_U27 = "u27";
    public static final String PRODUCT_TYPE_O = "o";

    /**
     * Empty gives 0, c1/c2/c3 give 1, d gives 2 and q gives 3; every other non-empty code also
     * gives 1, e.g. "b3" yields 1 just like "c1".
     */
    public static int columnTypeByProductType(String product_type) {
        if (StrOperationUtil.isEmpty(product_type)) {
            return 0;
        }
        switch (product_type) {
            case ProductTypeMap.PRODUCT_TYPE_C1:
            case ProductTypeMap.PRODUCT_TYPE_C2:
            case ProductTypeMap.PRODUCT_TYPE_C3:
                return 1;
            case ProductTypeMap.PRODUCT_TYPE_D:
                return 2;
            case ProductTypeMap.PRODUCT_TYPE_Q:
                return 3;
        }
        // Unmatched codes share the value 1 with c1 to c3, so they are told apart from them only
        // by the 0 returned for empty input.
        return 1;
    }

    /**
     * c3 and p30 give 1, d gives 2, u21 and u27 give 3, and q gives 4; empty or any other code
     * gives 0.
     */
    public static int sourceTypeByProductType(String product_type) {
        if (StrOperationUtil.isEmpty(product_type)) {
            return 0;
        }
        switch (product_type) {
            case ProductTypeMap.PRODUCT_TYPE_P30://公开课视频
                return 1;
            case ProductTypeMap.PRODUCT_TYPE_C3:
                return 1;
            case ProductTypeMap.PRODUCT_TYPE_D:
                return 2;
            case ProductTypeMap.PRODUCT_TYPE_Q:
                return 4;
            case ProductTypeMap.PRODUCT_TYPE_U21:
            case ProductTypeMap.PRODUCT_TYPE_U27:
                return 3;
            // Unlike columnTypeByProductType, unknown codes here give 0, the same value as an
            // empty code.
            default:
                return 0;
        }
    }

    /**
     * Returns the label for each code that has a case here, and "" for empty input or unlisted
     * codes such as p35, b2, x49, x50 and o.
     */
    public static String typeNameByProductType(String productType){
        if(StrOperationUtil.isEmpty(productType)){
            return "";
        }
        switch (productType) {
            case ProductTypeMap.PRODUCT_TYPE_B3:
                return "卖桃者说";
            case ProductTypeMap.PRODUCT_TYPE_B4:
                return "专题";
            case ProductTypeMap.PRODUCT_TYPE_C1:
                return "专栏";
            case ProductTypeMap.PRODUCT_TYPE_C2:
                return "微课";
            case ProductTypeMap.PRODUCT_TYPE_C3:
                return "视频课";
            case ProductTypeMap.PRODUCT_TYPE_C4:
                return "礼品专栏";
            case ProductTypeMap.PRODUCT_TYPE_C5:
                return "架构师专栏";
            case ProductTypeMap.PRODUCT_TYPE_C6:
                return "StuQ";
            case ProductTypeMap.PRODUCT_TYPE_C7:
                return "未知";
            case ProductTypeMap.PRODUCT_TYPE_C8:
                return "极客新闻";
            case ProductTypeMap.PRODUCT_TYPE_C9:
                return "二叉树";
            case ProductTypeMap.PRODUCT_TYPE_C17:
                return "极客大学-线下大课";
            case ProductTypeMap.PRODUCT_TYPE_C19:
                return "隐式专栏";
            case ProductTypeMap.PRODUCT_TYPE_U21:
                return "训练营";
            case ProductTypeMap.PRODUCT_TYPE_U27:
                return "体验课";
            case ProductTypeMap.PRODUCT_TYPE_U23:
                return "大学续费";
            case ProductTypeMap.PRODUCT_TYPE_D:
                return "每日一课";
            case ProductTypeMap.PRODUCT_TYPE_P29:
                return "公开课专栏";
            case ProductTypeMap.PRODUCT_TYPE_P30:
                return "公开课单视频课";
            case ProductTypeMap.PRODUCT_TYPE_Q:
                return "QCon+";
        }
        // Reached for any code without a case; callers get an empty label rather than null.
        return "";
    }
}
