// Stand-in for Firebase Storage's UploadTask: a file copied into the storage folder on this machine.
package com.google.firebase.storage;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
  public static class TaskSnapshot {
    private final StorageReference storage;
    private final long bytesTransferred;

    TaskSnapshot(StorageReference storage, long bytesTransferred) {
      this.storage = storage;
      this.bytesTransferred = bytesTransferred;
    }

    @NonNull
    public StorageReference getStorage() {
      return storage;
    }

    public long getBytesTransferred() {
      return bytesTransferred;
    }
  }

  UploadTask(Task<TaskSnapshot> task) {
    super(task);
  }
}
