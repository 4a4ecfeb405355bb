// Stand-in for Firebase Storage's StorageReference: a path under the storage folder on this machine.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;
import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {
  private final FirebaseStorage storage;
  private final String path;

  StorageReference(FirebaseStorage storage, String path) {
    this.storage = storage;
    this.path = path;
  }

  @NonNull
  public StorageReference child(@NonNull String pathString) {
    String child = pathString.replaceAll("^/+|/+$", "");
    return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
  }

  @NonNull
  public String getPath() {
    return "/" + path;
  }

  private File file() {
    return new File(storage.root, path);
  }

  /** file: URIs are read directly; content: URIs through the resolver of the initialised FirebaseApp's context. */
  @NonNull
  public UploadTask putFile(@NonNull Uri uri) {
    // Unlike Firebase Storage, which uploads in the background, this stub copies the file on the
    // calling thread and returns a task that is already finished.
    try (InputStream in = open(uri)) {
      File target = file();
      target.getParentFile().mkdirs();
      long n = copy(in, new FileOutputStream(target));
      return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot(this, n)));
    } catch (IOException | RuntimeException e) {
      return new UploadTask(Tasks.forException(new StorageException("Upload failed: " + e.getMessage(), e)));
    }
  }

  private static InputStream open(Uri uri) throws IOException {
    if ("content".equals(uri.getScheme())) {
      Context context = FirebaseApp.getInstance().getApplicationContext();
      InputStream in = context.getContentResolver().openInputStream(uri);
      if (in == null) throw new FileNotFoundException(uri.toString());
      return in;
    }
    return new FileInputStream(uri.getPath());
  }

  @NonNull
  public Task<Uri> getDownloadUrl() {
    File f = file();
    if (!f.isFile()) {
      return Tasks.forException(new StorageException("Object does not exist at location.", null));
    }
    // Firebase gives an https download URL here, while this stub gives a file: URI of the local
    // copy.
    return Tasks.forResult(Uri.fromFile(f));
  }

  @NonNull
  public FileDownloadTask getFile(@NonNull File destinationFile) {
    try (InputStream in = new FileInputStream(file())) {
      long n = copy(in, new FileOutputStream(destinationFile));
      return new FileDownloadTask(Tasks.forResult(new FileDownloadTask.TaskSnapshot(n)));
    } catch (IOException e) {
      return new FileDownloadTask(Tasks.forException(new StorageException("Object does not exist at location.", e)));
    }
  }

  private static long copy(InputStream in, OutputStream out) throws IOException {
    try (OutputStream o = out) {
      byte[] buf = new byte[8192];
      long total = 0;
      for (int r; (r = in.read(buf)) > 0; total += r) o.write(buf, 0, r);
      return total;
    }
  }
}
