/*
 * MVP contract for updating the profile description. The model returns the request as an
 * Observable, and the presenter subscribes to it. The view receives the result together with the
 * text that was sent.
 */
package org.melvotro.geekTime.project.mine.setting.dscription;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.common.UidResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface DescriptionContact {

    String CHNAGE_DESCRIPTION_URL = "account/user/update";
    /**
     * Tag given to the request's subscriber; DescriptionActivity matches it to turn description
     * errors into a toast.
     */
    String CHNAGE_DESCRIPTION_TAG = "tag_account/user/update";

    interface M extends BaseModel {

        Observable<UidResult> setDescription(String description);
    }

    abstract class P extends BasePresenter<M, V> {

        public abstract void setDescription(String description);
    }

    interface V extends BaseLoadingView {

        void setDescriptionSuccess(UidResult booleanResult, String description);
    }
}
