/*
 * Passes objects from publishers to subscribers by integer key, using one PublishSubject per key
 * that is created on first use by emit or either subscribe method. Each owner object's
 * subscriptions go into one CompositeDisposable, so dispose(owner) ends all of them at once. A
 * PublishSubject replays nothing, so a subscriber only sees data emitted after it subscribed, and
 * data emitted to a key with no subscriber is dropped.
 */
package app.event.bus;

import android.util.SparseArray;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class EventBus {
    public static SparseArray<PublishSubject<Object>> subjects = new SparseArray<>();
    public static Map<Object,CompositeDisposable>  subscriptions = new HashMap<>();
    public static PublishSubject<Object> getSubject(int key){
        PublishSubject<Object> subject  = subjects.get(key);
        if (subject==null){
            subject= PublishSubject.create();
            subjects.put(key,subject);
        }
        return subject;
    }
    /**
     * Actions run on the Android main thread, whichever thread calls emit.
     */
    public static void subscribeOnMain(int key,Object owner,Consumer<Object> action){
        final CompositeDisposable disposables = getDisposables(owner);
        final Disposable disposable = getSubject(key).observeOn(AndroidSchedulers.mainThread())
                .subscribe(action);
        disposables.add(disposable);
    }
    public static CompositeDisposable getDisposables(Object owner){
        CompositeDisposable disposables = subscriptions.get(owner);
        if (disposables==null){
            disposables= new CompositeDisposable();
            subscriptions.put(owner,disposables);
        }
        return disposables;
    }
    /**
     * Removes the owner's group as well, so a later subscribe with the same owner starts a new
     * group.
     */
    public static void dispose(Object owner){
        CompositeDisposable disposables = subscriptions.remove(owner);
        if (disposables!=null){
            disposables.dispose();
        }
    }
    /**
     * The action runs on the thread that calls emit.
     */
    public static void subscribe(int key,Object owner,Consumer<Object> action){
        final CompositeDisposable disposables = getDisposables(owner);
        final Disposable disposable = getSubject(key).subscribe(action);
        disposables.add(disposable);
    }
    public static void emit(int key,Object data){
        final PublishSubject<Object> subject = getSubject(key);
        subject.onNext(data);
    }
}
