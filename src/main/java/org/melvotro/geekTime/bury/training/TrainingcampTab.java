/*
 * Declares the trainingcamp_tab event with no parameter keys. getInstance only wraps the given
 * context in a new instance, and eventName() returns the fixed name.
 */
package org.melvotro.geekTime.bury.training;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 进入训练营：点击进入TAB
 */
public class TrainingcampTab extends AbsEvent {


    public TrainingcampTab(Context context) {
        super(context);
    }

    public static TrainingcampTab getInstance(Context context){
        return new TrainingcampTab(context);
    }

    @Override
    public String eventName() {
        return "trainingcamp_tab";
    }
}
