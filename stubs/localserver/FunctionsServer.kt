// Local replacement for the report-notification function endpoint: accepts `sendNotificationForSpecificLocations` requests, logs them and answers 200.
package localserver

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

class FunctionsServer {
    /** The query parameters of each request received, oldest first. */
    val received: MutableList<Map<String, String>> = CopyOnWriteArrayList()
    private var server: HttpServer? = null

    /** Starts on the given port (0: any free one) and returns the base URL, e.g. http://127.0.0.1:4321/. */
    fun start(port: Int = 0): String {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/sendNotificationForSpecificLocations") { exchange ->
            exchange.use {
                val params = it.requestURI.rawQuery.orEmpty().split('&').filter { p -> p.contains('=') }.associate { p ->
                    URLDecoder.decode(p.substringBefore('='), "UTF-8") to URLDecoder.decode(p.substringAfter('='), "UTF-8")
                }
                it.requestBody.readBytes()
                received.add(params)
                println("sendNotificationForSpecificLocations ${it.requestMethod} $params")
                val body = "{\"success\":true}".toByteArray()
                it.responseHeaders.add("Content-Type", "application/json")
                it.sendResponseHeaders(200, body.size.toLong())
                it.responseBody.use { out -> out.write(body) }
            }
        }
        http.start()
        server = http
        return "http://127.0.0.1:${http.address.port}/"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }
}
