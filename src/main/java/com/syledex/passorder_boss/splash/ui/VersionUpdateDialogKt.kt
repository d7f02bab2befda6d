/*
 * The list is empty, so VersionUpdateDialog hides its content group.
 */
@file:JvmName("VersionUpdateDialogKt")

package com.syledex.passorder_boss.splash.ui

internal val updateContents = listOf<String>()
