/*
 * Reads the first eight bytes of a file, turns them into a lowercase hex string and compares that
 * against fixed signature prefixes to pick a Format, falling back to UNKNOWN.
 */
package jp.co.dravenex.fanicon.core.util

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer

/**
 * ファイルのデータから画像の形式を調べる。
 * ファイル先頭の 8 バイトのシグネチャで種類を判別する。
 */
object ImageType {
    /**
     * Each signature is 16 hex digits padded with zeros, and getFormat strips the trailing zeros,
     * so "4749460000000000" is compared as "474946", the first three bytes.
     */
    private const val bmp = "424d000000000000"
    private const val gif = "4749460000000000"
    private const val jpeg = "ffd8"
    private const val png = "89504e470d0a1a0a"
    private const val tiff1 = "4949000000000000"
    private const val tiff2 = "4d4d000000000000"
    private const val pic = "5049430000000000"

    /**
     * index holds a short lowercase label, not a position; UNKNOWN uses its own name.
     */
    enum class Format constructor(val index: String) {
        JPEG("jpg"),
        BMP("bmp"),
        GIF("gif"),
        PNG("png"),
        TIFF("tif"),
        PICT("pic"),
        UNKNOWN("UNKNOWN"),
    }

    fun getFormat(f: File): Format {
        return if (!f.exists()) {
            Format.UNKNOWN
        } else BufferedInputStream(FileInputStream(f)).use { inputStream ->
            inputStream.mark(8)
            val bytes = ByteArray(8)
            // A file shorter than eight bytes reads fewer bytes and yields UNKNOWN, and a missing
            // file never opens a stream.
            val read = inputStream.read(bytes, 0, 8)
            inputStream.reset()
            if (read != 8) {
                Format.UNKNOWN
            } else getFormat(bytes)
        }
    }

    private fun getFormat(buf: ByteArray): Format {
        if (buf.size < 8) {
            return Format.UNKNOWN
        }
        // Reads the eight bytes as one big-endian long, and toHexString prints it unsigned without
        // leading zeros. Checks run in order and the first match wins.
        val s = java.lang.Long.toHexString(ByteBuffer.wrap(buf).long).lowercase()
        // Only PNG must equal all eight bytes; every other format matches on its leading signature bytes.
        if (s.startsWith(jpeg)) {
            return Format.JPEG
        }
        if (s == png) {
            return Format.PNG
        }
        if (s.startsWith(gif.trimEnd('0'))) {
            return Format.GIF
        }
        if (s.startsWith(tiff1.trimEnd('0'))) {
            return Format.TIFF
        }
        if (s.startsWith(tiff2.trimEnd('0'))) {
            return Format.TIFF
        }
        if (s.startsWith(bmp.trimEnd('0'))) {
            return Format.BMP
        }
        return if (s.startsWith(pic.trimEnd('0'))) {
            Format.PICT
        } else Format.UNKNOWN
    }
}
