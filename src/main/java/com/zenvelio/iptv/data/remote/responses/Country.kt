/*
 * Country record with name, code, imsi, a selection flag and iso2Code; each instance also builds
 * its own Moshi adapter for Any.
 */
package com.zenvelio.iptv.data.remote.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

data class Country(
    val name: String?,
    var code: String?,
    val imsi: String?,
    val isSelected: Boolean = false,
    val iso2Code:String?
){
    val adapter: JsonAdapter<Any> = Moshi.Builder().build().adapter<Any>(Any::class.java as Type)
}
