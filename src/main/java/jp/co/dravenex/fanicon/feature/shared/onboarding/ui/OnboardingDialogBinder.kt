/*
 * Presents the onboarding item held in a component's slot as either a dialog or a runtime
 * permission request on an activity. bind watches the slot between create and destroy. Each new
 * slot value cancels any web-dialog subscription, dismisses whatever dialog is under the shared
 * tag and then chooses the UI by component type. Results go back through the component's own
 * methods. The permission launcher is registered when the binder is constructed, and AndroidX
 * requires that before the activity starts, so the binder must be created early. Its result is
 * routed through the one-shot permissionCallback that bind sets.
 */
package jp.co.dravenex.fanicon.feature.shared.onboarding.ui

import android.Manifest
import android.annotation.TargetApi
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.arkivanov.decompose.Cancellation
import com.arkivanov.decompose.value.ObserveLifecycleMode
import com.arkivanov.decompose.value.subscribe
import com.arkivanov.essenty.lifecycle.Lifecycle
import dagger.Lazy
import jp.co.dravenex.fanicon.core.common.android.permission.PermissionManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.ui.dialog.FaniconDialogFragment
import jp.co.dravenex.fanicon.feature.shared.onboarding.AgreementTermsChangeComponent
import jp.co.dravenex.fanicon.feature.shared.onboarding.FeatureOnboardingComponent
import jp.co.dravenex.fanicon.feature.shared.onboarding.NoOpOnboardingComponent
import jp.co.dravenex.fanicon.feature.shared.onboarding.OnboardingMangerComponent
import jp.co.dravenex.fanicon.feature.shared.onboarding.PermissionRequestComponent
import jp.co.dravenex.fanicon.feature.shared.onboarding.WebConfirmationOnboardingComponent

/**
 * Binds an [jp.co.dravenex.fanicon.feature.shared.onboarding.OnboardingMangerComponent] to a dialog UI.
 *
 * @param context activity context
 */
class OnboardingDialogBinder(
    private val context: AppCompatActivity,
    private val logger: Lazy<Logger>
) {
    /**
     * showDialog and dismissCurrentDialog both use this tag, so only one onboarding dialog is
     * tracked at a time. Any fragment carrying this tag is treated as that dialog.
     */
    private val dialogTag = "onboarding_dialog_tag"
    /**
     * Reads the activity's manager on every access rather than caching it.
     */
    private val fragmentManager: FragmentManager
        get() = context.supportFragmentManager

    /**
     * The callback is invoked and then cleared, so a later or repeated result cannot reach an
     * onboarding that has already been handled.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        context.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            permissionCallback?.invoke(it)
            permissionCallback = null
        }

    /**
     * Set only while a permission onboarding is pending. It is cleared on destroy, on a launch
     * failure, or after one result.
     */
    private var permissionCallback: ((Boolean) -> Unit)? = null
    /**
     * Subscription to a web confirmation component's showDialog value. It is cancelled whenever
     * the slot changes or the lifecycle is destroyed.
     */
    private var showDialogCancellation: Cancellation? = null

    /**
     * Binds the onboarding of [component] to dialogs.
     */
    fun bind(
        lifecycle: Lifecycle,
        component: OnboardingMangerComponent,
    ) {
        // A lifecycle that is already destroyed would never deliver onDestroy, so the same cleanup
        // runs right away instead.
        if (lifecycle.state == Lifecycle.State.DESTROYED) {
            permissionCallback = null
            showDialogCancellation?.cancel()
            showDialogCancellation = null
            dismissCurrentDialog()
        } else {
            lifecycle.subscribe(object : Lifecycle.Callbacks {
                override fun onDestroy() {
                    permissionCallback = null
                    showDialogCancellation?.cancel()
                    showDialogCancellation = null
                    dismissCurrentDialog()
                }
            })
        }
        component.onboarding.subscribe(lifecycle, mode = ObserveLifecycleMode.CREATE_DESTROY) { slot ->
            if (context.isFinishing || context.isDestroyed) {
                return@subscribe
            }
            // Cancelling first stops a replaced web component from opening its dialog after the
            // slot has moved on.
            showDialogCancellation?.cancel()
            showDialogCancellation = null
            val onboarding = slot.child?.instance
            // The old dialog is dismissed before the null check, so clearing the slot also closes
            // any dialog on screen.
            dismissCurrentDialog()

            if (onboarding == null) {
                return@subscribe
            }

            logger.get().d("Show onboarding: $onboarding")

            when (onboarding) {
                is NoOpOnboardingComponent -> {}

                is FeatureOnboardingComponent -> {
                    showDialog(createFeatureOnboardingDialog(onboarding))
                }

                is PermissionRequestComponent -> {
                    // The callback is stored before the launch so that the launcher result is
                    // delivered to this component.
                    permissionCallback = {
                        onboarding.onPermissionGranted(it)
                    }
                    // Applying .let {} turns the when into an expression, so Kotlin requires every
                    // Permission value to be handled. Adding a new value fails compilation until
                    // it gets a branch here.
                    when (onboarding.permission.permission) {
                        PermissionManager.Permission.POST_NOTIFICATIONS -> {
                            requestNotificationPermission(onboarding)
                        }
                    }.let {}
                }

                is WebConfirmationOnboardingComponent -> {
                    // A dialog opens each time the value emits true. False neither shows nor
                    // dismisses anything.
                    showDialogCancellation = onboarding.showDialog.subscribe {
                        if (it) {
                            showWebConfirmationDialog(onboarding)
                        }
                    }
                }

                is AgreementTermsChangeComponent -> {
                    // The component is assigned directly to the fragment instance before it is
                    // shown.
                    val dialog = AgreementTermsChangeDialog.newInstance()
                    dialog.component = onboarding
                    showDialog(dialog)
                }
            }
        }
    }

    /**
     * The annotation only affects lint. The runtime check below still guards the call on older
     * releases.
     */
    @TargetApi(Build.VERSION_CODES.TIRAMISU)
    private fun requestNotificationPermission(
        onboarding: PermissionRequestComponent,
    ) {
        // Before API 33, notifications need no runtime permission, so the component is told the
        // permission is granted without any prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                return
            } catch (e: Exception) {
                // Failed to launch permission request.
                logger.get().e("Failed to request permission: ${Manifest.permission.POST_NOTIFICATIONS}", e)
                // Clearing the callback keeps a stray launcher result from reporting a second time
                // after the failure has already been reported as false.
                permissionCallback = null
                onboarding.onPermissionGranted(false)
                return
            }
        }
        onboarding.onPermissionGranted(true)
    }

    private fun showDialog(dialog: DialogFragment) {
        try {
            // Showing after the state is saved would throw, so the dialog is skipped and only
            // logged. That onboarding is then not displayed.
            if (!context.supportFragmentManager.isStateSaved) {
                dialog.show(context.supportFragmentManager, dialogTag)
            } else {
                logger.get().d("Cannot show dialog: state already saved")
            }
        } catch (e: Exception) {
            logger.get().e("Failed to show dialog", e)
        }
    }

    /**
     * dismissAllowingStateLoss lets a dialog close even after the state is saved. The finishing
     * and destroyed guard avoids touching the manager of a dying activity.
     */
    private fun dismissCurrentDialog() {
        if (context.isFinishing || context.isDestroyed) {
            return
        }
        val dialog = fragmentManager.findFragmentByTag(dialogTag)
        if (dialog is DialogFragment) {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * This runs later from a subscription, so the activity may already be finishing by the time it
     * is called.
     */
    private fun showWebConfirmationDialog(onboarding: WebConfirmationOnboardingComponent) {
        if (context.isFinishing || context.isDestroyed) {
            return
        }

        // Each text is resolved against the activity before being packed into the Parcelable
        // model.
        val dialog = BasicDialog.newInstance(
            BasicDialog.Model(
                title = onboarding.onboarding.title.get(context),
                message = onboarding.onboarding.message.get(context),
                positiveButtonText = onboarding.onboarding.positiveButtonText.get(context),
                negativeButtonText = onboarding.onboarding.negativeButtonText.get(context)
            )
        )
        // Forwards each of the three dialog outcomes to the matching component method.
        dialog.listener = object : BasicDialog.Listener {
            override fun onPositiveButtonClick() {
                onboarding.onPositiveButtonClick()
            }

            override fun onNegativeButtonClick() {
                onboarding.onNegativeButtonClick()
            }

            override fun onCancel() {
                onboarding.onCancel()
            }
        }
        showDialog(dialog)
    }

    /**
     * Builds a single-button dialog with no negative button. Both the button press and a cancel
     * end in onClose, so the component sees the same result either way.
     */
    private fun createFeatureOnboardingDialog(
        onboarding: FeatureOnboardingComponent,
    ): FaniconDialogFragment {
        val model = FaniconDialogFragment.UiModel(
            title = onboarding.feature.title.get(context),
            message = onboarding.feature.message.get(context),
            positiveButtonText = onboarding.feature.positiveButtonText.get(context),
            negativeButtonText = null,
            imageResource = onboarding.feature.imageRes,
            isCancelable = true,
            buttonsStyle = FaniconDialogFragment.UiModel.ButtonsStyle.Single,
            imageAspectRatio = FaniconDialogFragment.UiModel.ImageAspectRatio.Ratio1x1
        )
        val dialog = FaniconDialogFragment.create(model)
        dialog.modalListener = object : FaniconDialogFragment.Listener {
            override fun onPositiveButtonClick() {
                onboarding.onClose()
            }

            override fun onCancel() {
                onboarding.onClose()
            }
        }
        return dialog
    }
}
