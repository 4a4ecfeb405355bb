// Stand-in for the fused location provider: relays android.location.LocationManager's GPS and network updates.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
  private final LocationManager locationManager;
  private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

  FusedLocationProviderClient(Context context) {
    this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
  }

  /** The newest fix either provider holds, or null. */
  @SuppressLint("MissingPermission")
  @NonNull
  public Task<Location> getLastLocation() {
    Location best = null;
    for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
      try {
        Location l = locationManager.getLastKnownLocation(provider);
        if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
      } catch (SecurityException | IllegalArgumentException e) {
        // provider unavailable or not permitted: no fix from it
      }
    }
    return Tasks.forResult(best);
  }

  /** Listens to every enabled provider that the request's priority allows (GPS only for high accuracy). */
  @SuppressLint("MissingPermission")
  @NonNull
  public Task<Void> requestLocationUpdates(@NonNull LocationRequest request, @NonNull LocationCallback callback, @NonNull Looper looper) {
    removeLocationUpdates(callback);
    LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
    try {
      for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
        if (provider.equals(LocationManager.NETWORK_PROVIDER) && request.getPriority() == Priority.PRIORITY_HIGH_ACCURACY
            && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
          continue;
        }
        if (locationManager.isProviderEnabled(provider)) {
          // Only the minimum update interval reaches LocationManager, and the request's interval
          // is ignored. The fused provider instead aims at that interval and treats the minimum
          // only as the fastest rate.
          locationManager.requestLocationUpdates(provider, request.getMinUpdateIntervalMillis(), 0f, listener, looper);
        }
      }
    } catch (SecurityException e) {
      return Tasks.forException(e);
    }
    synchronized (listeners) {
      listeners.put(callback, listener);
    }
    return Tasks.forResult(null);
  }

  @NonNull
  public Task<Void> removeLocationUpdates(@NonNull LocationCallback callback) {
    LocationListener listener;
    synchronized (listeners) {
      listener = listeners.remove(callback);
    }
    if (listener != null) locationManager.removeUpdates(listener);
    return Tasks.forResult(null);
  }
}
