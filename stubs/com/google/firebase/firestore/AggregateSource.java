// Stand-in for Cloud Firestore's AggregateSource: where a count is computed (the in-memory store here).
package com.google.firebase.firestore;

public enum AggregateSource {
  SERVER
}
