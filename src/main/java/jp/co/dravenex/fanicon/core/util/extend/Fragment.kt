/*
 * Fragment helpers that find views by id, create ViewModels scoped to the parent fragment, and
 * launch the image gallery picker.
 */
package jp.co.dravenex.fanicon.core.util.extend

import android.net.Uri
import android.view.View

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import jp.co.dravenex.fanicon.core.util.Const

/**
 * ViewをLazySetする
 */
inline fun <reified T : View> Fragment.bindView(@IdRes id: Int): Lazy<T> = lazy {
  // Looks the view up on first access and throws if the fragment has no view yet or the id is
  // absent.
  view?.findViewById<T>(id)!!
}

/**
 * Viewをキャストして返す
 */
inline fun <reified T : View> Fragment.findAndCast(@IdRes id: Int): T {
  return view?.findViewById(id) ?: throw NullPointerException()
}

/**
 * Fragmentからparent Fragmentを参照するためのProperty取得
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.parentViewModels(
        noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
  // requireParentFragment throws when this fragment has no parent fragment.
  val ownerProducer = { requireParentFragment() as ViewModelStoreOwner }
  // The parent is resolved once, on first use, and shared by the store, extras and factory
  // producers.
  val ownerDelegate = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
  val extrasProducer: () -> CreationExtras = {
    ownerDelegate.value.let { owner ->
      if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
      } else {
        CreationExtras.Empty
      }
    }
  }

  // Prefers the parent's default factory and falls back to this fragment's own.
  val factoryDefault = {
    ownerDelegate.value.let { owner ->
      if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
    } ?: defaultViewModelProviderFactory
  }

  return createViewModelLazy(
          VM::class,
          { ownerDelegate.value.viewModelStore },
          extrasProducer,
          factoryProducer ?: factoryDefault
  )
}

/**
 * ギャラリーを表示する
 *
 * @return URI　Intentを作成できない場合はnullを返す
 */
fun Fragment.showImageGallery(allowMultiple: Boolean = false): Uri? {
  // Returns null when there is no context or no intent could be built.
  return context?.createImageGalleryIntent(allowMultiple)?.run {
    val capaImageUri = first
    // The selection is delivered later through onActivityResult under this request code.
    startActivityForResult(second, Const.ResultRequestCode.SELECT_IMAGE.value)
    capaImageUri
  }
}
