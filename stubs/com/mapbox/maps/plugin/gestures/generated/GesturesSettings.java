// Stand-in for Mapbox Maps' GesturesSettings: the gesture switches the app sets, kept as values.
package com.mapbox.maps.plugin.gestures.generated;

public class GesturesSettings {
  private boolean doubleTapToZoomInEnabled = true;
  private boolean scrollEnabled = true;

  public boolean getDoubleTapToZoomInEnabled() {
    return doubleTapToZoomInEnabled;
  }

  public void setDoubleTapToZoomInEnabled(boolean doubleTapToZoomInEnabled) {
    this.doubleTapToZoomInEnabled = doubleTapToZoomInEnabled;
  }

  public boolean getScrollEnabled() {
    return scrollEnabled;
  }

  public void setScrollEnabled(boolean scrollEnabled) {
    this.scrollEnabled = scrollEnabled;
  }
}
