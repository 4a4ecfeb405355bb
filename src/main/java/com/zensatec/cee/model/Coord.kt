/*
 * Gson maps the JSON fields lon and lat into nullable Doubles, left null when missing.
 */
package com.zensatec.cee.model

import com.google.gson.annotations.SerializedName

data class Coord (

  @SerializedName("lon" ) val lon : Double? = null,
  @SerializedName("lat" ) val lat : Double? = null

)
