/*
 * Adds the fields a video or collection result needs to the shared ItemBean fields: a time string,
 * author and intro, a count, and three flags. Each accessor only stores or returns its field.
 * Unset values read as null strings, a zero count and false flags.
 */
package org.melvotro.geekTime.fuction.search.bean;

/**
 * A video or video-collection row of the search results.
 */
public class CollectionItemBean extends ItemBean {
    private String time;
    private String author;
    private String authorIntro;
    /**
     * Stays 0 until set; nothing here ties it to the collection flag being true.
     */
    private int count;
    /**
     * The three flags are independent: setting one never clears another, so more than one can be
     * true at once.
     */
    private boolean collection;
    private boolean dailyVideo;
    private boolean columVideo;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthorIntro() {
        return authorIntro;
    }

    public void setAuthorIntro(String authorIntro) {
        this.authorIntro = authorIntro;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public boolean isDailyVideo() {
        return dailyVideo;
    }

    public void setDailyVideo(boolean dailyVideo) {
        this.dailyVideo = dailyVideo;
    }

    public boolean isColumVideo() {
        return columVideo;
    }

    public void setColumVideo(boolean columVideo) {
        this.columVideo = columVideo;
    }
}
