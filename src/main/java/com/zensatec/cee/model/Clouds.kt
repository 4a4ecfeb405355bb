/*
 * Gson maps the JSON field named all into a nullable Int, left null when missing.
 */
package com.zensatec.cee.model

import com.google.gson.annotations.SerializedName

data class Clouds (

  @SerializedName("all"   ) val all   : Int? = null

)
