/*
 * Wires throttled click handling onto views through RxBinding. Clicks pass through throttleFirst
 * on the main thread, so a handler runs at most once per time window; two overloads hand the
 * subscription to an RxManager, the others return it to the caller.
 */
package org.melvotro.geekTime.framework.util;

import android.view.View;

import com.core.rxcore.RxManager;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RxViewUtil {


    /**
     * Uses a 500 ms window when none is given.
     */
    public static void addOnClick(RxManager rxManager , View view , Consumer consumer){
        addOnClick(rxManager , view , 500 , consumer);
    }

    /**
     * view 防抖
     * @param rxManager
     * @param view
     * @param duration
     * @param consumer
     */
    public static void addOnClick(RxManager rxManager , View view ,int duration ,  Consumer consumer){
        // throttleFirst forwards the first click and drops any further click within duration
        // milliseconds of it.
        Disposable disposable =  RxView.clicks(view)
                .throttleFirst(duration, TimeUnit.MILLISECONDS , AndroidSchedulers.mainThread())
                .subscribe(consumer);
        // Handing the Disposable to rxManager leaves its disposal to that manager.
        rxManager.add(disposable);
    }

    public static Disposable addOnClick(View view , Consumer consumer){
       return addOnClick(view , 500 , consumer);
    }

    /**
     * The caller owns the returned Disposable and must dispose it to stop listening.
     */
    public static Disposable addOnClick(View view , int duration , Consumer consumer){
        return  RxView.clicks(view)
                .throttleFirst(duration, TimeUnit.MILLISECONDS , AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }
}
