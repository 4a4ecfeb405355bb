// Stand-in for the geofencing API's client: keeps no regions (the code adds none), so removal always succeeds.
package com.google.android.gms.location;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;

public class GeofencingClient {
  GeofencingClient() {}

  @NonNull
  public Task<Void> removeGeofences(@NonNull List<String> geofenceRequestIds) {
    return Tasks.forResult(null);
  }
}
