/*
 * Fetches the learning-path list by sending a POST to the shared path on a fixed base URL, with
 * the custom flag as its only parameter, converted by GkParamConvert, and parses the reply into a
 * LearningPathBean.
 */
package org.melvotro.geekTime.project.study.learningpath.mvp;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.study.learningpath.bean.LearningPathBean;

public class LearningPathModel implements LearningPathContact.M {

    @Override
    public Observable<LearningPathBean> getLearnPathList(boolean custom) {
        return EasyHttp.post(LearningPathContact.LEARNING_PATH_URL)
                .baseUrl("https://learning.example/")
                .setParamConvert(new GkParamConvert())
                .params("custom",custom)
                .execute(LearningPathBean.class);
    }
}
