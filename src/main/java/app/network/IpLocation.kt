/*
 * Holds one location record: country, region, city and a changeable org.
 */
package app.network

import java.io.Serializable

data class IpLocation(
    val country_name: String,
    val region: String,
    val city: String,
    var org: String?
) : Serializable
