/*
 * A Serializable holder for a list of NoteFilter entries, each with an int id, a title and an int
 * count, kept in plain fields with getters and setters.
 */
package org.melvotro.geekTime.fuction.note.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The note filters the server offers: each has an id, a title and the number of notes it holds.
 */
public class NoteFilterList implements Serializable {
    /**
     * Stays null until setFilters is called; getFilters returns this same list, not a copy.
     */
    private List<NoteFilter> filters;

    public List<NoteFilter> getFilters() {
        return filters;
    }

    public void setFilters(List<NoteFilter> filters) {
        this.filters = filters;
    }

    /**
     * A static nested class, so serializing a filter does not need an outer NoteFilterList.
     */
    public static class NoteFilter implements Serializable {
        private int id;
        private String title;
        private int count;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
