package org.melvotro.geekTime.project.study.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The study race's tip lines, from the app config (Gson).
 */
public class StudyRaceTipsConfigBean implements Serializable {

    private List<String> tips;

    public List<String> getTips() {
        return tips;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }
}
