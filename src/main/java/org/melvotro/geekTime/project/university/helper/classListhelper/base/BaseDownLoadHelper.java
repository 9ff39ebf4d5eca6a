/*
 * Base for the catalogue's download helpers. It decides whether a class list has anything
 * downloadable and puts the download action behind product and subscription checks. Subclasses
 * supply the product (getIntro), set up the download entry (fillByColumnInfo) and open the dialog.
 * doDownLoad calls showDownLoadDialog only when DownLoadCheckUtil.commonCheck reports success.
 */
package org.melvotro.geekTime.project.university.helper.classListhelper.base;

import androidx.appcompat.app.AppCompatActivity;

import com.core.toast.ToastShow;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.fuction.down.helper.DownLoadCheckUtil;
import org.melvotro.geekTime.project.university.bean.classList.ColumnArticleInfo;
import org.melvotro.geekTime.project.university.tab.classlisttab.CatalogueTabFragment;

public abstract class BaseDownLoadHelper<T extends AppCompatActivity> {
    protected CatalogueTabFragment<?> fragment;
    protected T acInstance;

    public BaseDownLoadHelper(CatalogueTabFragment<?> fragment, T acInstance) {
        this.fragment = fragment;
        this.acInstance = acInstance;
    }

    /**
     * 判断列表是否有音频可下载
     */
    public boolean checkClassList(ListResult<ColumnArticleInfo> result) {
        ProductInfo productInfo = getIntro();
        if (productInfo == null) {
            return false;
        }
        // University and video products count as downloadable without checking their articles; any
        // other product needs at least one article whose audio has a non-empty md5.
        if (productInfo.isIs_university() || productInfo.isIs_video()) {
            return true;
        }
        if (result == null) {
            return false;
        }
        List<ColumnArticleInfo> data = result.getList();
        if (CollectionUtil.isEmpty(data)) {
            return false;
        }
        // Null entries are skipped and the first match ends the loop; for example, a list of
        // [null, an article without audio, an article with md5 "x"] returns true at the third
        // entry.
        for (ArticleInfo articleInfo : data) {
            if (articleInfo == null) {
                continue;
            }
            if (articleInfo.getAudio() != null
                    && !StrOperationUtil.isEmpty(articleInfo.getAudio().getMd5())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 点击下载按钮
     * 判断信息及是否已订阅，最终弹出下载dialog
     */
    public void doDownLoad(T acInstance) {
        // The product is read once, before the check runs, so the lambda sees the value from the
        // time of the click.
        final ProductInfo productInfo = getIntro();
        // The lambda is the product-specific step that commonCheck runs. It returns false after a
        // toast when the product is missing or not subscribed, and the toast text depends on
        // whether in_pvip equals 1.
        DownLoadCheckUtil.commonCheck(acInstance, acInstance.getSupportFragmentManager(), () -> {
            if (productInfo == null) {
                ToastShow.showLong(acInstance, ResUtil.getResString(acInstance, R.string.data_before_down));
                return false;
            }
            if (!productInfo.hasSub()) {
                if (productInfo.getIn_pvip() == 1) {
                    ToastShow.showLong(acInstance, ResUtil.getResString(acInstance, R.string.buy_before_down_in_vip));
                } else {
                    ToastShow.showLong(acInstance, ResUtil.getResString(acInstance, R.string.buy_before_down_un_vip));
                }
                return false;
            }
            return true;
        }, new DownLoadCheckUtil.CheckResultListener() {
            @Override
            public void onSuccess() {
                // Reached only when every check passes; the subclass decides how the dialog is
                // built.
                showDownLoadDialog();
            }
        });
    }

    public abstract void fillByColumnInfo();

    public abstract ProductInfo getIntro();

    public abstract void showDownLoadDialog();
}
