// Stand-in for Cloud Firestore's ListenerRegistration: detaches a snapshot listener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
  void remove();
}
