// Stand-in for Cloud Firestore's CollectionReference: a collection path in the in-memory store, queried as a whole.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import java.util.Collections;

public class CollectionReference extends Query {

  CollectionReference(FirebaseFirestore firestore, String path) {
    super(firestore, path);
    if (path.isEmpty() || path.split("/").length % 2 != 1) {
      throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but " + path + " has " + path.split("/").length);
    }
  }

  @NonNull
  public String getId() {
    return collectionPath.substring(collectionPath.lastIndexOf('/') + 1);
  }

  @NonNull
  public String getPath() {
    return collectionPath;
  }

  @NonNull
  public DocumentReference document() {
    return document(FirebaseFirestore.autoId());
  }

  @NonNull
  public DocumentReference document(@NonNull String documentPath) {
    return new DocumentReference(firestore, collectionPath + "/" + documentPath);
  }

  @NonNull
  public Task<DocumentReference> add(@NonNull Object data) {
    DocumentReference ref = document();
    FirebaseFirestore.Write write = ref.setWrite(data, null);
    return firestore.async(() -> {
      firestore.writeNow(Collections.singletonList(write));
      return ref;
    });
  }
}
