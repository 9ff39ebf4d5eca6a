/*
 * Mutable pair of a chapter id, kept as a String, and an int count of classes. Both are set in the
 * constructor and can be replaced later through setters, with no validation.
 */
package org.melvotro.geekTime.project.university.tab.entity;

public class ChapterShowHideEntity {
    private String chapterId;
    private int chapterClassNum;

    public ChapterShowHideEntity ( String chapterId , int chapterClassNum ) {
        this.chapterId = chapterId;
        this.chapterClassNum = chapterClassNum;
    }

    public int getChapterClassNum () {
        return chapterClassNum;
    }

    public String getChapterId () {
        return chapterId;
    }

    public void setChapterClassNum ( int chapterClassNum ) {
        this.chapterClassNum = chapterClassNum;
    }

    public void setChapterId ( String chapterId ) {
        this.chapterId = chapterId;
    }
}
