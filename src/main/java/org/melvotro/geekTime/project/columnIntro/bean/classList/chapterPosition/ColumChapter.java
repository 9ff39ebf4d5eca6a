/*
 * Describes one chapter of a column: its string id, a fallback numeric id, a title, and counts of
 * articles and decorations. getId turns the string id into an int by keeping only its digits, and
 * getLastLearnId prefers the fallback id when that id is nonzero.
 */
package org.melvotro.geekTime.project.columnIntro.bean.classList.chapterPosition;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class ColumChapter implements Serializable {
    private String id = "";
    private int source_id = 0;//备用的id，没有id的时候备用这个
    private String title = "";
    private int article_count;
    private int decorate_count;
    /**
     * Starts at -1 until a caller sets it; volatile makes a write from one thread visible to reads
     * on other threads.
     */
    private volatile int showClassNum = -1;
    /**
     * Keeps only the ASCII digits, in order; for example "ch-12a3" gives "123" and "-5" gives "5".
     * Null gives "0", but a string with no digits gives an empty string.
     */
    private static String getOnlyNumber(String s){
        String tempS = "";
        if(s == null){
            return "0";
        }
        for(int i = 0 ; i < s.length() ; i++){
            char c = s.charAt(i);
            if(c >= '0' && c <= '9'){
                tempS+=String.valueOf(c);
            }
        }
        return tempS;
    }
    public int getArticle_count() {
        return article_count;
    }

    public int getDecorate_count() {
        return decorate_count;
    }

    /**
     * Never throws. An empty digit string, or one too long for an int, makes parseInt fail; the
     * exception is caught and 0 is returned.
     */
    public int getId() {
        int id = 0;
        try{
            id = Integer.parseInt(getOnlyNumber(this.id));
        }catch (Exception e){
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Returns source_id when it is nonzero, otherwise the digit-parsed string id, which can be 0.
     */
    public int getLastLearnId(){
        if(source_id==0){
            return getId();
        }else{
            return source_id;
        }
    }

    public int getShowClassNum() {
        return showClassNum;
    }

    public String getTitle() {
        return title;
    }

    public void setArticle_count(int article_count) {
        this.article_count = article_count;
    }

    public void setDecorate_count(int decorate_count) {
        this.decorate_count = decorate_count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShowClassNum(int showClassNum) {
        this.showClassNum = showClassNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @NonNull
    @Override
    public String toString() {
        return "ColumChapter{" +
                "id='" + id + '\'' +
                ", source_id=" + source_id +
                ", title='" + title + '\'' +
                ", article_count=" + article_count +
                ", decorate_count=" + decorate_count +
                ", showClassNum=" + showClassNum +
                '}';
    }
}
