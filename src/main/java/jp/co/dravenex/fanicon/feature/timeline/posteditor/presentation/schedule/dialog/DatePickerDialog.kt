/*
 * Shows a Material 3 date picker in a dialog, seeded from a LocalDateTime and reporting the chosen
 * day as a LocalDate. Both conversions go through UTC midnight, the same basis the picker uses for
 * its epoch-millis selection, so the day shown matches the day reported whatever the device time
 * zone. Closing is left to the caller: dismissing and Cancel call onClosed, while OK only calls
 * onDateSelected.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule.dialog

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors

@Composable
fun DatePickerDialog(
  selectedDate: LocalDateTime,
  onDateSelected: (LocalDate) -> Unit,
  onClosed: () -> Unit,
) {
  // The time of day is dropped, so any time on a given day seeds the same selection. The state is
  // remembered, so a later change to selectedDate does not move the selection while the dialog
  // stays shown.
  val datePickerState =
    rememberDatePickerState(
      initialSelectedDateMillis =
        selectedDate.toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
    )

  DatePickerDialog(
    onDismissRequest = { onClosed() },
    confirmButton = {
      TextButton(
        onClick = {
          datePickerState.selectedDateMillis?.let { millis ->
            val date = LocalDate.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC)
            // When no day is selected, OK does nothing and the dialog stays open, because onClosed
            // is not called here.
            onDateSelected(date)
          }
        },
        colors = ButtonDefaults.textButtonColors(
          contentColor = LocalSemanticColors.current.textIconsColorAccentOnsurfaceAccentBlue
        ),
      ) {
        Text("OK")
      }
    },
    dismissButton = {
      TextButton(
        onClick = { onClosed() },
        colors = ButtonDefaults.textButtonColors(
          contentColor = LocalSemanticColors.current.textIconsColorAccentOnsurfaceAccentBlue
        ),
      ) {
        Text("Cancel")
      }
    },
    colors = DatePickerDefaults.colors(
      containerColor = LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary
    )
  ) {
    // The container colour is set again on the picker itself so its surface matches the dialog's.
    DatePicker(
      state = datePickerState,
      colors = DatePickerDefaults.colors(
        containerColor                     = LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary,
        todayContentColor                  = LocalSemanticColors.current.textIconsColorAccentOnsurfaceAccentBlue,
        todayDateBorderColor               = LocalSemanticColors.current.accentColorAccentBlueAccentBlue,
        selectedDayContainerColor          = LocalSemanticColors.current.accentColorAccentBlueAccentBlue,
        selectedDayContentColor            = LocalSemanticColors.current.staticColorStaticWhite
      )
    )
  }
}
