package org.melvotro.geekTime.fuction.input.mvp;

import com.core.base.BaseModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

/**
 * Posting the text of an input page to the page's url, with its params and the text as "content".
 */
public interface InputContact {

    interface V extends BaseLoadingView {
        void submitContentSuccess(String url, HashMap<String, Object> params, String response);
    }

    interface M extends BaseModel {
        Observable<String> submitContent(String url, HashMap<String, Object> params, String content);
    }
}
