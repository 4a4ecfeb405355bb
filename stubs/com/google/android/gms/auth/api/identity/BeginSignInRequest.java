// Stand-in for Google Identity's BeginSignInRequest: what One Tap is asked for (a Google id token).
package com.google.android.gms.auth.api.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Carries only id-token options and auto-select; Google Identity's request also holds password
 * options, which this stub lacks.
 */
public final class BeginSignInRequest {
  private final GoogleIdTokenRequestOptions googleIdTokenRequestOptions;
  private final boolean autoSelectEnabled;

  private BeginSignInRequest(GoogleIdTokenRequestOptions options, boolean autoSelectEnabled) {
    this.googleIdTokenRequestOptions = options;
    this.autoSelectEnabled = autoSelectEnabled;
  }

  @NonNull
  public GoogleIdTokenRequestOptions getGoogleIdTokenRequestOptions() {
    return googleIdTokenRequestOptions;
  }

  public boolean isAutoSelectEnabled() {
    return autoSelectEnabled;
  }

  public static final class GoogleIdTokenRequestOptions {
    private final boolean supported;
    private final boolean filterByAuthorizedAccounts;
    /**
     * No nonce is kept here, unlike Google Identity's options, which also take one through
     * setNonce.
     */
    private final String serverClientId;

    private GoogleIdTokenRequestOptions(boolean supported, boolean filterByAuthorizedAccounts, String serverClientId) {
      this.supported = supported;
      this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
      this.serverClientId = serverClientId;
    }

    public boolean isSupported() {
      return supported;
    }

    public boolean filterByAuthorizedAccounts() {
      return filterByAuthorizedAccounts;
    }

    @Nullable
    public String getServerClientId() {
      return serverClientId;
    }

    public static final class Builder {
      private boolean supported;
      private boolean filterByAuthorizedAccounts = true;
      private String serverClientId;

      @NonNull
      public Builder setSupported(boolean supported) {
        this.supported = supported;
        return this;
      }

      @NonNull
      public Builder setFilterByAuthorizedAccounts(boolean filterByAuthorizedAccounts) {
        this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
        return this;
      }

      @NonNull
      public Builder setServerClientId(@NonNull String serverClientId) {
        this.serverClientId = serverClientId;
        return this;
      }

      @NonNull
      public GoogleIdTokenRequestOptions build() {
        return new GoogleIdTokenRequestOptions(supported, filterByAuthorizedAccounts, serverClientId);
      }
    }
  }

  public static final class Builder {
    private GoogleIdTokenRequestOptions options = new GoogleIdTokenRequestOptions.Builder().build();
    private boolean autoSelectEnabled;

    @NonNull
    public Builder setGoogleIdTokenRequestOptions(@NonNull GoogleIdTokenRequestOptions options) {
      this.options = options;
      return this;
    }

    @NonNull
    public Builder setAutoSelectEnabled(boolean autoSelectEnabled) {
      this.autoSelectEnabled = autoSelectEnabled;
      return this;
    }

    @NonNull
    public BeginSignInRequest build() {
      return new BeginSignInRequest(options, autoSelectEnabled);
    }
  }
}
