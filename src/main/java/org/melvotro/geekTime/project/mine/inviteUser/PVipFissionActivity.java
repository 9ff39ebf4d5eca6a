/*
 * Launches a web activity on the fixed pvip page URL, passed as the "url_content" extra. On back
 * press it finishes the activity if the base handling left it open.
 */
package org.melvotro.geekTime.project.mine.inviteUser;

import android.content.Context;
import android.content.Intent;

import com.core.util.ModuleStartActivityUtil;

import org.melvotro.geekTime.framework.activity.BaseDWebViewActivity;

/**
 * @Title: PVipFissionActivity
 */

public class PVipFissionActivity extends BaseDWebViewActivity{

    public static void comeIn(Context context) {
        Intent intent = new Intent(context, PVipFissionActivity.class);
        intent.putExtra("url_content","https://learning.example/hybrid/next/pvip/my");
        ModuleStartActivityUtil.startActivity(context,intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!isFinishing()) {
            finish();
        }
    }

}
