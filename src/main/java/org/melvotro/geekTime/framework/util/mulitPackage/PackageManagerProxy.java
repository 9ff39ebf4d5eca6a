/*
 * Invocation handler behind the IPackageManager proxy. Every call is forwarded to the wrapped
 * package manager unchanged, except getApplicationInfo. When that call's flags equal exactly
 * GET_META_DATA, the returned ApplicationInfo gets a channel string from ChannelReaderUtil added
 * to its metaData. Exceptions from the real package manager are unwrapped, so callers see the same
 * failures they would get without the proxy.
 */
package org.melvotro.geekTime.framework.util.mulitPackage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.core.log.PrintLog;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PackageManagerProxy implements InvocationHandler {
    private Context mContext;
    private Object mPackageManager;

    public PackageManagerProxy(Context base, Object packageManager) {
        this.mContext = base;
        this.mPackageManager = packageManager;
    }

    private String getChannel() {
        // The channel is read again and its read time logged on every matching call; nothing is
        // cached.
        long start = System.currentTimeMillis();
        String channel = ChannelReaderUtil.getChannel(mContext);
        PrintLog.i("PackageManagerProxy", "获取渠道号:time=" +
                (System.currentTimeMillis() - start) + ",channel=" + channel);
        return channel;
    }

    private Object invokeGetApplicationInfo(Method method, Object[] args) throws InvocationTargetException, IllegalAccessException {
        Object retValue = method.invoke(mPackageManager, args);
        // Any failure while reading the flags or injecting the channel, for example fewer than two
        // arguments, is swallowed, and the real result is returned as is.
        try {
            // Flags may arrive as int or long. Any other type leaves -1, so nothing is injected.
            // Combined flags such as GET_META_DATA | GET_SHARED_LIBRARY_FILES do not equal
            // GET_META_DATA and are also left untouched.
            long flag = -1;
            Object flagValue = args[1];
            if (flagValue instanceof Integer) {
                flag = (Integer)flagValue;
            } else if (flagValue instanceof Long){
                flag = (Long)flagValue;
            }
            if (flag == PackageManager.GET_META_DATA) {
                ApplicationInfo applicationInfo = (ApplicationInfo)retValue;
                if (applicationInfo != null) {
                    if (applicationInfo.metaData == null) {
                        // Created when missing so that putString has a bundle to write into.
                        applicationInfo.metaData = new Bundle();
                    }
                    applicationInfo.metaData.putString("UMENG_CHANNEL", getChannel());
                }
            }
        } catch (Exception e) {

        }
        return retValue;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            // Matching is by name only, so every getApplicationInfo overload is routed here.
            if ("getApplicationInfo".equals(method.getName())) {
                return invokeGetApplicationInfo(method, args);
            }

            return method.invoke(mPackageManager, args);
        } catch (InvocationTargetException e) {
            // Rethrows the package manager's own exception instead of the reflection wrapper.
            throw e.getTargetException();
        }
    }
}
