package org.melvotro.geekTime.project.lecture.channel.bean;

import java.util.ArrayList;

import org.melvotro.geekTime.bean.GkBean;
import org.melvotro.geekTime.bean.product.ProductInfo;

/**
 * The products of a column channel, as the channel info api returns them.
 */
public class ColumnChannelInfosApiResult extends GkBean {
    private ArrayList<ProductInfo> infos;

    public ArrayList<ProductInfo> getInfos() {
        return infos;
    }

    public void setInfos(ArrayList<ProductInfo> infos) {
        this.infos = infos;
    }
}
