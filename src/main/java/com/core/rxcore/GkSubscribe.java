/*
 * Wraps a blocking call as an Observable source: each subscription runs execute() once and emits
 * its single result followed by completion, or routes a thrown error to onError. A null result is
 * turned into a NullPointerException error, because RxJava streams cannot carry null.
 */
package com.core.rxcore;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.exceptions.Exceptions;

public abstract class GkSubscribe<T> implements ObservableOnSubscribe<T> {
    public abstract T execute() throws Throwable;

    @Override
    public final void subscribe(@NonNull ObservableEmitter<T> emitter) throws Exception {
        try {
            T value = execute();
            if (!emitter.isDisposed()) {
                // Fatal errors such as VirtualMachineError are rethrown by throwIfFatal only after
                // onError has been offered to a still-live emitter.
                if (value == null) {
                    NullPointerException exception = new NullPointerException();
                    if (!emitter.isDisposed()) {
                        emitter.onError(exception);
                    }
                    Exceptions.throwIfFatal(exception);
                } else {
                    emitter.onNext(value);
                }
            }
        } catch (Throwable e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
            Exceptions.throwIfFatal(e);
            return;
        }
        if (!emitter.isDisposed()) {
            emitter.onComplete();
        }
    }
}
