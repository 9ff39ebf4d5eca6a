/*
 * Shows the comment list page in a bridged web view and links it to native input. comeIn starts
 * the activity with the page address under the extra key url_content. Events posted as
 * infoq_comment_h5 are turned into JSON and handed to the page's notifyArticleMethod handler. The
 * page's request to show a comment box opens the native input helper.
 */
package org.melvotro.geekTime.project.infoq.article;

import android.content.Context;
import android.content.Intent;

import com.core.util.ModuleStartActivityUtil;
import com.google.gson.Gson;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.BaseDWebViewActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.dsbridge.api.InfoQArticleDsApi;
import org.melvotro.geekTime.fuction.input.InputOpenHelper;
import org.melvotro.geekTime.project.infoq.article.bean.InfoH5ToNativeParamsBean;

public class InfoQArticleFeaturedMessageActivity extends BaseDWebViewActivity{

    public static void comeIn(Context context,String contentUrl){
        Intent intent  = new Intent(context,InfoQArticleFeaturedMessageActivity.class);
        intent.putExtra("url_content",contentUrl);
        ModuleStartActivityUtil.startActivity(context,intent);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new DefaultTitleBar.DefaultBuilder(mContext)
                .setTitle("评论列表")
                .setLeftImageResourceId(R.mipmap.ic_back_gray_titlebar)
                .builder();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Subscriptions, including the infoq_comment_h5 listener, are cleared after the base back
        // handling runs.
        mRxManager.clear();
    }


    @Override
    public void regRxBus() {
        super.regRxBus();
        mRxManager.on("infoq_comment_h5", new Consumer<InfoH5ToNativeParamsBean>() {
            @Override
            public void accept(InfoH5ToNativeParamsBean msg) throws Exception {
                // The whole bean, with its event name and data, goes to the page as one JSON
                // string argument.
                String text = new Gson().toJson(msg);
                webView.callHandler("notifyArticleMethod",new Object[]{text});
            }
        });
    }

    /**
     * 设置webview信息
     */
    @Override
    public void webSet() {
        super.webSet();

        webView.addJavascriptObject(new InfoQArticleDsApi(mContext),"infoQArticle");
        Object infoQArticle = webView.getJavascriptObject("infoQArticle");
        // The instanceof check skips the hook if the registered object is missing or of another
        // type. The inner instance first runs the base showInfoQCommentBox, then opens the input
        // helper with the page's message and mode 2.
        if(infoQArticle instanceof InfoQArticleDsApi) ((InfoQArticleDsApi)infoQArticle).setOutCommonDsApi(new InfoQArticleDsApi(mContext){
            @Override
            public void showInfoQCommentBox(Object msg) {
                super.showInfoQCommentBox(msg);
                InputOpenHelper.openInfoQArticleInputHelper(InfoQArticleFeaturedMessageActivity.this.mContext,msg, 2);
            }
        });
    }


}
