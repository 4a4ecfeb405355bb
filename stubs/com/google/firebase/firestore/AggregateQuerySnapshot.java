// Stand-in for Cloud Firestore's AggregateQuerySnapshot: the result of count().
package com.google.firebase.firestore;

public class AggregateQuerySnapshot {
  private final long count;

  AggregateQuerySnapshot(long count) {
    this.count = count;
  }

  public long getCount() {
    return count;
  }
}
