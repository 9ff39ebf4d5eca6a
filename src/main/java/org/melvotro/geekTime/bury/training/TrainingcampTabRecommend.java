/*
 * Declares the trainingcamp_tab_recommend event, which carries no parameter keys. getInstance
 * returns a newly constructed instance tied to the supplied context on every call.
 */
package org.melvotro.geekTime.bury.training;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 训练营首页 推荐课程展示
 */
public class TrainingcampTabRecommend extends AbsEvent {


    public TrainingcampTabRecommend(Context context) {
        super(context);
    }

    public static TrainingcampTabRecommend getInstance(Context context){
        return new TrainingcampTabRecommend(context);
    }

    @Override
    public String eventName() {
        return "trainingcamp_tab_recommend";
    }
}
