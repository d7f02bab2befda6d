/*
 * Turns a picked image Uri into a cache file small enough to attach. copyToFile copies the Uri
 * into cacheDir to check its byte length, decodes it to check its dimensions, passes it through
 * resizeWithStandSize(960), and hands the result to createFileByBitmap, which writes whatever
 * getProcessedBitmap returns. getProcessedBitmap keeps a small bitmap as PNG, otherwise tries
 * lower JPEG qualities or, for PNG sources, smaller scales, stopping at the first encoding of at
 * most 1_048_576 bytes. deleteAllTempFile empties cacheDir, where both kinds of temp file are
 * created.
 */
package com.ralrarix.ui.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import com.ralrarix.common.ext.resize
import com.ralrarix.common.ext.resizeWithStandSize
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageUtils {

    // 이미지 리사이징 비율 (1MB = 1_048_576 Bytes)
    private val IMAGE_RESIZING_RATE = listOf(0.7f, 0.6f, 0.5f)

    // 이미지 압축 비율 (1MB = 1_048_576 Bytes)
    private val IMAGE_COMPRESS_RATE = listOf(70, 60, 50)

    private fun log(context: Context, message: String) {
        Logger.log(context, LogType.IMAGE, message)
    }

    private fun createTempFileByUri(context: Context, uri: Uri): File {
        // The temp file is created before the stream is opened, so if openInputStream yields null
        // an empty file is returned, and its length of 0 passes the 10MB check.
        val tempFile = File.createTempFile("temp_file_${uri.hashCode()}", null, context.cacheDir)
        val oStream = FileOutputStream(tempFile)

        context.contentResolver.openInputStream(uri)?.use { inputStream ->
            val buffer = ByteArray(1024)
            var size: Int
            // Copies in 1024-byte chunks; read returns -1 at end of stream, and size holds the
            // count of bytes each read produced.
            while (inputStream.read(buffer).also { size = it } != -1) {
                oStream.write(buffer, 0, size)
            }
            oStream.flush()
        }
        oStream.close()
        return tempFile
    }

    /**
     * 첨부 파일 가능 size를 만족하도록 Resize를 진행합니다.
     * resize를 진행하면 uri의 파일을 읽어서 resize Bitmap 값을 이용하여 cacheDir에 저장합니다.
     */
    suspend fun copyToFile(
        context: Context,
        uri: Uri?
    ): CopyToFileResultEvent = withContext(Dispatchers.IO) {
        if (uri == null) return@withContext CopyToFileResultEvent.NoneUri
        try {
            val tempFile = createTempFileByUri(context, uri)

            // Dividing by 1_048_576 means a 10_485_760-byte file gives exactly 10.0 and is
            // accepted, while one byte more yields OverTenMB.
            val sizeMB = (tempFile.length() / 1048576F)
            if (sizeMB > 10f) {
                return@withContext CopyToFileResultEvent.OverTenMB
            }
            // ImageDecoder exists only from API 28 (P), so older versions fall back to the
            // MediaStore call.
            val bitmap: Bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, uri))
            } else {
                MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
            }

            // Either side under 960 rejects the image: 960x1280 passes, but 959x2000 gets
            // OverImageSize.
            if (bitmap.width < 960 || bitmap.height < 960) {
                return@withContext CopyToFileResultEvent.OverImageSize
            }

            // Squareness is taken from the decoded bitmap before resizing.
            val isSquare = bitmap.width == bitmap.height

            val resized = bitmap.resizeWithStandSize(960)
            val resizedFile = createFileByBitmap(context, uri, resized)

            // A null file means no encoding reached 1MB, which is reported as OverOneMB.
            val result = resizedFile?.let {
                CopyToFileResultEvent.SuccessResize(file = it, isSquare = isSquare)
            } ?: CopyToFileResultEvent.OverOneMB

            return@withContext result
        } catch (e: Exception) {
            // Any exception from copying, decoding or writing is logged and returned as FailResize
            // instead of being thrown.
            log(context, "File 생성 중 문제 발생 -> $e")
            return@withContext CopyToFileResultEvent.FailResize(exception = e)
        }
    }

    /**
     * [byteArray] 압축 결과 / [qualifier] 압축 품질 (0~100, 1MB = 1_048_576 Bytes)
     */
    private fun compressBitmap(
        bitmap: Bitmap,
        qualifier: Int,
        format: Bitmap.CompressFormat
    ): ByteArray {
        val stream = ByteArrayOutputStream()
        // Android ignores the quality argument for PNG, since that format is lossless.
        bitmap.compress(format, qualifier, stream)
        return stream.toByteArray()
    }

    // 1MB = 1_048_576 Bytes
    private suspend fun createFileByBitmap(
        context: Context,
        uri: Uri,
        bitmap: Bitmap
    ): File? =
        withContext(Dispatchers.IO) {
            // The output file is created before processing, so when getProcessedBitmap returns
            // null an empty temp file stays in cacheDir.
            val resizedFile = File.createTempFile(
                "temp_file_${bitmap.hashCode()}", null, context.cacheDir
            )
            getProcessedBitmap(context, uri, bitmap)?.let { processed ->
                FileOutputStream(resizedFile).use { oStream ->
                    oStream.write(processed)
                    oStream.flush()
                }
            } ?: return@withContext null

            resizedFile
        }

    // 1MB = 1_048_576 Bytes
    private suspend fun getProcessedBitmap(
        context: Context,
        uri: Uri,
        bitmap: Bitmap
    ): ByteArray? {
        // Compares the bitmap's in-memory pixel byte count, not an encoded size; at or below
        // 1_048_576 the bitmap is PNG-encoded at full quality with no check on the encoded size.
        if (bitmap.byteCount <= 1_048_576) {
            log(context, "원본 이미지가 1MB를 넘지 않으므로 별다른 처리 없이 해당 이미지 사용")
            return compressBitmap(bitmap, 100, Bitmap.CompressFormat.PNG)
        }

        // PNG가 아닌 경우 압축으로 1MB를 만족시키도록 시도
        if (context.getExtensionOfFile(uri) != "image/png") {
            log(context, "원본 이미지가 PNG가 아니므로 압축하는 방식으로 Resizing 시작")
            // Any MIME type other than image/png, including null, takes this JPEG path.
            IMAGE_COMPRESS_RATE.forEach { rate ->
                compressBitmap(bitmap, rate, Bitmap.CompressFormat.JPEG).let { result ->
                    log(context, "현재 비율 ${rate} / 크기 -> ${result.size}")
                    if (result.size <= 1_048_576) { // 1MB 이하인 경우 바로 저장
                        log(context, "비율 ${rate} 에서 1MB 이하이므로 해당 이미지 사용")
                        // The non-local return leaves getProcessedBitmap from inside forEach: if
                        // quality 70 gives 1.2MB and 60 gives 0.9MB, the quality-60 bytes are
                        // returned and 50 is never tried.
                        return result
                    }
                }
            }
            // 1MB를 만족하지 못한 경우
            return null
        }

        // PNG 이므로 크기를 줄이는 방식으로 처리
        log(context, "원본 이미지가 PNG 이므로 크기를 줄이는 방식으로 Resizing 시작")

        // Each scale is applied to the original bitmap, not to the previous attempt's result.
        IMAGE_RESIZING_RATE.forEach { rate ->
            bitmap.resize(rate).apply {
                compressBitmap(this, 100, Bitmap.CompressFormat.PNG).let { result ->
                    log(context, "현재 비율 ${rate} / 크기 -> ${width}X$height = ${result.size}")
                    if (result.size <= 1_048_576) { // 1MB 이하인 경우 바로 저장
                        log(context, "비율 ${rate} 에서 1MB 이하이므로 해당 이미지 사용")
                        return result
                    }
                }
            }
        }

        // 1MB를 만족하지 못한 경우
        return null
    }

    /**
     * Returns a MIME type: for content URIs the resolver's type, otherwise the lowercased URL
     * extension mapped through MimeTypeMap. Either path may return null.
     */
    private fun Context.getExtensionOfFile(uri: Uri): String? {
        val extension: String?
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            extension = contentResolver.getType(uri)
        } else {
            extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())!!.lowercase().let {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
            }
        }
        return extension
    }

    fun deleteAllTempFile(context: Context, file: File = context.cacheDir): Boolean =
        try {
            if (file.isDirectory) {
                // Subdirectories are emptied first because File.delete fails on a non-empty
                // directory; the results of child deletions are ignored.
                file.listFiles()?.forEach { childFile ->
                    if (childFile.isDirectory) {
                        deleteAllTempFile(context, childFile)
                    } else {
                        childFile.delete()
                    }
                }
            }
            // Only this delete decides the return value, and with the default argument it also
            // tries to delete cacheDir itself.
            file.delete()
        } catch (e: Exception) {
            false
        }
}
