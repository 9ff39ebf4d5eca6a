/*
 * Serializable holder of one small daily-lesson label, with plain getters and setters.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.bean;

import java.io.Serializable;

/**
 * A small label of a daily-lesson video (id and name).
 */
public class DLMiniLabelBean implements Serializable {
    /**
     * Fixed so serialized copies stay readable while the class shape is unchanged.
     */
    private static final long serialVersionUID = 1L;
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
