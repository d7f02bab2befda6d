/*
 * Holds one stub backend and one SMTP server for the whole test JVM through lazy properties. The
 * first caller starts both, and every later test reuses them together with the system properties
 * they set.
 */
package com.syledex.passorder_boss

import com.icegreen.greenmail.configuration.GreenMailConfiguration
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.ServerSetupTest
import stubs.server.StubServer

/**
 * Starts the stubs/ backend once per test JVM on a free loopback port and points the app at it
 * (NetworkConst reads BACKEND_URL, the Firebase stand-in REALTIME_DATABASE_URL, MailSendUtil MAIL_SMTP). Call [start]
 * before the app touches the network.
 */
object TestBackend {
    val server: StubServer by lazy {
        // Port 0 lets the server pick a free port. The URLs it ends up with are published as
        // system properties before anything reads them.
        StubServer.start(0).also {
            System.setProperty("BACKEND_URL", it.baseUrl())
            System.setProperty("REALTIME_DATABASE_URL", it.rtdbUrl())
            // Touching mail here starts the SMTP server together with the backend, so MAIL_SMTP is
            // set no matter which test runs first.
            mail
        }
    }

    /**
     * The mail server that "send log" reaches. MailSendUtil reads MAIL_SMTP once per test JVM, so it
     * is set with the backend, before any test's app sends.
     */
    val mail: GreenMail by lazy {
        // The port is dynamic and authentication is off, so any sender on the loopback address can
        // deliver without credentials.
        GreenMail(ServerSetupTest.SMTP.dynamicPort()).withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication())
            .also { it.start(); System.setProperty("MAIL_SMTP", "127.0.0.1:${it.smtp.port}") }
    }

    /**
     * Reading the lazy value is what triggers startup; repeated calls return the same server.
     */
    fun start(): StubServer = server
}
