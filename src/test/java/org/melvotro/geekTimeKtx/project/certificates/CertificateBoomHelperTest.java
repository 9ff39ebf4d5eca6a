/*
 * Logs a user in with the login model's password login and caches that login in the app. It then
 * opens the article page for article 200004 and posts the article-read map on the RxBus under
 * "last_read_article_id". It drains the started-activity intents over repeated settle rounds until
 * one targets the certificate detail page, then checks that intent's certificate id extra. The
 * steps run in this order: login result, login cache, page setup, then the bus post.
 */
package org.melvotro.geekTimeKtx.project.certificates;

import android.app.Application;
import android.content.Intent;

import io.reactivex.rxjava3.observers.TestObserver;

import com.core.rxcore.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.project.article.ArticleDetailsActivity;
import org.melvotro.geekTime.project.mine.certificates.certificateDetail.CertificateDetailActivity;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.melvotro.geekTimeKtx.project.study.main.StudyMainFragmentTest;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class CertificateBoomHelperTest {

    /**
     * Reading the last article of a course on the article page pops that course's certificate
     * (the certificate bubble).
     */
    @Test
    public void finishingACourseOnTheArticlePagePopsItsCertificate() {
        Application app = RuntimeEnvironment.getApplication();
        // test() subscribes a TestObserver, so the login's emitted user info collects in
        // login.values() without blocking the test thread.
        TestObserver<UserInfo> login = new LoginModel().passwordLogin(86, "13800000002", "hunter22", "").test();
        // Polls up to 100 rounds of 50 ms settling and stops at the first emitted value; if
        // nothing is emitted, values() stays empty and get(0) below throws.
        for (int i = 0; i < 100 && login.values().isEmpty(); i++) {
            StudyMainFragmentTest.settle(50);
        }
        // Caches the emitted user info together with the same account number before the article
        // page is opened.
        AppFunction.loginCacheMethod(app, login.values().get(0), "13800000002", "", null);
        ArticleDetailsActivity.comeIn(app, 200004, "", "");
        // comeIn only records a start intent on the shadow application; building the activity from
        // that intent is what creates and resumes the page.
        Robolectric.buildActivity(ArticleDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // What the article page posts once the reader has learned the article.
        HashMap<String, Object> read = new HashMap<>();
        // The id is boxed as an Integer and the sku as a Long; the certificate expected for this
        // read is 710002.
        read.put("id", 200004);
        read.put("sku", 100002L);
        RxBus.getInstance().post("last_read_article_id", read);
        Intent pop = null;
        // Up to 40 rounds of 100 ms settling, ending at the first round that yields a certificate
        // page intent.
        for (int i = 0; i < 40 && pop == null; i++) {
            StudyMainFragmentTest.settle(100);
            // Each round drains every queued start intent, so intents for other screens never hide
            // the wanted one; within a round the last matching intent is kept.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (CertificateDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
                    pop = next;
                }
            }
        }
        // If no certificate page was started in time, pop is still null and the test ends here
        // with a NullPointerException.
        assertEquals("710002", pop.getStringExtra("certificate_id"));
    }
}
