/*
 * Opens the login screen from Weex by starting LoginActivity from the application context, which
 * needs NEW_TASK; the intent carries extra "s" set to "666", and the call is annotated to run off
 * the UI thread.
 */
package org.melvotro.geekTime.view.extend.module;

import android.content.Intent;

import com.taobao.weex.common.WXModule;
import com.taobao.weex.common.WXModuleAnno;

import org.melvotro.geekTime.application.MyApplication;
import org.melvotro.geekTime.project.start.login.LoginActivity;

public class LoginModule extends WXModule {
    @WXModuleAnno(runOnUIThread = false)
    public void jump() {
        Intent loginIntent = new Intent(MyApplication.getContext(), LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        loginIntent.putExtra("s","666");
        MyApplication.getContext().startActivity(loginIntent);
    }
}
