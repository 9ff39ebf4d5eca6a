/*
 * Bean that captures the app channel and the Android id from the application context when it is
 * constructed, and getJson serializes those fields to a JSON string.
 */
package org.melvotro.geekTime.project.start.login.bean;

import com.core.app.BaseApplication;
import com.core.http.utils.GsonFaultCreator;
import com.core.util.DeviceInfoUtil;

import org.melvotro.geekTime.bean.GkBean;
import org.melvotro.geekTime.framework.application.AppFunction;

public class SC extends GkBean{
    public String getUtm_term() {
        return utm_term;
    }

    public String getOriginal_id() {
        return original_id;
    }

    /**
     * Field initializers run at construction, so BaseApplication's context must be available
     * before any SC is created.
     */
    private String utm_term= AppFunction.getChannel(BaseApplication.getContext());
    private String original_id= DeviceInfoUtil.getAndroidId(BaseApplication.getContext());


    public String getJson(){
        // A Gson built by GsonFaultCreator serializes this object, so both captured fields appear
        // in the output.
        return  GsonFaultCreator.createFaultGsonObject().create().toJson(this);
    }
}
