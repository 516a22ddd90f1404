/*
 * Helpers that turn a FileInfo's filePath into a File and check whether it exists on disk.
 */
package jp.co.dravenex.fanicon.core.model.file

import java.io.File

fun FileInfo.file() = File(filePath)

/**
 * Checks the filesystem on every call, so the result can change between calls.
 */
fun FileInfo.exists(): Boolean = file().exists()
