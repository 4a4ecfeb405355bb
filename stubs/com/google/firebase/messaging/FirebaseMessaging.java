// Stand-in for Firebase Cloud Messaging: a registration token made on this device; no messages arrive.
package com.google.firebase.messaging;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseMessaging {
  private static FirebaseMessaging instance;
  private final String token = UUID.randomUUID().toString().replace("-", "") + ":local";

  private FirebaseMessaging() {}

  @NonNull
  public static synchronized FirebaseMessaging getInstance() {
    if (instance == null) instance = new FirebaseMessaging();
    return instance;
  }

  @NonNull
  public Task<String> getToken() {
    return Tasks.forResult(token);
  }
}
