// Stand-in for the geofencing API's GeofencingRequest: the geofences to add and the initial trigger.
package com.google.android.gms.location;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.List;

public final class GeofencingRequest {
  public static final int INITIAL_TRIGGER_ENTER = 1;
  public static final int INITIAL_TRIGGER_EXIT = 2;
  public static final int INITIAL_TRIGGER_DWELL = 4;

  private final List<Geofence> geofences;
  private final int initialTrigger;

  private GeofencingRequest(List<Geofence> geofences, int initialTrigger) {
    this.geofences = geofences;
    this.initialTrigger = initialTrigger;
  }

  @NonNull
  public List<Geofence> getGeofences() {
    return geofences;
  }

  public int getInitialTrigger() {
    return initialTrigger;
  }

  public static final class Builder {
    private final List<Geofence> geofences = new ArrayList<>();
    private int initialTrigger = INITIAL_TRIGGER_ENTER | INITIAL_TRIGGER_DWELL;

    @NonNull
    public Builder setInitialTrigger(int initialTrigger) {
      this.initialTrigger = initialTrigger;
      return this;
    }

    @NonNull
    public Builder addGeofences(@NonNull List<Geofence> geofences) {
      this.geofences.addAll(geofences);
      return this;
    }

    @NonNull
    public GeofencingRequest build() {
      if (geofences.isEmpty()) throw new IllegalArgumentException("No geofence has been added to this request.");
      return new GeofencingRequest(new ArrayList<>(geofences), initialTrigger);
    }
  }
}
