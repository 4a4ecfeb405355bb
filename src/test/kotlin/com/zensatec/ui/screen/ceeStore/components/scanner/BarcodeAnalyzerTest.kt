/*
 * Feeds BarcodeAnalyzer square frames built from a luminance plane. It checks that the decoded
 * text reaches the callback and that each frame is closed, whether or not a code was found.
 * qrLuminance draws a QR code into a byte array, and Frame wraps that array as a one-plane
 * ImageProxy that records close().
 */
package com.zensatec.ui.screen.ceeStore.components.scanner

import android.media.Image
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BarcodeAnalyzerTest {

    /**
     * Every test frame is 240 x 240, the same size passed to qrLuminance.
     */
    private fun frameOf(luminance: ByteArray): Frame = Frame(luminance, 240)

    @Test
    fun readsTheGiftCodeFromAFrameAndClosesIt() {
        val read = mutableListOf<String>()
        val frame = frameOf(qrLuminance("GIFT-42", 240))

        BarcodeAnalyzer { read += it }.analyze(frame)

        assertEquals(listOf("GIFT-42"), read)
        assertTrue(frame.closed)
    }

    @Test
    fun skipsAFrameWithoutACodeAndClosesIt() {
        val read = mutableListOf<String>()
        // A uniform plane with every byte at 0x7f holds no code, so nothing should be read.
        val frame = frameOf(ByteArray(240 * 240) { 0x7f })

        BarcodeAnalyzer { read += it }.analyze(frame)

        assertEquals(emptyList<String>(), read)
        assertTrue(frame.closed)
    }
}

// A QR code drawn black on white as the 8-bit luminance (Y) plane of a size x size frame.
internal fun qrLuminance(text: String, size: Int): ByteArray {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
    // Index i maps to column i % size and row i / size, so the array is row-major. A set module
    // becomes 0 (black) and an unset one 0xff (white). With size 240, i = 241 is column 1 of row
    // 1.
    return ByteArray(size * size) { i -> if (matrix[i % size, i / size]) 0 else 0xff.toByte() }
}

/** A camera frame of [size] x [size] pixels with only its luminance plane. */
internal class Frame(luminance: ByteArray, private val size: Int) : ImageProxy {
    var closed = false
    override val width get() = size
    override val height get() = size
    /**
     * Has a single plane with rowStride equal to the width and pixelStride 1, so rows are packed
     * with no padding.
     */
    override val planes: Array<ImageProxy.PlaneProxy> = arrayOf(object : ImageProxy.PlaneProxy {
        override val buffer: ByteBuffer = ByteBuffer.wrap(luminance)
        override val rowStride = size
        override val pixelStride = 1
    })
    @ExperimentalGetImage
    override val image: Image? get() = null
    override fun close() {
        // Lets a test check that analyze released the frame.
        closed = true
    }
}
