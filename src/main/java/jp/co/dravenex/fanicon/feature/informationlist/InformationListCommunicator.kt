/*
 * Contract for a component that opens the detail of a selected Information.
 */
package jp.co.dravenex.fanicon.feature.informationlist

import jp.co.dravenex.fanicon.core.data.information.api.model.Information

interface InformationListCommunicator {
    fun openInformation(information: Information)
}
