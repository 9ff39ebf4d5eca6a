/*
 * Gives Weex pages a key-value store through SPUtil, always using the application Context, plus a
 * synchronous read of the utm term from AppParams. getItem answers with a map under "data",
 * setItem with "success" or "fail" under "result", and removeItem with a bare "success" or "fail"
 * string.
 */
package org.melvotro.geekTime.weex.module;

import com.core.app.BaseApplication;
import com.core.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.bridge.JSCallback;
import org.apache.weex.common.WXModule;
import org.melvotro.geekTime.framework.application.AppParams;

public class StorageModule extends WXModule {
    @JSMethod()
    public  void  getItem( String key, JSCallback callback){
         // Reads with "" as the default value and casts the result to String.
         String  data=(String)SPUtil.get(BaseApplication.getContext(),key,"");
         Map<String,String> resultMap=new HashMap<>();
         if(data!=null){
             resultMap.put("data",data);
             callback.invoke(resultMap);
         }else {
             resultMap.put("data","undefined");
             callback.invoke(resultMap);
         }
    }
    /**
     * uiThread = false lets Weex run this off the UI thread and return the value directly instead
     * of through a callback.
     */
    @JSMethod(uiThread = false)
    public  String  getUtmTerm(){
        return  AppParams.getInstance().getUtm_term();
    }
    @JSMethod()
    public  void  removeItem( String key ,JSCallback callback){
        // Answers "fail" without touching storage when the key is absent.
        if(!SPUtil.contains(BaseApplication.getContext(), key)){
            callback.invoke("fail");
        }else {
            SPUtil.remove(BaseApplication.getContext(), key);
            callback.invoke("success");
        }
    }


    @JSMethod()
    public  void  setItem( String key , String value, JSCallback callback){
        SPUtil.put(BaseApplication.getContext(),key,value);
        // Success means the key exists after the write; the stored value is not compared with the
        // one sent.
        boolean reult=SPUtil.contains(BaseApplication.getContext(),key);
        Map<String,String> result=new HashMap<>();
        if(reult){
            result.put("result","success");
            callback.invoke(result);
        }else {
            result.put("result","fail");
            callback.invoke(result);
        }
    }
}
