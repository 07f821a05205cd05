package ly.img.android.pesdk.backend.operator.export;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;

import ly.img.android.pesdk.backend.model.chunk.Request;
import ly.img.android.pesdk.backend.model.chunk.RequestI;
import ly.img.android.pesdk.backend.model.chunk.RequestResultI;
import ly.img.android.pesdk.backend.model.chunk.SourceRequestAnswerI;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;
import ly.img.android.pesdk.backend.operator.Priority;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * The Operator can execute different calculation to a Preview or an Export.
 *
 * @see Operation
 */
public class Operator extends ArrayList<Operation> {
    /**
     * Operations are rebound against this enum unless setPriorityTableClass picks another one.
     */
    public static final Class<? extends Enum> DEFAULT_PRIORITY_TABLE = Priority.class;

    public Class<? extends Enum> priorityTableClass;
    /**
     * Derived from the identity hash, so every operator instance gets its own task id. Its
     * background runners replace one another on the worker and never replace the runners of other
     * operators.
     */
    public final String taskId = "Operator" + System.identityHashCode(this);
    public StateHandler stateHandler;
    public final boolean isPreviewOperator;

    /**
     * Renders the operator result on the worker thread and passes it to the callback.
     */
    public class BackgroundRunner extends ThreadUtils.ReplaceThreadRunnable {
        public Callback callback;

        public BackgroundRunner(Callback callback) {
            // The operator's taskId is passed as the replace key, so a queued render of this
            // operator is superseded by a newer one.
            super(taskId);
            this.callback = callback;
        }

        @Override
        public final void run() {
            // Always renders a precise request. A null result is passed to the callback unchanged.
            callback.onOperatorResult(Operator.this, renderResultOnWorker(false));
        }
    }

    /**
     * Create a new Operator
     *
     * @param stateHandler      the stateHandler that provide the state models.
     * @param isPreviewOperator whether this operator renders a preview.
     */
    public Operator(StateHandler stateHandler, final boolean isPreviewOperator) {
        this.stateHandler = stateHandler;
        this.isPreviewOperator = isPreviewOperator;
        // This runs after both fields are assigned because the rebind walks the list, which is
        // still empty at construction.
        setPriorityTableClass(DEFAULT_PRIORITY_TABLE);
    }

    private void remapPriorityTable() {
        // Each operation is re-added through add(Operation), which removes it and appends it
        // again. The loop walks a copy of this list, so the list can be modified while it runs.
        for (Operation operation : new ArrayList<Operation>(this)) {
            bindOperation(operation);
        }
    }

    /**
     * @deprecated
     */
    @Override
    @Deprecated
    public boolean addAll(Collection<? extends Operation> c) {
        return super.addAll(c);
    }

    /**
     * Binds a multiple operations, to operator.
     * The order is indicated by the position of each element in the array.
     * Operations already bonded will be moved to match new order.
     *
     * @param operations an array of operations to bind to the sequence of operations.
     */
    public void bindOperation(Operation... operations) {
        // Each add moves an operation that is already bound to the end, so the final order follows
        // the argument order. Duplicates in the arguments end up at the position of their last
        // occurrence.
        for (Operation o : operations) {
            add(o);
        }
    }

    /**
     * Binds a multiple operation, to operator.
     * The order is indicated by the position of each element in the array.
     * Operations already bonded will be moved to match new order.
     *
     * @param operations an array of operations to bind to the sequence of operations.
     */
    public void bindOperation(String... operations) {
        for (String o : operations) {
            add(o);
        }
    }


    /**
     * Binds a multiple operation, to operator.
     * The order is indicated by the position of each element in the array.
     * Operations already bonded will be moved to match new order.
     *
     * @param operations an array of operations to bind to the sequence of operations.
     */
    public void bindOperation(Class<? extends Operation>... operations) {
        // Each class is instantiated through its no-arg constructor. A class that cannot be
        // instantiated is skipped, and the loop goes on with the rest.
        for (Class<? extends Operation> o : operations) {
            add(o);
        }
    }

    /**
     * Instantiates the given operation class and adds it. Use {@link #bindOperation(Operation...)}
     *
     * @deprecated This method should not be used!
     */
    @Deprecated
    public boolean add(Class<? extends Operation> operationClass) {
        Operation operation = null;
        try {
            // Instantiation failures are printed and swallowed, so the method returns false
            // instead of throwing.
            operation = operationClass.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return operation != null && add(operation);
    }

    /**
     * Tries to craft a instance of a class by its name and add it as a Operation.
     *
     * @deprecated This method should not be used!
     */
    @Deprecated
    public boolean add(String className) {
        Operation operation = null;
        try {
            // Resolves the class through the class loader of Operation and runs its static
            // initializer.
            Class<?> operationClass = Class.forName(className, true, Operation.class.getClassLoader());
            Object obj = operationClass.newInstance();
            if (obj instanceof Operation) {
                operation = (Operation) obj;
            } else {
                // A class that loads but does not extend Operation is a hard error, unlike a
                // missing class.
                throw new RuntimeException(
                        "Operation: \"" + className + "\" do not extend ly.img.android.pesdk.backend.operator.export");
            }
        } catch (ClassNotFoundException e) {
            // A missing class is logged only at info level and yields false, so an optional
            // operation can be named without being present.
            Log.i("PESDK", "Info: \"" + className + "\" not Found");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return operation != null && add(operation);
    }

    /**
     * Adds the operation at the end, moving it there if it is already bound.
     * Use {@link #bindOperation(Operation...)}
     *
     * @deprecated This method should not be used!
     */
    @Deprecated
    @Override
    public boolean add(Operation operation) {
        // Removing before appending keeps each operation in the list at most once (by equals), and
        // the re-added one goes to the end.
        super.remove(operation);
        return super.add(operation);
    }

    /**
     * @deprecated
     */
    @Override
    @Deprecated
    public boolean remove(Object object) {
        return super.remove(object);
    }

    /**
     * @deprecated
     */
    @Override
    @Deprecated
    public boolean removeAll(Collection<?> c) {
        return super.removeAll(c);
    }

    /**
     * Returns the frozen state model of the given class from the state handler.
     *
     * @param stateClass <T>: The class reference of the state you like to get.
     * @return The state reference.
     */
    public <T extends StateObservable> T getState(Class<T> stateClass) {
        return stateHandler.getFrozenStateModel(stateClass);
    }

    /**
     * Returns a reference on the first {@link Operation} the source of the operator.
     *
     * @return a reference on the first operation.
     */
    public Operation first() {
        // Throws IndexOutOfBoundsException on an empty operator.
        return get(0);
    }

    /**
     * Returns a reference on the last {@link Operation} the result of the operator.
     *
     * @return a reference on the last operation.
     */
    public Operation last() {
        // Throws IndexOutOfBoundsException on an empty operator, for example index 0 - 1 = -1.
        return get(size() - 1);
    }

    /**
     * Returns the next lower Operation
     *
     * @return a reference on the lower operation. null if not exist.
     */
    public Operation lower(Operation operation) {
        // indexOf gives -1 for an unbound operation, so i is -2 and the method returns null. The
        // first operation also returns null.
        int i = indexOf(operation) - 1;
        if (i >= 0) {
            return get(i);
        }
        return null;
    }

    /**
     * Calculate and render the result of the Operator's operations on a worker thread.
     * For more Info <br/>  {@link #renderResultOnWorker(boolean)}
     *
     * @param callback Reference to a implementation of the {@link Callback}
     */
    public void renderResult(Callback callback) {
        // Runs on the shared worker thread. Because of the replace key, a callback can be skipped
        // if a newer request for this operator supersedes it.
        ThreadUtils.getWorker().addTask(new BackgroundRunner(callback));
    }

    /**
     * Calculate and return the result of the Operator's operations.
     *
     * @param isImpreciseRequest whether the request may be imprecise.
     * @return the result of the operator calculation, or null if there is none.
     * @see #renderResult(Callback)
     */
    public SourceRequestAnswerI renderResultOnWorker(boolean isImpreciseRequest) {
        RequestI request = new Request(isPreviewOperator);
        request.setImpreciseRequest(isImpreciseRequest);
        // Rendering starts at the last operation, which pulls its input down the chain. The
        // operator must therefore not be empty.
        RequestResultI requestResult = last().runAndDelegate(this, request.getResultRegion());
        return requestResult != null ? requestResult.getRequestAnswer() : null;
    }

    /**
     * Sets the enum class that defines the priorities and rebinds all operations.
     *
     * @param priorityTableClass the enum class
     */
    public void setPriorityTableClass(Class<? extends Enum> priorityTableClass) {
        this.priorityTableClass = priorityTableClass;
        // Existing operations are rebound so that they pick up the new priority table.
        remapPriorityTable();
    }

    /**
     * Defrost the Settings StateHandler, so all state can be changed again.
     */
    public void unfreezeSettings() {
        stateHandler.unfreezeStates();
    }

    /**
     * Freeze the Settings StateHandler.
     */
    public void freezeSettings() {
        stateHandler.freezeStates();
    }

    /**
     * Returns the current stateHandler that holds all states booked by this Operator.
     *
     * @return the stateHandler in use.
     */
    public StateHandler getStateHandler() {
        return stateHandler;
    }


    /**
     * Releases the operator. Does nothing here.
     */
    public void release() {
    }

    /**
     * The callback interface to inform about new calculation result.
     */
    public interface Callback {
        /**
         * Gets called if a calculation has finished.
         *
         * @param operator the operator caused the result
         * @param result   the result of the {@link Operator}, may be null.
         */
        void onOperatorResult(Operator operator, SourceRequestAnswerI result);
    }
}
