// Stand-in for Cloud Firestore's Source: where a read is served from (one in-memory store here, so all alike).
package com.google.firebase.firestore;

public enum Source {
  DEFAULT,
  SERVER,
  CACHE
}
