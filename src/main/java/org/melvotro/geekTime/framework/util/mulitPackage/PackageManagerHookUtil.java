/*
 * Swaps the IPackageManager cached in ActivityThread for a dynamic proxy, so that later
 * package-manager calls through that cache go to PackageManagerProxy. The proxy has to be
 * installed before the cached value is read if those reads are to be intercepted. Any reflection
 * failure is thrown straight to the caller, and nothing is rolled back.
 */
package org.melvotro.geekTime.framework.util.mulitPackage;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class PackageManagerHookUtil {

    public static void hook(Context context) throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException, NoSuchFieldException {
        // 第一步：拿到ActivityThread对象
        Class<?> activityThreadClass = Class.forName("android.app.ActivityThread", false, context.getClassLoader());
        Method currentActivityThreadMethod = activityThreadClass.getDeclaredMethod("currentActivityThread");
        Object activityThread = currentActivityThreadMethod.invoke(null);

        // 第二步：拿到PackageManager对象
        Method getPackageManagerMethod = activityThreadClass.getDeclaredMethod("getPackageManager");
        Object packageManager = getPackageManagerMethod.invoke(activityThread);

        // 第三步：创建动态代理
        Class<?> iPackageManagerClass = Class.forName("android.content.pm.IPackageManager", false, context.getClassLoader());
        // The proxy implements only IPackageManager and wraps the original object, which still
        // serves every call.
        Object packageManagerProxy = Proxy.newProxyInstance(context.getClassLoader(), new Class[]{iPackageManagerClass}, new PackageManagerProxy(context, packageManager));

        // 第四步：反射替换
        Field sPackageManagerField = activityThreadClass.getDeclaredField("sPackageManager");
        // Needed because sPackageManager is not a public field.
        sPackageManagerField.setAccessible(true);
        sPackageManagerField.set(activityThread, packageManagerProxy);
    }
}
