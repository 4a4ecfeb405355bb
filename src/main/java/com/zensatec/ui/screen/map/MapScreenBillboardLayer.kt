/*
 * Draws the map style, the location puck and three annotation groups in a Mapbox compose scope,
 * and turns annotation clicks into UI state changes. A billboard is drawn only once its bitmap is
 * in the shared map, and it carries its own JSON so a click can rebuild it. A click on a report
 * moves the camera and opens a report sheet. The stored point annotations are drawn without click
 * handling.
 */
package com.zensatec.ui.screen.map

import android.graphics.Bitmap
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.extension.compose.DisposableMapEffect
import com.mapbox.maps.extension.compose.MapboxMapScope
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotationGroup
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.zensatec.domain.model.Billboard
import com.zensatec.ui.screen.map.components.utils.create2dPuck
import com.zensatec.ui.screen.map.components.utils.setupMapStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Renders the map style, the user puck, and the map's annotation groups
 * (billboards, report annotations and the stored point annotations).
 */
internal class MapScreenBillboardLayer(
    private val state: MapUiState,
    private val annotations: List<PointAnnotationOptions>,
    private val billboardBitmaps: SnapshotStateMap<String, Bitmap>,
    private val showTopSheet: MutableState<Boolean>,
    private val billboardData: MutableState<Billboard?>,
    private val interactionListener: MapInteractionListener,
    private val mapViewportState: MapViewportState,
    private val scope: CoroutineScope,
    private val ceedometerSheetState: ModalBottomSheetState,
    private val isAnnotationSheetOpen: MutableState<Boolean>,
    private val pointAnnotations: MutableState<List<PointAnnotationOptions>>
) {
    @Composable
    operator fun invoke(mapScope: MapboxMapScope) {
        // Runs again only when the cursor bitmap or the style URL changes; with a null bitmap, the
        // style is still applied but no puck is created.
        DisposableMapEffect(state.cursorBitmap, state.mapUrl) { mapView ->
            state.cursorBitmap?.let { create2dPuck(mapView, it) }
            setupMapStyle(mapView, state.mapUrl)
            // Nothing is torn down when the keys change or the effect leaves composition.
            onDispose { }
        }

        // Compose tracks the reads of billboardBitmaps, so a billboard whose bitmap arrives later
        // is added on the next recomposition.
        val billboardAnnotations = state.billboards.mapNotNull { billboard ->
            val billboardBitmap = billboardBitmaps[billboard.id]

            // A billboard with no bitmap for its id is dropped from this pass instead of being
            // drawn without an icon.
            billboardBitmap?.let {
                // The location holds latitude first: [40.4, -3.7] becomes longitude -3.7, latitude
                // 40.4. The whole billboard is stored as a JSON string so the click handler can
                // decode it.
                PointAnnotationOptions()
                    .withPoint(
                        Point.fromLngLat(
                            billboard.location[1],
                            billboard.location[0]
                        )
                    )
                    .withIconImage(it)
                    .withIconSize(1.0)
                    .withIconAnchor(IconAnchor.BOTTOM)
                    .withData(JsonPrimitive(Gson().toJson(billboard)))
            }
        }

        PointAnnotationGroup(
            billboardAnnotations,
            null,
            true,
            null, null, null, null, null, null, null, null, null, null, null,
            true,
            onClick = remember {
                { clickedAnnotation: PointAnnotation ->
                    val billboard =
                        Gson().fromJson(clickedAnnotation.data?.asString, Billboard::class.java)

                    // The decoded billboard feeds both the top sheet and the listener's opened id;
                    // returning true consumes the click.
                    showTopSheet.value = true
                    billboardData.value = billboard
                    interactionListener.setOpenedView(billboard.id)
                    true
                }
            }
        )

        // Each field is read as a string, so a missing or non-numeric la, lo or bearing becomes
        // 0.0, and a missing reportId becomes an empty string; with no bearing, the view faces
        // north.
        PointAnnotationGroup(
            annotations,
            null,
            true,
            onClick = { annotation ->
                val jsonObject = Gson().fromJson(
                    annotation.data?.asString,
                    JsonObject::class.java
                )
                val reportId = jsonObject?.get("reportId")?.asString.orEmpty()
                val la = jsonObject?.get("la")?.asString.orEmpty().toDoubleOrNull() ?: 0.0
                val lo = jsonObject?.get("lo")?.asString.orEmpty().toDoubleOrNull() ?: 0.0
                val bearing =
                    jsonObject?.get("bearing")?.asString.orEmpty().toDoubleOrNull() ?: 0.0

                interactionListener.getReportId(reportId)
                val cameraOptions = CameraOptions.Builder()
                    .center(Point.fromLngLat(lo, la))
                    .zoom(16.0) // Zoom level
                    .pitch(45.0) // 3D tilt angle
                    .bearing(bearing) // Rotate to match report bearing (0 default)
                    .build()

                mapViewportState.flyTo(
                    cameraOptions = cameraOptions,
                    animationOptions = MapAnimationOptions.Builder()
                        .duration(800L)
                        .build()
                )

                scope.launch {
                    // Launched on the outer scope so the handler returns at once; the 800 ms
                    // fly-to is not awaited and runs alongside the sheet.
                    showReportSheet(
                        reportId,
                        interactionListener,
                        ceedometerSheetState,
                        isAnnotationSheetOpen
                    )
                }
                true
            }
        )

        // Reading .value recomposes this group whenever the list is replaced.
        PointAnnotationGroup(pointAnnotations.value)
    }
}
