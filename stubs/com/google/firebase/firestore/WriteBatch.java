// Stand-in for Cloud Firestore's WriteBatch: writes kept until commit(), then applied to the in-memory store together.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.List;

public class WriteBatch {
  private final FirebaseFirestore firestore;
  private final List<FirebaseFirestore.Write> writes = new ArrayList<>();

  WriteBatch(FirebaseFirestore firestore) {
    this.firestore = firestore;
  }

  @NonNull
  public WriteBatch delete(@NonNull DocumentReference documentRef) {
    writes.add(new FirebaseFirestore.Write(FirebaseFirestore.Kind.DELETE, documentRef.getPath(), null));
    return this;
  }

  @NonNull
  public Task<Void> commit() {
    return firestore.write(writes);
  }
}
