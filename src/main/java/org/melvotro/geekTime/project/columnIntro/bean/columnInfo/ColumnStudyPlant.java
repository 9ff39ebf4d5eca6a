package org.melvotro.geekTime.project.columnIntro.bean.columnInfo;

import java.io.Serializable;

/**
 * The study plan of a column, as the column intro carries it; an id of 0 means no plan yet.
 */
public class ColumnStudyPlant implements Serializable {
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
