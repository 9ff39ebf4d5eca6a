/*
 * Holds a jump string and a nested data object that carries an int block id and a title.
 */
package org.melvotro.geekTime.bean.third;

public class UMengDailyLessonBean {

    private DataBean data;
    private String jump;

    public DataBean getData() {
        return data;
    }

    public String getJump() {
        return jump;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    /**
     * Declared static, so it keeps no hidden reference to an outer instance and can be created on
     * its own.
     */
    public static class DataBean {

        private int blockid;
        private String title;

        public int getBlockid() {
            return blockid;
        }

        public String getTitle() {
            return title;
        }

        public void setBlockid(int blockid) {
            this.blockid = blockid;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
