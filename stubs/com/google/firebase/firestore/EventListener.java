// Stand-in for Cloud Firestore's EventListener: receives a snapshot or an error on each change.
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

public interface EventListener<T> {
  void onEvent(@Nullable T value, @Nullable FirebaseFirestoreException error);
}
