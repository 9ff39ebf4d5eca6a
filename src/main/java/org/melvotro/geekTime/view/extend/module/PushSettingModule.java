/*
 * Subclasses the Weex WXModule base class without adding or overriding any members.
 */
package org.melvotro.geekTime.view.extend.module;

import com.taobao.weex.common.WXModule;

public class PushSettingModule extends WXModule {
}
