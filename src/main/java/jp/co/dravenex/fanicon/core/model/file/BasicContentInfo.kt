/*
 * Concrete ContentInfo that holds the uri, name, mime type and byte size as plain values.
 */
package jp.co.dravenex.fanicon.core.model.file

data class BasicContentInfo(
    override val uri: String,
    override val name: String,
    override val mimeType: String,
    override val sizeBytes: Long,
) : ContentInfo
