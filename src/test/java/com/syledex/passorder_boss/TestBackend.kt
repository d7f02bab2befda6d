package com.syledex.passorder_boss

import stubs.server.StubServer

/**
 * Starts the stubs/ backend once per test JVM on a free loopback port and points the app at it
 * (NetworkConst reads BACKEND_URL, the Firebase stand-in REALTIME_DATABASE_URL). Call [start]
 * before the app touches the network.
 */
object TestBackend {
    val server: StubServer by lazy {
        StubServer.start(0).also {
            System.setProperty("BACKEND_URL", it.baseUrl())
            System.setProperty("REALTIME_DATABASE_URL", it.rtdbUrl())
        }
    }

    fun start(): StubServer = server
}
