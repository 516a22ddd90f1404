/*
 * Shows a like ranking as a row of up to MAX_RANK rank views, with the current user's own like
 * count merged into the scene's ranking. Each onMeasure sets visibleRankSize to how many rank
 * views fit beside the count area. The observer on that property hides the rank views that no
 * longer fit and refills the rest. setScene stores the data in the binding and fills the visible
 * ranks through showLikes.
 */
package jp.co.dravenex.fanicon.scene.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.databinding.IconSceneLikeUserListBinding
import jp.co.dravenex.fanicon.scene.entity.LikeEntity
import jp.co.dravenex.fanicon.scene.entity.SceneEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

/**
 * いいねランキングの表示　データセット用のカスタムビュー
 */
class IconSceneLikeUserList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // バインディングオブジェクト
    private val binding: IconSceneLikeUserListBinding by lazy {
        // The binding inflates into this view and attaches to it, so the first access builds the
        // children. The init block triggers that first access outside the layout editor.
        IconSceneLikeUserListBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // 1 - 10に対応するランキングView のリスト
    internal val ranks: List<SceneLikeUserView> by lazy {
        (1..MAX_RANK).map { findViewWithTag<View>("$it") as SceneLikeUserView }
    }

    // 表示中のランクの数
    private var visibleRankSize: Int by Delegates.observable(MAX_RANK) { _, oldValue, newValue ->
        if (newValue > 1 && oldValue > newValue) {
            // When the size shrinks, for example from 10 to 7, this hides ranks[7] through
            // ranks[9], which are ranks 8 to 10. It runs only when the new value is greater than 1
            // and smaller than the old one, so growing never shows hidden ranks again.
            CoroutineScope(Dispatchers.Main).launch {
                (newValue until MAX_RANK).forEach {
                    ranks[it].gone()
                }
            }
            showLikes(newValue)
        }
    }

    init {
        // The layout editor has no binding data or app store, so the layout is inflated directly
        // there.
        if (isInEditMode) {
            inflate(context, R.layout.icon_scene_like_user_list, this)
        } else {
            // データセット
            binding.scene = null
        }
    }

    /**
     * このビューのサイズが決定するタイミングで最終表示するランキングの数を決定する
     * 10未満の数で小数点が出た場合はそのサイズで切り捨て　
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (isInEditMode) return
        // For example, a width of 1000 minus a count area of 200, divided by a contentSize of 100,
        // gives 8. Integer division drops any fraction, and the result is capped at 10.
        visibleRankSize = ((measuredWidth - binding.iconSceneLikeUserListCountWrapper.measuredWidth) / ranks[0].contentSize)
            .coerceAtMost(MAX_RANK)
    }

    /**
     * ランキングデータのセット
     */
    fun setScene(data: SceneEntity?) {
        // データセット
        binding.scene = data
        // This refills the ranks already shown with the new scene, using the count from the last
        // measure.
        showLikes(visibleRankSize)
    }

    /**
     * いいねのランキングを交じるセットして表示　（最大で　MAX_RANK）、
     *
     * @param num　表示するいいねランキングの表示数
     */
    internal fun showLikes(num: Int) {
        // A count of 0 or 1 fills nothing, so those ranks keep their earlier content.
        if (num <= 1) return
        val scene = binding.scene ?: return
        // 自分のユーザが取得できない場合、何もせず 元の状態のまま表示
        val user = App.commonStore.currentState?.iconState?.sessionState?.user?.toMinimal() ?: return

        // The user's own entry always uses the scene's myLikeCount. Any entry for the same user id
        // from the ranking is dropped, so the user appears only once. With [A:5, me:3, B:2] and
        // myLikeCount 4, the result is [A:5, me:4, B:2]. On a tie, the user comes after the
        // others, because the sort is stable and the user's entry is added last.
        val me = LikeEntity(user, scene.myLikeCount)

        (scene.chunkedRankedLikes.filterNot {
            // 本Viewにセットされた人のLikeEntitiesにユーザが存在する場合（＝　既にランキング内にユーザが存在する）
            // Entitiesの中からユーザを抜いて新たに登録し直して並び変える
            it.user.id == user.id
        } + me).filterNot {
            // ０の表示はしない
            it.count == 0
        }.sortedByDescending {
            // いいね数で降順（＝大きい順）にソート
            it.count
        }.let { likes ->
            // 表示数分の順位にいいねをセット（該当なしは null）
            (0 until num).forEach { i ->
                ranks[i].setLike(likes.getOrNull(i))
            }
        }
    }

    companion object {
        private const val MAX_RANK = 10
    }
}
