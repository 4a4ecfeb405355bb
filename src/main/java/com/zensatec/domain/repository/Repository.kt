/*
 * Declares an empty marker interface that some of the repository interfaces here extend, but not
 * all.
 */
package com.zensatec.domain.repository

interface Repository {
}
