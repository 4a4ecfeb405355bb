// Stand-in for Cloud Firestore's FirebaseFirestoreException: an error with a status code.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
  /**
   * Only eight codes are defined; Firestore's Code also has others, such as UNAVAILABLE.
   */
  public enum Code {
    OK,
    CANCELLED,
    UNKNOWN,
    INVALID_ARGUMENT,
    NOT_FOUND,
    ALREADY_EXISTS,
    ABORTED,
    FAILED_PRECONDITION
  }

  private final Code code;

  public FirebaseFirestoreException(@NonNull String detailMessage, @NonNull Code code) {
    super(detailMessage);
    this.code = code;
  }

  @NonNull
  public Code getCode() {
    return code;
  }
}
