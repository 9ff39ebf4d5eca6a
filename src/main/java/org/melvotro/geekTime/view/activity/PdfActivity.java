/*
 * Shows the pdf_activity layout, reports the app start to the push agent and styles the status
 * bar: transparent with dark icons and MIUI light mode. initView is called last, after the layout
 * and status bar are set.
 */
package org.melvotro.geekTime.view.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;

import com.umeng.message.PushAgent;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.modle.utils.LogUtil;
import org.melvotro.geekTime.modle.utils.StatusBarCompat;
import org.melvotro.geekTime.modle.utils.StatusBarUtil;
import org.melvotro.geekTime.modle.utils.StatusbarColorUtils;
import org.melvotro.geekTime.modle.utils.SystemUtils;

public class PdfActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        setContentView(R.layout.pdf_activity);
        LogUtil.print("---onCreat---");
        PushAgent.getInstance(this).onAppStart();

        StatusBarCompat.compat(this, ContextCompat.getColor(this, android.R.color.transparent), true);
        StatusBarUtil.MIUISetStatusBarLightMode(this, true);
        StatusbarColorUtils.setStatusBarDarkIcon(this,true);
        // Flyme builds get the accent color on top of the transparent style set just above.
        if(SystemUtils.isFlyme()){
            StatusBarUtil.setStatusBarColor(this, R.color.colorAccent);
        }
        initView();
    }

    private void initView() {

    }
}
