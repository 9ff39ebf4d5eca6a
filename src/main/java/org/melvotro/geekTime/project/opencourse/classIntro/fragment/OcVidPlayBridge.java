/*
 * Lets video playback code reach the hosting page: reload its data, and read the article id,
 * product sku and intro result it shows.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.fragment;

import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;

public interface OcVidPlayBridge {
    //刷新页面数据
    void vidRestPageData();

    //获取article id
    long vidGetArticleId();

    //获取productSku
    long vidGetProductSku();

    //获取页面的Intro
    ColumnIntroResult vidGetIntro();
}
