/*
 * Adapts SearchView's query callbacks to optional RxJava Consumers that are set through chainable
 * setters. Each callback passes the text to its consumer if one is set, and always returns true.
 */
package jp.co.dravenex.fanicon.core.view.listener

import androidx.appcompat.widget.SearchView
import io.reactivex.functions.Consumer

open class WrappedOnQueryTextListener : SearchView.OnQueryTextListener {

    private var onQueryTextSubmit: Consumer<String>? = null

    @Suppress("unused")
    fun doOnQueryTextSubmit(action: Consumer<String>) = apply {
        onQueryTextSubmit = action
    }

    private var onQueryTextChange: Consumer<String>? = null

    @Suppress("unused")
    fun doOnQueryTextChange(action: Consumer<String>) = apply {
        onQueryTextChange = action
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        onQueryTextSubmit?.accept(query)
        // Returning true even when no consumer is set tells SearchView that the submit was
        // handled.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        onQueryTextChange?.accept(newText)
        return true
    }
}
