/*
 * Shared download logic for a course page: checkClassList tells whether the course has anything to
 * download, and doDownLoad runs the common pre-download checks and opens the download dialog when
 * they pass. Subclasses supply the course data, the dialog and fillByColumnInfo.
 */
package org.melvotro.geekTime.project.columnIntro.helper.classListHelper.base;

import androidx.appcompat.app.AppCompatActivity;

import com.core.toast.ToastShow;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.fuction.down.helper.DownLoadCheckUtil;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;

public abstract class BaseDownLoadHelper<T extends AppCompatActivity> {
    protected CatalogueTabFragment<?> fragment;
    protected T acInstance;

    public abstract ColumnIntroResult getIntro();

    public abstract void showDownLoadDialog();

    public abstract void fillByColumnInfo();

    public BaseDownLoadHelper(CatalogueTabFragment<?> fragment, T act) {
        this.fragment = fragment;
        this.acInstance = act;
    }

    /**
     * Video courses and type "x50" count as downloadable without looking at the list; otherwise at
     * least one lesson must have a non-empty audio_md5. A null intro, a null result or an empty
     * list gives false.
     */
    public boolean checkClassList(ListResult<ClassIntroBean> result) {
        ColumnIntroResult intro = getIntro();
        if (intro == null) {
            return false;
        }
        if (intro.isIs_video()) {
            return true;
        }
        if (intro.getType().equals("x50")) {
            return true;
        }
        if (result == null) {
            return false;
        }
        List<ClassIntroBean> classList = result.getList();
        if (CollectionUtil.isEmpty(classList)) {
            return false;
        }
        for (ArticleDetailResult each : classList) {
            if (each != null && !StrOperationUtil.isEmpty(each.getAudio_md5())) {
                return true;
            }
        }
        return false;
    }

    public void doDownLoad(final T acInstance) {
        // intro is read once here, so the check lambda sees the course data as it was when the
        // download was requested.
        final ColumnIntroResult intro = getIntro();
        DownLoadCheckUtil.commonCheck(acInstance, acInstance.getSupportFragmentManager(), () -> {
            if (intro == null) {
                ToastShow.showLong(acInstance, ResUtil.getResString(acInstance, R.string.data_before_down));
                return false;
            } else {
                // Without a subscription the download is refused with a message that depends on
                // whether in_pvip is 1.
                if (!intro.hasSub()) {
                    if (intro.getIn_pvip() == 1) {
                        ToastShow.showLong(acInstance, ResUtil.getResString(acInstance, R.string.buy_before_down_in_vip));
                    } else {
                        ToastShow.showLong(acInstance, ResUtil.getResString(acInstance, R.string.buy_before_down_un_vip));
                    }
                    return false;
                }
            }
            return true;
        }, new DownLoadCheckUtil.CheckResultListener() {
            @Override
            public void onSuccess() {
                // Reached when commonCheck reports success; the dialog itself comes from the
                // subclass.
                showDownLoadDialog();
            }
        });
    }
}
