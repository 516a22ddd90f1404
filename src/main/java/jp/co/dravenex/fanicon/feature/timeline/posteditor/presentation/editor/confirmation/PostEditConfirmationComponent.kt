/*
 * Declares the contract for a draft confirmation step. A parent builds an instance through Factory
 * with a model and three callbacks, observers read model as a Decompose Value, and user actions
 * come back through onOptionSelected, onDismiss and onCancelClick.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.confirmation

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.Value

interface PostEditConfirmationComponent {
    val model: Value<Model>

    fun onOptionSelected(option: Model.Option)

    fun onDismiss()

    fun onCancelClick()

    interface Factory {
        fun create(
            componentContext: ComponentContext,
            model: Model,
            onOptionSelected: (Model.Option) -> Unit,
            onDismiss: () -> Unit,
            onCancelClick: () -> Unit,
        ): PostEditConfirmationComponent
    }

    /**
     * Type names which preset this is, and options lists its choices in order; for example,
     * createEditDraftModel yields EDIT_DRAFT with OVERRIDE_DRAFT then CLOSE_WITHOUT_SAVING.
     */
    data class Model(val type: Type, val options: List<Option>) {
        companion object {
            fun createSaveDraftModel(): Model {
                return Model(
                    type = Type.SAVE_DRAFT,
                    options = listOf(Option.SAVE_DRAFT, Option.DELETE_DRAFT),
                )
            }

            fun createEditDraftModel(): Model {
                return Model(
                    type = Type.EDIT_DRAFT,
                    options = listOf(Option.OVERRIDE_DRAFT, Option.CLOSE_WITHOUT_SAVING),
                )
            }
        }

        enum class Type {
            SAVE_DRAFT,
            EDIT_DRAFT,
        }

        /**
         * The two presets share no options, so an Option on its own shows which preset produced
         * it.
         */
        enum class Option {
            SAVE_DRAFT,
            DELETE_DRAFT,
            OVERRIDE_DRAFT,
            CLOSE_WITHOUT_SAVING,
        }
    }
}
