package org.melvotro.geekTime.bean.project.mine.dailylesson;

import java.io.Serializable;

/**
 * A label inside a daily-lesson classification item.
 */
public class DailyClassifyItemLableBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
