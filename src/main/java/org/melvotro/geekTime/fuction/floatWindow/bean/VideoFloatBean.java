/*
 * Data passed with the player to VideoFloatView through addVideoFloat. All three fields start null
 * and change only through the setters.
 */
package org.melvotro.geekTime.fuction.floatWindow.bean;

import android.os.Bundle;

public class VideoFloatBean {
    private Class sourceType=null;
    private String subTitleEnd;
    private Bundle bundle;

    public Bundle getBundle() {
        return bundle;
    }

    public Class getSourceType() {
        return sourceType;
    }

    public String getSubTitleEnd() {
        return subTitleEnd;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setSourceType(Class sourceType) {
        this.sourceType = sourceType;
    }


    public void setSubTitleEnd(String subTitleEnd) {
        this.subTitleEnd = subTitleEnd;
    }
}
