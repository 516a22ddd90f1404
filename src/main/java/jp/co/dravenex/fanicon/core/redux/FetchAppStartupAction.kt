/*
 * Outcomes of the app startup fetch form a closed set, so a when over them can cover every case.
 */
package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.ApplicationEntity
import jp.co.dravenex.fanicon.core.entity.SideMenuEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.model.exception.FaniconException

sealed class FetchAppStartupAction : CommonAction {
    /**
     * The application entity is always present, while the user and the side menu may be null.
     */
    data class Success(
        val app: ApplicationEntity,
        val user: UserEntity?,
        val sideMenu: SideMenuEntity?
    ) : FetchAppStartupAction()

    data class Failure(val error: FaniconException) : FetchAppStartupAction()

    data object Loading : FetchAppStartupAction()
}
