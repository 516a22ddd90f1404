/*
 * Shows the shop items passed in an intent as swipeable full-screen pages, one fragment per item.
 * start puts the items and starting index into extras, and onCreate reads them back under the same
 * keys. The header subtitle follows the selected page's name, and the pager then jumps to the
 * requested index.
 */
package jp.co.dravenex.fanicon.scene.collection

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import jp.co.dravenex.fanicon.core.util.extend.createIntent
import jp.co.dravenex.fanicon.core.util.extend.isVisible
import jp.co.dravenex.fanicon.core.view.general.FaniconThemeActivity
import jp.co.dravenex.fanicon.scene.databinding.CollectionPreviewActivityBinding
import jp.co.dravenex.fanicon.scene.entity.ShopItemEntity
import jp.co.dravenex.fanicon.coreres.R as CoreRes

class ShopPreviewActivity : FaniconThemeActivity() {

    private lateinit var binding: CollectionPreviewActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Elements that are not ShopItemEntity are dropped; if the extra is absent, onCreate
        // returns before any layout is set.
        val shopItems = intent.getParcelableArrayExtra("shopItems")
            ?.filterIsInstance<ShopItemEntity>() ?: return
        // Defaults to the first page when no index was passed.
        val currentIndex = intent.getIntExtra("currentIndex", 0)

        binding = CollectionPreviewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.headerTitle.text = getString(CoreRes.string.common_goods)
        binding.lifecycleOwner = this
        binding.btnClose.setOnClickListener { finish() }
        binding.btnPopupMenu.isVisible(false)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return shopItems.size
            }

            override fun createFragment(position: Int): Fragment {
                return ShopPreviewFragment(shopItems[position])
            }

        }
        // Registered before the jump below, so page selections from that point on update the
        // subtitle.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The position indexes the same list that the adapter counts, so it stays within
                // range.
                binding.headerSubtitle.text = shopItems[position].name
            }
        })
        // Passing false opens directly on the page without a scroll animation.
        binding.viewPager.setCurrentItem(currentIndex, false)
    }

    companion object {
        /**
         * A null context does nothing; the keys used here must match those read in onCreate.
         */
        fun start(from: Context?, shopItems: Array<ShopItemEntity>, currentIndex: Int = 0) {
            from?.run {
                val intent = createIntent(ShopPreviewActivity::class.java).apply {
                    putExtra("shopItems", shopItems)
                    putExtra("currentIndex", currentIndex)
                }
                startActivity(intent)
            }
        }
    }
}
