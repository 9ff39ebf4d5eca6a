/*
 * Defines the openClass_module_show event, with keys for module name, content label and content
 * name, plus two preset module names. The constructor is private, so outside code can only create
 * one through getInstance.
 */
package org.melvotro.geekTime.bury.expurse;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * desc   : 公开课_模块曝光
 */
public class OpenClassModuleShow extends AbsEvent {
    /** 模块名称 */
    public static final String PARAM_MODULE_NAME   = "module_name";
    /** 课程 */
    public static final String VALUE_MODULE_NAME_TITLE_COLUMN = "课程";
    /** 更多 */
    public static final String VALUE_MODULE_NAME_TITLE_MORE = "更多";

    /** 内容类型标签 */
    public static final String PARAM_CONTENT_LABLE = "content_lable";
    /** 内容名称 */
    public static final String PARAM_CONTENT_NAME = "content_name";
    private OpenClassModuleShow(Context context) {
        super(context);
    }

    public static OpenClassModuleShow getInstance(Context context) {
        return new OpenClassModuleShow(context);
    }

    @Override
    public String eventName() {
        return "openClass_module_show";
    }
}
