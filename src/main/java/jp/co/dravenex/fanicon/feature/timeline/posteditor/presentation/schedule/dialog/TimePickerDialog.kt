/*
 * Shows a modal single-choice list of hour or minute values and reports the chosen one only when
 * the user confirms. The dialog keeps a local copy of the incoming value. Tapping a row only
 * changes that copy. OK passes the copy to onTimeSelected and then calls onDismiss, while Cancel
 * or a dismiss request calls onDismiss alone. The listed values come from the config's range
 * walked by its step, and the heading is picked by the config's type.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import java.util.Locale
import jp.co.dravenex.fanicon.core.designsystem.theme.FaniconTheme
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.core.designsystem.theme.typography.LocalFaniconTypography
import jp.co.dravenex.fanicon.coreres.R

/**
 * selectedTime only seeds the checked row. The caller learns the outcome through onTimeSelected,
 * and closing is left to onDismiss.
 */
@Composable
fun TimePickerDialog(
    selectedTime: Int,
    config: TimeConfig,
    onTimeSelected: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // Because remember has no key, a new selectedTime passed while the dialog stays composed does
    // not reset the choice. Taps change only this state until OK is pressed.
    val selectedTimeState = remember { mutableIntStateOf(selectedTime) }

    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(28.dp))
                .fillMaxWidth()
                .background(color = LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The when is exhaustive over TimeConfig.Type, so adding a type needs a branch here.
            val label = when (config.type) {
                TimeConfig.Type.HOUR -> stringResource(R.string.date_hour)
                TimeConfig.Type.MINUTE -> stringResource(R.string.date_minute)
            }
            // The first character is title-cased with the default locale only if it is lowercase.
            // A label that already starts with a capital passes unchanged.
            Text(
                text = label.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                },
                modifier = Modifier.padding(
                    start = 24.dp,
                    top = 24.dp,
                    end = 24.dp,
                    bottom = 16.dp
                ),
                style = LocalFaniconTypography.current.title2,
                color = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary
            )
            HorizontalDivider(color = LocalSemanticColors.current.borderColorDefaultBoder)
            // weight(1f, false) lets a long list shrink and scroll between the header and the
            // buttons, without stretching a short list to fill the dialog.
            LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f, false)) {
                // For example, a range of 0..59 with step 5 gives 0, 5, …, 55. A preselected 7
                // would match no row, so every button shows unchecked, yet OK still reports 7. The
                // step must be positive or step throws.
                val values = (config.range step config.step).toList()
                items(values) { value ->
                    val isSelected = selectedTimeState.intValue == value
                    // The whole 56dp row is the tap target. The RadioButton below has a null
                    // onClick, so it only shows the state.
                    Box(
                        modifier = Modifier.fillMaxWidth().size(56.dp).clickable(onClick = {
                            selectedTimeState.intValue = value
                        }),
                        contentAlignment = Alignment.Center
                    ) {
                        Row(
                            modifier = Modifier.padding(start = 26.dp, end = 24.dp).fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            val radioButtonColors = RadioButtonDefaults.colors(
                                selectedColor = LocalSemanticColors.current.textIconsColorAccentOnsurfaceAccentBlue,
                                unselectedColor = LocalSemanticColors.current.textIconsColorDefaultOnsurfaceSecondary
                            )
                            // With onClick null, the button takes no input of its own, and the
                            // row's clickable handles every tap.
                            RadioButton(selected = isSelected, onClick = null, colors = radioButtonColors)
                            Spacer(modifier = Modifier.width(16.dp))
                            Text(
                                text = value.toString(),
                                modifier = Modifier.fillMaxWidth(),
                                style = LocalFaniconTypography.current.title3,
                                color = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
                                maxLines = 1,
                            )
                        }
                    }
                }
            }
            HorizontalDivider(color = LocalSemanticColors.current.borderColorDefaultBoder)

            // The buttons are right-aligned, and only the OK button gets horizontal padding.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                TextButton(onClick = onDismiss) {
                    Text(text = stringResource(id = R.string.common_cancel))
                }
                // onTimeSelected runs before onDismiss, so the value is delivered before the
                // caller closes the dialog.
                TextButton(
                    onClick = {
                        onTimeSelected(selectedTimeState.intValue)
                        onDismiss()
                    },
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp)
                ) {
                    Text(text = stringResource(id = R.string.common_ok))
                }
            }
        }
    }
}

@Composable
@PreviewLightDark
private fun PostTimePickerDialogPreview() {
    // The theme wrapper supplies the LocalSemanticColors and LocalFaniconTypography values that
    // the dialog reads.
    FaniconTheme {
        // This hour variant over 0..23 leaves the step to TimeConfig's default and starts with 2
        // checked.
        TimePickerDialog(
            selectedTime = 2,
            config = TimeConfig(range = 0..23, type = TimeConfig.Type.HOUR),
            onTimeSelected = {},
            onDismiss = {}
        )
    }
}
