/*
 * Holds two fixed composable lambdas that render OK and Cancel button labels as Text with shared
 * string resources. Both use the body1Bold style from LocalFaniconTypography.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import jp.co.dravenex.fanicon.core.designsystem.theme.typography.LocalFaniconTypography
import jp.co.dravenex.fanicon.coreres.R

object ComposableSingletonsDatePickerDialogKt {
  /**
   * The RowScope receiver lets this be passed as a Row-based button's content slot. The typography
   * is read from the composition local each time the lambda composes, not captured once.
   */
  internal val okButtonLabel: @Composable RowScope.() -> Unit =
      {
          Text(stringResource(R.string.common_ok),
              style = LocalFaniconTypography.current.body1Bold)
      }

  /**
   * Same shape and style as okButtonLabel. Only the string resource differs, so the two labels
   * render alike.
   */
  internal val cancelButtonLabel: @Composable RowScope.() -> Unit =
      {
          Text(stringResource(R.string.common_cancel),
              style = LocalFaniconTypography.current.body1Bold)
      }
}
