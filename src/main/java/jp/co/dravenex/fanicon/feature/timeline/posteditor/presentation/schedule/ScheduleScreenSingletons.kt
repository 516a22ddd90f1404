/*
 * Holds the schedule settings screen's fixed composable pieces (title, icons, button labels and a
 * preview) as lambdas stored in one object. Each property is created once, so every read returns
 * the same lambda instance, and callers can pass them straight into slot parameters.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import java.time.LocalDateTime

import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.core.designsystem.theme.typography.LocalFaniconTypography
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule.store.SchedulePostStore

internal object ScheduleScreenSingletons {
  /**
   * Colour and type style come from composition locals, so the title follows whatever theme
   * encloses it.
   */
  val scheduleSettingsTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.timeline_schedulesettings),
        color = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
        style = LocalFaniconTypography.current.body1Bold)
  }

  val backIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "")
  }

  /**
   * The RowScope receiver lets this label go into a row-scoped content slot, such as a button's
   * content.
   */
  val saveButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.common_saveshort),
        style = LocalFaniconTypography.current.body1Bold)
  }

  /**
   * Uses body2Bold, a smaller style than the save label's body1Bold.
   */
  val deleteButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.timeline_deleteschedulesettings),
        style = LocalFaniconTypography.current.body2Bold)
  }

  val dateIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.DateRange, contentDescription = "Select date")
  }

  val dropDownIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.ArrowDropDown, contentDescription = "Select date")
  }

  /**
   * Renders ScheduleContent with sample state: the current time, which is read on each
   * composition, a cancelable reservation and no picker open. Every callback is a no-op, so taps
   * change nothing.
   */
  val schedulePreview: @Composable () -> Unit = {
    val defaultState =
        SchedulePostStore.State(
            selectedDateTime = LocalDateTime.now(),
            isReservationCancelable = true,
            pickerType = SchedulePostStore.State.PickerType.NONE,
        )

    ScheduleContent(
        state = defaultState,
        onDateSelected = {},
        onHourSelected = {},
        onMinuteSelected = {},
        onSelectDateClick = {},
        onSelectHourClick = {},
        onSelectMinuteClick = {},
        onDialogDismissed = {},
        onCloseClick = {},
        onSaveClick = {},
        onCancelScheduleClick = {},
    )
  }
}
