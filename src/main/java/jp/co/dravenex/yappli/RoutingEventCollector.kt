/*
 * Turns each RoutingEvent into navigation from the application context. It logs the event, then
 * picks an action by event subtype and, for simple events, by route. Session checks read
 * App.commonStore.currentState when the event arrives. The fanclub list routes and forced login
 * also dispatch a clear-fanclub action.
 */
package jp.co.dravenex.yappli

import android.content.Intent

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.event.FanclubRoutingEvent
import jp.co.dravenex.fanicon.core.util.event.ForceLoginEvent
import jp.co.dravenex.fanicon.core.util.event.LoginRoutingEvent
import jp.co.dravenex.fanicon.core.util.event.RoutingEvent
import jp.co.dravenex.fanicon.core.util.event.SimpleRoutingEvent
import jp.co.dravenex.fanicon.fan.FanMainActivity
import jp.co.dravenex.fanicon.fanclub.FanclubTopActivity
import jp.co.dravenex.fanicon.fanclub.detail.FanclubDetailActivity
import jp.co.dravenex.fanicon.icon.IconMainActivity
import jp.co.dravenex.fanicon.login.fan.LoginActivity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class RoutingEventCollector(private val app: FaniconApp) : FlowCollector<RoutingEvent> {
  override suspend fun emit(value: RoutingEvent) {
    app.logger.d("RoutingEvent=($value)")
    when (value) {
      is SimpleRoutingEvent -> {
        when (value.route) {
          Const.Route.MAIN -> {
            // Without a fan-side fanclub session id, the event is dropped and nothing starts.
            if (App.commonStore.currentState?.fanState?.sessionState?.toUserFanclubSessionId() != null) {
              FanMainActivity.start(app, value.deeplink)
            }
          }
          Const.Route.ICON_MAIN -> {
            if (App.commonStore.currentState?.iconState?.sessionState?.toUserFanclubSessionId() != null) {
              IconMainActivity.start(app)
            }
          }
          Const.Route.INQUIRIES -> {
            // Launched in applicationScope, so emit returns before the app-info lookup finishes; a
            // null app info or URL opens nothing.
            app.applicationScope.launch {
              app.appInfoRepository.getCurrentAppInfo()?.supportPageUrl?.let {
                app.faniconWebContentHandler.openWebContent(app, it)
              }
            }
          }
          Const.Route.FANCLUB_LIST -> {
            // The current fanclub is read before the clear action is dispatched, so the value
            // passed is the one current when routing.
            FanclubTopActivity.start(app, rollbackFanclub = App.commonStore.currentState?.fanState?.sessionState?.fanclub)
            App.commonStore.dispatch(SessionActionCreator.createClearFanclubAction())
          }
          Const.Route.FANCLUB_LIST_AS_ROOT -> {
            FanclubTopActivity.start(
                app,
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            )
            App.commonStore.dispatch(SessionActionCreator.createClearFanclubAction())
          }
          else -> {}
        }
      }
      is FanclubRoutingEvent -> {
        FanclubDetailActivity.start(app, value.fanclubId)
      }
      is ForceLoginEvent -> {
        val home = Intent(app, FanclubTopActivity::class.java).apply {
          flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        val login = Intent(app, LoginActivity::class.java).apply {
          putExtra("IS_TOKEN_EXPIRED", true)
          putExtra("NEED_SKIP_BTN", false)
        }

        // Login is started on top of the home screen, whose flags clear the existing task, so
        // backing out of login lands on the fanclub list.
        app.startActivities(arrayOf(home, login))
        App.commonStore.dispatch(SessionActionCreator.createClearFanclubAction())
      }
      is LoginRoutingEvent -> {
        LoginActivity.start(
            app,
            null,
            needSkip = value.needSkip,
            loginWebToken = value.loginWebToken,
            openIconLoginPage = value.openIconLoginPage,
        )
      }
    }
  }
}
