// Stand-in for Play services' com.google.android.gms.tasks.Task: a result that completes once; listeners run on the main looper.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    Task() {
    }

    synchronized void complete(TResult result, Exception exception) {
        if (complete)
            throw new IllegalStateException("Task is already complete");
        complete = true;
        this.result = result;
        this.exception = exception;
        for (Runnable r : waiting)
            post(r);
        waiting.clear();
    }

    private synchronized Task<TResult> whenComplete(Runnable r) {
        if (complete)
            post(r);
        else
            waiting.add(r);
        return this;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized TResult getResult() {
        if (!complete)
            throw new IllegalStateException("Task is not yet complete");
        // The real Task throws RuntimeExecutionException here; this stub wraps the failure in a
        // plain RuntimeException.
        if (exception != null)
            throw new RuntimeException(exception);
        return result;
    }

    public synchronized <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        if (exceptionType.isInstance(exception))
            throw exceptionType.cast(exception);
        return getResult();
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return whenComplete(() -> listener.onComplete(this));
    }

    /** The listener is dropped once the activity is destroyed. */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        // The real Task removes an activity-scoped listener as soon as the activity stops, not
        // only at destruction.
        return whenComplete(() -> {
            if (!activity.isDestroyed())
                listener.onComplete(this);
        });
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return whenComplete(() -> {
            if (isSuccessful())
                listener.onSuccess(result);
        });
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return whenComplete(() -> {
            if (exception != null)
                listener.onFailure(exception);
        });
    }
}
