package org.melvotro.geekTime.view.extend.module;

import com.taobao.weex.common.WXModule;

/**
 * The "actionSheet" module that MyApplication registers for the Weex pages. No page script in this tree
 * calls a method of it, so it offers none.
 */
public class ActionSheetModule extends WXModule {
}
