// Stand-in for Firebase Auth's UserInfo: a user's profile as one provider knows it.
package com.google.firebase.auth;

import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface UserInfo {
  @NonNull
  String getUid();

  @NonNull
  String getProviderId();

  @Nullable
  String getDisplayName();

  @Nullable
  Uri getPhotoUrl();

  @Nullable
  String getEmail();

  @Nullable
  String getPhoneNumber();
}
