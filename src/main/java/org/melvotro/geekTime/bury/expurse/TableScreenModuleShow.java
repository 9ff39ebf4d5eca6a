/*
 * Defines the tableScreen_module_show event, with keys for task ID, user group, position name and
 * material ID, and a single preset position name. getInstance builds a new event on every call.
 */
package org.melvotro.geekTime.bury.expurse;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * desc   : 插屏 曝光
 */

public class TableScreenModuleShow extends AbsEvent{

    /** 任务ID */
    public static final String PARAM_TASK_ID    = "task_id";
    /** 用户分组 */
    public static final String PARAM_USER_GROUP = "usergroup";
    /** 位置名称 */
    public static final String PARAM_POSITION_NAME = "position_name";
    /** 素材ID */
    public static final String PARAM_MATERIAL_ID = "material_id";
    /** 发现页插屏 */
    public static final String VAULUE_POSITION_NAME_FOUND_SCREEN = "发现页插屏";
    /**
     * Public, so callers may construct the event directly as well as through getInstance.
     */
    public TableScreenModuleShow(Context context) {
        super(context);
    }

    public static TableScreenModuleShow getInstance(Context context) {
        return new TableScreenModuleShow(context);
    }

    @Override
    public String eventName() {
        return "tableScreen_module_show";
    }
}
