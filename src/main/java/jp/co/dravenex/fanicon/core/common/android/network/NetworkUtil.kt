package jp.co.dravenex.fanicon.core.common.android.network

import android.os.Build

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

object NetworkUtil {

    fun ensureURL(url: String): String {
        var url2 = url
        // An encoded scheme separator is decoded first, so such input is not judged as lacking a
        // scheme and given a second prefix.
        if (url2.contains("%3A%2F%2F")) {
            url2 = url2.replace("%3A%2F%2F", "://")
        }
        if (!url2.contains("://")) {
            url2 = "https://$url2"
        }
        return encodeURI(url2)
    }
    /**
     * Encodes a URI string.
     *
     * It uses `URLEncoder.encode` as a base, encodes spaces as `%20` instead of `+`,
     * and then restores the characters that may be used as they are in a URI.
     *
     * @param uri URI to be encoded
     * @return Encoded URI, or [uri] itself if encoding fails
     */
    fun encodeURI(uri: String): String {

        fun encodeUTF8String(s: String): String? {
            return kotlin.runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    URLEncoder.encode(s, StandardCharsets.UTF_8)
                } else {
                    URLEncoder.encode(s, "UTF-8")
                }
            }.getOrNull()
        }

        val encoded = encodeUTF8String(uri) ?: return uri

        // "+" must become "%20" before "%2B" is restored, otherwise literal plus signs would also
        // turn into spaces.
        return encoded
            // '+'を'%20'に変換
            .replace("+", "%20")
            // URLエンコードされたが、URIでは使用可能な文字を戻す
            .replace("%21", "!")
            .replace("%2A", "*")
            .replace("%27", "'")
            .replace("%28", "(")
            .replace("%29", ")")
            .replace("%3B", ";")
            .replace("%3A", ":")
            .replace("%40", "@")
            .replace("%26", "&")
            .replace("%3D", "=")
            .replace("%2B", "+")
            .replace("%24", "$")
            .replace("%2C", ",")
            .replace("%2F", "/")
            .replace("%3F", "?")
            .replace("%23", "#")
    }
}
