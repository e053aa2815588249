// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.Task): the stand-in services finish
// their work at once, so a Task is complete when made; listeners are called on the main looper.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Has no getResult, isSuccessful or isComplete, unlike Play services' Task.
 */
public class Task<TResult> {
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
