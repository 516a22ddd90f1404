/*
 * Data-binding adapters for the plan-limit notice shown in group chat. Each adapter takes the
 * available plans and the user's own group chat flag. It hides the view when both are null.
 * Otherwise it picks a plan name by the same rule in all three. A view counts as visible when any
 * plan does not explicitly disable group chat. The top text and the bottom button are hidden when
 * that check fails. The center text stays visible and switches to a generic restricted-function
 * message.
 */
package jp.co.dravenex.fanicon.groupchat.util

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.BindingAdapter
import android.widget.TextView
import jp.co.dravenex.fanicon.core.entity.PlansEntity
import jp.co.dravenex.fanicon.core.util.extend.isValid
import jp.co.dravenex.fanicon.core.util.extend.setTextSize
import jp.co.dravenex.fanicon.coreres.R

@BindingAdapter("enableTopPlanLimitGroupChat", "enableTopGroupChat")
fun TextView.setTopPlanText(plans: List<PlansEntity>?, myEnableGroupChat: Boolean?) {
    if (!context.isValid()) return

    // If plans is null but myEnableGroupChat is set, the code continues. isVisible is then false,
    // so the top view is hidden.
    if (plans == null && myEnableGroupChat == null) {
        visibility = View.GONE
        return
    }

    var name: String? = null
    // With three or more plans, the highest-level plan with group chat enabled is named. The
    // literal fallback covers both "none found" and "name is null".
    if((plans?.size ?: 0) > 2){
        name = plans?.filter { it.enableGroupChat == true }?.maxByOrNull{ it.level }?.name ?: "プラン"
    } else {
        // With two or fewer plans, the name comes from the last plan whose flag differs from the
        // user's. For example, [A(false), B(true)] with my=false gives B. If no plan differs, the
        // name stays null.
        plans?.filter {it.enableGroupChat != myEnableGroupChat}?.apply {
            for (it in this) {
                name = it.name ?: "プラン"
            }
        }
    }

    // A plan flag of null counts as enabled here, because only an explicit false is excluded.
    val isVisible: Boolean = plans?.find { it.enableGroupChat != false } != null

    if (isVisible) {
        visibility = View.VISIBLE
        text = context.getString(R.string.plan_exclusiveforplan,name)
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("enableCenterPlanLimitGroupChat", "enableCenterGroupChat")
fun TextView.setFunction(plans: List<PlansEntity>?, myEnableGroupChat: Boolean?) {
    if (!context.isValid()) return

    if (plans == null && myEnableGroupChat == null) {
        visibility = View.GONE
        return
    }

    // Unlike the top and bottom adapters, this view is shown on every path past the null check.
    visibility = View.VISIBLE
    var name: String? = null
    if((plans?.size ?: 0) > 2){
         name = plans?.filter { it.enableGroupChat == true }?.maxByOrNull { it.level }?.name ?: "プラン"
    } else {
        plans?.filter {it.enableGroupChat != myEnableGroupChat}?.apply {
            for (it in this) {
                name = it.name ?: "プラン"
            }
        }
    }

    val isVisible: Boolean = plans?.find { it.enableGroupChat != false } != null

    if (isVisible) {
        text = context.getString(R.string.plan_availableifchangeplan,name)
    } else {
        // When no plan allows group chat, the plan name is not used. The size is also set to
        // font_biggish.
        text = context.getString(R.string.common_restrictedfunctiondescription)
        setTextSize(jp.co.dravenex.fanicon.core.R.dimen.font_biggish)
    }
}

@BindingAdapter("enableBottomPlanLimitGroupChat", "enableBottomGroupChat")
fun AppCompatButton.setFunction(plans: List<PlansEntity>?, myEnableGroupChat: Boolean?) {
    if (!context.isValid()) return

    if (plans == null && myEnableGroupChat == null) {
        visibility = View.GONE
        return
    }
    var name: String? = null
    if((plans?.size ?: 0) > 2){
         name = plans?.filter { it.enableGroupChat == true }?.maxByOrNull { it.level }?.name
    } else {
        plans?.filter {it.enableGroupChat != myEnableGroupChat}?.apply {
            for (it in this) {
                name = it.name
            }
        }
    }

    val isVisible: Boolean = plans?.find { it.enableGroupChat != false } != null

    if (isVisible) {
        visibility = View.VISIBLE
        text = context.getString(R.string.common_changeplan)
    } else {
        visibility = View.GONE
    }
}
