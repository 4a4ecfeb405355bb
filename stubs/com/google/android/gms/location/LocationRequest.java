// Stand-in for the fused location provider's LocationRequest: priority and update intervals.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

public final class LocationRequest {
  private final int priority;
  private final long intervalMillis;
  private final long minUpdateIntervalMillis;

  private LocationRequest(int priority, long intervalMillis, long minUpdateIntervalMillis) {
    this.priority = priority;
    this.intervalMillis = intervalMillis;
    this.minUpdateIntervalMillis = minUpdateIntervalMillis;
  }

  public int getPriority() {
    return priority;
  }

  public long getIntervalMillis() {
    return intervalMillis;
  }

  public long getMinUpdateIntervalMillis() {
    return minUpdateIntervalMillis;
  }

  public static final class Builder {
    private final int priority;
    private final long intervalMillis;
    private long minUpdateIntervalMillis;

    /**
     * Neither the priority nor a negative interval is checked here, unlike the fused provider's
     * builder, which rejects both.
     */
    public Builder(int priority, long intervalMillis) {
      this.priority = priority;
      this.intervalMillis = intervalMillis;
      this.minUpdateIntervalMillis = intervalMillis;
    }

    @NonNull
    public Builder setMinUpdateIntervalMillis(long minUpdateIntervalMillis) {
      this.minUpdateIntervalMillis = minUpdateIntervalMillis;
      return this;
    }

    @NonNull
    public LocationRequest build() {
      return new LocationRequest(priority, intervalMillis, minUpdateIntervalMillis);
    }
  }
}
