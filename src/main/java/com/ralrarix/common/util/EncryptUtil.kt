/*
 * Each call builds a fresh cipher and IV, so calls share no cipher state and the same password
 * gives a different result every time.
 */
package com.ralrarix.common.util

import android.content.Context
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the password sent to the authentication API.
 *
 * Scheme (the server decrypts it the same way):
 * - AES/CBC/PKCS5Padding, 128-bit key = the UTF-8 bytes of KEY below ("order-boss-key16").
 * - A random 16-byte IV per call; the output is IV + cipher text, encoded as URL-safe Base64
 *   without padding or line breaks (alphabet A-Z a-z 0-9 - _), so it passes a form body
 *   unchanged even when added unencoded.
 * - Decrypt: Base64url-decode, take the first 16 bytes as the IV, AES-CBC-decrypt the rest,
 *   read the plain text as UTF-8.
 */
object EncryptUtil {
    private const val KEY = "order-boss-key16"
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    /**
     * 16 bytes, the AES block size that CBC needs for its IV.
     */
    private const val IV_SIZE = 16

    /**
     * Returns null when encryption fails.
     */
    fun encrypt(context: Context, stringToEncrypt: String): String? = runCatching {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // AES needs a key of 16, 24 or 32 bytes; any other count makes init throw, which
        // runCatching turns into null.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), "AES"), IvParameterSpec(iv))
        val encrypted = cipher.doFinal(stringToEncrypt.toByteArray(Charsets.UTF_8))
        // Example: a 5-byte password pads to one 16-byte block, so IV plus cipher text is 32
        // bytes, which encode to 43 characters without padding.
        Base64.encodeToString(iv + encrypted, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }.getOrNull()
}
