package jp.co.dravenex.fanicon.live.archive.detail

import dagger.hilt.android.AndroidEntryPoint

/**
 * Uses LiveArchiveDetailActivity as is; the landscape variant only differs by its class, which the
 * base activity checks for the picture-in-picture ratio and the background service mode.
 */
@AndroidEntryPoint
class LiveArchiveDetailLandscapeActivity : Hilt_LiveArchiveDetailLandscapeActivity()
