// Stand-in for Cloud Firestore's FieldValue: sentinels resolved by the in-memory store when written.
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

public abstract class FieldValue {
  FieldValue() {}

  static final class ArrayUnion extends FieldValue {
    final List<Object> elements;

    ArrayUnion(List<Object> elements) {
      this.elements = elements;
    }
  }

  static final class ServerTimestamp extends FieldValue {}

  public static FieldValue arrayUnion(Object... elements) {
    return new ArrayUnion(Arrays.asList(elements));
  }

  public static FieldValue serverTimestamp() {
    return new ServerTimestamp();
  }
}
