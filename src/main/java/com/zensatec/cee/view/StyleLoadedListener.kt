/*
 * Runs once the map style has loaded, but builds the map setup only if location permission is held
 * and the device location settings check passes. The setup is a GeoJSON line source with a rounded
 * line layer, two annotation managers stored on the view model, and a click handler that opens a
 * report sheet and flies the camera to the report. Location tracking and gesture listeners start
 * only after that. Otherwise it flags location as unavailable, and it also requests permission
 * when permission is missing.
 */
package com.zensatec.cee.view

import android.app.Activity
import android.content.Context
import android.content.res.Resources

import androidx.compose.runtime.MutableState

import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.annotation.getAnnotations
import com.zensatec.cee.core.Permissions
import com.zensatec.cee.view.home.HomeViewModel

class StyleLoadedListener(
    private val context: Context,
    private val model: HomeViewModel,
    private val mapView: MapView,
    private val layerIDD: String,
    private val layerPinIDD: String,
    private val cameraState: MutableState<CameraState>,
    private val annotationReportType: MutableState<Int?>,
    private val annotationReportSpeedLimit: MutableState<Int?>,
    private val isShowReport: MutableState<Boolean>
) : Style.OnStyleLoaded {
    override fun onStyleLoaded(sty: Style) {
        // Permission is checked first, so checkDeviceLocationSettings only runs once permission is
        // held.
        if (!Permissions.hasLocationPermission(context)) {
            model.isLocationNotAvailable().value = true
            // The cast requires this listener to be built with an Activity as its context.
            Permissions.requestsLocationPermission(context as Activity)
        } else if (model.checkDeviceLocationSettings(context)) {
            // The source id "line" must be added before the layer that reads from it.
            val source = geoJsonSource("line") {}
            sty.addSource(source)

            val layer = lineLayer("linelayer", "line") {
                lineCap(LineCap.ROUND)
                lineJoin(LineJoin.ROUND)
                lineWidth(5.0)
                lineColor("#495CE8")
            }

            sty.addLayer(layer)

            // Two annotation handles and configs are kept. The one using layerIDD gets the
            // draggable, clickable report manager, and the one using layerPinIDD gets a plain
            // manager.
            model.annotationApi = mapView.getAnnotations()
            model.annotationApii = mapView.getAnnotations()

            model.annotationConfig = AnnotationConfig(
                layerId = layerIDD
            )

            model.annotationConfigg = AnnotationConfig(
                layerId = layerPinIDD
            )

            // If annotationApi is null, the report manager and its listeners are skipped.
            model.annotationApi?.run {
                model.pointAnnotationManager = createPointAnnotationManager(model.annotationConfig)
                model.pointAnnotationManager!!.addDragListener(model.onDragAnnotation)
                model.pointAnnotationManager!!.addClickListener(
                    OnPointAnnotationClickListener {

                        // The camera state is saved before any fly-to below, so it holds the view
                        // at the moment of the click.
                        cameraState.value = mapView.getMapboxMap().cameraState

                        model.reportClicked.value = true

                        // Annotation data is read as JSON with optional keys, and any missing key
                        // yields null, so a click can also clear the stored type and speed limit.
                        val jsonData = it.getData()?.asJsonObject
                        val sheetContent = jsonData?.get("report")
                        annotationReportType.value = jsonData?.get("type")?.asInt
                        annotationReportSpeedLimit.value = jsonData?.get("speed-limit")?.asInt
                        val ico = jsonData?.get("lat")?.asDouble
                        val jco = jsonData?.get("lon")?.asDouble

                        // The report sheet opens only when the annotation carries a report id.
                        if (sheetContent != null) {
                            model.reportId.value = sheetContent.asString

                            model.whichButtonClicked.value = 4
                            isShowReport.value = true

                            // The bottom padding uses screen height divided by 3.3, for example
                            // 2000 px gives about 606 px, which keeps the target above the lower
                            // part of the view.
                            val height = (Resources.getSystem().displayMetrics.heightPixels) / 3.3

                            // The camera moves only when both lat and lon exist, and fromLngLat
                            // takes the longitude (jco) first.
                            if (ico != null && jco != null) {
                                model.onCameraTrackingDismissed()
                                mapView.getMapboxMap().flyTo(
                                    CameraOptions.Builder()
                                        .center(Point.fromLngLat(jco, ico))
                                        .zoom(15.5)
                                        .pitch(10.0)
                                        .padding(EdgeInsets(0.0, 0.0, height, 0.0))
                                        .build(),
                                    MapAnimationOptions.Builder()
                                        .duration(500)
                                        .build()
                                )
                            }
                        }

                        // Returns false, so the click is not reported as consumed.
                        return@OnPointAnnotationClickListener false
                    }
                )
            }

            model.pointAnnotationManagerr = model.annotationApii!!.createPointAnnotationManager(
                model.annotationConfigg
            )

            // These calls come last, after both managers have been assigned on the model.
            model.initLocationComponent()

            model.setupGesturesListener()
        } else {
            // Permission is held but the location settings check failed, so only the flag is set
            // and nothing is built.
            model.isLocationNotAvailable().value = true
        }
    }
}
