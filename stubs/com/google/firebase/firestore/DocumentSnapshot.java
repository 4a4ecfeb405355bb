// Stand-in for Cloud Firestore's DocumentSnapshot: a copy of one stored document (or its absence).
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.Map;

public class DocumentSnapshot {
  private final DocumentReference reference;
  private final Map<String, Object> data;

  DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
    this.reference = reference;
    this.data = data;
  }

  public boolean exists() {
    return data != null;
  }

  @NonNull
  public String getId() {
    return reference.getId();
  }

  @NonNull
  public DocumentReference getReference() {
    return reference;
  }

  @Nullable
  public Map<String, Object> getData() {
    return data == null ? null : FirebaseFirestore.deepCopy(data);
  }

  @Nullable
  public Object get(@NonNull String field) {
    // Only top-level keys are looked up, so a dotted path such as "a.b" gives null here; Firestore
    // reads the nested field instead.
    return data == null ? null : data.get(field);
  }

  @Nullable
  public String getString(@NonNull String field) {
    Object v = get(field);
    if (v != null && !(v instanceof String)) throw new RuntimeException("Field '" + field + "' is not a String");
    return (String) v;
  }

  @Nullable
  public Long getLong(@NonNull String field) {
    Number n = number(field);
    return n == null ? null : n.longValue();
  }

  @Nullable
  public Double getDouble(@NonNull String field) {
    Number n = number(field);
    return n == null ? null : n.doubleValue();
  }

  private Number number(String field) {
    Object v = get(field);
    if (v != null && !(v instanceof Number)) throw new RuntimeException("Field '" + field + "' is not a Number");
    return (Number) v;
  }

  @Nullable
  public <T> T toObject(@NonNull Class<T> valueType) {
    return data == null ? null : CustomClassMapper.toObject(FirebaseFirestore.deepCopy(data), valueType);
  }
}
