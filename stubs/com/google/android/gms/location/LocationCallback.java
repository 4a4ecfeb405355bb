// Stand-in for the fused location provider's LocationCallback: receives location updates.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

public abstract class LocationCallback {
  public void onLocationResult(@NonNull LocationResult result) {}
}
