// Stand-in for Cloud Firestore's Query: filters, orders and bounds the documents of one in-memory collection.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Query {
  final FirebaseFirestore firestore;
  final String collectionPath;
  private final List<Object[]> equalities;
  private final List<String> orderBy;
  private final List<Object> startAt;
  private final List<Object> endAt;

  Query(FirebaseFirestore firestore, String collectionPath) {
    this(firestore, collectionPath, Collections.emptyList(), Collections.emptyList(), null, null);
  }

  private Query(FirebaseFirestore firestore, String collectionPath, List<Object[]> equalities,
      List<String> orderBy, List<Object> startAt, List<Object> endAt) {
    this.firestore = firestore;
    this.collectionPath = collectionPath;
    this.equalities = equalities;
    this.orderBy = orderBy;
    this.startAt = startAt;
    this.endAt = endAt;
  }

  @NonNull
  public Query whereEqualTo(@NonNull String field, Object value) {
    List<Object[]> e = new ArrayList<>(equalities);
    e.add(new Object[] {field, CustomClassMapper.encode(value)});
    return new Query(firestore, collectionPath, e, orderBy, startAt, endAt);
  }

  @NonNull
  public Query orderBy(@NonNull String field) {
    List<String> o = new ArrayList<>(orderBy);
    o.add(field);
    return new Query(firestore, collectionPath, equalities, o, startAt, endAt);
  }

  @NonNull
  public Query startAt(Object... fieldValues) {
    return new Query(firestore, collectionPath, equalities, orderBy, bound(fieldValues), endAt);
  }

  @NonNull
  public Query endAt(Object... fieldValues) {
    return new Query(firestore, collectionPath, equalities, orderBy, startAt, bound(fieldValues));
  }

  private List<Object> bound(Object[] values) {
    if (values.length > orderBy.size()) {
      throw new IllegalArgumentException("Too many arguments provided to startAt/endAt(). The number of arguments must be less than or equal to the number of orderBy() clauses.");
    }
    List<Object> out = new ArrayList<>();
    for (Object v : values) out.add(CustomClassMapper.encode(v));
    return out;
  }

  @NonNull
  public Task<QuerySnapshot> get() {
    return firestore.async(this::run);
  }

  @NonNull
  public Task<QuerySnapshot> get(@NonNull Source source) {
    // The source is ignored and every read comes from the one store. Firestore uses only its local
    // cache for CACHE and only the server for SERVER.
    return get();
  }

  @NonNull
  public AggregateQuery count() {
    return new AggregateQuery(this);
  }

  @NonNull
  public ListenerRegistration addSnapshotListener(@NonNull EventListener<QuerySnapshot> listener) {
    return firestore.watch(new FirebaseFirestore.Watch(firestore) {
      @Override
      boolean concerns(String documentPath) {
        return FirebaseFirestore.parentOf(documentPath).equals(collectionPath);
      }

      @Override
      void fire() {
        listener.onEvent(run(), null);
      }
    });
  }

  QuerySnapshot run() {
    List<DocumentSnapshot> docs = new ArrayList<>();
    for (DocumentSnapshot d : firestore.list(collectionPath)) {
      if (matches(d.getData())) docs.add(d);
    }
    docs.sort((a, b) -> {
      for (String f : orderBy) {
        int c = compare(a.get(f), b.get(f));
        if (c != 0) return c;
      }
      return a.getId().compareTo(b.getId());
    });
    return new QuerySnapshot(docs);
  }

  private boolean matches(Map<String, Object> data) {
    for (Object[] e : equalities) {
      // Only top-level keys are checked, so a dotted field such as "a.b" matches nothing;
      // Firestore reaches the nested field.
      if (!data.containsKey(e[0]) || compare(data.get(e[0]), e[1]) != 0) return false;
    }
    // Ordering by a field leaves out the documents that lack it.
    for (String f : orderBy) {
      if (!data.containsKey(f)) return false;
    }
    if (startAt != null && compareTo(data, startAt) < 0) return false;
    if (endAt != null && compareTo(data, endAt) > 0) return false;
    return true;
  }

  /** Compares the document's ordered fields with a bound; a shorter bound compares as a prefix. */
  private int compareTo(Map<String, Object> data, List<Object> bound) {
    for (int i = 0; i < bound.size(); i++) {
      int c = compare(data.get(orderBy.get(i)), bound.get(i));
      if (c != 0) return c;
    }
    return 0;
  }

  private static int rank(Object v) {
    if (v == null) return 0;
    if (v instanceof Boolean) return 1;
    if (v instanceof Number) return 2;
    if (v instanceof Timestamp) return 3;
    if (v instanceof String) return 4;
    if (v instanceof DocumentReference) return 5;
    if (v instanceof GeoPoint) return 6;
    if (v instanceof List) return 7;
    return 8;
  }

  @SuppressWarnings("unchecked")
  static int compare(Object a, Object b) {
    int ra = rank(a);
    int rb = rank(b);
    if (ra != rb) return Integer.compare(ra, rb);
    switch (ra) {
      case 0:
        return 0;
      case 1:
        return Boolean.compare((Boolean) a, (Boolean) b);
      case 2:
        // Double.compare puts NaN after every other number, but Firestore orders NaN before all
        // other numbers.
        return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
      case 3:
        return ((Timestamp) a).compareTo((Timestamp) b);
      case 4:
        return ((String) a).compareTo((String) b);
      case 5:
        return ((DocumentReference) a).getPath().compareTo(((DocumentReference) b).getPath());
      case 6:
        return ((GeoPoint) a).compareTo((GeoPoint) b);
      case 7: {
        List<Object> la = (List<Object>) a;
        List<Object> lb = (List<Object>) b;
        for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
          int c = compare(la.get(i), lb.get(i));
          if (c != 0) return c;
        }
        return Integer.compare(la.size(), lb.size());
      }
      default:
        // Maps fall here and are ordered by hash code. Firestore compares maps key by key and then
        // by value.
        return a.equals(b) ? 0 : Integer.compare(a.hashCode(), b.hashCode());
    }
  }
}
