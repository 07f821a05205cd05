package ly.img.android.pesdk.backend.model;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/**
 * An event accessor: the observers of one class, and the handler whose events reach them.
 */
public interface EventSetInterface extends Iterable<Object> {
    /**
     * Binds the set to the handler whose events its observers receive, together with the given
     * init states.
     */
    void setHandler(StateHandler handler, boolean[] initStates);

    void add(Object observer);

    boolean remove(Object observer);
}
