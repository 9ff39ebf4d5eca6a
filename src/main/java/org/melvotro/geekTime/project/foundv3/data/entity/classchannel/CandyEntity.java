/*
 * Holds one flag, showCandy, read through isShowCandy and written through setShowCandy; it is
 * false until set.
 */
package org.melvotro.geekTime.project.foundv3.data.entity.classchannel;

import org.melvotro.geekTime.bean.GkBean;

public class CandyEntity extends GkBean{
    private boolean showCandy;

    public boolean isShowCandy() {
        return showCandy;
    }

    public void setShowCandy(boolean showCandy) {
        this.showCandy = showCandy;
    }
}
