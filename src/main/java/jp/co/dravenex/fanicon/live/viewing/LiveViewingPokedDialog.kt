/*
 * Shows a dialog about the live owner, with a button to send a gift. The companion's show passes
 * the owner through arguments and keeps the gift callback in a plain field. onViewCreated binds
 * the plan and user, and plays a staged animation once the dialog appears. onActivityCreated sizes
 * the window for the current orientation. onDismiss drops the callback.
 */
package jp.co.dravenex.fanicon.live.viewing

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.live.databinding.LiveViewingPokedDialogBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveViewingPokedDialog : DialogFragment() {

  private var sendGiftListener: (() -> Unit)? = null

  init {
    setStyle(STYLE_NORMAL, R.style.PopupDialog)
    isCancelable = true
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(jp.co.dravenex.fanicon.live.R.layout.live_viewing_poked_dialog, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    DataBindingUtil.bind<LiveViewingPokedDialogBinding>(view)?.let { binding ->
      binding.plan = App.commonStore.currentState?.plan
      // This stays null if the arguments or the user entry are missing.
      binding.user = arguments?.getParcelable(KEY_USER)
      // The callback is not saved in arguments. If the system recreates the fragment, it is null
      // and a tap only dismisses the dialog.
      binding.liveViewingPokedSendGift.setOnClickListener {
        sendGiftListener?.invoke()
        dismiss()
      }
      dialog?.setOnShowListener {
        // The coroutine switches straight to Main, so the animation calls run on the UI thread.
        // The delay suspends without blocking it.
        CoroutineScope(Dispatchers.Default).launch {
          withContext(Dispatchers.Main) {
            binding.pokedForeground.playAnimation()
            // For background delay 400 ms
            delay(400).apply {
              // This runs after the 400 ms delay, showing the background and title only after the
              // foreground animation has started.
              binding.pokedBackground.visible()
              binding.pokedBackground.playAnimation()
              binding.pokedTitle.visible()
            }
          }
        }
      }
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    val outMetrics = resources.displayMetrics
    // The edited attributes are assigned back so that the window applies them.
    dialog?.window?.attributes = dialog?.window?.attributes?.apply {
      if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        // Portrait sets only the width, for example 1080px becomes 864px. Landscape sets only the
        // height, for example 1080px becomes 1026px.
        width = (outMetrics.widthPixels * 0.8).toInt()
      } else {
        height = (outMetrics.heightPixels * 0.95).toInt()
      }
    }
  }

  override fun onDismiss(dialog: DialogInterface) {
    // Clearing the field releases the caller's lambda once the dialog is gone.
    sendGiftListener = null
    super.onDismiss(dialog)
  }

  fun setOnClickSendGiftListener(callback: (() -> Unit)) {
    this.sendGiftListener = callback
  }

  companion object {

    private const val TAG = "poked_dialog"
    private const val KEY_USER = "user"

    fun show(from: AppCompatActivity,
      liveOwner: MinimalUserEntity,
      sendGiftListener: () -> Unit
    ): LiveViewingPokedDialog {
      return LiveViewingPokedDialog().apply {
        setOnClickSendGiftListener(sendGiftListener)
        arguments = Bundle().apply {
          putParcelable(KEY_USER, liveOwner)
        }
        // The callback and arguments are set before show, because show commits the transaction and
        // the view is built later.
        show(from.supportFragmentManager, TAG)
      }
    }
  }
}
