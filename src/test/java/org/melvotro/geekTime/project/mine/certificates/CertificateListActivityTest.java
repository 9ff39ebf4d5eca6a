/*
 * Signs in a user, opens the certificate list through the mine page's click helper, and checks
 * that both course names appear before it clicks the row holding the notes certificate. The click
 * must start the detail page with certificate id 710001 as a string extra. That page, built from
 * the same Intent, must show a rank sentence containing 1. layout gives the list a fixed 720 by
 * 2560 size so the RecyclerView creates its row views; texts reads only those views.
 */
package org.melvotro.geekTime.project.mine.certificates;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.project.mine.certificates.certificateDetail.CertificateDetailActivity;
import org.melvotro.geekTime.project.mine.certificates.certificateList.CertificateListActivity;
import org.melvotro.geekTimeKtx.project.mine.minefragment.clickhelper.MinePageClickHelper;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.ViewTexts.texts;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** Certificates from the mine tab: the earned one and the one still to earn are listed; the earned one opens in its detail. */
@RunWith(AppTestRunner.class)
public class CertificateListActivityTest {

    @Test
    public void certificateIsListedAndOpensInDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");

        MinePageClickHelper.enterMineCertificate(app);
        CertificateListActivity page = Robolectric.buildActivity(CertificateListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(R.id.rv);
        // The list is laid out inside the condition each time it is checked, because rows become
        // child views only after measure and layout.
        waitFor(() -> texts(layout(list)).contains("Java Concurrency in Practice Notes"));
        // This reads the list as the last layout in the wait left it, without a new layout pass.
        String shown = texts(list);
        assertTrue(shown, shown.contains("Android Performance Video Course"));

        // The loop keeps the last matching child, so if two rows showed the notes title, the later
        // one would be clicked.
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("Java Concurrency in Practice Notes")) row = list.getChildAt(i);
        }
        row.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        // The id is compared as a String, so the list must put the extra as a string and not as a
        // number.
        assertEquals("710001", open.getStringExtra("certificate_id"));
        CertificateDetailActivity detail = Robolectric.buildActivity(CertificateDetailActivity.class, open).setup().get();
        TextView rank = detail.findViewById(R.id.tv_congratulation_des);
        // The wait looks only for the digit 1; the full sentence is compared once it is present.
        waitFor(() -> rank.getText().toString().contains("1"));
        assertEquals("恭喜成为第 1 位完成本课程学习的用户", rank.getText().toString());
    }

    /**
     * 720 wide and 2560 high, both EXACTLY: a tall fixed size so that rows below the first are
     * bound as child views too.
     */
    private static View layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 2560);
        return v;
    }
}
