/*
 * Mutable pair of a chapter id and an integer class count, both set in the constructor and
 * replaceable later through the setters.
 */
package org.melvotro.geekTime.project.columnIntro.tab.classListTab.entity;

public class ChapterShowHideEntity {


    private String chapterId;
    /**
     * No range check is made, so any int, including zero or a negative, is stored as given.
     */
    private int chapterClassNum;

    public ChapterShowHideEntity(String chapterId, int chapterClassNum ) {
        this.chapterId = chapterId;
        this.chapterClassNum = chapterClassNum;
    }

    public int getChapterClassNum() {
        return chapterClassNum;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterClassNum(int chapterClassNum) {
        this.chapterClassNum = chapterClassNum;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }
}
