// Stand-in for Cloud Firestore's DocumentReference: one document path in the in-memory store.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
  private final FirebaseFirestore firestore;
  private final String path;

  DocumentReference(FirebaseFirestore firestore, String path) {
    if (path.isEmpty() || path.split("/").length % 2 != 0) {
      throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but " + path + " has " + path.split("/").length);
    }
    this.firestore = firestore;
    this.path = path;
  }

  @NonNull
  public String getId() {
    return path.substring(path.lastIndexOf('/') + 1);
  }

  @NonNull
  public String getPath() {
    return path;
  }

  @NonNull
  public FirebaseFirestore getFirestore() {
    return firestore;
  }

  @NonNull
  public CollectionReference collection(@NonNull String collectionPath) {
    return new CollectionReference(firestore, path + "/" + collectionPath);
  }

  @NonNull
  public Task<Void> set(@NonNull Object data) {
    return firestore.write(Collections.singletonList(setWrite(data, null)));
  }

  @NonNull
  public Task<Void> set(@NonNull Object data, @NonNull SetOptions options) {
    return firestore.write(Collections.singletonList(setWrite(data, options)));
  }

  FirebaseFirestore.Write setWrite(Object data, SetOptions options) {
    FirebaseFirestore.Kind kind = options != null && options.merge ? FirebaseFirestore.Kind.MERGE : FirebaseFirestore.Kind.SET;
    return new FirebaseFirestore.Write(kind, path, CustomClassMapper.encodeDocument(data));
  }

  @NonNull
  public Task<Void> update(@NonNull Map<String, Object> data) {
    return firestore.write(Collections.singletonList(updateWrite(data)));
  }

  @NonNull
  public Task<Void> update(@NonNull String field, Object value, Object... moreFieldsAndValues) {
    return update(fieldMap(field, value, moreFieldsAndValues));
  }

  static Map<String, Object> fieldMap(String field, Object value, Object... more) {
    if (more.length % 2 != 0) {
      throw new IllegalArgumentException("Missing value in call to update(). There must be an even number of arguments that alternate between field names and values");
    }
    Map<String, Object> data = new LinkedHashMap<>();
    data.put(field, value);
    // A field name that is not a String fails here with ClassCastException. Firestore throws
    // IllegalArgumentException and also accepts FieldPath names.
    for (int i = 0; i < more.length; i += 2) data.put((String) more[i], more[i + 1]);
    return data;
  }

  FirebaseFirestore.Write updateWrite(Map<String, Object> data) {
    Map<String, Object> encoded = new LinkedHashMap<>();
    for (Map.Entry<String, Object> e : data.entrySet()) encoded.put(e.getKey(), CustomClassMapper.encode(e.getValue()));
    return new FirebaseFirestore.Write(FirebaseFirestore.Kind.UPDATE, path, encoded);
  }

  @NonNull
  public Task<Void> delete() {
    return firestore.write(Collections.singletonList(new FirebaseFirestore.Write(FirebaseFirestore.Kind.DELETE, path, null)));
  }

  @NonNull
  public Task<DocumentSnapshot> get() {
    return firestore.async(() -> firestore.snapshot(this));
  }

  @NonNull
  public Task<DocumentSnapshot> get(@NonNull Source source) {
    // The source is ignored: every read comes from the in-memory store, whereas Firestore reads
    // only the cache or only the server when asked.
    return get();
  }

  @NonNull
  public ListenerRegistration addSnapshotListener(@NonNull EventListener<DocumentSnapshot> listener) {
    DocumentReference self = this;
    return firestore.watch(new FirebaseFirestore.Watch(firestore) {
      @Override
      boolean concerns(String documentPath) {
        return documentPath.equals(path);
      }

      @Override
      void fire() {
        listener.onEvent(firestore.snapshot(self), null);
      }
    });
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof DocumentReference && ((DocumentReference) o).path.equals(path)
        && ((DocumentReference) o).firestore == firestore;
  }

  @Override
  public int hashCode() {
    return path.hashCode();
  }
}
