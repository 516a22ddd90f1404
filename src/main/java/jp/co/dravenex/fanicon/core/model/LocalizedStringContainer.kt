package jp.co.dravenex.fanicon.core.model

/**
 * A language absent from valuesMap falls back to default, never null.
 */
data class LocalizedStringContainer(
    /**
     * Default value to be returned when we cannot find the exact value specified in [valuesMap].
     * This is not optional because we need something to show to users.
     */
    val default: String,
    val valuesMap: Map<SupportedLanguage, String>
)
