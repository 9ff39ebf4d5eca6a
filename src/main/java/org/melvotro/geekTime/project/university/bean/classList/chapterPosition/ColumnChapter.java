/*
 * Serializable holder for one chapter's id, title and article count; the two string fields start
 * as empty strings rather than null, and toString prints all three fields.
 */
package org.melvotro.geekTime.project.university.bean.classList.chapterPosition;

import java.io.Serializable;

public class ColumnChapter implements Serializable {
    public String id = "";
    public String title = "";
    public int article_count;

    @Override
    public String toString() {
        return "ColumChapter{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", article_count=" + article_count +
                '}';
    }
}
