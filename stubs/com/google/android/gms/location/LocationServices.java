// Stand-in for Google Play services' LocationServices: hands out the fused location and geofencing stand-ins.
package com.google.android.gms.location;

import android.content.Context;
import androidx.annotation.NonNull;

public final class LocationServices {
  private LocationServices() {}

  @NonNull
  public static FusedLocationProviderClient getFusedLocationProviderClient(@NonNull Context context) {
    return new FusedLocationProviderClient(context);
  }

  @NonNull
  public static GeofencingClient getGeofencingClient(@NonNull Context context) {
    return new GeofencingClient();
  }
}
