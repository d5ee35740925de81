/*
 * Turns a directions-style JSON response into string maps for drawing routes: parse walks routes,
 * then legs, then steps, and passes each step's encoded polyline to decodePoly, which expands it
 * into LatLng points. Each route becomes one flat list where every leg adds a "distance" map and a
 * "duration" map, then one "lat"/"lng" map per decoded point, so readers must tell entries apart
 * by their keys.
 */
package com.bridetix.fragments

import com.google.android.gms.maps.model.LatLng
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DataParser {

    /** Receives a JSONObject and returns a list of lists containing latitude and longitude  */
    fun parse(jObject: JSONObject): List<List<HashMap<String, String>>> {
        var routes = ArrayList<List<HashMap<String, String>>>()
        var jRoutes: JSONArray? = null
        var jLegs: JSONArray? = null
        var jSteps: JSONArray? = null
        var polyline:String = ""
        try {
            jRoutes = jObject.getJSONArray("routes")
            /** Traversing all routes  */
            for (i in 0 until jRoutes.length()) {
                jLegs = (jRoutes[i] as JSONObject).getJSONArray("legs")
                val path: MutableList<HashMap<String, String>> = ArrayList()
                /** Traversing all legs  */
                for (j in 0 until jLegs.length()) {

                    val distance = (jLegs[j] as JSONObject).getJSONObject("distance")
                    val map = HashMap<String, String>()
                    val dist :String = distance.getString("text")
                    map["distance"] = dist
                    val duration = (jLegs[j] as JSONObject).getJSONObject("duration")
                    val dura :String = duration.getString("text")
                    val map2 = HashMap<String, String>()
                    map2["duration"] = dura
                    path.add(map)
                    path.add(map2)

                    /** Getting steps from the leg  */
                    jSteps = (jLegs[j] as JSONObject).getJSONArray("steps")
                    /** Traversing all steps  */
                    for (k in 0 until jSteps.length()) {
                        // A missing "polyline" or "points" key makes JSONObject.get throw
                        // JSONException, and a non-string value throws ClassCastException; either
                        // one ends the whole parse.
                        polyline = ((jSteps[k] as JSONObject)["polyline"] as JSONObject)["points"] as String
                        /** Traversing all points */
                        val list: List<LatLng> = decodePoly(polyline)
                        for (l in list.indices) {
                            val hm = HashMap<String, String>()
                            hm["lat"] = list[l].latitude.toString()
                            hm["lng"] = list[l].longitude.toString()
                            path.add(hm)
                        }
                    }

                }
                // A route is added only after all its legs succeed, so on any exception the result
                // holds just the routes finished before it, possibly none, and the caller gets no
                // error.
                routes.add(path)

            }
        } catch (e: JSONException) {
           e.printStackTrace()
        }
        catch (ex :Exception){

        }
        return routes
    }

    /**
     * Method to decode polyline points
     */
    private fun decodePoly(encoded: String): List<LatLng> {
        val poly: MutableList<LatLng> = ArrayList()
        var index = 0
        val len: Int = encoded.length
        var lat = 0
        var lng = 0
        // Each point is two variable-length values, latitude then longitude; a string cut off
        // inside a point throws StringIndexOutOfBoundsException, which parse catches.
        while (index < len) {
            var b: Int
            var shift = 0
            var result = 0
            do {
                // Each character minus 63 gives a chunk whose low 5 bits are data, added least
                // significant first, and whose 0x20 bit means another chunk follows; e.g. 'A'
                // gives 2, a single chunk with result 2.
                b = encoded[index++].code - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            // The low bit carries the sign: result 2 decodes to +1, while '@' gives result 1,
            // which decodes to (0).inv() = -1.
            val dlat: Int = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            // Values are deltas from the previous point, so lat and lng are running sums over the
            // whole string.
            lat += dlat
            shift = 0
            result = 0
            do {
                b = encoded[index++].code - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            val dlng: Int = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            lng += dlng
            // Sums are in units of 1e-5 degrees, so a sum of 1 becomes 0.00001.
            val p: LatLng = LatLng(
                lat.toDouble() / 1E5,
                lng.toDouble() / 1E5
            )
            poly.add(p)
        }
        return poly
    }
}
