/*
 * Guards every OkHttp request with two checks. First, the active network must offer Wi-Fi or
 * cellular transport. Then a short TCP connection to a fixed address on port 53 must succeed.
 * Failing the first check throws NoConnectivityException and failing the second throws
 * NoInternetException; only when both pass is the request forwarded.
 */
package com.zensatec.cee.di.remote

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

private const val TAG = "NoConnectionInterceptor"

@Singleton
class NoConnectionInterceptor @Inject constructor(
    private val context: Context
) : Interceptor {

    @Throws(NoConnectivityException::class, NoInternetException::class, IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isConnectionOn()) {
            throw NoConnectivityException()
        }

        // Check that the internet is actually reachable
        if (!isInternetAvailable()) {
            throw NoInternetException()
        }

        return chain.proceed(chain.request())
    }

    /** WiFi OR Cellular **/
    private fun isConnectionOn(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(network)

        // Only Wi-Fi and cellular count, so a network offering just Ethernet or VPN transport is
        // reported as off; a null active network gives null capabilities and so false.
        return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
    }

    /** Real internet test **/
    private fun isInternetAvailable(): Boolean {
        return try {
            val socket = Socket()
            // Blocks the calling thread for up to 1500 ms on each request; any IOException,
            // including a timeout, is reported as no internet.
            socket.connect(InetSocketAddress("8.8.8.8", 53), 1500)
            socket.close()
            true
        } catch (e: IOException) {
            Log.e(TAG, "isInternetAvailable: ", )
            false
        }
    }
}
