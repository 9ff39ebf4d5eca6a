/*
 * Checks the article script config before saving it. The content is parsed into ArticleJsVersion,
 * and the raw content string goes to ArticleConfigManager only when both url and version are
 * non-empty.
 */
package org.melvotro.geekTime.project.common.mvp.config.strategy;

import android.content.Context;

import com.core.http.utils.GsonFaultCreator;
import com.core.log.PrintLog;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;

import org.melvotro.geekTime.bean.function.account.ChargeConfigBean;
import org.melvotro.geekTimeKtx.project.articles.config.ArticleConfigManager;

public class ArticleJsStrategy extends AbsConfigHandleStrategy {

    public static class ArticleJsVersion {

        public String url;
        public String version;

        private ArticleJsVersion() {}
    }

    public Gson gson;

    public ArticleJsStrategy() {
        gson = GsonFaultCreator.createFaultGsonObject().create();
    }

    @Override
    public void commonHandleConfig(Context context, ChargeConfigBean bean) {
        String content = bean.getContent();
        if (!StrOperationUtil.isEmpty(content)) {
            ArticleJsVersion articleJsVersion = gson.fromJson(content, ArticleJsVersion.class);
            // A null parse result ends the handling without saving anything.
            if (articleJsVersion==null){
                return;
            }
            // For example, {"url":"a.js","version":""} is parsed but not saved. A value with both
            // fields set is saved unchanged, including any extra fields, because the original
            // string is stored and not the parsed object.
            if (!StrOperationUtil.isEmpty(articleJsVersion.url) && !StrOperationUtil.isEmpty(articleJsVersion.version)){
                PrintLog.i("article-web-resource",content);
                ArticleConfigManager.INSTANCE.saveArticleJsRemoteConfig(content);
            }

        }
    }

}
