/*
 * Carries one success flag; the boolean is false until something sets it.
 */
package org.melvotro.geekTime.bean.project.mine.message;

public class MessageCenterDeleteResult {

    private boolean is_success;

    public boolean isIs_success() {
        return is_success;
    }

    public void setIs_success(boolean is_success) {
        this.is_success = is_success;
    }
}
