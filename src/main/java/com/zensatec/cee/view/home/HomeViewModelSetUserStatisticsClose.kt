/*
 * Closes the producer's channel when invoked, ending the ResponseDto flow it feeds.
 */
package com.zensatec.cee.view.home

import com.zensatec.cee.model.ResponseDto
import kotlinx.coroutines.channels.ProducerScope

class HomeViewModelSetUserStatisticsClose(
    private val scope: ProducerScope<ResponseDto>
) : () -> Unit{
    override fun invoke() {
        scope.close()
    }
}
