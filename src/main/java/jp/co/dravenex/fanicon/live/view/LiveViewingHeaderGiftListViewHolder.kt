/*
 * Two holder kinds for the header gift list. Each wraps its own row binding and hands that
 * binding's root view to RecyclerView. Because the class is sealed, a `when` over them needs no
 * `else` branch.
 */
package jp.co.dravenex.fanicon.live.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.live.databinding.LiveViewingHeaderGiftListGiftViewBinding
import jp.co.dravenex.fanicon.live.databinding.LiveViewingHeaderGiftListSuperCommentViewBinding

/**
 * Holders of the header gift list: gifts and super comments.
 */
sealed class LiveViewingHeaderGiftListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    class Gift(val binding: LiveViewingHeaderGiftListGiftViewBinding) :
        LiveViewingHeaderGiftListViewHolder(binding.root)

    class SuperComment(val binding: LiveViewingHeaderGiftListSuperCommentViewBinding) :
        LiveViewingHeaderGiftListViewHolder(binding.root)
}
