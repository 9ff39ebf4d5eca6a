/*
 * Title bar of the code-publishing screen: it fits the bar's height and padding to the status bar,
 * and the cancel icon closes the activity. The publish button calls publishCode at most once at a
 * time, gated by isCanPublishCode and by the input helper's page-loaded flag. The activity sets
 * the gate back with setIsCanPublishCode when an empty image path comes back.
 */
package org.melvotro.geekTime.project.tribe.publish.publishCode.uiHeiler;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.core.rxcore.RxManager;
import com.core.util.StatusBarCompatUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.tribe.publish.publishCode.PublishCodeActivity;

public class TitleUiHelper extends AbsPublishCodeUiHelper {

    // views
    private LinearLayout ll_title;
    private ImageView iv_publish_cancel;
    private TextView tv_publish;


    // fields
    private boolean isCanPublishCode = true;

    public TitleUiHelper(PublishCodeActivity atv, RxManager rxmanager) {
        super(atv, rxmanager);
    }

    @Override
    public void findViews() {
        ll_title = (LinearLayout) mCA.findViewById(R.id.ll_title);
        iv_publish_cancel = (ImageView) mCA.findViewById(R.id.iv_publish_cancel);
        tv_publish = (TextView) mCA.findViewById(R.id.tv_publish);
    }

    @Override
    public void initViews() {
        StatusBarCompatUtil.changeTopViewHeightAndPadding(ll_title, R.dimen.dp_50, 0);
    }

    @Override
    public void initListener() {
        RxViewUtil.addOnClick(mRx, iv_publish_cancel, o -> mCA.finish());

        RxViewUtil.addOnClick(mRx, tv_publish, o -> {
            // Taps are ignored when the activity or the input helper is missing, when the page has
            // not loaded, or while a publish is in progress.
            if (mCA != null && mCA.inputCodeUiHelper != null) {
                if (!mCA.inputCodeUiHelper.isWebViewLoadFinish || !isCanPublishCode)
                    return;
            } else return;

            // Cleared before publishing, so repeated taps do nothing until the activity reports an
            // empty result or closes.
            isCanPublishCode = false;
            publishCode();
        });
    }

    public void setIsCanPublishCode(boolean canPublishCode) {
        isCanPublishCode = canPublishCode;
    }

}
