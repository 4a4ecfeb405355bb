// Stand-in for CameraX's use cases (Preview, ImageAnalysis) and CameraSelector: there is no camera here, so no frames come unless one is handed to the analyzer.
package androidx.camera.core

import java.util.concurrent.Executor

abstract class UseCase {
    /** Set while bound to a lifecycle by ProcessCameraProvider. */
    var isBound = false
        internal set
}

class Preview private constructor() : UseCase() {
    private var surfaceProvider: SurfaceProvider? = null

    fun setSurfaceProvider(surfaceProvider: SurfaceProvider?) {
        this.surfaceProvider = surfaceProvider
    }

    /** Where preview frames would go; the stand-in makes none. */
    interface SurfaceProvider

    class Builder {
        fun build() = Preview()
    }
}

class ImageAnalysis private constructor() : UseCase() {
    private var executor: Executor? = null
    private var analyzer: Analyzer? = null

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
    }

    /**
     * Hands [image] to the analyzer on its executor, as the camera does with each frame while bound.
     * Unbound or without an analyzer the frame is closed unread; returns whether it was handed on.
     */
    fun deliverFrame(image: ImageProxy): Boolean {
        val target = analyzer
        val on = executor
        if (!isBound || target == null || on == null) {
            image.close()
            return false
        }
        on.execute { target.analyze(image) }
        return true
    }

    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    class Builder {
        fun build() = ImageAnalysis()
    }
}

class CameraSelector private constructor(val lensFacing: Int?) {
    class Builder {
        private var lensFacing: Int? = null
        fun requireLensFacing(lensFacing: Int) = apply { this.lensFacing = lensFacing }
        fun build() = CameraSelector(lensFacing)
    }

    companion object {
        const val LENS_FACING_BACK = 1
    }
}
