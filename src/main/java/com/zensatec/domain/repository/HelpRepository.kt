/*
 * Declares a one-shot suspend fetch of all help questions, returned as a list rather than a Flow.
 */
package com.zensatec.domain.repository

import com.zensatec.domain.model.help.HelpQuestion

interface HelpRepository {
  suspend fun getHelpQuestions(): List<HelpQuestion>
}
