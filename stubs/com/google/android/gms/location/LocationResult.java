// Stand-in for the fused location provider's LocationResult: the locations of one update.
package com.google.android.gms.location;

import android.location.Location;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.List;

public final class LocationResult {
  private final List<Location> locations;

  private LocationResult(List<Location> locations) {
    this.locations = locations;
  }

  @NonNull
  public static LocationResult create(@NonNull List<Location> locations) {
    return new LocationResult(new ArrayList<>(locations));
  }

  @NonNull
  public List<Location> getLocations() {
    return locations;
  }

  @Nullable
  public Location getLastLocation() {
    return locations.isEmpty() ? null : locations.get(locations.size() - 1);
  }
}
