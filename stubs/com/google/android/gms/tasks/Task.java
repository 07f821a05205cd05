// Stand-in for GMS tasks com.google.android.gms.tasks.Task: the result of an asynchronous call.
// The stand-ins in stubs/ answer at once, so a task here is made complete (see Tasks) and calls
// each listener as it is added.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}
