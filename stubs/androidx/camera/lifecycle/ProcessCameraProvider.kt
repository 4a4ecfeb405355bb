// Stand-in for CameraX's ProcessCameraProvider: binds use cases to a lifecycle (unbinding them when it is destroyed); no camera is opened.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    private val bound = mutableListOf<UseCase>()

    /** The use cases bound now. */
    val boundUseCases: List<UseCase>
        get() = bound.toList()

    /**
     * Returns nothing here, where CameraX returns the bound Camera; the selector is ignored, so no
     * missing lens makes it throw.
     */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase) {
        useCases.forEach {
            it.isBound = true
            if (it !in bound) bound.add(it)
        }
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) unbind(*useCases)
            }
        })
    }

    fun unbind(vararg useCases: UseCase) {
        useCases.forEach {
            it.isBound = false
            bound.remove(it)
        }
    }

    fun unbindAll() {
        unbind(*bound.toTypedArray())
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(instance)
    }
}
