// Stand-in for the RxBus library (com.kw.rxbus), which no registry serves: an event bus on RxJava.
package com.kw.rxbus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Delivers each event sent to the consumers registered for its class, on the main thread.
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public <T> Disposable register(Class<T> eventType, Consumer<T> consumer) {
        return mBus.ofType(eventType).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    public void send(Object event) {
        mBus.onNext(event);
    }
}
