// Stand-in for the app's data server, which is not available here. A small HTTP file server on
// localhost that serves the sample club's data files from a folder: GET /<name> returns the file
// <name>. Files ending in .json are templates: ${NOW}, ${NOW-3d}, ${NOW+30m} ... (units s, m, h, d)
// become epoch seconds of the time of serving plus/minus the offset, and ${BASE} becomes
// "http://localhost:<port>/". GET /<X>.zip, where <X> is a sub-folder, returns a zip built in
// memory of that folder's files (flat entries named after the files). Anything else is a 404.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class DataServer(private val folder: File, private val port: Int = 18765) {

    private val requestLog = ArrayList<String>()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** The names requested (path without the leading '/'), in order of arrival. */
    val requests: List<String>
        get() = synchronized(requestLog) { requestLog.toList() }

    fun start(): DataServer {
        val httpServer = HttpServer.create(InetSocketAddress("localhost", port), 0)
        val pool = Executors.newFixedThreadPool(8) { runnable ->
            Thread(runnable, "standin-data-server").apply { isDaemon = true }
        }
        httpServer.executor = pool
        httpServer.createContext("/") { exchange -> handle(exchange) }
        httpServer.start()
        server = httpServer
        executor = pool
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val name = exchange.requestURI.path.removePrefix("/")
            synchronized(requestLog) { requestLog.add(name) }
            val body = if (exchange.requestMethod.equals("GET", true)) content(name) else null
            if (body == null) {
                send(exchange, 404, "text/plain", "Not found: $name".toByteArray())
            } else {
                send(exchange, 200, body.first, body.second)
            }
        } catch (e: Exception) {
            try { send(exchange, 500, "text/plain", (e.toString()).toByteArray()) } catch (ignored: Exception) { }
        } finally {
            exchange.close()
        }
    }

    /** The content type and bytes for [name], or null when there is nothing to serve. */
    private fun content(name: String): Pair<String, ByteArray>? {
        if (name.isEmpty()) return null
        val root = folder.canonicalFile
        val file = File(root, name).canonicalFile
        // Stay inside the folder.
        if (!file.path.startsWith(root.path + File.separator)) return null

        if (name.endsWith(".zip")) {
            val dir = File(root, name.removeSuffix(".zip")).canonicalFile
            if (dir.isDirectory && dir.path.startsWith(root.path + File.separator)) {
                return "application/zip" to zipFolder(dir)
            }
        }
        if (!file.isFile) return null
        if (name.endsWith(".json")) {
            return "application/json; charset=utf-8" to fillTemplate(file.readText()).toByteArray()
        }
        val type = when {
            name.endsWith(".png") -> "image/png"
            name.endsWith(".zip") -> "application/zip"
            else -> "application/octet-stream"
        }
        return type to file.readBytes()
    }

    private fun fillTemplate(text: String): String {
        val nowSeconds = System.currentTimeMillis() / 1000
        val withTimes = TOKEN.replace(text) { match ->
            val sign = match.groupValues[1]
            if (sign.isEmpty()) {
                nowSeconds.toString()
            } else {
                val amount = match.groupValues[2].toLong()
                val unit = when (match.groupValues[3]) {
                    "s" -> 1L
                    "m" -> 60L
                    "h" -> 3600L
                    else -> 86400L
                }
                val offset = amount * unit
                (if (sign == "+") nowSeconds + offset else nowSeconds - offset).toString()
            }
        }
        return withTimes.replace("\${BASE}", "http://localhost:$port/")
    }

    private fun zipFolder(dir: File): ByteArray {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { zip ->
            dir.listFiles()?.filter { it.isFile }?.sortedBy { it.name }?.forEach { file ->
                zip.putNextEntry(ZipEntry(file.name))
                zip.write(file.readBytes())
                zip.closeEntry()
            }
        }
        return bytes.toByteArray()
    }

    private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.use { it.write(body) }
    }

    private companion object {
        val TOKEN = Regex("""\$\{NOW(?:([+-])(\d+)([smhd]))?\}""")
    }
}
