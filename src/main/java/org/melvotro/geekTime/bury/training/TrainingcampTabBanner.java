/*
 * Declares the trainingcamp_tab_banner event, which has no keys or values of its own. Each
 * getInstance call creates a separate instance for the given context.
 */
package org.melvotro.geekTime.bury.training;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 *  训练营 头部广告条展现
 */
public class TrainingcampTabBanner extends AbsEvent {


    public TrainingcampTabBanner(Context context) {
        super(context);
    }

    public static TrainingcampTabBanner getInstance(Context context){
        return new TrainingcampTabBanner(context);
    }

    @Override
    public String eventName() {
        return "trainingcamp_tab_banner";
    }
}
