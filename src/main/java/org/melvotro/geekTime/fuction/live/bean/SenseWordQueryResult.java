/*
 * Holds a query result made of the text, a hit flag and a list of words, read and written through
 * plain accessors.
 */
package org.melvotro.geekTime.fuction.live.bean;

import java.util.List;

import org.melvotro.geekTime.bean.GkBean;

public class SenseWordQueryResult extends GkBean {

    private String text;
    private boolean hit;
    /**
     * Elements are untyped Objects, so callers must check or cast each entry themselves.
     */
    private List<Object> words;

    public String getText() {
        return text;
    }

    public List<Object> getWords() {
        return words;
    }

    public boolean isHit() {
        return hit;
    }

    public void setHit(boolean hit) {
        this.hit = hit;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setWords(List<Object> words) {
        this.words = words;
    }
}
