/*
 * Maps the like-store response into a code, an optional data object holding the liked object's id,
 * and an optional error object with its own code and message. Both nested types are plain
 * serializable holders. Nothing here fills one part when the other is absent, so data or error can
 * be null.
 */
package org.melvotro.geekTime.modle.beans;

import java.io.Serializable;

/**
 * The answer of storing a like: code, the like (data) or the error.
 */
public class LikeStoreBean implements Serializable {
    /**
     * Fixed, so serialized instances stay readable while the class shape stays compatible.
     */
    private static final long serialVersionUID = 1L;

    private int code;
    private DataBean data;
    private ErrorBean error;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public ErrorBean getError() {
        return error;
    }

    public void setError(ErrorBean error) {
        this.error = error;
    }

    /**
     * Declares no serialVersionUID, unlike the outer class, so its serial id is computed from the
     * class shape.
     */
    public static class DataBean implements Serializable {
        private String like_obj_id;

        public String getLike_obj_id() {
            return like_obj_id;
        }

        public void setLike_obj_id(String like_obj_id) {
            this.like_obj_id = like_obj_id;
        }

    }

    public static class ErrorBean implements Serializable {
        /**
         * Kept apart from the outer code, so the two codes can hold different values.
         */
        private int code;
        private String msg;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

    }

}
