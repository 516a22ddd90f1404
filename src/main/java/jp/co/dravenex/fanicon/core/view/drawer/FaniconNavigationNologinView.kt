/*
 * Shows the drawer content for users who are not logged in, inflating its layout into this
 * ConstraintLayout. It wires two buttons that each log a click event and then dispatch a
 * navigation action to the common store: one goes toward login and the other toward inquiries.
 */
package jp.co.dravenex.fanicon.core.view.drawer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.core.common.android.component.analytics
import jp.co.dravenex.fanicon.core.databinding.NavigationDrawerNologinBinding
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator

class FaniconNavigationNologinView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
  /**
   * Inflated with attachToRoot set to true, so the layout's views become children of this view
   * when the property is initialized, before init runs.
   */
  private val binding =
      DataBindingUtil.inflate<NavigationDrawerNologinBinding>(LayoutInflater.from(context), R.layout.navigation_drawer_nologin, this, true)

  init {
    binding.drawerLoginButton.setOnClickListener {
      context.analytics()?.logEvent(ClickEvent("ログイン画面へ｜ファンサイドメニュー"))
      App.commonStore.dispatch(CommonEventActionCreator.createGoToLoginAction(false))
    }
    binding.faq.setOnClickListener {
      context.analytics()?.logEvent(ClickEvent("よくある質問・お問い合わせ｜ファンサイドメニュー"))
      App.commonStore.dispatch(CommonEventActionCreator.createGoToInquiriesAction())
    }
    // Only an appId other than 1 replaces the subtitle; with 1 the layout's own text stays.
    if (App.appId != 1) {
      binding.drawerSubtitle.setText(jp.co.dravenex.fanicon.coreres.R.string.sidebar_labelloginifhaveid)
    }
  }
}
