/*
 * Displays point products as a vertical RecyclerView that uses a wrapped linear layout manager and
 * hands each product list to its adapter.
 */
package jp.co.dravenex.fanicon.billing.point

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.billing.entity.PointProductEntity
import jp.co.dravenex.fanicon.core.view.general.WrappedLinearLayoutManager

class PointPurchaseProductListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    init {
        layoutManager = WrappedLinearLayoutManager(context, VERTICAL, false)
    }

    /**
     * The adapter must be set beforehand. A null list, or an adapter of another type, leaves the
     * current items unchanged.
     */
    fun setProducts(products: List<PointProductEntity>?) {
        (adapter as? PointPurchaseProductListViewAdapter)?.let { adapter ->
            if (products == null) return@let
            adapter.update(products)
        }
    }
}
