/*
 * Shows point products in a RecyclerView, one data-bound row per product, and sends taps on a
 * row's purchase button to one shared callback. The caller fills the list through update and sets
 * the callback through setOnClickPurchaseButtonListener. Until a callback is set, the default does
 * nothing.
 */
package jp.co.dravenex.fanicon.billing.point

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.billing.databinding.PointPurchaseProductItemBinding
import jp.co.dravenex.fanicon.billing.entity.PointProductEntity

class PointPurchaseProductListViewAdapter : RecyclerView.Adapter<PointPurchaseProductListViewAdapter.ViewHolder>() {

    private var list: List<PointProductEntity> = emptyList()
    private var clickPurchaseButtonCallback: (PointProductEntity) -> Unit = {}

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PointPurchaseProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = list[position]
        holder.binding.product = product
        // The click listener captures the product bound at this position. A reused holder gets a
        // new listener on each bind, so a tap always reports the row's current product.
        holder.binding.pointPurchaseButton.setOnClickListener {
            clickPurchaseButtonCallback(product)
        }
    }

    fun setOnClickPurchaseButtonListener(callback: (PointProductEntity) -> Unit) {
        clickPurchaseButtonCallback = callback
    }

    fun update(list: List<PointProductEntity>) {
        this.list = list
        // The new list replaces the old one entirely, and every row is redrawn. Empty input leaves
        // zero rows.
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: PointPurchaseProductItemBinding) : RecyclerView.ViewHolder(binding.root)
}
