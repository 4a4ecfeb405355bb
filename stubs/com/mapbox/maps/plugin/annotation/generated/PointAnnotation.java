// Stand-in for Mapbox Maps' PointAnnotation: the point, icon and data of a created marker, kept in memory.
package com.mapbox.maps.plugin.annotation.generated;

import android.graphics.Bitmap;

import com.google.gson.JsonElement;
import com.mapbox.geojson.Point;

public class PointAnnotation {
  private final Point point;
  private final Bitmap iconImageBitmap;
  private final JsonElement data;

  PointAnnotation(Point point, Bitmap iconImageBitmap, JsonElement data) {
    this.point = point;
    this.iconImageBitmap = iconImageBitmap;
    this.data = data;
  }

  public Point getPoint() {
    return point;
  }

  public Bitmap getIconImageBitmap() {
    return iconImageBitmap;
  }

  public JsonElement getData() {
    return data;
  }
}
