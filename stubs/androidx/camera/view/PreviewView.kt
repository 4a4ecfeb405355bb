// Stand-in for CameraX's PreviewView: a plain FrameLayout; no preview frames are drawn.
package androidx.camera.view

import android.content.Context
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView(context: Context) : FrameLayout(context) {
    var scaleType = ScaleType.FILL_CENTER

    val surfaceProvider: Preview.SurfaceProvider = object : Preview.SurfaceProvider {}

    enum class ScaleType { FILL_CENTER, FIT_CENTER }
}
