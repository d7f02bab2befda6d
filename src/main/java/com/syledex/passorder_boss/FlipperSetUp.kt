package com.syledex.passorder_boss

import android.app.Application
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import okhttp3.OkHttpClient

/**
 * Created at load but never handed to a client, since the builder extension returns the builder
 * untouched.
 */
private val flipperNetworkPlugin = NetworkFlipperPlugin()

// Leaves the builder unchanged; no Flipper interceptor is attached.
internal fun OkHttpClient.Builder.addFlipperNetworkPlugin() = this

// Flipper is not started here.
internal fun Application.setUpFlipper(): Int = 0
