// Stand-in for Google One Tap's SignInClient: beginSignIn gives a pending intent whose result carries an unsigned id token for this device's account (system property cee.signin.account).
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

public class SignInClient {
  static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.identity.SIGN_IN";
  static final String EXTRA_ID = "com.google.android.gms.auth.api.identity.EXTRA_ID";
  static final String EXTRA_ID_TOKEN = "com.google.android.gms.auth.api.identity.EXTRA_ID_TOKEN";

  private final Context context;

  SignInClient(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  /** The account is the one this device holds: its e-mail names it; the token's subject is derived from it. */
  @NonNull
  public Task<BeginSignInResult> beginSignIn(@NonNull BeginSignInRequest request) {
    if (!request.getGoogleIdTokenRequestOptions().isSupported()) {
      return Tasks.forException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR, "No sign-in option is supported")));
    }
    String email = System.getProperty("cee.signin.account", "driver@example.com");
    String name = email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
    String token;
    try {
      JSONObject claims = new JSONObject()
          .put("iss", "https://accounts.google.com")
          .put("aud", String.valueOf(request.getGoogleIdTokenRequestOptions().getServerClientId()))
          .put("sub", Integer.toUnsignedString(email.toLowerCase().hashCode()))
          .put("email", email)
          .put("name", name);
      // The token is unsigned (alg none, empty signature part), unlike Google's id tokens, which
      // are RS256-signed.
      token = part("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + part(claims.toString()) + ".";
    } catch (JSONException e) {
      return Tasks.forException(e);
    }
    Intent result = new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName())
        .putExtra(EXTRA_ID, email)
        .putExtra(EXTRA_ID_TOKEN, token);
    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, result,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    return Tasks.forResult(new BeginSignInResult(pendingIntent));
  }

  private static String part(String json) {
    return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
  }

  @NonNull
  public SignInCredential getSignInCredentialFromIntent(@Nullable Intent data) throws ApiException {
    if (data == null || data.getStringExtra(EXTRA_ID_TOKEN) == null) {
      throw new ApiException(Status.RESULT_CANCELED);
    }
    return new SignInCredential(data.getStringExtra(EXTRA_ID), data.getStringExtra(EXTRA_ID_TOKEN));
  }

  @NonNull
  public Task<Void> signOut() {
    // Completes at once and changes nothing in this stub; Google's signOut also turns off
    // automatic sign-in until the user signs in again.
    return Tasks.forResult(null);
  }
}
