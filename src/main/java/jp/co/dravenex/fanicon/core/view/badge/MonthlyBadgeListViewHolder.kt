/*
 * Base for the adapter's item holders: it binds the item view with data binding when constructed
 * and pushes the row index and badge entity into the layout's variables, which subclasses may
 * extend by overriding bindView.
 */
package jp.co.dravenex.fanicon.core.view.badge

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import jp.co.dravenex.fanicon.core.BR
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravenex.fanicon.core.entity.FaniBadgeListEntity

sealed class MonthlyBadgeListViewHolder<T : ViewDataBinding>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Construction throws when the item layout is not a data-binding layout.
     */
    protected val binding = DataBindingUtil.bind<T>(itemView)
        ?: throw Exception("fail to bind view for databinding")

    /**
     * 各ViewHolderでは前提としてindex, badgeListをdataBindingの変数として持っている前提で実装している
     */
    open fun bindView(index: Int, data: FaniBadgeListEntity) {
        binding.setVariable(BR.index, index)
        binding.setVariable(BR.badgeList, data)
    }
}
