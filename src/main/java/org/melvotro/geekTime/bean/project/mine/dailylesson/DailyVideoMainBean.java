package org.melvotro.geekTime.bean.project.mine.dailylesson;

import java.io.Serializable;

/**
 * A daily-lesson video as the daily-lesson main page lists it.
 */
public class DailyVideoMainBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
