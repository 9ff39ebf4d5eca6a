/*
 * Declares the trainingcamp_tab_resourcebit event with no keys or value strings. Its getInstance
 * hands back a new instance built from the passed context each time it is called.
 */
package org.melvotro.geekTime.bury.training;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 训练营首页 金刚区展示
 */
public class TrainingcampTabResourcebit extends AbsEvent {


    public TrainingcampTabResourcebit(Context context) {
        super(context);
    }

    public static TrainingcampTabResourcebit getInstance(Context context){
        return new TrainingcampTabResourcebit(context);
    }

    @Override
    public String eventName() {
        return "trainingcamp_tab_resourcebit";
    }
}
