package org.melvotro.geekTime.modle.utils;

/**
 * The old screens' name for the app's shared-preference helper; the same "share_data" file and
 * members as framework.util.SPUtil.
 */
public class SPUtil extends org.melvotro.geekTime.framework.util.SPUtil {
}
