/*
 * Parses the config content as JSON into AndroidDypnData. When the parsed key is non-empty, it
 * starts a new thread that runs AESUtils.decrypt on that key.
 */
package org.melvotro.geekTime.project.common.mvp.config.strategy;

import android.content.Context;

import com.core.http.utils.GsonFaultCreator;
import com.core.security.AESUtils;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;

import org.melvotro.geekTime.bean.function.account.ChargeConfigBean;

public class AndroidDypnsStrategy extends AbsConfigHandleStrategy {

    /**
     * This is the target of the Gson parse. key starts as an empty string, so JSON with no key
     * field gives an empty value instead of null.
     */
    public static class AndroidDypnData{
        public String key = "";
        public boolean enable;

        private AndroidDypnData() {}
    }

    public Gson gson;

    public AndroidDypnsStrategy() {
        // Each strategy object builds its own Gson from GsonFaultCreator, once, at construction.
        gson = GsonFaultCreator.createFaultGsonObject().create();
    }

    @Override
    public void commonHandleConfig(Context context, ChargeConfigBean bean) {

        String content = bean.getContent();

        if (!StrOperationUtil.isEmpty(content)) {
            AndroidDypnData data = gson.fromJson(content, AndroidDypnData.class);
            if(data.key.isEmpty()){
                return;
            }

            // The decrypt call runs on its own thread, so commonHandleConfig returns without
            // waiting for it.
            new Thread(
                    () ->
                            AESUtils.decrypt(data.key, "1234567890123456", "1234567890123456")
            ).start();
        }
    }

}
