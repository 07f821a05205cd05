package app.event.bus;

import android.util.SparseArray;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

import l.a.v.d_2;

/**
 * Process-wide bus keyed by int; subjects and subscriptions are static and never cleared except
 * through dispose.
 */
public class EventBus {
    public static SparseArray<PublishSubject<Object>> subjects = new SparseArray<>();
    public static Map<Object,l.a.t.a>  subscriptions = new HashMap<>();
    /**
     * Creates the subject on first use, so emitting before anyone subscribes still registers a
     * key, and the value is dropped.
     */
    public static PublishSubject<Object> getSubject(int key){
        PublishSubject<Object> subject  = subjects.get(key);
        if (subject==null){
            subject= PublishSubject.create();
            subjects.put(key,subject);
        }
        return subject;
    }
    /**
     * Subscriptions are grouped per owner so one dispose call tears down all of them.
     */
    public static void subscribeOnMain(int key,Object owner,d_2<Object> action){
        final l.a.t.a disposables = getDisposables(owner);
        final l.a.t.b disposable = getSubject(key).a(l.a.s.b.a.a())
                .b(action);
        disposables.b(disposable);
    }
    public static l.a.t.a getDisposables(Object owner){
        l.a.t.a disposables = subscriptions.get(owner);
        if (disposables==null){
            disposables= new l.a.t.a();
            subscriptions.put(owner,disposables);
        }
        return disposables;
    }
    /**
     * Removes the owner's entry before disposing, so a later subscribe for the same owner starts a
     * fresh container.
     */
    public static void dispose(Object owner){
        l.a.t.a disposables = subscriptions.remove(owner);
        if (disposables!=null){
            disposables.e();
        }
    }
    public static void subscribe(int key,Object owner,d_2<Object> action){
        final l.a.t.a disposables = getDisposables(owner);
        final l.a.t.b disposable = getSubject(key).b(action);
        disposables.b(disposable);
    }
    public static void emit(int key,Object data){
        final PublishSubject<Object> subject = getSubject(key);
        subject.a(data);
    }
}
