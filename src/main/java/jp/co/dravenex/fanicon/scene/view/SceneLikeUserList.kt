/*
 * Horizontal list of users who liked a scene, with the current user's own entry merged in.
 * setScene rebuilds the entries and passes them to the adapter.
 */
package jp.co.dravenex.fanicon.scene.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.view.general.WrappedLinearLayoutManager
import jp.co.dravenex.fanicon.scene.entity.LikeEntity
import jp.co.dravenex.fanicon.scene.entity.SceneEntity

class SceneLikeUserList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        layoutManager = WrappedLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = SceneLikeUserListAdapter()
    }

    fun setScene(
        scene: SceneEntity?
    ) {
        if (scene == null)
            return

        // Without a current user the method returns and the list keeps its old entries.
        val myUser = App.commonStore.currentState?.user?.toMinimal() ?: return

        // 自分のLikeEntity作成
        val myLike = LikeEntity(myUser, scene.myLikeCount)
        layoutManager?.scrollToPosition(0)

        // rankedLike内の自分のエントリからbadgeを拝借
        scene.chunkedRankedLikes
            .filter { like -> like.user.id == myUser.id }
            .forEach { like -> myLike.user.badgeImageUrl = like.user.badgeImageUrl }

        // Own ranked entries are replaced by myLike, zero counts are dropped, and the rest are
        // sorted by count, highest first. For example, ranked A:5, me:3, B:0 with myLikeCount 4
        // gives A:5, me:4. The sort is stable, so on a tie myLike stays after the others.
        val likeList = (scene.chunkedRankedLikes
            .filter { like -> like.user.id != myUser.id }
                + myLike)
            .filter { like -> like.count != 0 }
            .sortedByDescending { like: LikeEntity -> like.count }
        setLikeList(likeList)
    }

    private fun setLikeList(items: List<LikeEntity>?) {
        items ?: return
        (adapter as? SceneLikeUserListAdapter)?.update(items)
    }
}
