package org.melvotro.geekTime.bean.project.found;

import java.io.Serializable;

/**
 * The answer to closing a newcomer-gift badge: whether it worked.
 */
public class NewComerGiftDestroyBean implements Serializable {

    private boolean result;

    public boolean isResult() {
        return result;
    }
}
