/*
 * Keeps a process-wide, lazily created event bus that fans posted objects out to PublishSubjects.
 * Each subject is keyed first by a tag and then by a subscriber name. register creates a subject,
 * post pushes content to every subject under a tag, and unRegister removes one name or the whole
 * tag. Structural changes run under the instance monitor.
 */
package com.core.rxcore;

import androidx.annotation.NonNull;

import com.core.util.CollectionUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RxBus {
    /**
     * The outer map is concurrent, but each inner HashMap is only safe to touch while holding the
     * RxBus monitor, which is why post copies it inside a synchronized block.
     */
    private ConcurrentHashMap<Object, Map<String, Subject>> subjectMapper = new ConcurrentHashMap<>();

    public synchronized void unRegister(@NonNull Object tag, String name) {
        Map<String, Subject> subjectMap = subjectMapper.get(tag);
        if (subjectMap != null) {
            subjectMap.remove(name);
            // Drops the tag entry once its last name is gone, so a later post for that tag finds
            // nothing.
            if (CollectionUtil.isEmpty(subjectMap)) {
                subjectMapper.remove(tag);
            }
        }
    }

    public synchronized void unRegister(@NonNull Object tag) {
        Map<String, Subject> subjectMap = subjectMapper.get(tag);
        if (subjectMap != null) {
            subjectMap.clear();
            subjectMapper.remove(tag);
        }
    }

    private RxBus() {
    }

    private static RxBus instance;

    /**
     * Lazily creates the single shared instance; synchronizing the method keeps two first callers
     * from building separate buses.
     */
    public static synchronized RxBus getInstance() {
        if (instance == null) {
            instance = new RxBus();
        }
        return instance;
    }

    public ConcurrentHashMap<Object, Map<String, Subject>> getSubjectMapper() {
        return subjectMapper;
    }

    public void post(@NonNull Object tag, @NonNull Object content) {
        if (content == null) {
            return;
        }
        Map<String, Subject> subjectMap = subjectMapper.get(tag);
        if (!CollectionUtil.isEmpty(subjectMap)) {
            Collection<Subject> subjects;
            // The values are copied under the lock so that onNext runs outside it, and a handler
            // may register or unregister without changing the collection being iterated.
            synchronized (this) {
                subjects = new ArrayList<>(subjectMap.values());
            }
            for (Subject subject : subjects) {
                subject.onNext(content);
            }
        }
    }

    public synchronized <T> Observable<T> register(@NonNull Object tag, String name) {
        Map<String, Subject> subjectMap = subjectMapper.get(tag);
        if (subjectMap == null) {
            subjectMap = new HashMap<>();
            subjectMapper.put(tag, subjectMap);
        }
        PublishSubject<T> subject = PublishSubject.create();
        // Registering the same tag and name again replaces the earlier subject, which then gets no
        // further posts.
        subjectMap.put(name, subject);
        return subject;
    }
}
