/*
 * Runs OverpassRemoteSource against a local OverpassServer. Before each test, start puts the
 * server's URL in the cee.overpass.url system property, and stop clears it afterwards. The test
 * expects a point on a road to return only roads that carry a maxspeed, with their names, and a
 * point farther away to return nothing.
 */
package com.zensatec.data

import android.app.Application
import com.zensatec.cee.di.remote.ApiModule
import com.zensatec.cee.di.remote.RetrofitModule
import com.zensatec.data.remote.OverpassRemoteSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localserver.OverpassServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OverpassRemoteSourceTest {
    private val server = OverpassServer()

    @Before
    fun start() {
        // start() returns the URL stored here, and it is set before the test body builds its
        // Retrofit and API.
        System.setProperty("cee.overpass.url", server.start())
    }

    @After
    fun stop() {
        server.stop()
        // The property is cleared after the server stops, so a later test cannot pick up a URL for
        // a stopped server.
        System.clearProperty("cee.overpass.url")
    }

    @Test
    fun speedLimitAndRoadNameNearAPoint() = runBlocking {
        // The source is built inside the test, after start() has set the URL property.
        val source = OverpassRemoteSource(ApiModule.provideOverpassApi(RetrofitModule.provideOverpassRetrofit()))

        // On Corniche Road between its first two nodes; Garden Street (no maxspeed) is left out.
        val near = source.fetchOverpassData(30.04450, 31.23115).first()
        // Mapping to maxspeed shows that exactly one way came back, with the value "60".
        assertEquals(listOf("60"), near.map { it.maxspeed })
        assertEquals("Corniche Road", near[0].name)

        // 50 m east of Ring Road, farther than the 10 m the query asks for.
        assertTrue(source.fetchOverpassData(30.05200, 31.24052).first().isEmpty())
    }
}
