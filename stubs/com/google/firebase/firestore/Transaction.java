// Stand-in for Cloud Firestore's Transaction: reads from the locked in-memory store, writes applied when the function returns.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.List;

public class Transaction {
  public interface Function<TResult> {
    @Nullable
    TResult apply(@NonNull Transaction transaction) throws FirebaseFirestoreException;
  }

  private final FirebaseFirestore firestore;
  final List<FirebaseFirestore.Write> writes = new ArrayList<>();

  Transaction(FirebaseFirestore firestore) {
    this.firestore = firestore;
  }

  @NonNull
  public DocumentSnapshot get(@NonNull DocumentReference documentRef) throws FirebaseFirestoreException {
    if (!writes.isEmpty()) {
      throw new IllegalStateException("Firestore transactions require all reads to be executed before all writes.");
    }
    return firestore.snapshot(documentRef);
  }

  @NonNull
  public Transaction update(@NonNull DocumentReference documentRef, @NonNull String field, @Nullable Object value, Object... moreFieldsAndValues) {
    writes.add(documentRef.updateWrite(DocumentReference.fieldMap(field, value, moreFieldsAndValues)));
    return this;
  }
}
