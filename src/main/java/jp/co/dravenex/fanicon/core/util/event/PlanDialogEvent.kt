package jp.co.dravenex.fanicon.core.util.event

/**
 * プランダイアログを表示
 */
data class PlanDialogEvent(
    override val heroImageUrl: String,
    override val planName: String
) : PlanEvent()
