/*
 * Holds the column library's label list together with its navigation entries. Both setters keep
 * the given ArrayList itself rather than a copy, and toString serializes the object through a
 * newly built Gson.
 */
package org.melvotro.geekTime.project.lecture.channel.bean;

import com.core.http.utils.GsonFaultCreator;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Description：专栏频道-专栏库
 */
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
        return GsonFaultCreator.createFaultGsonObject().create().toJson(this);
    }
}
