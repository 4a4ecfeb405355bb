// Stand-in for Cloud Firestore: an in-memory document store (collections, documents, queries, listeners, transactions).
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.Timestamp;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * As with Firestore, every read and write runs on one worker thread, so a returned Task is not yet
 * complete; snapshot listeners are called on that thread too.
 */
public class FirebaseFirestore {
  private static FirebaseFirestore instance;
  private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
  private static final SecureRandom RANDOM = new SecureRandom();

  private final Object lock = new Object();
  /** Document path ("Users/abc", "Users/abc/reports/xyz") to its fields. */
  private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
  private final List<Watch> watches = new CopyOnWriteArrayList<>();
  private final Executor worker = Executors.newSingleThreadExecutor(r -> {
    Thread t = new Thread(r, "firestore-worker");
    t.setDaemon(true);
    return t;
  });

  /** A listener and what it watches: a document path, or a query over a collection path. */
  abstract static class Watch implements ListenerRegistration {
    final FirebaseFirestore owner;

    Watch(FirebaseFirestore owner) {
      this.owner = owner;
    }

    abstract boolean concerns(String documentPath);

    abstract void fire();

    /** Events stop once remove() is called, even one already queued. */
    void fireIfActive() {
      if (owner.watches.contains(this)) fire();
    }

    @Override
    public void remove() {
      owner.watches.remove(this);
    }
  }

  private FirebaseFirestore() {}

  @NonNull
  public static synchronized FirebaseFirestore getInstance() {
    if (instance == null) instance = new FirebaseFirestore();
    return instance;
  }

  @NonNull
  public CollectionReference collection(@NonNull String collectionPath) {
    return new CollectionReference(this, collectionPath);
  }

  @NonNull
  public WriteBatch batch() {
    return new WriteBatch(this);
  }

  /**
   * The store is locked while the function runs, so reads and writes of one transaction see no
   * other writer; its writes are applied together when the function returns.
   */
  @NonNull
  public <TResult> Task<TResult> runTransaction(@NonNull Transaction.Function<TResult> updateFunction) {
    return async(() -> {
      List<Write> writes;
      TResult result;
      synchronized (lock) {
        Transaction transaction = new Transaction(this);
        // The function runs once here. Firestore may run it several times when documents it read
        // change before the commit.
        result = updateFunction.apply(transaction);
        writes = transaction.writes;
        applyLocked(writes);
      }
      notifyWatches(writes);
      return result;
    });
  }

  /** Runs the work on the worker thread; the Task completes there with its result or exception. */
  <T> Task<T> async(Callable<T> work) {
    TaskCompletionSource<T> source = new TaskCompletionSource<>();
    worker.execute(() -> {
      try {
        source.setResult(work.call());
      } catch (Exception e) {
        source.setException(e);
      }
    });
    return source.getTask();
  }

  static String autoId() {
    StringBuilder b = new StringBuilder();
    for (int i = 0; i < 20; i++) b.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
    return b.toString();
  }

  static String parentOf(String documentPath) {
    int i = documentPath.lastIndexOf('/');
    return i < 0 ? "" : documentPath.substring(0, i);
  }

  // --- reads ---

  Map<String, Object> read(String documentPath) {
    synchronized (lock) {
      Map<String, Object> data = documents.get(documentPath);
      return data == null ? null : deepCopy(data);
    }
  }

  DocumentSnapshot snapshot(DocumentReference ref) {
    return new DocumentSnapshot(ref, read(ref.getPath()));
  }

  List<DocumentSnapshot> list(String collectionPath) {
    List<DocumentSnapshot> out = new ArrayList<>();
    synchronized (lock) {
      String prefix = collectionPath + "/";
      for (Map.Entry<String, Map<String, Object>> e : documents.tailMap(prefix, true).entrySet()) {
        if (!e.getKey().startsWith(prefix)) break;
        if (e.getKey().indexOf('/', prefix.length()) >= 0) continue;
        out.add(new DocumentSnapshot(new DocumentReference(this, e.getKey()), deepCopy(e.getValue())));
      }
    }
    return out;
  }

  // --- writes ---

  enum Kind { SET, MERGE, UPDATE, DELETE }

  static final class Write {
    final Kind kind;
    final String path;
    final Map<String, Object> data;

    Write(Kind kind, String path, Map<String, Object> data) {
      this.kind = kind;
      this.path = path;
      this.data = data;
    }
  }

  Task<Void> write(List<Write> writes) {
    return async(() -> {
      writeNow(writes);
      return null;
    });
  }

  /** On the worker thread only. */
  void writeNow(List<Write> writes) throws FirebaseFirestoreException {
    synchronized (lock) {
      applyLocked(writes);
    }
    notifyWatches(writes);
  }

  /** Checks every write first, so a failing update leaves the store as it was. */
  private void applyLocked(List<Write> writes) throws FirebaseFirestoreException {
    for (Write w : writes) {
      if (w.kind == Kind.UPDATE && !documents.containsKey(w.path)) {
        boolean setEarlier = false;
        for (Write o : writes) {
          if (o == w) break;
          if (o.path.equals(w.path)) setEarlier = o.kind != Kind.DELETE;
        }
        if (!setEarlier) {
          throw new FirebaseFirestoreException("NOT_FOUND: No document to update: " + w.path,
              FirebaseFirestoreException.Code.NOT_FOUND);
        }
      }
    }
    for (Write w : writes) {
      Map<String, Object> old = documents.get(w.path);
      switch (w.kind) {
        case DELETE:
          documents.remove(w.path);
          break;
        case SET:
          documents.put(w.path, resolve(w.data, null));
          break;
        case MERGE:
          documents.put(w.path, resolve(w.data, old == null ? new LinkedHashMap<>() : old));
          break;
        case UPDATE:
          Map<String, Object> target = old;
          for (Map.Entry<String, Object> e : w.data.entrySet()) {
            setPath(target, e.getKey(), e.getValue());
          }
          break;
      }
    }
  }

  /** Writes the fields over base (a merge), or into a new map when base is null; resolves sentinels. */
  @SuppressWarnings("unchecked")
  private static Map<String, Object> resolve(Map<String, Object> fields, Map<String, Object> base) {
    Map<String, Object> out = base == null ? new LinkedHashMap<>() : base;
    for (Map.Entry<String, Object> e : fields.entrySet()) {
      Object v = e.getValue();
      Object existing = out.get(e.getKey());
      if (v instanceof Map && base != null && existing instanceof Map) {
        out.put(e.getKey(), resolve((Map<String, Object>) v, (Map<String, Object>) existing));
      } else {
        out.put(e.getKey(), resolveValue(v, existing));
      }
    }
    return out;
  }

  @SuppressWarnings("unchecked")
  private static Object resolveValue(Object v, Object existing) {
    // Each server timestamp takes this device's clock when the write is applied. Firestore fills
    // in the server's commit time instead.
    if (v instanceof FieldValue.ServerTimestamp) return Timestamp.now();
    if (v instanceof FieldValue.ArrayUnion) {
      List<Object> list = existing instanceof List ? new ArrayList<>((List<Object>) existing) : new ArrayList<>();
      for (Object e : ((FieldValue.ArrayUnion) v).elements) {
        Object enc = CustomClassMapper.encode(e);
        if (!list.contains(enc)) list.add(enc);
      }
      return list;
    }
    if (v instanceof Map) return resolve((Map<String, Object>) v, null);
    return v;
  }

  /** update() takes dotted field paths ("a.b") that reach into nested maps. */
  @SuppressWarnings("unchecked")
  private static void setPath(Map<String, Object> target, String path, Object value) {
    String[] parts = path.split("\\.");
    Map<String, Object> m = target;
    for (int i = 0; i < parts.length - 1; i++) {
      Object next = m.get(parts[i]);
      if (!(next instanceof Map)) {
        next = new LinkedHashMap<String, Object>();
        m.put(parts[i], next);
      }
      m = (Map<String, Object>) next;
    }
    String last = parts[parts.length - 1];
    m.put(last, resolveValue(value, m.get(last)));
  }

  @SuppressWarnings("unchecked")
  static Map<String, Object> deepCopy(Map<String, Object> m) {
    Map<String, Object> out = new LinkedHashMap<>();
    for (Map.Entry<String, Object> e : m.entrySet()) out.put(e.getKey(), copyValue(e.getValue()));
    return out;
  }

  @SuppressWarnings("unchecked")
  private static Object copyValue(Object v) {
    if (v instanceof Map) return deepCopy((Map<String, Object>) v);
    if (v instanceof List) {
      List<Object> out = new ArrayList<>();
      for (Object e : (List<Object>) v) out.add(copyValue(e));
      return out;
    }
    return v;
  }

  // --- listeners ---

  ListenerRegistration watch(Watch w) {
    watches.add(w);
    worker.execute(w::fireIfActive);
    return w;
  }

  private void notifyWatches(List<Write> writes) {
    for (Watch w : watches) {
      for (Write wr : writes) {
        // A listener fires for any write to a path it watches, even one that leaves its result
        // unchanged, such as deleting a missing document. Firestore raises no event when nothing
        // changed.
        if (w.concerns(wr.path)) {
          w.fireIfActive();
          break;
        }
      }
    }
  }
}
