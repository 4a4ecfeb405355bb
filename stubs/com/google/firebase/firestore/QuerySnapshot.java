// Stand-in for Cloud Firestore's QuerySnapshot: the documents a query matched in the in-memory store.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<DocumentSnapshot> {
  private final List<DocumentSnapshot> documents;

  QuerySnapshot(List<DocumentSnapshot> documents) {
    this.documents = documents;
  }

  @NonNull
  public List<DocumentSnapshot> getDocuments() {
    return new ArrayList<>(documents);
  }

  public boolean isEmpty() {
    return documents.isEmpty();
  }

  public int size() {
    return documents.size();
  }

  @NonNull
  @Override
  public Iterator<DocumentSnapshot> iterator() {
    return getDocuments().iterator();
  }
}
