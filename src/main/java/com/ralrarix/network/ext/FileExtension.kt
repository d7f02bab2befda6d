package com.ralrarix.network.ext

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The menu image as the "media" form-data part, the same key that carries the stored image path
 * when no new file is sent.
 */
fun File.toMultipartBody(): MultipartBody.Part =
    MultipartBody.Part.createFormData("media", name, asRequestBody("image/*".toMediaTypeOrNull()))
