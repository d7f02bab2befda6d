/*
 * Points a VideoView at a raw resource through an android.resource URI built from package name and
 * id, and makes playback loop once the media is prepared; it never calls start.
 */
package com.ralrarix.ui.ext

import android.net.Uri
import android.widget.VideoView

import androidx.annotation.RawRes

fun VideoView.load(
    @RawRes rawRes: Int,
) {
    val videoPath = "android.resource://${context.packageName}/$rawRes"
    setVideoURI(Uri.parse(videoPath))
    setOnPreparedListener { mp -> mp.isLooping = true }
}
