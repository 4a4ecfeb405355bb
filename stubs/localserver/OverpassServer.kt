// Local replacement for the Overpass API server: answers `GET api/interpreter?data=way(around:R,lat,lon)[...]` from the ways in overpass-ways.json, computing which ways pass within R metres.
package localserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.Reader
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlin.math.cos
import kotlin.math.hypot

/**
 * The ways file is read from the path in system property `cee.overpass.ways`, else from
 * stubs/localserver/overpass-ways.json under the working directory.
 */
class OverpassServer(
    private val waysFile: File = File(System.getProperty("cee.overpass.ways", "stubs/localserver/overpass-ways.json"))
) {
    private class Node(val id: Long, val lat: Double, val lon: Double)
    private class Way(val id: Long, val tags: Map<String, String>, val nodes: List<Node>)

    private val ways: List<Way> = waysFile.reader().use(::readWays)
    private var server: HttpServer? = null

    /** Starts on the given port (0: any free one) and returns the base URL, e.g. http://127.0.0.1:4321/. */
    fun start(port: Int = 0): String {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/api/interpreter") { exchange -> exchange.use { handle(it) } }
        http.start()
        server = http
        return "http://127.0.0.1:${http.address.port}/"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val params = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val query = params["data"]
        val around = query?.let { AROUND.find(it) }
        // Only GET requests carrying a way(around:...) query are answered; the real server also
        // takes POST and the full Overpass QL, which here gets a 400.
        if (exchange.requestMethod != "GET" || query == null || around == null) {
            respond(exchange, 400, "text/plain", "Error: this server answers only way(around:radius,lat,lon) queries")
            return
        }
        val (radius, lat, lon) = around.destructured
        // Only quoted ["key"] or ["key"="value"] filters count; unquoted keys and operators such
        // as != or ~ are silently skipped, so ways the real server would filter out are returned.
        val filters = FILTER.findAll(query.substring(around.range.last + 1)).map { it.groupValues[1] to it.groupValues[3] }.toList()
        val found = ways.filter { way ->
            filters.all { (key, value) -> way.tags.containsKey(key) && (value.isEmpty() || way.tags[key] == value) } &&
                distanceToWay(lat.toDouble(), lon.toDouble(), way) <= radius.toDouble()
        }
        // The reply has this shape whatever out statement the query ends with; the real server
        // follows that statement, for example adding coordinates for out geom.
        val body = mapOf(
            "version" to 0.6,
            "generator" to "cee local Overpass replacement",
            "elements" to found.map { mapOf("type" to "way", "id" to it.id, "nodes" to it.nodes.map { n -> n.id }, "tags" to it.tags) }
        )
        respond(exchange, 200, "application/json", Gson().toJson(body))
    }

    private fun respond(exchange: HttpExchange, code: Int, type: String, body: String) {
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** Metres from the point to the nearest segment, on a plane tangent at the point (fine for short distances). */
    private fun distanceToWay(lat: Double, lon: Double, way: Way): Double {
        val metresPerDegLat = 111_320.0
        val metresPerDegLon = 111_320.0 * cos(Math.toRadians(lat))
        val xy = way.nodes.map { (it.lon - lon) * metresPerDegLon to (it.lat - lat) * metresPerDegLat }
        if (xy.size == 1) return hypot(xy[0].first, xy[0].second)
        return xy.zipWithNext().minOf { (a, b) ->
            val dx = b.first - a.first
            val dy = b.second - a.second
            val len2 = dx * dx + dy * dy
            val t = if (len2 == 0.0) 0.0 else (-(a.first * dx + a.second * dy) / len2).coerceIn(0.0, 1.0)
            hypot(a.first + t * dx, a.second + t * dy)
        }
    }

    private fun readWays(reader: Reader): List<Way> =
        JsonParser.parseReader(reader).asJsonObject.getAsJsonArray("ways").map { element ->
            val way = element.asJsonObject
            Way(
                id = way["id"].asLong,
                tags = way.getAsJsonObject("tags").entrySet().associate { it.key to it.value.asString },
                nodes = way.getAsJsonArray("nodes").map { n ->
                    val node: JsonObject = n.asJsonObject
                    Node(node["id"].asLong, node["lat"].asDouble, node["lon"].asDouble)
                }
            )
        }

    companion object {
        private val AROUND = Regex("""way\(around:([0-9.]+),(-?[0-9.]+),(-?[0-9.]+)\)""")
        private val FILTER = Regex("""\[\s*['"]([^'"]+)['"]\s*(=\s*['"]([^'"]*)['"])?\s*]""")
    }
}
