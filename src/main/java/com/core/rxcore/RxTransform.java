/*
 * Provides a reusable transformer for compose() that runs upstream work on the io scheduler and
 * delivers results on the Android main thread. Subscription and termination are logged.
 */
package com.core.rxcore;

import com.core.log.PrintLog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxTransform {
    public static <T> ObservableTransformer<T, T> io_main() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
                // subscribeOn moves the subscription and upstream work to io, and unsubscribeOn
                // runs disposal there too. observeOn comes last so every downstream callback lands
                // on the main thread. doFinally logs after completion, error or disposal.
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(@NonNull Disposable disposable)
                                    throws Exception {
                                PrintLog.d("--->doOnSubscribe" + disposable.isDisposed());
                            }
                        })
                        .doFinally(new Action() {
                            @Override
                            public void run() throws Exception {
                                PrintLog.d("--->doFinally");
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
