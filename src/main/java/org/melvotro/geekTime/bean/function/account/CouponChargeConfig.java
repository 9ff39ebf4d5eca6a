/*
 * Supplies two coupon hint strings, parsed from JSON stored under the key new_user_coupon through
 * SPUtil, or taken from field defaults when nothing is stored.
 */
package org.melvotro.geekTime.bean.function.account;

import com.core.app.BaseApplication;
import com.core.http.utils.GsonFaultCreator;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;

public class CouponChargeConfig {
    private String hint  = "新人注册可得35元礼券";
    private String hint2 = "得35元礼券、免费课";

    private CouponChargeConfig(){}

    private static final Gson gson = GsonFaultCreator.createFaultGsonObject().create();
    public static CouponChargeConfig initData(){
        String s = (String) SPUtil.get(BaseApplication.getContext(),"new_user_coupon","");
        // An empty or missing value yields a fresh instance with the default hints. Gson runs the
        // private no-arg constructor while parsing, so keys missing from the stored JSON also keep
        // their defaults.
        if (!StrOperationUtil.isEmpty(s)){
            return gson.fromJson(s,CouponChargeConfig.class);
        }else {
            return new CouponChargeConfig();
        }
    }

    public String getHint() {
        return hint;
    }

    public String getHint2() {
        return hint2;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setHint2(String hint2) {
        this.hint2 = hint2;
    }
}
