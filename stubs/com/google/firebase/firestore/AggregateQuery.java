// Stand-in for Cloud Firestore's AggregateQuery: counts the documents a query matches in the in-memory store.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;

public class AggregateQuery {
  private final Query query;

  AggregateQuery(Query query) {
    this.query = query;
  }

  @NonNull
  public Task<AggregateQuerySnapshot> get(@NonNull AggregateSource source) {
    return query.firestore.async(() -> new AggregateQuerySnapshot(query.run().size()));
  }
}
