// Stand-in for CameraX's ImageProxy and ExperimentalGetImage: one camera frame as an analyzer reads it.
package androidx.camera.core

import android.media.Image
import java.nio.ByteBuffer

@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalGetImage

interface ImageProxy : AutoCloseable {
    val width: Int
    val height: Int

    /** For YUV_420_888 frames: Y, U and V; planes[0] is the luminance an analyzer reads. */
    val planes: Array<PlaneProxy>

    @ExperimentalGetImage
    val image: Image?

    override fun close()

    interface PlaneProxy {
        val buffer: ByteBuffer
        val rowStride: Int
        val pixelStride: Int
    }
}
