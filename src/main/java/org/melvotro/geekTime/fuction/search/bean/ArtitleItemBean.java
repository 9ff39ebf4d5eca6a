/*
 * Holds what an article result adds to the shared ItemBean fields: body text, author name and
 * intro, and an audio flag, each kept as a plain property read and written through its getter and
 * setter with no checks.
 */
package org.melvotro.geekTime.fuction.search.bean;

/**
 * An article row of the search results.
 */
public class ArtitleItemBean extends ItemBean {
    private String content;
    private String authorIntro;
    private String authorName;
    /**
     * Left false unless set, so a row whose filler never calls setGkAudio reads as having no
     * audio.
     */
    private boolean gkAudio;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAuthorIntro() {
        return authorIntro;
    }

    public void setAuthorIntro(String authorIntro) {
        this.authorIntro = authorIntro;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public boolean isGkAudio() {
        return gkAudio;
    }

    public void setGkAudio(boolean gkAudio) {
        this.gkAudio = gkAudio;
    }
}
