/*
 * Wraps a producer of some ViewModelStoreOwner subtype as a function returning the plain
 * ViewModelStoreOwner type, calling the producer on every invoke.
 */
package jp.co.dravenex.fanicon.login.fan

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0

/**
 * 渡されたプロデューサーから ViewModelStoreOwner を取得するデリゲート。
 */
class OwnerProducerLambda<out VM>(
    private val ownerProducer: Function0<VM>
) : Function0<ViewModelStoreOwner> where VM : ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
