package jp.co.dravenex.fanicon.core

import java.lang.ref.WeakReference

/**
 * VIPER roles: the presenter and the interactor hold their view and output weakly, so a screen
 * that is gone is not kept alive by work still running for it.
 */
class BaseViper {
    interface View

    interface InteractorOutput

    abstract class Presenter<V : View>(view: V) {
        protected val viewRef: WeakReference<V> = WeakReference(view)

        abstract fun init()
    }

    abstract class Interactor<O : InteractorOutput>(output: O) {
        protected val outputRef: WeakReference<O> = WeakReference(output)
    }
}
