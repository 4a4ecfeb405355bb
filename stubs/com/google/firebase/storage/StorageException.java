// Stand-in for Firebase Storage's StorageException: a failed upload or download.
package com.google.firebase.storage;

import com.google.firebase.FirebaseException;

public class StorageException extends FirebaseException {
  StorageException(String message, Throwable cause) {
    super(message, cause);
  }
}
