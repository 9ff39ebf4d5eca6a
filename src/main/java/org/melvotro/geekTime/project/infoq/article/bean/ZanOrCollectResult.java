package org.melvotro.geekTime.project.infoq.article.bean;

import java.io.Serializable;

/**
 * Answer of the InfoQ like, collect and topic-follow calls; callers only need its arrival.
 */
public class ZanOrCollectResult implements Serializable {
}
