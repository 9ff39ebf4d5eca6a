/*
 * Serializable holder for a list of labels and a list of nav entries, with plain getters and
 * setters; either list stays null until it is set.
 */
package org.melvotro.geekTime.project.lecture.classify.bean;

import com.core.http.utils.GsonFaultCreator;

import java.io.Serializable;
import java.util.ArrayList;

public class ColumnClassifyResult implements Serializable {

    private ArrayList<Label> labels;
    private ArrayList<LabelNav> nav;


    public ArrayList<Label> getLabels() {
        return labels;
    }

    public ArrayList<LabelNav> getNav() {
        return nav;
    }

    public void setLabels(ArrayList<Label> labels) {
        this.labels = labels;
    }

    public void setNav(ArrayList<LabelNav> nav) {
        this.nav = nav;
    }

    @Override
    public String toString() {
        // Builds a Gson through GsonFaultCreator each time it is called and returns the object as
        // JSON text.
        return GsonFaultCreator.createFaultGsonObject().create().toJson(this);
    }
}
