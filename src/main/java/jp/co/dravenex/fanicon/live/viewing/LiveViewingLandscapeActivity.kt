/*
 * Runs the live viewing screen, starting in landscape, and a rotate button switches between
 * landscape and portrait. The screen rearranges its existing views in code for each orientation
 * instead of loading a different layout. When onConfigurationChanged reports the new orientation,
 * one of two private methods is called. Each one edits constraints in liveViewingContainer and
 * then in liveViewingBaseContainer. It then tells the input view, the random talk view and the
 * gift list view the new orientation, and passes the same flag to component.
 */
package jp.co.dravenex.fanicon.live.viewing

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP

import jp.co.dravenex.fanicon.live.R
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

class LiveViewingLandscapeActivity() : LiveViewingActivity() {

    private var marginSmall = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        marginSmall = resources.getDimensionPixelSize(jp.co.dravenex.fanicon.core.R.dimen.space_small)
        // USER_LANDSCAPE allows either landscape direction and respects the user's rotation lock,
        // so the screen always opens in landscape.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
        binding.liveViewingRotate.setDebounceOnClickListener {
            // The toggle reads the current configuration: portrait switches to landscape, and any
            // other value (landscape or undefined) switches to portrait.
            requestedOrientation = if (resources.configuration.orientation
                == ORIENTATION_PORTRAIT) {
                ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any orientation other than portrait, including undefined, gets the landscape layout and
        // the flag false.
        if (newConfig.orientation == ORIENTATION_PORTRAIT) {
            setConstraintForPortrait()
            component.onDeviceOrientationChanged(true)
        } else {
            setConstraintForLandScape()
            component.onDeviceOrientationChanged(false)
        }
    }

    private fun setConstraintForLandScape() {
        // ConstraintSet.clone fails when a child of the ConstraintLayout has no id, so every child
        // without one gets a generated id first.
        for (i in 0 until binding.liveViewingContainer.childCount) {
            if (binding.liveViewingContainer.getChildAt(i).id == View.NO_ID) {
                binding.liveViewingContainer.getChildAt(i).id = View.generateViewId()
            }
        }
        // constrain live_viewing_container
        ConstraintSet().apply {
            // clone copies the current constraints, so anything not changed here keeps the value
            // set by the layout or by the previous orientation. That is why each portrait-only
            // constraint is explicitly undone below.
            clone(binding.liveViewingContainer)
            // player constraint
            connect(R.id.live_viewing_base_container, TOP, R.id.insets_guideline, TOP)
            connect(R.id.live_viewing_base_container, START, R.id.insets_guideline,
                    START)
            connect(R.id.live_viewing_base_container, END, R.id.insets_guideline,
                    END)
            connect(R.id.live_viewing_base_container, BOTTOM,
                    R.id.insets_guideline, BOTTOM)
            // A null ratio removes the "W,9:16" ratio that portrait sets. Without this, the cloned
            // ratio would still shape the player in landscape.
            setDimensionRatio(R.id.live_viewing_base_container, null)
            // message container
            connect(R.id.live_viewing_message_container, TOP,
                    R.id.live_footer, TOP)
            // Together with the gift list's 0.45, this fills the full width. For example, a
            // 2400px-wide container gives 1320px for messages and 1080px for gifts.
            constrainPercentWidth(R.id.live_viewing_message_container, 0.55f)
            // input container
            constrainPercentHeight(R.id.live_viewing_input, 1.0f)
            // A full-height input aligned to the top of the base container covers the whole screen
            // height in landscape.
            connect(R.id.live_viewing_input, TOP, R.id.live_viewing_base_container,
                TOP)
            // gift container
            clear(R.id.live_viewing_header_gift_list, TOP)
            // The portrait TOP link to the header space is cleared before this line. Otherwise the
            // list would be held at both top and bottom instead of sitting on the footer's bottom
            // edge.
            connect(R.id.live_viewing_header_gift_list, BOTTOM, R.id.live_footer,
                    BOTTOM)
            connect(R.id.live_viewing_header_gift_list, START,
                R.id.live_viewing_message_container, END)
            // 45% of the container width, starting at the message container's end.
            constrainPercentWidth(R.id.live_viewing_header_gift_list, 0.45f)
            applyTo(binding.liveViewingContainer)
        }
        // constrain live_viewing_base_container
        ConstraintSet().apply {
            // The second set edits constraints inside the base container. It pins the player to
            // the parent's start and bottom, the same in both orientations.
            clone(binding.liveViewingBaseContainer)
            connect(
                R.id.live_viewing_player_container, START, ConstraintSet.PARENT_ID,
                START
            )
            connect(
                R.id.live_viewing_player_container, BOTTOM, ConstraintSet.PARENT_ID,
                BOTTOM
            )
            applyTo(binding.liveViewingBaseContainer)
        }
        // The view flags are set only after both constraint sets are applied, so these views
        // refresh against the new layout.
        binding.liveViewingInput.setPortrait(false)
        binding.liveViewingRandomTalk.refreshOnOrientationChanged()
        binding.liveViewingHeaderGiftList.setPortrait(false)
    }

    private fun setConstraintForPortrait() {
        for (i in 0 until binding.liveViewingContainer.childCount) {
            if (binding.liveViewingContainer.getChildAt(i).id == View.NO_ID) {
                binding.liveViewingContainer.getChildAt(i).id = View.generateViewId()
            }
        }
        // constrain live_viewing_container
        ConstraintSet().apply {
            clone(binding.liveViewingContainer)
            // player constraint
            clear(R.id.live_viewing_base_container, BOTTOM)
            // Clearing BOTTOM just above and adding a 9:16 ratio lets the ratio, not the
            // guideline's bottom edge, decide the player's size in portrait.
            setDimensionRatio(R.id.live_viewing_base_container, "W,9:16")
            connect(R.id.live_viewing_base_container, TOP, R.id.insets_guideline, TOP)
            connect(R.id.live_viewing_base_container, START, R.id.insets_guideline,
                    START)
            connect(R.id.live_viewing_base_container, END, R.id.insets_guideline,
                    END)
            // message container
            connect(R.id.live_viewing_message_container, TOP,
                    R.id.live_viewing_base_container, BOTTOM)
            constrainPercentWidth(R.id.live_viewing_message_container, 0.9f)
            // input container
            connect(R.id.live_viewing_input, TOP, R.id.live_viewing_header_space,
                    BOTTOM)
            // gift container
            clear(R.id.live_viewing_header_gift_list, BOTTOM)
            // The landscape BOTTOM link to the footer is cleared first, so the list hangs from the
            // top of the header space.
            connect(R.id.live_viewing_header_gift_list, TOP, R.id.live_viewing_header_space,
                    TOP)
            connect(R.id.live_viewing_header_gift_list, START, R.id.insets_guideline,
                    START)
            // The list starts at the insets guideline instead of the message container's end and
            // takes the full width.
            constrainPercentWidth(R.id.live_viewing_header_gift_list, 1.0f)
            applyTo(binding.liveViewingContainer)
        }
        // constrain live_viewing_base_container
        ConstraintSet().apply {
            clone(binding.liveViewingBaseContainer)
            connect(
                R.id.live_viewing_player_container, START, ConstraintSet.PARENT_ID,
                START
            )
            connect(
                R.id.live_viewing_player_container, BOTTOM, ConstraintSet.PARENT_ID,
                BOTTOM
            )
            applyTo(binding.liveViewingBaseContainer)
        }
        binding.liveViewingInput.setPortrait(true)
        binding.liveViewingRandomTalk.refreshOnOrientationChanged()
        binding.liveViewingHeaderGiftList.setPortrait(true)
    }
}
