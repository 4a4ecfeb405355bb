// Stand-in for Firebase Storage: the bucket is a folder on this machine (system property cee.storage.dir).
package com.google.firebase.storage;

import androidx.annotation.NonNull;
import java.io.File;

public class FirebaseStorage {
  private static FirebaseStorage instance;
  final File root;

  private FirebaseStorage(File root) {
    this.root = root;
  }

  @NonNull
  public static synchronized FirebaseStorage getInstance() {
    if (instance == null) {
      String dir = System.getProperty("cee.storage.dir", new File(System.getProperty("java.io.tmpdir"), "cee-storage").getPath());
      instance = new FirebaseStorage(new File(dir));
    }
    return instance;
  }

  @NonNull
  public StorageReference getReference() {
    return new StorageReference(this, "");
  }
}
