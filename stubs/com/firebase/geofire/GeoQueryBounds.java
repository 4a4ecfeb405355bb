// Stand-in for GeoFire's GeoQueryBounds: one range of geohashes [startHash, endHash] to query.
package com.firebase.geofire;

public final class GeoQueryBounds {
  public final String startHash;
  public final String endHash;

  public GeoQueryBounds(String startHash, String endHash) {
    this.startHash = startHash;
    this.endHash = endHash;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof GeoQueryBounds && ((GeoQueryBounds) o).startHash.equals(startHash) && ((GeoQueryBounds) o).endHash.equals(endHash);
  }

  @Override
  public int hashCode() {
    return startHash.hashCode() * 31 + endHash.hashCode();
  }
}
