/*
 * Adds a report through ReportsRemoteSource as a signed-in user, then queries reports around two
 * points. The point about 1 km away must find the report, and the one about 110 km away must not.
 * Filtering on reportType 4 keeps other reports in the same store from changing the counts.
 */
package com.zensatec.data

import android.app.Application
import com.zensatec.cee.di.remoteService.RemoteServiceProviders
import com.zensatec.cee.di.repository.RepositoryProviders
import com.zensatec.data.remote.ReportsRemoteSource
import com.zensatec.data.remote.dto.ReportRemoteDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportsRemoteSourceTest {

    @Test
    fun reportIsFoundAroundANearPointAndNotAroundAFarOne() = runBlocking {
        // Sign-in runs before the source is built, because the source is handed the FirebaseAuth
        // instance.
        signIn(RuntimeEnvironment.getApplication(), "reporter@example.com")
        val source = ReportsRemoteSource(
            RepositoryProviders.provideFirebaseAuth(),
            RemoteServiceProviders.providerFirebaseFirestore()
        )

        // reportId and g are left unset here, and the asserts below expect both to be filled in
        // when the report is stored.
        source.addReport(ReportRemoteDto(geoLocation = listOf(48.8566, 2.3522), reportType = 4))

        // About 1 km away, and about 110 km away.
        val near = source.getReports(48.8650, 2.3600).first().filter { it.reportType == 4 }
        // One degree of latitude north of the report is roughly 110 km.
        val far = source.getReports(49.8566, 2.3522).first().filter { it.reportType == 4 }

        assertEquals(1, near.size)
        assertEquals(near[0].reportId!!.length, 20)
        // g must begin with this geohash prefix, which ties it to the report's coordinates.
        assertTrue(near[0].g!!.startsWith("u09tv"))
        assertTrue(far.isEmpty())
    }
}
