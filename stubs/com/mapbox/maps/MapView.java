// Stand-in for Mapbox Maps' MapView: a plain FrameLayout that draws no map; its map, camera, style and plugins are kept in memory.
package com.mapbox.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class MapView extends FrameLayout {
  private final MapboxMap mapboxMap = new MapboxMap(this);
  private final Map<Class<?>, Object> plugins = new HashMap<>();

  public MapView(Context context) {
    super(context);
  }

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MapboxMap getMapboxMap() {
    return mapboxMap;
  }

  /** The plugin of the given class for this view, made on first use (camera, gestures, location, annotations). */
  @SuppressWarnings("unchecked")
  public <T> T plugin(Class<T> type, Function<MapView, T> create) {
    Object plugin = plugins.get(type);
    if (plugin == null) {
      plugin = create.apply(this);
      plugins.put(type, plugin);
    }
    return (T) plugin;
  }
}
