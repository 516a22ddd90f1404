/*
 * Base type for group chat list view holders.
 */
package jp.co.dravenex.fanicon.groupchat.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

sealed class GroupChatMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
