package com.zensatec.ui.utils.geofenceUtils

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import com.zensatec.ui.R

/**
 * Singleton object for managing geofence alert sounds and vibrations.
 */
object SoundPlayer {
    /**
     * Process-wide state shared by every caller.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var isPlaying = false

    /**
     * Plays the geofence alert sound once.
     * @param context The application context.
     */
    fun playSound(context: Context) {
        // Overlapping alerts are dropped instead of restarting the clip; the completion listener
        // clears the flag.
        if (isPlaying) {
            return
        }

        if (mediaPlayer == null) {
            // Created once and reused, bound to the context of the first call.
            mediaPlayer = MediaPlayer.create(context, R.raw.geofence_alert)
            mediaPlayer?.setOnCompletionListener {
                isPlaying = false
            }
        }

        mediaPlayer?.start()
        isPlaying = true
    }

    /**
     * Triggers a vibration for geofence alerts.
     * @param context The application context.
     */
    fun vibrate(context: Context) {
        // VibratorManager exists from API 31; older versions use the deprecated VIBRATOR_SERVICE.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        // A 500 ms pulse. VibrationEffect needs API 26+.
        val vibrationEffect = VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)
        vibrator.vibrate(vibrationEffect)
    }

    /**
     * Releases the MediaPlayer resources when they are no longer needed.
     */
    fun release() {
        // The next playSound creates a fresh player.
        mediaPlayer?.release()
        mediaPlayer = null
        isPlaying = false
    }
}
