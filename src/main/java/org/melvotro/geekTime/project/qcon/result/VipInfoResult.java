/*
 * Data holder for a now value and a list of entries, each with etime, status and type. It only
 * stores and returns these fields.
 */
package org.melvotro.geekTime.project.qcon.result;

import java.io.Serializable;
import java.util.List;

/**
 * description: vip信息
 */
public class VipInfoResult implements Serializable {

    private long now;
    private List<InfosBean> infos;

    public List<InfosBean> getInfos() {
        return infos;
    }

    public long getNow() {
        return now;
    }

    public void setInfos(List<InfosBean> infos) {
        this.infos = infos;
    }

    public void setNow(long now) {
        this.now = now;
    }

    /**
     * Also Serializable, because Java serialization of the outer object needs every object
     * reachable from its list to be serializable as well.
     */
    public static class InfosBean implements Serializable {

        private long etime;
        private int status;
        private int type;

        public long getEtime() {
            return etime;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public void setEtime(long etime) {
            this.etime = etime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
