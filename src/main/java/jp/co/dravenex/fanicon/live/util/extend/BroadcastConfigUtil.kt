/*
 * Builds Amazon IVS BroadcastConfiguration objects for each combination of quality and
 * orientation, using the VideoSize constants as the encoded frame size. Every branch creates a
 * fresh configuration with debug logging. The landscape branches also set audio bitrate and
 * initial video bitrate. High-quality portrait sets only the size, so its bitrates are the SDK
 * defaults.
 */
package jp.co.dravenex.fanicon.live.util.extend

import com.amazonaws.ivs.broadcast.BroadcastConfiguration

object BroadcastConfigUtil {
    enum class Orientation {
        PORTRAIT,
        LANDSCAPE,
    }

    enum class Quality {
        LOW,
        HIGH,
    }

    /**
     * Floats because the IVS Vec2 size takes floats. Each portrait size is its landscape size with
     * width and height swapped.
     */
    data class VideoSize(val width: Float, val height: Float)

    val VIDEO_LOW_QUALITY_SIZE_PORTRAIT = VideoSize(360f, 640f)
    val VIDEO_LOW_QUALITY_SIZE_LANDSCAPE = VideoSize(640f, 360f)

    val VIDEO_HIGH_QUALITY_SIZE_PORTRAIT = VideoSize(720f, 1280f)
    val VIDEO_HIGH_QUALITY_SIZE_LANDSCAPE = VideoSize(1280f, 720f)

    /**
     * The when expressions cover every constant of both enums, so adding a Quality or Orientation
     * value stops compilation until a branch is added.
     */
    fun createVideoConfiguration(
        quality: Quality,
        orientation: Orientation,
    ): BroadcastConfiguration =
        when (quality) {
            Quality.LOW -> when (orientation) {
                Orientation.PORTRAIT -> {
                    BroadcastConfiguration().apply {
                        logLevel = BroadcastConfiguration.LogLevel.DEBUG
                        // Bitrates are in bits per second: 500000 is 500 kbps and 100000 is 100
                        // kbps.
                        video.setMaxBitrate(500000)
                        video.setMinBitrate(100000)
                        video.setSize(
                            BroadcastConfiguration.Vec2(
                                VIDEO_LOW_QUALITY_SIZE_PORTRAIT.width,
                                VIDEO_LOW_QUALITY_SIZE_PORTRAIT.height,
                            )
                        )
                    }
                }
                Orientation.LANDSCAPE -> {
                    BroadcastConfiguration().apply {
                        logLevel = BroadcastConfiguration.LogLevel.DEBUG
                        audio.setBitrate(128000)
                        video.setMaxBitrate(500000)
                        video.setMinBitrate(100000)
                        // The initial bitrate equals the maximum, so the stream starts at 500 kbps
                        // and can only adapt downward, to 100 kbps.
                        video.setInitialBitrate(500000)
                        video.setSize(
                            BroadcastConfiguration.Vec2(
                                VIDEO_LOW_QUALITY_SIZE_LANDSCAPE.width,
                                VIDEO_LOW_QUALITY_SIZE_LANDSCAPE.height,
                            )
                        )
                    }
                }
            }

            Quality.HIGH -> when (orientation) {
                // Only the size is set here; all bitrates keep BroadcastConfiguration defaults.
                Orientation.PORTRAIT -> {
                    BroadcastConfiguration().apply {
                        logLevel = BroadcastConfiguration.LogLevel.DEBUG
                        video.setSize(
                            BroadcastConfiguration.Vec2(
                                VIDEO_HIGH_QUALITY_SIZE_PORTRAIT.width,
                                VIDEO_HIGH_QUALITY_SIZE_PORTRAIT.height,
                            )
                        )
                    }
                }
                Orientation.LANDSCAPE -> {
                    BroadcastConfiguration().apply {
                        logLevel = BroadcastConfiguration.LogLevel.DEBUG
                        audio.setBitrate(128000)
                        // The range is 300 kbps to 1.5 Mbps, starting at 500 kbps, so the stream
                        // can climb above its starting rate.
                        video.setMaxBitrate(1500000)
                        video.setMinBitrate(300000)
                        video.setInitialBitrate(500000)
                        video.setSize(
                            BroadcastConfiguration.Vec2(
                                VIDEO_HIGH_QUALITY_SIZE_LANDSCAPE.width,
                                VIDEO_HIGH_QUALITY_SIZE_LANDSCAPE.height,
                            )
                        )
                    }
                }
            }
        }
}
