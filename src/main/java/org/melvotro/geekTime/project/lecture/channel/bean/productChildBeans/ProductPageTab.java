/*
 * Holds two boolean flags, comment and package, each false until set.
 */
package org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductPageTab implements Serializable {

    private boolean comment;
    // "package" is a Java keyword, so the JSON key is mapped explicitly
    @SerializedName("package")
    private boolean hasPackage;

    public boolean isComment() {
        return comment;
    }

    /**
     * The getter follows the Java field name hasPackage, while Gson reads and writes the key
     * package. Renaming the field keeps that key as long as the annotation stays.
     */
    public boolean isHasPackage() {
        return hasPackage;
    }

    public void setComment(boolean comment) {
        this.comment = comment;
    }

    public void setHasPackage(boolean hasPackage) {
        this.hasPackage = hasPackage;
    }
}
