package org.melvotro.geekTime.bean.project.common;

import java.io.Serializable;

/**
 * A duration split into hours, minutes and seconds, as text ("01", "05", "30").
 */
public class TimeArrBean implements Serializable {

    public String h;
    public String m;
    public String s;
}
