/*
 * Converts WGS-84 coordinates (GPS) to GCJ-02, the offset datum Chinese maps use. Points outside
 * mainland China are returned unchanged.
 */
package app.util

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object CoordinateConverter {

    /**
     * A and EE are used only to turn the offsets into degrees: A scales both radii of curvature,
     * and EE enters as the squared term in 1 - EE·sin²(lat).
     */
    private const val A = 6378245.0
    private const val EE = 0.00669342162296594323

    /**
     * lat and lng are computed aliases of latitude and longitude; the converter itself reads only
     * the long names.
     */
    class CoordinatePair(val latitude: Double, val longitude: Double) {
        val lat: Double get() = latitude
        val lng: Double get() = longitude
    }

    /**
     * This is a plain rectangle test with strict comparisons, so a point lying exactly on an edge
     * counts as inside and is shifted.
     */
    @JvmStatic
    fun outOfChina(lat: Double, lng: Double): Boolean =
        lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271

    @JvmStatic
    fun wgs84ToGcj02(point: CoordinatePair): CoordinatePair {
        val lat = point.latitude
        val lng = point.longitude
        if (outOfChina(lat, lng)) {
            return CoordinatePair(lat, lng)
        }
        // Offsets are measured from lng 105, lat 35; at that point x = y = 0, and transformLat
        // gives -100 while transformLng gives 300, because every sine and the square root vanish.
        var dLat = transformLat(lng - 105.0, lat - 35.0)
        var dLng = transformLng(lng - 105.0, lat - 35.0)
        val radLat = lat / 180.0 * PI
        var magic = sin(radLat)
        magic = 1 - EE * magic * magic
        val sqrtMagic = sqrt(magic)
        // Dividing by the meridian radius A(1-EE)/magic^1.5 times PI/180 turns the latitude offset
        // into degrees; the next line does the same with the parallel radius
        // A/sqrt(magic)·cos(lat).
        dLat = dLat * 180.0 / (A * (1 - EE) / (magic * sqrtMagic) * PI)
        dLng = dLng * 180.0 / (A / sqrtMagic * cos(radLat) * PI)
        return CoordinatePair(lat + dLat, lng + dLng)
    }

    private fun transformLat(x: Double, y: Double): Double {
        var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0
        return ret
    }

    private fun transformLng(x: Double, y: Double): Double {
        var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
        return ret
    }
}
