package org.melvotro.geekTime.bean.project.found;

import java.io.Serializable;

/**
 * An article of a column's article list (chapter view).
 */
public class ColumnArticleBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
