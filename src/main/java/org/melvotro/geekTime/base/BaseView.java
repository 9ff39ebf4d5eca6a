/*
 * Callback contract for delivering a result Message as success or failure.
 */
package org.melvotro.geekTime.base;

import android.os.Message;

public interface BaseView   {
    void onSuccess(Message message);
    void onFail(Message message);
}
