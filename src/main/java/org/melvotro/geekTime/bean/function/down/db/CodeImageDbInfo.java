/*
 * Pairs an image path with a code string under a nullable Long primaryKey; unlike the other record
 * classes here, it does not implement Serializable.
 */
package org.melvotro.geekTime.bean.function.down.db;

public class CodeImageDbInfo {

    public Long primaryKey;

    /**
     * Fields are capitalised ImagePath and Code while the accessors use getImagePath and getCode,
     * so field and property names differ in case.
     */
    public String ImagePath;
    public String Code;

    public CodeImageDbInfo(Long primaryKey, String imagePath, String code) {
        this.primaryKey = primaryKey;
        this.ImagePath = imagePath;
        this.Code = code;
    }

    /**
     * Starts both strings non-null, while primaryKey still starts null.
     */
    public CodeImageDbInfo() {
        ImagePath = "";
        Code = "";
    }

    public String getCode() {
        return Code;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

}
