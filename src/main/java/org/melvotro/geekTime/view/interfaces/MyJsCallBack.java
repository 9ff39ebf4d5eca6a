/*
 * Extends the Weex JSCallback interface and declares no methods of its own.
 */
package org.melvotro.geekTime.view.interfaces;

import com.taobao.weex.bridge.JSCallback;

public interface MyJsCallBack extends JSCallback {
}
