package com.zensatec.ui.screen.map.components.billboard.components

import android.net.Uri
import android.widget.VideoView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Plays the video at videoUrl from its start. onFinished runs once the video has played to its end.
 */
@Composable
fun VideoPlayer(
    videoUrl: String,
    onFinished: () -> Unit
) {
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            VideoView(context).apply {
                setVideoURI(Uri.parse(videoUrl))
                setOnCompletionListener { onFinished() }
                start()
            }
        }
    )
}
