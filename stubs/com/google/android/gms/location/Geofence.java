// Stand-in for the geofencing API's Geofence: a circular region with an id and transitions.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

public final class Geofence {
  public static final int GEOFENCE_TRANSITION_ENTER = 1;
  public static final int GEOFENCE_TRANSITION_EXIT = 2;
  public static final int GEOFENCE_TRANSITION_DWELL = 4;
  public static final long NEVER_EXPIRE = -1L;

  private final String requestId;
  private final double latitude;
  private final double longitude;
  private final float radius;
  private final long expirationDuration;
  private final int transitionTypes;

  private Geofence(String requestId, double latitude, double longitude, float radius, long expirationDuration, int transitionTypes) {
    this.requestId = requestId;
    this.latitude = latitude;
    this.longitude = longitude;
    this.radius = radius;
    this.expirationDuration = expirationDuration;
    this.transitionTypes = transitionTypes;
  }

  @NonNull
  public String getRequestId() {
    return requestId;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public float getRadius() {
    return radius;
  }

  /**
   * This returns the duration that was set. The geofencing API's Geofence instead returns the
   * expiration as an elapsed-realtime instant, or NEVER_EXPIRE.
   */
  public long getExpirationTime() {
    return expirationDuration;
  }

  public int getTransitionTypes() {
    return transitionTypes;
  }

  public static final class Builder {
    private String requestId;
    private double latitude;
    private double longitude;
    private float radius;
    private long expirationDuration = NEVER_EXPIRE;
    private int transitionTypes;

    @NonNull
    public Builder setRequestId(@NonNull String requestId) {
      this.requestId = requestId;
      return this;
    }

    @NonNull
    public Builder setCircularRegion(double latitude, double longitude, float radius) {
      this.latitude = latitude;
      this.longitude = longitude;
      this.radius = radius;
      return this;
    }

    @NonNull
    public Builder setExpirationDuration(long durationMillis) {
      this.expirationDuration = durationMillis;
      return this;
    }

    @NonNull
    public Builder setTransitionTypes(int transitionTypes) {
      this.transitionTypes = transitionTypes;
      return this;
    }

    @NonNull
    public Geofence build() {
      if (requestId == null) throw new IllegalArgumentException("Request ID not set.");
      if (transitionTypes == 0) throw new IllegalArgumentException("Transitions types not set.");
      if (radius <= 0) throw new IllegalArgumentException("Geofence region not set.");
      return new Geofence(requestId, latitude, longitude, radius, expirationDuration, transitionTypes);
    }
  }
}
