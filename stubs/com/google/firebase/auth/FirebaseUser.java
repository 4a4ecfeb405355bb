// Stand-in for Firebase Auth's FirebaseUser: a user kept in memory by the FirebaseAuth stand-in.
package com.google.firebase.auth;

import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.List;

public class FirebaseUser implements UserInfo {
  private final String uid;
  private final String displayName;
  private final String email;
  private final String photoUrl;
  private final String phoneNumber;
  private final List<UserInfo> providerData = new ArrayList<>();

  FirebaseUser(String uid, String providerId, String providerUid, String displayName, String email, String photoUrl, String phoneNumber) {
    this.uid = uid;
    this.displayName = displayName;
    this.email = email;
    this.photoUrl = photoUrl;
    this.phoneNumber = phoneNumber;
    FirebaseUser self = this;
    providerData.add(this);
    providerData.add(new UserInfo() {
      @NonNull @Override public String getUid() { return providerUid; }
      @NonNull @Override public String getProviderId() { return providerId; }
      @Nullable @Override public String getDisplayName() { return self.displayName; }
      @Nullable @Override public Uri getPhotoUrl() { return self.getPhotoUrl(); }
      @Nullable @Override public String getEmail() { return self.email; }
      @Nullable @Override public String getPhoneNumber() { return self.phoneNumber; }
    });
  }

  @NonNull
  @Override
  public String getUid() {
    return uid;
  }

  @NonNull
  @Override
  public String getProviderId() {
    return "firebase";
  }

  /**
   * Always false in this stub, unlike Firebase Auth, where it is true for a user signed in
   * anonymously.
   */
  public boolean isAnonymous() {
    return false;
  }

  @Nullable
  @Override
  public String getDisplayName() {
    return displayName;
  }

  @Nullable
  @Override
  public String getEmail() {
    return email;
  }

  @Nullable
  @Override
  public Uri getPhotoUrl() {
    return photoUrl == null ? null : Uri.parse(photoUrl);
  }

  @Nullable
  @Override
  public String getPhoneNumber() {
    return phoneNumber;
  }

  @NonNull
  public List<? extends UserInfo> getProviderData() {
    return providerData;
  }
}
