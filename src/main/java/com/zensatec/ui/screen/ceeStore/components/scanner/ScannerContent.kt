/*
 * Shows a back camera preview inside a rounded, padded box and runs a barcode analyzer on its
 * frames. The AndroidView factory builds the preview and analysis use cases, fetches the shared
 * camera provider and binds both to the current lifecycle owner. When the analyzer reports a
 * value, it is passed to output and every use case is unbound, which ends the frames.
 */
package com.zensatec.ui.screen.ceeStore.components.scanner

import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.zensatec.ui.resources.Resources

@OptIn(ExperimentalGetImage::class)
@Composable
fun ScannerContent(
    output: (String) -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }
    // Kept in remembered state so the analyzer callback, built before the provider is fetched, can
    // reach the provider later to unbind it.
    val cameraProvider = remember { mutableStateOf<ProcessCameraProvider?>(null)}

    // A 1.6666666666666667 ratio makes the width five thirds of the height, so a box 300dp wide is
    // 180dp tall.
    Box(
        modifier =  Modifier.padding(horizontal = 24.dp).aspectRatio(1.6666666666666667f)
            .background(color = Resources.color.blurple, shape = RoundedCornerShape(20.dp)),
        contentAlignment = Alignment.Center
    ) {
        // The factory runs when the view is first created, so the camera is bound once and
        // recompositions reuse the same PreviewView.
        AndroidView(
            factory = { context ->
                val previewView = PreviewView(context)
                previewView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                previewView.scaleType = PreviewView.ScaleType.FIT_CENTER

                val preview = Preview.Builder().build()
                val cameraSelector = CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
                preview.setSurfaceProvider(previewView.surfaceProvider)

                val imageAnalysis = ImageAnalysis.Builder()
                    .build()

                // Stop the camera once a barcode has been read
                imageAnalysis.setAnalyzer(
                    ContextCompat.getMainExecutor(context),
                    BarcodeAnalyzer{ value ->
                       output(value)
                        // The output is called before unbinding, and unbinding then stops the
                        // analyzer so later frames report nothing more. Because of the main
                        // executor, this runs on the main thread.
                        cameraProvider.value?.unbindAll()
                    }
                )

                runCatching {
                    // get() waits until the provider future completes.
                    val provider = cameraProviderFuture.get()
                    cameraProvider.value = provider
                    provider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageAnalysis)
                }.onFailure {
                    // If get() itself failed, the state is still null and nothing is unbound, so
                    // this acts only when binding fails after the provider was stored.
                    cameraProvider.value?.unbindAll()
                }

                previewView
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}
