package org.melvotro.geekTime.bean.project.common;

import java.io.Serializable;

/**
 * The answer of an action that only reports whether it worked: {"result": true}.
 */
public class BooleanResult implements Serializable {

    private boolean result;

    public boolean isResult() {
        return result;
    }
}
