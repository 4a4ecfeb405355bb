// Stand-in for Firebase Storage's FileDownloadTask: a stored file copied to a local file on this machine.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
  public static class TaskSnapshot {
    private final long totalByteCount;

    TaskSnapshot(long totalByteCount) {
      this.totalByteCount = totalByteCount;
    }

    public long getTotalByteCount() {
      return totalByteCount;
    }
  }

  FileDownloadTask(Task<TaskSnapshot> task) {
    super(task);
  }
}
