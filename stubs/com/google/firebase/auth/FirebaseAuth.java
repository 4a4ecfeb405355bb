// Stand-in for Firebase Auth: credential sign-in creates or finds the user the Google id token names (no token verified).
package com.google.firebase.auth;

import android.util.Base64;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseAuth {
  public interface AuthStateListener {
    void onAuthStateChanged(@NonNull FirebaseAuth auth);
  }

  private static FirebaseAuth instance;
  private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
  private static final SecureRandom RANDOM = new SecureRandom();

  /** Provider and provider's user id ("google.com:1234") to the user made for it at first sign-in. */
  private final Map<String, FirebaseUser> users = new HashMap<>();
  private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
  /**
   * The user is held only in memory and starts null, so a sign-in does not survive a restart.
   * Firebase restores the signed-in user instead.
   */
  private volatile FirebaseUser currentUser;

  private FirebaseAuth() {}

  @NonNull
  public static synchronized FirebaseAuth getInstance() {
    if (instance == null) instance = new FirebaseAuth();
    return instance;
  }

  @Nullable
  public FirebaseUser getCurrentUser() {
    return currentUser;
  }

  @Nullable
  public String getUid() {
    FirebaseUser user = currentUser;
    return user == null ? null : user.getUid();
  }

  /** The id token's payload (a JWT's middle part) names the account: sub, email, name, picture. */
  @NonNull
  public Task<AuthResult> signInWithCredential(@NonNull AuthCredential credential) {
    JSONObject claims;
    try {
      String[] parts = credential.idToken == null ? new String[0] : credential.idToken.split("\\.");
      if (parts.length < 2) throw new JSONException("not a JWT");
      claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), StandardCharsets.UTF_8));
      if (!claims.has("sub")) throw new JSONException("no sub");
    } catch (JSONException | IllegalArgumentException e) {
      // Failure here is a plain FirebaseException. Firebase gives its invalid-credentials
      // subclass, so code that catches that subclass won't match.
      return Tasks.forException(new FirebaseException("The supplied auth credential is malformed or has expired.", e));
    }
    String key = credential.provider + ":" + claims.optString("sub");
    FirebaseUser user;
    synchronized (users) {
      user = users.get(key);
      if (user == null) {
        StringBuilder uid = new StringBuilder();
        for (int i = 0; i < 28; i++) uid.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        user = new FirebaseUser(uid.toString(), credential.provider, claims.optString("sub"),
            claims.optString("name", null), claims.optString("email", null),
            claims.optString("picture", null), null);
        users.put(key, user);
      }
    }
    currentUser = user;
    notifyListeners();
    FirebaseUser signedIn = user;
    return Tasks.forResult(() -> signedIn);
  }

  public void signOut() {
    currentUser = null;
    notifyListeners();
  }

  /** As with Firebase, a new listener is told the current state at once. */
  public void addAuthStateListener(@NonNull AuthStateListener listener) {
    listeners.add(listener);
    listener.onAuthStateChanged(this);
  }

  public void removeAuthStateListener(@NonNull AuthStateListener listener) {
    listeners.remove(listener);
  }

  private void notifyListeners() {
    // Listeners run at once on the calling thread, not posted to the main thread as Firebase does.
    for (AuthStateListener l : listeners) l.onAuthStateChanged(this);
  }
}
