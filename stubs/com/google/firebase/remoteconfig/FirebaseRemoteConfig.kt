// Stand-in for Firebase Remote Config: defaults, fetch/activate and getLong over "server" values kept in this process.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    private var fetched: Map<String, String> = emptyMap()
    private var active: Map<String, String> = emptyMap()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    private var lastFetchMillis = 0L

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        synchronized(this) { defaults.forEach { (k, v) -> this.defaults[k] = v.toString() } }
        return Tasks.forResult(null)
    }

    /**
     * Takes the values the console (server) holds now, unless the last fetch is more recent than
     * the minimum fetch interval; activate() makes them the ones read.
     */
    fun fetch(): Task<Void> {
        synchronized(this) {
            val now = System.currentTimeMillis()
            if (lastFetchMillis == 0L || now - lastFetchMillis >= settings.minimumFetchIntervalInSeconds * 1000) {
                fetched = HashMap(server)
                lastFetchMillis = now
            }
        }
        return Tasks.forResult(null)
    }

    fun activate(): Task<Boolean> {
        val changed = synchronized(this) {
            val c = fetched != active
            active = fetched
            c
        }
        return Tasks.forResult(changed)
    }

    /** The active value, else the default, else 0. */
    fun getLong(key: String): Long = synchronized(this) {
        (active[key] ?: defaults[key])?.toLongOrNull() ?: 0L
    }

    companion object {
        private val defaultInstance by lazy { FirebaseRemoteConfig() }

        /**
         * The console's values. A run sets them with -Dcee.remoteconfig.<key>=<value>; a test may
         * put them here directly.
         */
        @JvmStatic
        val server: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap<String, String>().apply {
            System.getProperties().stringPropertyNames()
                .filter { it.startsWith("cee.remoteconfig.") }
                .forEach { put(it.removePrefix("cee.remoteconfig."), System.getProperty(it)) }
        }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = defaultInstance
    }
}
