/*
 * Holds two composable lambdas that each render ConfirmationBottomSheet with a sheet state that
 * starts expanded. One lambda gets the edit-draft model and the other gets the save-draft model.
 * Each lambda creates its state with rememberStandardBottomSheetState inside composition, so the
 * state survives recomposition but is created anew each time the lambda enters composition.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.confirmation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable

/**
 * The opt-in is needed because the sheet state API and SheetValue are marked experimental in
 * Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal object ComposableSingletonsConfirmationBottomSheetKt {
    /**
     * Edit-draft sheet of [ConfirmationBottomSheet] (file ConfirmationBottomSheet.kt)
     */
    val editDraftSheet: @Composable () -> Unit =
        {
            val state =
                rememberStandardBottomSheetState(
                    initialValue = SheetValue.Expanded,
                )
            ConfirmationBottomSheet(
                model = PostEditConfirmationComponent.Model.createEditDraftModel(),
                sheetState = state,
            )
        }

    /**
     * Save-draft sheet of [ConfirmationBottomSheet] (file ConfirmationBottomSheet.kt)
     */
    val saveDraftSheet: @Composable () -> Unit =
        {
            val state =
                rememberStandardBottomSheetState(
                    initialValue = SheetValue.Expanded,
                )
            ConfirmationBottomSheet(
                model = PostEditConfirmationComponent.Model.createSaveDraftModel(),
                sheetState = state,
            )
        }
}
