/*
 * Holds a single success flag, read and written through a plain getter and setter pair.
 */
package org.melvotro.geekTime.bean.project.common;

public class BooleanResult2 {
    private boolean is_success;

    public void setIs_success(boolean is_success) {
        this.is_success = is_success;
    }

    public boolean isIs_success() {
        return is_success;
    }
}
