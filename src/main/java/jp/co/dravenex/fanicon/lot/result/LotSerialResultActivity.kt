/*
 * Shows the results of a serial lot draw as swipeable pages, one per drawn item, with a tab strip
 * and a background that follows the selected page. The caller builds the launch intent with
 * startIntent, passing the result entity and whether retry is allowed. onCreate reads both back
 * and stops early if the result or a logged-in session is missing; otherwise it wires data
 * binding, the pager, the tabs and the button handlers. Retrying does not draw again here: it
 * returns the lot id and a serial flag to the calling activity and finishes.
 */
package jp.co.dravenex.fanicon.lot.result

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.transition.Slide
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.binding.setCompatResource
import jp.co.dravenex.fanicon.core.util.extend.goToSingle
import jp.co.dravenex.fanicon.core.view.general.FaniconThemeActivity
import jp.co.dravenex.fanicon.lot.collection.detail.LotCollectionDetailActivity
import jp.co.dravenex.fanicon.lot.databinding.LotResultSerialActivityBinding
import jp.co.dravenex.fanicon.lot.entity.LotExecSerialResultEntity
import jp.co.dravenex.fanicon.mypage.setting.DeliveryInfoActivity

class LotSerialResultActivity : FaniconThemeActivity() {

    companion object {
        fun startIntent(
            from: Activity?,
            result: LotExecSerialResultEntity,
            retryable: Boolean = true
        ) =
            Intent(from, LotSerialResultActivity::class.java).apply {
                // With single top, launching while this screen is already on top reuses that
                // instance instead of stacking another.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("result", result)
                putExtra("retryable", retryable)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 画面遷移のアニメーション
        window.enterTransition = Slide()
        window.exitTransition = Slide()

        // DataBindingの初期化
        val binding =
            DataBindingUtil.setContentView<LotResultSerialActivityBinding>(
                this,
                jp.co.dravenex.fanicon.lot.R.layout.lot_result_serial_activity
            )

        // 結果を保持
        val result = intent.getParcelableExtra<LotExecSerialResultEntity>("result")
            ?: return

        // 再実行ＯＫか否か
        val retryable = intent.getBooleanExtra("retryable", true)

        // ログイン済みチェック
        val commonStoreState = App.commonStore.currentState ?: return
        // Both early returns happen after the layout is set, so a missing result or session leaves
        // the screen without any bindings.
        commonStoreState.session ?: return

        binding.retryable = retryable
        binding.lot = result.lot

        // 結果表示用ページャーセットアップ
        val pager = binding.lotSerialResultPager
        pager.adapter = object : FragmentStateAdapter(this@LotSerialResultActivity) {
            override fun getItemCount(): Int {
                // One page per drawn item; the same index is used for the background lookups
                // below.
                return result.items.size
            }

            override fun createFragment(position: Int): Fragment =
                LotResultItemFragment.create(
                    result.lot,
                    result.items[position]
                )
        }

        // タブセットアップ
        val tabLayout = binding.lotSerialResultTab
        // The configuration callback runs for each tab as the mediator builds them, and each run
        // sets the background to the first item's image, so the screen opens on item 0's
        // background. With no items no tab is built and the background is left alone.
        TabLayoutMediator(
            tabLayout, pager
        ) { _, _ ->
            binding.lotResultSerialBackground.setCompatResource(
                result.items[0].backgroundImageId
            )
        }.attach()

        // スワイプ時に背景も変化させる
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to index 0; selecting the third tab shows items[2]'s
                // background.
                binding.lotResultSerialBackground.setCompatResource(
                    result.items[tab?.position ?: 0].backgroundImageId
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 特に何もしない
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // 特に何もしない
            }
        })

        binding.itemListener = object : LotResultItemListener {
            override fun onClickExchangeButton() {
                // シリアルクジは非対応
            }

            override fun onClickDownloadButton() {
                // シリアルクジは非対応
            }

            override fun onClickRegisterDeliveryInfoButton() {
                goToSingle(DeliveryInfoActivity::class.java)
            }

            override fun onClickCollectionButton(lotId: Int?) {
                lotId?.let {
                    LotCollectionDetailActivity.start(
                        this@LotSerialResultActivity,
                        it
                    )
                }
            }

            override fun onClickUrlButton(url: String?) {
                // シリアルクジは非対応
            }

            // The caller receives lotId and isSerial in the RESULT_OK data, so these keys must
            // stay in step with whatever reads them.
            override fun onClickRetryButton() {
                val data = Intent().apply {
                    putExtra("lotId", result.lot.id)
                    putExtra("isSerial", true)
                }
                setResult(RESULT_OK, data)
                finish()
            }
        }

        binding.closeButton.run {
            setOnClickListener {
                finish()
            }
        }

        // The label joins the plural remaining-count string resolved for a fixed count of 10 with
        // the lot's total serial points, e.g. that string followed by " 300 pt".
        binding.lotReExecButton.run {
            text =
                "${
                    resources.getQuantityString(
                        jp.co.dravenex.fanicon.coreres.R.plurals.scratch_labelremainingcount,
                        10,
                        10
                    )
                } ${result.lot?.totalSerialPoints} pt"
        }
    }
}
