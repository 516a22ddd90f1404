/*
 * Reacts to confirmed media selections in each UI state by showing an image preview for images and
 * hiding lyPreview.
 */
package jp.co.dravenex.fanicon.talk.icon.detail

import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImage
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.visible

import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector(private val activity: IconTalkDetailActivity) : FlowCollector<IconTalkDetailViewModel.UiState> {
    override suspend fun emit(value: IconTalkDetailViewModel.UiState) {
        // When mediaIsConfirmed is null or false, the views are left untouched.
        value.mediaIsConfirmed?.let {
            if (it.not()) {
                return@let
            }
            // Only IMAGE shows imagePreviewLayout and loads the center-cropped image, which may be
            // null; every other media type goes straight to hiding lyPreview.
            when (value.mediaType) {
                Const.MediaType.IMAGE -> {
                    activity.binding.imagePreviewLayout.visible()
                    activity.binding.imagePreview.loadCenterCropImage(value.image?.image)
                }
                else -> {}
            }
            // Runs for every confirmed state, whatever the media type.
            activity.binding.lyPreview.gone()
        }
    }
}
