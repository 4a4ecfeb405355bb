/*
 * Room data-access interface that Room implements at build time; it declares no operations.
 */
package com.zensatec.data.database.dao

import androidx.room.Dao

@Dao
interface ActionDao
