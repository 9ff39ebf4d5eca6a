package org.melvotro.geekTime.bean.project.mine.message.msgListBean;

import java.io.Serializable;

/**
 * The title style of a new-message entry.
 */
public class TitleStyle implements Serializable {
    private static final long serialVersionUID = 1L;
}
