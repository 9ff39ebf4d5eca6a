/*
 * Declares the trainingcamp_tab_formal event with no parameter constants. getInstance never reuses
 * an object: it constructs a new one from the context it receives.
 */
package org.melvotro.geekTime.bury.training;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 训练营首页 训练营列表展示
 */
public class TrainingcampTabFormal extends AbsEvent {


    public TrainingcampTabFormal(Context context) {
        super(context);
    }

    public static TrainingcampTabFormal getInstance(Context context){
        return new TrainingcampTabFormal(context);
    }

    @Override
    public String eventName() {
        return "trainingcamp_tab_formal";
    }
}
