/*
 * Stores the image or video URL to save, passing other actions through unchanged.
 */
package jp.co.dravenex.fanicon.core.redux

object SaveMediaReducer : BaseReducer<SaveMediaState, CommonAction> {
    override fun reduce(state: SaveMediaState, action: CommonAction) =
        when(action) {
            is SetSaveImageAction -> state.copy(image = action.image)
            is SetSaveVideoAction -> {
                // Null or empty URLs are kept as given; others get a random suffix from ?0 to ?10,
                // e.g. "a.mp4" may become "a.mp4?7", so the same URL set twice usually gives a
                // different value.
                if (action.videoUrl.isNullOrEmpty()) {
                    state.copy(videoUrl = action.videoUrl)
                } else {
                    // videoUrlにランダムな値(0〜10)を付けて毎回変える
                    state.copy(videoUrl = "${action.videoUrl}?${(0..10).random()}")
                }
            }
            else -> state
        }
}
