package com.ralrarix.common.const_

/**
 * The unused private URLs are kept so that switching environments only means changing which
 * constant BASE_URL and SOCKET_URL point at.
 */
@Suppress("MemberVisibilityCanBePrivate")
object NetworkConst {

    private const val PRODUCT_URL = "https://release.order-api.example:9999/"
    private const val STAGING_URL = "https://staging.order-api.example:9999/"
    private const val DEVELOP_URL = "https://development.order-api.example:9999/"

    private const val PRODUCT_RELAY = "wss://release.order-api.example:9999/"
    private const val STAGING_RELAY = "wss://staging.order-api.example:9999/"
    private const val DEVELOP_RELAY = "wss://development.order-api.example:9999/"

    const val S3_BASE_URL = "https://files.order-cdn.example/"

    const val IMAGE_SERVER_URL = "https://images.order-cdn.example/"

    /**
     * BACKEND_URL (system property, else environment variable), ending in / as in http://127.0.0.1:8080/, sends
     * REST calls, the relay socket and the text-file and image fetches (same path on that host) to a local
     * server; unset keeps the hosts above.
     */
    private val LOCAL_BACKEND: String? = System.getProperty("BACKEND_URL") ?: System.getenv("BACKEND_URL")

    fun toBackendUrl(url: String): String = LOCAL_BACKEND?.let { it.trimEnd('/') + java.net.URL(url).path } ?: url

    /**
     * Units are set wherever these are used. Both timeouts are 60.
     */
    const val CONNECTION_TIMEOUT: Long = 60
    const val READ_TIMEOUT: Long = 60

    /**
     * The REST and relay socket addresses must point at the same environment, otherwise orders and
     * API data come from different servers.
     */
    val BASE_URL = LOCAL_BACKEND ?: PRODUCT_URL
    val SOCKET_URL = "${LOCAL_BACKEND?.replaceFirst("http", "ws") ?: PRODUCT_RELAY}relay/orders"
    val REWARD_QR_BASE_URL = "https://order-web.example/template/offline-collecting?web_params="
}
