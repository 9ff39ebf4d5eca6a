/*
 * Plain bean holding a group description, an integer id and a list of DailyClassifyItemLableBean
 * entries; each getter and setter returns or stores its value as is, with no checks or copies.
 */
package org.melvotro.geekTime.bean.project.mine.dailylesson;

import java.io.Serializable;
import java.util.List;

public class DailyClassifyItemBean implements Serializable {
    private String groupDes;
    private int id;
    private List<DailyClassifyItemLableBean> labs;

    public String getGroupDes() {
        return groupDes;
    }

    public int getId(){
        return id;
    }

    public List<DailyClassifyItemLableBean> getLabs() {
        return labs;
    }

    public void setGroupDes(String groupDes) {
        this.groupDes = groupDes;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabs(List<DailyClassifyItemLableBean> labs) {
        this.labs = labs;
    }
}
