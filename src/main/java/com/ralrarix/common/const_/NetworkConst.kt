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
     * Units are set wherever these are used. Both timeouts are 60.
     */
    const val CONNECTION_TIMEOUT: Long = 60
    const val READ_TIMEOUT: Long = 60

    /**
     * The REST and relay socket addresses must point at the same environment, otherwise orders and
     * API data come from different servers.
     */
    val BASE_URL = PRODUCT_URL
    val SOCKET_URL = "${PRODUCT_RELAY}relay/orders"
    val REWARD_QR_BASE_URL = "https://order-web.example/template/offline-collecting?web_params="
}
