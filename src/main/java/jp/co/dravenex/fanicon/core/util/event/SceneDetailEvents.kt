package jp.co.dravenex.fanicon.core.util.event

import jp.co.dravenex.fanicon.feature.timeline.posteditor.OpenPostEditorContract

/** A comment of the open scene was deleted. */
object SceneCommentDeletedEvent : Event

/** The open scene was changed. */
object SceneUpdatedEvent : Event

/** Asks to report the scene card with this id. */
data class SceneReportEvent(val cardId: Int) : Event

/** Asks to open a link of the app's web site. */
data class OpenFaniconLinkEvent(val url: String) : Event

/** Asks to show this message as a toast. */
data class ShowToastEvent(val message: String) : Event

/** A plan was tapped; the plan dialog shows its hero image and name. */
data class PlanClickEvent(val heroImageUrl: String, val planName: String) : Event

/** The fan's plan was upgraded. */
object UpgradePlanEvent : Event

/** Asks the open screen to start the post editor with these params. */
data class OpenPostEditorEvent(val params: OpenPostEditorContract.Params) : Event
