// Stand-in for GeoFire's GeoLocation: a latitude/longitude pair.
package com.firebase.geofire;

public final class GeoLocation {
  public final double latitude;
  public final double longitude;

  public GeoLocation(double latitude, double longitude) {
    if (latitude < -90 || latitude > 90 || longitude < -180 || longitude > 180 || Double.isNaN(latitude) || Double.isNaN(longitude)) {
      throw new IllegalArgumentException("Not a valid geo location: " + latitude + ", " + longitude);
    }
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof GeoLocation && ((GeoLocation) o).latitude == latitude && ((GeoLocation) o).longitude == longitude;
  }

  @Override
  public int hashCode() {
    return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
  }

  @Override
  public String toString() {
    return "GeoLocation(" + latitude + ", " + longitude + ")";
  }
}
