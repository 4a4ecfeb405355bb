// Starts the local replacements of the Overpass API and the report-notification function endpoint for a run: `LocalServersKt [overpassPort] [functionsPort]`.
package localserver

fun main(args: Array<String>) {
    val overpass = OverpassServer().start(args.getOrNull(0)?.toInt() ?: 8081)
    val functions = FunctionsServer().start(args.getOrNull(1)?.toInt() ?: 8082)
    println("Overpass API:       $overpass  (run the app with -Dcee.overpass.url=$overpass)")
    println("Function endpoint:  $functions  (run the app with -Dcee.functions.url=$functions)")
}
