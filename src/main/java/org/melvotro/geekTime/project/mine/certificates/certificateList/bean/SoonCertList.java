/*
 * Wraps a list of SoonCertBean items together with a flag saying whether more exist.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateList.bean;

import java.util.List;

/**
 * 即将结课列表
 */
public class SoonCertList{
    private List<SoonCertBean> list;
    /**
     * The constructor does not set this flag, so it stays false until setMore is called.
     */
    private boolean more;

    public SoonCertList(List<SoonCertBean> list) {
        this.list = list;
    }

    public List<SoonCertBean> getList() {
        return list;
    }

    public boolean isMore() {
        return more;
    }

    public void setList(List<SoonCertBean> list) {
        this.list = list;
    }

    public void setMore(boolean more) {
        this.more = more;
    }
}
