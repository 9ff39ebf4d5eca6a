/*
 * Models a response with two parts. One is a data part holding a success flag. The other is an
 * extra part holding a cost and a request id. Gson fills the private fields from the JSON keys
 * named in the SerializedName annotations, so those keys, not the Java field names, must match the
 * payload.
 */
package org.melvotro.geekTime.bean.project.common;

import com.google.gson.annotations.SerializedName;

public class TribeVoteResult {
    private DataBean data;
    private ExtraBean extra;

    public DataBean getData() {
        return data;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public static class DataBean {
        /**
         * Maps the JSON key is_success onto the camelCase field, whose accessors are isSuccess and
         * setSuccess.
         */
        @SerializedName("is_success")
        private boolean isSuccess;

        public boolean isSuccess() {
            return isSuccess;
        }

        public void setSuccess(boolean success) {
            isSuccess = success;
        }
    }

    public static class ExtraBean {
        @SerializedName("cost")
        private int cost;
        /**
         * The JSON key contains a hyphen, which a Java field name cannot hold, so the annotation
         * maps it to requestId.
         */
        @SerializedName("request-id")
        private String requestId;

        public int getCost() {
            return cost;
        }

        public String getRequestId() {
            return requestId;
        }

        public void setCost(int cost) {
            this.cost = cost;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }
    }
}
