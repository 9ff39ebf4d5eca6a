/*
 * Reads from stored preferences whether the tribe agreement was accepted; only the exact value
 * "agree" counts. checkPermission just reports this. reqPermission also opens
 * TribeAgreementActivity with the caller's from tag when the value is missing or different, and
 * returns false in that case.
 */
package org.melvotro.geekTime.project.tribe.util;

import android.content.Context;

import com.core.app.BaseApplication;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.project.tribe.agreement.TribeAgreementActivity;

public class TribePermission {
    public static boolean checkPermission() {
        Context context = BaseApplication.getContext();
        String isAgreePrivacy = (String) SPUtil.get(context, "is_agree_tribe_agreement", "");
        return !StrOperationUtil.isEmpty(isAgreePrivacy) && "agree".equals(isAgreePrivacy);
    }

    public static boolean reqPermission(String from) {
        Context context = BaseApplication.getContext();
        String isAgreePrivacy = (String) SPUtil.get(context, "is_agree_tribe_agreement", "");
        if (StrOperationUtil.isEmpty(isAgreePrivacy) || !"agree".equals(isAgreePrivacy)) {
            TribeAgreementActivity.comeIn(context, from);
            return false;
        } else {
            return true;
        }
    }
}
