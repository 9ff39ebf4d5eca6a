/*
 * Plain data holder for three string values, prog, chan and path, each with a getter and a setter
 * and each null until set; toString prints all three on one line for logging.
 */
package org.melvotro.geekTime.modle.beans.zb;

public class ZbInfoBean {

    private String prog;
    private String chan;
    private String path;

    public String getProg() {
        return prog;
    }

    public void setProg(String prog) {
        this.prog = prog;
    }

    public String getChan() {
        return chan;
    }

    public void setChan(String chan) {
        this.chan = chan;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return "ZbInfoBean{" +
                "prog='" + prog + '\'' +
                ", chan='" + chan + '\'' +
                ", path='" + path + '\'' +
                '}';
    }
}
