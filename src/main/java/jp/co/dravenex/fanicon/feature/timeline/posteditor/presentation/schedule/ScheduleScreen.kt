/*
 * Renders the screen for choosing when a post is published, driven by a store state and reporting
 * every user action back as component events. ScheduleScreen subscribes to the component's model
 * and turns each callback of ScheduleContent into one dispatched event, so the composables below
 * hold no schedule data of their own. ScheduleContent draws a read-only date field, hour and
 * minute fields, a notice and an optional cancel button. It opens a date or time picker dialog
 * according to the state's picker type. An invalid date-time in the state disables saving, gives
 * the fields error styling, triggers haptic feedback and runs the shake handler on the date field.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import jp.co.dravenex.fanicon.core.designsystem.theme.FaniconTheme
import jp.co.dravenex.fanicon.core.designsystem.theme.color.LocalSemanticColors
import jp.co.dravenex.fanicon.core.designsystem.theme.typography.LocalFaniconTypography
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule.dialog.DatePickerDialog
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule.dialog.TimeConfig
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule.dialog.TimePickerDialog
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule.store.SchedulePostStore

@Composable
fun ScheduleScreen(
    component: ScheduleComponent,
) {
    // subscribeAsState turns the component's model into Compose state, so each new store state
    // recomposes the content below with the latest values.
    val state = component.model.subscribeAsState()
    // The system back press sends the same OnCloseClick event as the close icon in the top bar, so
    // both ways out go through one handler in the component.
    val handleOnBackPressed:()->Unit = {component.dispatch(ScheduleComponent.Event.OnCloseClick)}
    BackHandler(onBack = handleOnBackPressed)

    // Each callback wraps exactly one event and adds no logic of its own; for example picking hour
    // 14 becomes OnHourSelected(14), and the shown values change only when a new state comes back
    // from the component.
    ScheduleContent(
        state = state.value,
        onDateSelected = {
            component.dispatch(ScheduleComponent.Event.OnDateSelected(it))
        },
        onHourSelected = {
            component.dispatch(ScheduleComponent.Event.OnHourSelected(it))
        },
        onMinuteSelected = {
            component.dispatch((ScheduleComponent.Event.OnMinuteSelected(it)))
        },
        onSaveClick = {
            component.dispatch(ScheduleComponent.Event.OnSaveClick)
                      },
        onCancelScheduleClick = {
            component.dispatch(ScheduleComponent.Event.OnCancelScheduleClick)
        },
        onCloseClick = {
            component.dispatch(ScheduleComponent.Event.OnCloseClick)
                       },
        onSelectDateClick = {
            component.dispatch(ScheduleComponent.Event.OnSelectDateClick)
        },
        onSelectHourClick = {
            component.dispatch(ScheduleComponent.Event.OnSelectHourClick)
        },
        onSelectMinuteClick = {
            component.dispatch(ScheduleComponent.Event.OnSelectMinuteClick)
        },
        onDialogDismissed = {
            component.dispatch(ScheduleComponent.Event.OnDialogDismissed)
        }
    )
}

/**
 * Stateless body of the screen: it reads everything from state and reports every interaction
 * through the callbacks, which lets the preview below drive it with no-op lambdas.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
internal fun ScheduleContent(
    state: SchedulePostStore.State,
    modifier: Modifier = Modifier,
    onDateSelected: (date: LocalDate) -> Unit,
    onHourSelected: (hour: Int) -> Unit,
    onMinuteSelected: (minute: Int) -> Unit,
    onSaveClick: () -> Unit,
    onCancelScheduleClick: () -> Unit,
    onCloseClick: () -> Unit,
    onSelectDateClick: () -> Unit,
    onSelectHourClick: () -> Unit,
    onSelectMinuteClick: () -> Unit,
    onDialogDismissed: () -> Unit,
) {
    val haptic = LocalHapticFeedback.current
    val isValid = state.isValidDateTime
    // The error flag is keyed on isValid, so a fresh MutableState holding the negated validity is
    // created each time validity flips. The effects below are keyed on its value and therefore
    // rerun on every flip.
    val isError = remember(isValid) {
        mutableStateOf(
            state.isValidDateTime.not()
        )
    }
    // Haptic feedback fires only on the transition into the error state; a flip back to valid
    // reruns the effect, but the check skips the feedback.
    LaunchedEffect(isError.value) {
        if(isError.value){
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        }
    }
    // The Save action in the top bar is enabled only while the error flag is false, and its
    // disabled content color uses the tertiary text color to show that.
    Scaffold(
        topBar = {
            TopAppBar(
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary,
                    titleContentColor = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary
                ),
                title = { Text(stringResource(jp.co.dravenex.fanicon.coreres.R.string.timeline_schedulesettings)) },
                navigationIcon = {
                    IconButton(onClick = onCloseClick) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                },
                actions = {
                    TextButton(
                        colors = ButtonColors(
                            containerColor = LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary,
                            contentColor = LocalSemanticColors.current.textIconsColorAccentOnsurfaceAccentBlue,
                            disabledContainerColor = LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary,
                            disabledContentColor = LocalSemanticColors.current.textIconsColorDefaultOnsurfaceTertiary
                        ),
                        onClick = onSaveClick,
                        enabled = isError.value.not()
                    ) {
                        Text(stringResource(jp.co.dravenex.fanicon.coreres.R.string.common_save))
                    }
                }
            )
        },
        containerColor = LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary
    ) { innerPadding ->
        Box(
            modifier = modifier
                .consumeWindowInsets(innerPadding)
                .padding(innerPadding)
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp
                ),
            contentAlignment = Alignment.Center
        ) {
            // Both values mirror the store state and are recreated from it whenever the
            // corresponding state value changes, so the fields and the dialog choice follow each
            // new state.
            val selectedDate = remember(state.selectedDateTime) { mutableStateOf(state.selectedDateTime) }
            val pickerType = remember(state.pickerType) { mutableStateOf(state.pickerType) }
            // widthIn caps the form at 400 dp on wide screens, while the surrounding Box centers
            // it and keeps 16 dp side padding on narrow ones.
            Column(
                modifier = modifier
                    .widthIn(max = 400.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The Animatable starts at 0 and holds a horizontal offset in pixels that is
                // applied only to the date field's translationX, so the hour and minute fields do
                // not move with it.
                val offset = remember { Animatable(0f) }
                // shakeIfError receives the error state itself and runs whenever the flag changes;
                // since LaunchedEffect cancels the previous run on a new key, a flip during an
                // unfinished run replaces it.
                LaunchedEffect(isError.value) {
                    offset.shakeIfError(isError = isError)
                }
                DateTextField(
                    time = selectedDate.value,
                    isError = isError.value,
                    modifier = modifier.graphicsLayer{
                        // Reading offset.value inside the graphicsLayer block means animation
                        // frames only update the layer rather than recomposing the field.
                        translationX = offset.value
                    },
                    onDateClicked = onSelectDateClick,
                )
                Spacer(Modifier.height(16.dp))

                // Hour and minute share the date field's LocalDateTime and error flag, so an
                // invalid schedule styles all three fields as errors at once.
                TimeFields(selectedDate.value, isError = isError.value, modifier = modifier, onHourSelectClick = onSelectHourClick, onMinuteSelectClick = onSelectMinuteClick)

                Spacer(Modifier.height(16.dp))

                Text(
                    text = stringResource(jp.co.dravenex.fanicon.coreres.R.string.timeline_schedulesettingsnotice),
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalSemanticColors.current.textIconsColorDefaultOnsurfaceSecondary,
                    style = LocalFaniconTypography.current.body3,
                    maxLines = 2
                )

                Spacer(Modifier.height(32.dp))

                // The cancel button appears only when the state reports the reservation as
                // cancelable; otherwise nothing takes its place below the spacer.
                if (state.isReservationCancelable) {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        Button(
                            onClick = onCancelScheduleClick,
                            shape = RoundedCornerShape(34.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = LocalSemanticColors.current.surfaceColorDefaultSurfaceSecondary,
                                contentColor = LocalSemanticColors.current.textIconsColorAccentOnsurfaceAccentBlue
                            )
                        ) {
                            Text(
                                text = stringResource(jp.co.dravenex.fanicon.coreres.R.string.timeline_deleteschedulesettings)
                            )
                        }
                    }
                }

                // Dialog visibility follows only the picker type from state: a dialog stays shown
                // until a new state changes the type, whether the user picked a value or dismissed
                // it.
                when(pickerType.value){
                    SchedulePostStore.State.PickerType.NONE ->{}
                    // The date dialog is seeded with the full selected LocalDateTime and reports
                    // back only a LocalDate, which the component receives as OnDateSelected.
                    SchedulePostStore.State.PickerType.DATE ->{
                        DatePickerDialog(
                            selectedDate = state.selectedDateTime,
                            onDateSelected = onDateSelected,
                            onClosed = onDialogDismissed
                        )
                    }
                    // Hours use the 24-hour range 0 to 23, and the dialog is seeded with the hour
                    // of the current selection.
                    SchedulePostStore.State.PickerType.HOUR ->{
                        TimePickerDialog(
                            selectedTime = state.selectedDateTime.hour,
                            config = TimeConfig(
                                type = TimeConfig.Type.HOUR,
                                range = IntRange(0,23)
                            ),
                            onTimeSelected = onHourSelected,
                            onDismiss = onDialogDismissed
                        )
                    }
                    // Minutes are configured with the range 0 to 59 and a step of 5, and the
                    // dialog is seeded with the selection's current minute, which need not be a
                    // multiple of 5, for example 07 in the preview.
                    SchedulePostStore.State.PickerType.MINUTE ->{
                        TimePickerDialog(
                            selectedTime = state.selectedDateTime.minute,
                            config = TimeConfig(
                                type = TimeConfig.Type.MINUTE,
                                range = IntRange(0,59),
                                step = 5
                            ),
                            onTimeSelected = onMinuteSelected,
                            onDismiss = onDialogDismissed
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the date part under a label as a read-only outlined field that opens the date picker on
 * tap, with the error message below it when isError is true.
 */
@Composable
private fun DateTextField(
    time: LocalDateTime,
    isError: Boolean,
    modifier: Modifier = Modifier,
    onDateClicked: () -> Unit,
) {
    val context = LocalContext.current
    // The pattern comes from a string resource, so the shown format can differ by locale; it is
    // remembered without keys, so the formatter is built once while this field stays in the
    // composition.
    val dateFormatter = remember {
        DateTimeFormatter.ofPattern(
            context.getString(
                jp.co.dravenex.fanicon.coreres.R.string.date_formatforschedulepost
            )
        )
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(jp.co.dravenex.fanicon.coreres.R.string.timeline_postdate),
            color = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
            style = LocalFaniconTypography.current.body3Bold
        )
        Spacer(Modifier.height(4.dp))
        // The field is readOnly and onValueChange ignores input, so its text changes only when a
        // new time is passed in.
        OutlinedTextField(
            value = time.format(dateFormatter),
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .pointerInput(time){
                    // Each gesture reads one pointer event in the Final pass, after the Initial
                    // and Main passes have run, and every pressed change triggers the click
                    // callback and is consumed. The block restarts only when time, its
                    // pointerInput key, changes, so the callback captured at that point is the one
                    // invoked.
                    awaitEachGesture {
                        val inputEvent = awaitPointerEvent(PointerEventPass.Final)
                        inputEvent.changes.forEach {
                            if(it.pressed){
                                onDateClicked.invoke()
                                it.consume()
                            }
                        }
                    }
                },
            readOnly = true,
            textStyle = LocalFaniconTypography.current.title3,
            trailingIcon = ScheduleScreenSingletons.dateIcon,
            isError = isError,
            maxLines = 1,
            colors = outlinedDateTimeFieldColors()
        )
        Spacer(Modifier.height(4.dp))
        // The error message is shown only under the date field, while the hour and minute fields
        // get just the error styling.
        if(isError){
            Text(
                text = stringResource(jp.co.dravenex.fanicon.coreres.R.string.timeline_schedulesettingserror),
                color = LocalSemanticColors.current.textIconsColorStateOnsurfaceAttention,
                style = LocalFaniconTypography.current.body3,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

/**
 * Same read-only, tap-to-open field as the date one, but the label text and the format pattern are
 * both chosen by unit.
 */
@Composable
private fun TimeTextField(
    time: LocalDateTime,
    unit: TimeUnit,
    isError: Boolean,
    modifier: Modifier = Modifier,
    onTimeClicked: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = when(unit){
                TimeUnit.HOUR ->{
                    stringResource(jp.co.dravenex.fanicon.coreres.R.string.date_hour)
                }
                TimeUnit.MINUTE ->{
                    stringResource(jp.co.dravenex.fanicon.coreres.R.string.date_minute)
                }
            },
            color = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
            style = LocalFaniconTypography.current.body3Bold
        )
        Spacer(Modifier.height(4.dp))
        // HH gives the two-digit 24-hour hour and mm the two-digit minute, so a selection of 9:05
        // in the evening shows as 21 and 05. The formatter is built again on each recomposition
        // here.
        OutlinedTextField(
            value = time.format(
                DateTimeFormatter.ofPattern(
                    when(unit){
                        TimeUnit.HOUR->{
                            "HH"
                        }
                        TimeUnit.MINUTE -> {
                            "mm"
                        }
                    }
                )
            ),
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .pointerInput(time){
                    awaitEachGesture {
                        val inputEvent = awaitPointerEvent(PointerEventPass.Final)
                        inputEvent.changes.forEach {
                            if(it.pressed){
                                onTimeClicked.invoke()
                                it.consume()
                            }
                        }
                    }
                },
            readOnly = true,
            textStyle = LocalFaniconTypography.current.title3,
            trailingIcon = ScheduleScreenSingletons.dropDownIcon,
            isError = isError,
            maxLines = 1,
            colors = outlinedDateTimeFieldColors()
        )
    }
}

/**
 * Places the hour and minute fields next to each other in one Row and forwards each tap to its own
 * callback.
 */
@Composable
private fun TimeFields(
    time: LocalDateTime,
    isError: Boolean,
    modifier: Modifier = Modifier,
    onHourSelectClick: () -> Unit,
    onMinuteSelectClick: () -> Unit,
){
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) on both fields splits the row width left over after the 16 dp spacer equally
        // between them.
        TimeTextField(
            time = time,
            unit = TimeUnit.HOUR,
            isError = isError,
            modifier = modifier.weight(1f),
            onTimeClicked = onHourSelectClick
        )
        Spacer(Modifier.width(16.dp))
        TimeTextField(
            time = time,
            unit = TimeUnit.MINUTE,
            isError = isError,
            modifier = modifier.weight(1f),
            onTimeClicked = onMinuteSelectClick
        )
    }
}

/**
 * Error text and trailing icons keep the normal primary color, so an error shows only through the
 * container fill and the border color. The unfocused border keeps the library default.
 */
@Composable
private fun outlinedDateTimeFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
    unfocusedTextColor = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
    errorTextColor = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
    focusedContainerColor = LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary,
    unfocusedContainerColor = LocalSemanticColors.current.surfaceColorDefaultSurfacePrimary,
    errorContainerColor = LocalSemanticColors.current.stateColorAttentionAttentionLowEmphasis,
    focusedBorderColor = LocalSemanticColors.current.borderColorDefaultBoderHighEmphasis,
    errorBorderColor = LocalSemanticColors.current.textIconsColorStateOnsurfaceAttention,
    focusedTrailingIconColor = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
    unfocusedTrailingIconColor = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
    errorTrailingIconColor = LocalSemanticColors.current.textIconsColorDefaultOnsurfacePrimary,
)

/**
 * Previews the content with the current time as the selection and all other state fields at their
 * defaults; every callback is a no-op, so buttons, fields and dialogs do nothing.
 */
@Preview
@Composable
@Suppress("UnusedPrivateMember")
private fun ScheduleContentPreview() {
    FaniconTheme {
        ScheduleContent(
            state = SchedulePostStore.State(selectedDateTime = LocalDateTime.now()),
            onDateSelected = {},
            onHourSelected = {},
            onMinuteSelected = {},
            onSaveClick = {},
            onCancelScheduleClick = {},
            onCloseClick = {},
            onSelectDateClick = {},
            onSelectHourClick = {},
            onSelectMinuteClick = {},
            onDialogDismissed = {}
        )
    }
}
