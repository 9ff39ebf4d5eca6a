/* Stand-in for the Umeng SDK (push), which no registry serves: only the members this app calls. */
package com.umeng.message.common.inter;

public interface ITagManager {
    String SUCCESS = "ok";
    String FAIL = "fail";

    class Result {
        public String status;
        public String msg;
        public int remain;

        public Result(String status, String msg) {
            this.status = status;
            this.msg = msg;
        }

        @Override
        public String toString() {
            return "Result{status=" + status + ", msg=" + msg + ", remain=" + remain + "}";
        }
    }
}
