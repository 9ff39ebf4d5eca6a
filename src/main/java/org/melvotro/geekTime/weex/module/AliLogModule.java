/*
 * Exposes one JS method that forwards an operation and item details to AliLog.log, tagged with the
 * source "Weex".
 */
package org.melvotro.geekTime.weex.module;

import com.core.aliyunsls.log.AliLog;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.common.WXModule;

public class AliLogModule extends WXModule {
    @JSMethod
    public void aliLog(String operation,String itemType,String cid,String pid,String sku,String position){
        AliLog.log("Weex",operation,itemType,cid,pid,sku,position);

    }

}
