/*
 * Returns the ViewModelStore of the lazily produced owner, creating that owner on the first invoke
 * if it was not yet resolved.
 */
package jp.co.dravenex.fanicon.login.fan

import androidx.lifecycle.ViewModelStore

import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

/**
 * オーナーの ViewModelStore を返すデリゲート。
 */
class ViewModelStoreLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
