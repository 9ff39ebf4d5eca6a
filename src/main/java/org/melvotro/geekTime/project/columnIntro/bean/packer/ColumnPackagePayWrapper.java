/*
 * Mutable holder that pairs a ColumnIntroResult with a ColumnPackageInfo so both travel as one
 * object. The constructor and setters store the given references without checks, so either may be
 * null, and later changes to the held objects show through the getters.
 */
package org.melvotro.geekTime.project.columnIntro.bean.packer;

import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;

/**
 * description : 套餐购买需要的bean容器，直接一次到位
 */
public class ColumnPackagePayWrapper {
    private ColumnIntroResult currentIntro;
    private ColumnPackageInfo packageInfo;

    public ColumnPackagePayWrapper(ColumnIntroResult currentIntro, ColumnPackageInfo packageInfo) {
        this.currentIntro = currentIntro;
        this.packageInfo = packageInfo;
    }

    public ColumnIntroResult getCurrentIntro() {
        return currentIntro;
    }

    public ColumnPackageInfo getPackageInfo() {
        return packageInfo;
    }

    public void setCurrentIntro(ColumnIntroResult currentIntro) {
        this.currentIntro = currentIntro;
    }

    public void setPackageInfo(ColumnPackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }
}
