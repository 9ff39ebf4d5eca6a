package org.melvotro.geekTime.project.foundv3.data.response;

import org.melvotro.geekTime.bean.function.audio.PlayListBean;

/**
 * 音频专栏
 */
public class ExploreProductB6 extends PlayListBean {
}
