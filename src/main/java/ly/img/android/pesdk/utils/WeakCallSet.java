/*
 * Keeps a growable array of weak references, so registered elements are not kept alive by this
 * set, and lets callers iterate the ones still alive. Every mutator takes the shared lock, reuses
 * a slot whose referent is gone before growing the array by one, and releases the lock at its end.
 * Iteration uses one shared SingleIterator: iterator() takes the lock and rewinds it, and the lock
 * is released only when hasNext returns false or next runs out, so each loop must run to its end.
 */
package ly.img.android.pesdk.utils;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public abstract class WeakCallSet<E> implements Iterable<E> {
    public final Lock lock = new ReentrantLock();

    /**
     * Starts with one empty slot; a slot holding null or a cleared reference counts as free.
     */
    public WeakReference<E>[] set = new WeakReference[1];
    public final SingleIterator iterator = new SingleIterator();

    public void add(E reference) {
        boolean addNeeded = true;
        WeakReference<E> weakReference = new WeakReference<>(reference);

        lock.lock();

        // Takes the first free slot without any duplicate check, so the same element can be added
        // twice.
        for (int i = 0; i < set.length; i++) {
            E obj = null;
            if (set[i] != null) {
                obj = set[i].get();
            }
            if (obj == null) {
                set[i] = weakReference;
                addNeeded = false;
                break;
            }
        }

        if (addNeeded) {
            WeakReference<E>[] arr = new WeakReference[set.length + 1];
            System.arraycopy(set, 0, arr, 0, set.length);
            arr[set.length] = weakReference;
            set = arr;
        }

        lock.unlock();

    }

    public void addOnceEqual(E reference) {
        int replaceIndex = -1;
        boolean addNeeded = true;


        lock.lock();

        // Matches by equals; replaceIndex ends at the last free slot seen before a match, and a
        // match anywhere cancels the add.
        for (int i = 0; i < set.length; i++) {
            E value = null;
            if (set[i] != null) {
                value = set[i].get();
            }
            if (value == null) {
                addNeeded = true;
                replaceIndex = i;
            } else if (value.equals(reference)) {
                addNeeded = false;
                break;
            }
        }

        if (addNeeded) {
            if (replaceIndex == -1) {
                WeakReference<E>[] arr = new WeakReference[set.length + 1];
                System.arraycopy(set, 0, arr, 0, set.length);
                arr[set.length] = new WeakReference<>(reference);
                set = arr;
            } else {
                set[replaceIndex] = new WeakReference<>(reference);
            }
        }

        lock.unlock();
    }

    public void addOnceStrict(E reference) {
        int replaceIndex = -1;
        boolean addNeeded = true;


        lock.lock();

        for (int i = 0; i < set.length; i++) {
            E value = null;
            if (set[i] != null) {
                value = set[i].get();
            }
            // Matches by identity and remembers the first free slot, e.g. slots [live A, cleared,
            // cleared] plus a new B put B at index 1.
            if (value == reference) {
                addNeeded = false;
                break;
            } else if (value == null && replaceIndex == -1) {
                addNeeded = true;
                replaceIndex = i;
            }
        }

        if (addNeeded) {
            if (replaceIndex == -1) {
                WeakReference<E>[] arr = new WeakReference[set.length + 1];
                System.arraycopy(set, 0, arr, 0, set.length);
                arr[set.length] = new WeakReference<>(reference);
                set = arr;
            } else {
                set[replaceIndex] = new WeakReference<>(reference);
            }
        }

        lock.unlock();


    }

    public void clear() {
        lock.lock();
        for (int i = 0; i < set.length; i++) {
            set[i] = null;
        }
        lock.unlock();
    }

    @Override
    public Iterator<E> iterator() {
        lock.lock();
        // Rewinding the one shared iterator means a nested loop over the same set resets the outer
        // loop's position.
        iterator.index = 0;
        return iterator;
    }


    public final class SingleIterator implements Iterator<E> {
        public int index = 0;

        private SingleIterator() {}

        @Override
        public boolean hasNext() {
            // Skips cleared slots so index rests on a live element when true is returned; at the
            // end it releases the lock taken by iterator(), so it must not be called again after
            // returning false.
            while (index < set.length) {
                E element = null;
                if (set[index] != null) {
                    element = set[index].get();
                }
                if (element != null) {
                    return true;
                }
                index++;
            }
            lock.unlock();
            return false;
        }

        @Override
        public E next() {
            E element = null;

            do {
                if (index >= set.length) break;
                if (set[index] != null) {
                    element = set[index].get();
                }
                index++;
            } while (element == null);

            // Running past the end without a live element also releases the lock, so a loop driven
            // by next until null still unlocks.
            if (element == null) {
                lock.unlock();
            }
            return element;
        }
    }

    public boolean remove(E reference) {

        boolean removed = false;

        lock.lock();

        for (int i = 0; i < set.length; i++) {
            E value = null;

            if (set[i] != null) {
                value = set[i].get();
            }
            // Compares by identity and clears only the first matching slot; the array never
            // shrinks.
            if (value == reference) {
                set[i] = null;
                removed = true;
                break;
            }
        }

        lock.unlock();

        return removed;
    }

}
