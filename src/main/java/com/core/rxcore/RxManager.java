/*
 * Gives one owner a scope for bus listeners and disposables, so they can all be released together.
 * on() registers with the shared RxBus, using the event name as the tag and this manager's subName
 * as the subscriber name. It then subscribes the handler on the Android main thread and tracks the
 * Disposable. clear() disposes everything tracked, then unregisters each recorded (event, name)
 * pair from the bus.
 */
package com.core.rxcore;

import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RxManager {
    private RxBus mRxBus = RxBus.getInstance();
    private CompositeDisposable mCompositeSubscription = new CompositeDisposable();
    private ConcurrentHashMap<Object, Map<String, Observable>> subjectMapper = new ConcurrentHashMap<>();
    /**
     * The per-instance subscriber name comes from this object's hash code, so every event this
     * manager listens to is stored in the bus under the same name.
     */
    private String subName = String.valueOf(hashCode());

    public void add(Disposable disposable) {
        mCompositeSubscription.add(disposable);
    }

    public void clear() {
        // Disposing first stops delivery before the bus entries are removed; unregistering affects
        // only this manager's names, not other listeners on the same event.
        mCompositeSubscription.clear();
        Iterator<Map.Entry<Object, Map<String, Observable>>> entries = subjectMapper.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<Object, Map<String, Observable>> entry = entries.next();
            Object tag = entry.getKey();
            Map<String, Observable> observableMap = entry.getValue();
            if (tag == null || CollectionUtil.isEmpty(observableMap)) {
                continue;
            }
            Iterator<Map.Entry<String, Observable>> subscriptions = observableMap.entrySet().iterator();
            while (subscriptions.hasNext()) {
                Map.Entry<String, Observable> subEntry = subscriptions.next();
                String name = subEntry.getKey();
                if (!StrOperationUtil.isEmpty(name)) {
                    mRxBus.unRegister(tag, name);
                }
            }
        }
    }

    public String getSubName() {
        return subName;
    }

    public <T> void on(String eventName, Consumer<T> action) {
        // Calling on() twice for the same event replaces this manager's bus subject, so only the
        // newest handler receives later posts. The older subscription stays in the composite until
        // clear().
        Observable<T> mObservable = mRxBus.register(eventName, subName);
        Map<String, Observable> subscriptions = subjectMapper.get(eventName);
        if (subscriptions == null) {
            subscriptions = new HashMap<>();
            subjectMapper.put(eventName, subscriptions);
        }
        subscriptions.put(subName, mObservable);
        mCompositeSubscription.add(mObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) {
                        // Catching here keeps a throwing handler from reaching the stream's error
                        // path, which would end the subscription and stop all later events for it.
                        try {
                            action.accept(t);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * The tag must equal the event name passed to on() for listeners to receive the content; null
     * content is dropped by the bus.
     */
    public void post(Object tag, Object content) {
        mRxBus.post(tag, content);
    }
}
