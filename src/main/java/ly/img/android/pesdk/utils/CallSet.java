package ly.img.android.pesdk.utils;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A set of callbacks held strongly, in the order they were added; an element is held once.
 * Iteration runs over a snapshot, so a callback may add or remove callbacks while it is called.
 */
public abstract class CallSet<E> implements Iterable<E> {
    private final CopyOnWriteArrayList<E> elements = new CopyOnWriteArrayList<>();

    public void add(E element) {
        // addIfAbsent compares with equals, so an equal element is kept only once.
        elements.addIfAbsent(element);
    }

    public boolean remove(E element) {
        return elements.remove(element);
    }

    @Override
    public Iterator<E> iterator() {
        // The iterator works over a snapshot and does not support remove.
        return elements.iterator();
    }
}
