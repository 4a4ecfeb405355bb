// Stand-in for GeoFire's GeoFireUtils: geohashes, geohash ranges covering a circle, and distances, computed here.
package com.firebase.geofire;

import com.mapbox.geojson.Point;
import com.mapbox.turf.TurfConstants;
import com.mapbox.turf.TurfMeasurement;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class GeoFireUtils {
  private static final String BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz";
  private static final int DEFAULT_PRECISION = 10;
  private static final double EARTH_MERIDIONAL_CIRCUMFERENCE_M = 40007860.0;
  private static final double METERS_PER_DEGREE_LATITUDE = EARTH_MERIDIONAL_CIRCUMFERENCE_M / 360.0;

  private GeoFireUtils() {}

  public static String getGeoHashForLocation(GeoLocation location) {
    return getGeoHashForLocation(location, DEFAULT_PRECISION);
  }

  /** Bits alternate longitude, latitude, starting with longitude; five bits make a base-32 character. */
  public static String getGeoHashForLocation(GeoLocation location, int precision) {
    double[] lat = {-90, 90};
    double[] lng = {-180, 180};
    StringBuilder hash = new StringBuilder();
    boolean even = true;
    int bit = 0;
    int ch = 0;
    while (hash.length() < precision) {
      double[] range = even ? lng : lat;
      double value = even ? location.longitude : location.latitude;
      double mid = (range[0] + range[1]) / 2;
      ch <<= 1;
      if (value >= mid) {
        ch |= 1;
        range[0] = mid;
      } else {
        range[1] = mid;
      }
      even = !even;
      if (++bit == 5) {
        hash.append(BASE32.charAt(ch));
        bit = 0;
        ch = 0;
      }
    }
    return hash.toString();
  }

  /** Distance in metres along the earth's surface. */
  public static double getDistanceBetween(GeoLocation a, GeoLocation b) {
    return TurfMeasurement.distance(
        Point.fromLngLat(a.longitude, a.latitude),
        Point.fromLngLat(b.longitude, b.latitude),
        TurfConstants.UNIT_METERS);
  }

  /**
   * Takes the longest geohash whose cells are at least as tall and as wide as the circle's
   * bounding box, so the box meets at most two cells on each axis; the cells under the box's
   * corners then cover it, and each gives the range of hashes that start with it.
   */
  public static List<GeoQueryBounds> getGeoHashQueryBounds(GeoLocation center, double radiusInM) {
    double dLat = radiusInM / METERS_PER_DEGREE_LATITUDE;
    double south = Math.max(-90, center.latitude - dLat);
    double north = Math.min(90, center.latitude + dLat);
    double widest = Math.max(Math.abs(south), Math.abs(north));
    double cos = Math.cos(Math.toRadians(widest));
    double dLng = cos < 1e-9 ? 180 : Math.min(180, dLat / cos);

    int precision = 0;
    for (int c = 1; c <= DEFAULT_PRECISION; c++) {
      int lngBits = (5 * c + 1) / 2;
      int latBits = (5 * c) / 2;
      double cellWidth = 360.0 / Math.pow(2, lngBits);
      double cellHeight = 180.0 / Math.pow(2, latBits);
      if (cellWidth >= 2 * dLng && cellHeight >= 2 * dLat) precision = c;
      else break;
    }
    List<GeoQueryBounds> bounds = new ArrayList<>();
    if (precision == 0) {
      bounds.add(new GeoQueryBounds("", "~"));
      return bounds;
    }
    Set<String> cells = new LinkedHashSet<>();
    double[] lats = {south, north};
    double[] lngs = {center.longitude - dLng, center.longitude + dLng};
    for (double la : lats) {
      for (double lo : lngs) {
        double wrapped = lo < -180 ? lo + 360 : lo > 180 ? lo - 360 : lo;
        cells.add(getGeoHashForLocation(new GeoLocation(la, wrapped), precision));
      }
    }
    for (String cell : cells) bounds.add(new GeoQueryBounds(cell, cell + "~"));
    return bounds;
  }
}
