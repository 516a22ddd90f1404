/*
 * Handles a tap on an information item. It first lowers the unread count in the shared store, then
 * opens a web page: the present-box web view if the item carries a present, otherwise the legacy
 * web view for the information itself.
 */
package jp.co.dravenex.fanicon.mypage.di

import androidx.fragment.app.Fragment
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.data.information.api.model.Information
import jp.co.dravenex.fanicon.core.redux.FanclubSessionActionCreator
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.feature.informationlist.InformationListCommunicator
import jp.co.dravenex.fanicon.presentbox.PresentBoxWebviewActivity
import jp.co.dravenex.fanicon.util.android.util.StringContainer
import javax.inject.Inject

class DefaultInformationListCommunicator @Inject internal constructor(
        private val fragment: Fragment
) : InformationListCommunicator {
    override fun openInformation(information: Information) {
        // The item's whole unreadCount is subtracted before any navigation starts.
        App.commonStore.dispatch(
            FanclubSessionActionCreator.createSetInformationMinusUnreadCountAction(information.unreadCount)
        )
        information.present?.let {
            // This throws if the fragment is no longer attached.
            val context = fragment.requireContext()
            // For a present with id 5 and fanclubId 3, the URL is
            // domain/web/present/5?fanclubId=3, and the present type id is passed along.
            PresentBoxWebviewActivity.start(
                context,
                "${Const.Server.domain}/web/present/${it.id}?fanclubId=${it.fanclubId}",
                it.type.id,
            )
        }
            ?: fragment.activity?.let {
                // If no content handler is returned, the tap only updates the count.
                it.faniconWebContentHandler()?.openLegacyWebViewActivity(
                    it,
                    "${Const.Server.domain}/web/information/${information.id}" +
                        "?fanclubId=${App.commonStore.currentState?.fanclub?.id}",
                    StringContainer.Text(information.title),
                )
            }
    }
}
