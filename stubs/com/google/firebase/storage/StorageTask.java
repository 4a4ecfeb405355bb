// Stand-in for Firebase Storage's StorageTask: a Task whose work (a file copy on this machine) is already done.
package com.google.firebase.storage;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

/**
 * Unlike Firebase's StorageTask, this stub has no progress or pause listeners and cannot be
 * paused, resumed or cancelled.
 */
public abstract class StorageTask<ResultT> extends Task<ResultT> {
  private final Task<ResultT> task;

  StorageTask(Task<ResultT> task) {
    this.task = task;
  }

  @Override public boolean isComplete() { return task.isComplete(); }
  @Override public boolean isSuccessful() { return task.isSuccessful(); }
  @Override public boolean isCanceled() { return task.isCanceled(); }
  @Override public ResultT getResult() { return task.getResult(); }
  @Override public <X extends Throwable> ResultT getResult(@NonNull Class<X> exceptionType) throws X { return task.getResult(exceptionType); }
  @Nullable @Override public Exception getException() { return task.getException(); }

  /**
   * These listener methods return this instance but declare Task, whereas Firebase's StorageTask
   * declares StorageTask, so a chained call loses the StorageTask type here.
   */
  @NonNull @Override public Task<ResultT> addOnSuccessListener(@NonNull OnSuccessListener<? super ResultT> l) { task.addOnSuccessListener(l); return this; }
  @NonNull @Override public Task<ResultT> addOnSuccessListener(@NonNull Activity a, @NonNull OnSuccessListener<? super ResultT> l) { task.addOnSuccessListener(a, l); return this; }
  @NonNull @Override public Task<ResultT> addOnSuccessListener(@NonNull Executor e, @NonNull OnSuccessListener<? super ResultT> l) { task.addOnSuccessListener(e, l); return this; }
  @NonNull @Override public Task<ResultT> addOnFailureListener(@NonNull OnFailureListener l) { task.addOnFailureListener(l); return this; }
  @NonNull @Override public Task<ResultT> addOnFailureListener(@NonNull Activity a, @NonNull OnFailureListener l) { task.addOnFailureListener(a, l); return this; }
  @NonNull @Override public Task<ResultT> addOnFailureListener(@NonNull Executor e, @NonNull OnFailureListener l) { task.addOnFailureListener(e, l); return this; }
  @NonNull @Override public Task<ResultT> addOnCompleteListener(@NonNull OnCompleteListener<ResultT> l) { task.addOnCompleteListener(l); return this; }
  @NonNull @Override public Task<ResultT> addOnCompleteListener(@NonNull Activity a, @NonNull OnCompleteListener<ResultT> l) { task.addOnCompleteListener(a, l); return this; }
  @NonNull @Override public Task<ResultT> addOnCompleteListener(@NonNull Executor e, @NonNull OnCompleteListener<ResultT> l) { task.addOnCompleteListener(e, l); return this; }
  @NonNull @Override public Task<ResultT> addOnCanceledListener(@NonNull OnCanceledListener l) { task.addOnCanceledListener(l); return this; }
  @NonNull @Override public Task<ResultT> addOnCanceledListener(@NonNull Activity a, @NonNull OnCanceledListener l) { task.addOnCanceledListener(a, l); return this; }
  @NonNull @Override public Task<ResultT> addOnCanceledListener(@NonNull Executor e, @NonNull OnCanceledListener l) { task.addOnCanceledListener(e, l); return this; }
  @NonNull @Override public <C> Task<C> continueWith(@NonNull Continuation<ResultT, C> c) { return task.continueWith(c); }
  @NonNull @Override public <C> Task<C> continueWith(@NonNull Executor e, @NonNull Continuation<ResultT, C> c) { return task.continueWith(e, c); }
  @NonNull @Override public <C> Task<C> continueWithTask(@NonNull Continuation<ResultT, Task<C>> c) { return task.continueWithTask(c); }
  @NonNull @Override public <C> Task<C> continueWithTask(@NonNull Executor e, @NonNull Continuation<ResultT, Task<C>> c) { return task.continueWithTask(e, c); }
  @NonNull @Override public <C> Task<C> onSuccessTask(@NonNull SuccessContinuation<ResultT, C> c) { return task.onSuccessTask(c); }
  @NonNull @Override public <C> Task<C> onSuccessTask(@NonNull Executor e, @NonNull SuccessContinuation<ResultT, C> c) { return task.onSuccessTask(e, c); }
}
