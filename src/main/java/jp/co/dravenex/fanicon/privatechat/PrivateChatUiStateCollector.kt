/*
 * Applies each emitted UiState to the fragment's preview views, and only a confirmed media
 * selection changes anything. When mediaIsConfirmed is true, an image type shows the image preview
 * and loads the state's image, and every confirmed type hides lyPreview. A null or false flag
 * leaves the views untouched.
 */
package jp.co.dravenex.fanicon.privatechat

import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImage
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.visible
import kotlinx.coroutines.flow.FlowCollector

/**
 *　プライベートチャット画面のUiStateを監視するためのクラス
 */
class PrivateChatUiStateCollector(
    private val fragment: PrivateChatFragment
): FlowCollector<PrivateChatViewModel.UiState> {

    override suspend fun emit(value: PrivateChatViewModel.UiState) {
        /** メディアの確定フラグ */
        val isConfirmed = value.mediaIsConfirmed
        if (isConfirmed != null) {
            if (isConfirmed) {
                val type = value.mediaType
                if (type == Const.MediaType.IMAGE) {
                    fragment.binding.imagePreviewLayout.visible()
                    fragment.binding.imagePreview.loadCenterCropImage(value.image?.image)
                }

                fragment.binding.lyPreview.gone()
            }
        }
    }
}
