/*
 * Maps each common event action to a one-shot event by constructing that event and calling send().
 * The reducer never reads or changes the state it receives, so its only effect is the event. Each
 * action field is copied into the event; the member card events take only the user id, and the
 * routing events take the fields shown.
 */
package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.util.event.FanclubRoutingEvent
import jp.co.dravenex.fanicon.core.util.event.ForceLoginEvent
import jp.co.dravenex.fanicon.core.util.event.LoginRoutingEvent
import jp.co.dravenex.fanicon.core.util.event.MaintenanceEvent
import jp.co.dravenex.fanicon.core.util.event.ShowIconMemberCardEvent
import jp.co.dravenex.fanicon.core.util.event.ShowMemberCardEvent
import jp.co.dravenex.fanicon.core.util.event.ShowNewFaniBadgeDialogEvent
import jp.co.dravenex.fanicon.core.util.event.ShowPresentedFreePointDialogEvent
import jp.co.dravenex.fanicon.core.util.event.SimpleRoutingEvent

object CommonEventReducer : BaseEventReducer<CommonState, CommonEventAction> {

    override fun reduce(state: CommonState, action: CommonEventAction) {
        when (action) {
            // Used for completed device registration, success or failure, so nothing is sent.
            SilentCommonEventAction -> Unit
            is SimpleRoutingAction -> SimpleRoutingEvent(action.route, action.deeplink).send()
            ForceLoginAction -> ForceLoginEvent.send()
            is LoginRoutingAction -> LoginRoutingEvent(
                action.route,
                action.needSkip,
                action.loginWebToken,
                action.openIconLoginPage
            ).send()
            is FanclubRoutingAction -> FanclubRoutingEvent(
                action.route,
                action.fanclubId
            ).send()
            is PresentedFreePointAction -> ShowPresentedFreePointDialogEvent(action.presentedPoints).send()
            is NewFaniBadgeAction -> ShowNewFaniBadgeDialogEvent(action.badges).send()
            is ShowMemberCardAction -> ShowMemberCardEvent(action.userId).send()
            is ShowIconMemberCardAfterCallApiAction -> ShowIconMemberCardEvent(action.userId, action.showTalkButton).send()
            // Exit is reported as a MaintenanceEvent with the fixed first argument 2 and a null
            // second argument.
            ExitAppAction -> MaintenanceEvent(2, null).send()
        }
    }
}
