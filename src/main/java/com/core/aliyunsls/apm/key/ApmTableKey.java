/*
 * String keys for the fields of performance (APM) records, added on top of the common keys
 * inherited from BaseTableKey.
 */
package com.core.aliyunsls.apm.key;

import com.core.aliyunsls.common.BaseTableKey;

public class ApmTableKey extends BaseTableKey {
    public static final String APM_TOTAL_VALUE = "value";
    public static final String APM_MODULE = "module";
    public static final String APM_VALUE_JSON = "key_value";
    public static final String APM_TYPE = "type";
    public static final String APM_DETAIL = "detail";
}
