package org.melvotro.geekTime.project.common.helper.bindthird;

import java.io.Serializable;

/**
 * Answer of the third-party account check: uid of the account that already owns the third-party
 * account, 0 when none does. Filled by Gson from the "uid" field.
 */
public class OauthCheckResult implements Serializable {
    private long uid;

    public long getUid() {
        return uid;
    }
}
