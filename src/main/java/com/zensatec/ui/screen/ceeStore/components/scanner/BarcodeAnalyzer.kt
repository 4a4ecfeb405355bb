package com.zensatec.ui.screen.ceeStore.components.scanner

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer

/**
 * Reads a code (QR or barcode) from each camera frame's luminance plane and hands its text to
 * onCodeRead. A frame without a readable code is skipped; every frame is closed after reading.
 */
class BarcodeAnalyzer(
    private val onCodeRead: (String) -> Unit
) : ImageAnalysis.Analyzer {

    private val reader = MultiFormatReader()

    override fun analyze(image: ImageProxy) {
        try {
            val luminance = image.planes[0]
            val buffer = luminance.buffer.duplicate().apply { rewind() }
            val data = ByteArray(buffer.remaining()).also { buffer.get(it) }
            val source = PlanarYUVLuminanceSource(
                data, luminance.rowStride, image.height, 0, 0, image.width, image.height, false
            )
            val result = reader.decode(BinaryBitmap(HybridBinarizer(source)))
            onCodeRead(result.text)
        } catch (e: NotFoundException) {
            // No code in this frame; the next frame is read instead.
        } finally {
            reader.reset()
            image.close()
        }
    }
}
