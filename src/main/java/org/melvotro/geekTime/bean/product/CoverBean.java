/*
 * Holds five cover image strings for a product. It is Serializable, and its accessors get and set
 * the fields.
 */
package org.melvotro.geekTime.bean.product;

import java.io.Serializable;

public class CoverBean implements Serializable {
    private String horizontal;
    private String learn_horizontal;
    private String lecture_horizontal;
    private String rectangle;
    private String square;

    /**
     * The horizontal, rectangle and square getters turn null into "", while learn_horizontal and
     * lecture_horizontal return the stored value, which may be null.
     */
    public String getHorizontal() {
        return horizontal == null ? "" : horizontal;
    }

    public String getLearn_horizontal() {
        return learn_horizontal;
    }

    public String getLecture_horizontal() {
        return lecture_horizontal;
    }

    public String getRectangle() {
        return rectangle == null ? "" : rectangle;
    }

    public String getSquare() {
        return square == null ? "" : square;
    }

    public void setHorizontal(String horizontal) {
        this.horizontal = horizontal;
    }

    public void setLearn_horizontal(String learn_horizontal) {
        this.learn_horizontal = learn_horizontal;
    }

    public void setLecture_horizontal(String lecture_horizontal) {
        this.lecture_horizontal = lecture_horizontal;
    }

    public void setRectangle(String rectangle) {
        this.rectangle = rectangle;
    }

    public void setSquare(String square) {
        this.square = square;
    }
}
