/*
 * Holds fixed composable lambdas for a time picker: OK and Cancel labels, plus a sample
 * minutePickerDialog that builds a TimePickerDialog with a minute TimeConfig. Because they are
 * object values, callers reuse the same lambda instances rather than creating new ones.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.core.designsystem.theme.typography.LocalFaniconTypography
import jp.co.dravenex.fanicon.coreres.R

object ComposableSingletonsTimePickerDialogKt {
  /**
   * Unlike the date picker labels, these set an explicit accent-blue color as well as calloutBold
   * style. Both are read from composition locals when the lambda composes.
   */
  internal val cancelButtonLabel: @Composable RowScope.() -> Unit =
      {
          Text(stringResource(R.string.common_cancel),
              color = LocalSemanticColors.current.textIconsColorAccentOnsurfaceAccentBlue,
              style = LocalFaniconTypography.current.calloutBold)
      }

  /**
   * Same color and style as cancelButtonLabel. Only the string resource differs.
   */
  internal val okButtonLabel: @Composable RowScope.() -> Unit =
      {
          Text(stringResource(R.string.common_ok),
              color = LocalSemanticColors.current.textIconsColorAccentOnsurfaceAccentBlue,
              style = LocalFaniconTypography.current.calloutBold)
      }

  // Sample dialog: minute picker over 0..59 in steps of 5, no-op callbacks
  internal val minutePickerDialog: @Composable () -> Unit =
      {
          TimePickerDialog(
              11,
              TimeConfig(TimeConfig.Type.MINUTE, IntRange(0, 59), 5),
              remember { { _: Int -> } },
              remember { {} })
      }
}
