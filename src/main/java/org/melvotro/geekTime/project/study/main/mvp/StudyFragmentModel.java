/*
 * Sends a POST to the learning index path against the learning base URL and returns an Observable
 * that parses the response body into StudyMainResult.
 */
package org.melvotro.geekTime.project.study.main.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.project.study.main.beans.StudyMainResult;

public class StudyFragmentModel implements StudyFragmentContact.M {
    @Override
    public Observable<StudyMainResult> getList() {
        return EasyHttp.post(StudyFragmentContact.STUDY_URL)
                .baseUrl("https://learning.example/")
                .execute(StudyMainResult.class);
    }
}
