/*
 * Custom ConstraintLayout that inflates a switch, an FAQ icon, a title and a description, and
 * forwards switch toggles and FAQ taps to callbacks set by its owner. The view listeners are wired
 * once in init but call through nullable fields, so the setters may run at any time, and events
 * before that are dropped. The colour methods only restyle the inflated views.
 */
package jp.co.dravenex.fanicon.core.ui.anonymoustip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout

import jp.co.dravenex.fanicon.core.designsystem.R
import jp.co.dravenex.fanicon.core.ui.databinding.AnonymousTipsLayoutBinding

/**
 * 匿名チップスを表示するカスタムレイアウト
 */
class AnonymousTipsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the inflated views become children of this layout
     * while it is constructed.
     */
    private val binding = AnonymousTipsLayoutBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Null until a setter runs; the wired view listeners check it on every event.
     */
    private var onSwitchToggleListener: ((isChecked: Boolean) -> Unit)? = null
    private var onFaqClickListener: (() -> Unit)? = null

    init {
        setupListeners()
    }

    private fun setupListeners() {
        // スイッチのトグル処理
        binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            onSwitchToggleListener?.invoke(isChecked)
        }

        // FAQボタンのクリック処理
        binding.anonymousFaq.setOnClickListener {
            onFaqClickListener?.invoke()
        }
    }

    /**
     * スイッチの状態を設定
     */
    fun setSwitchState(isChecked: Boolean) {
        // When the value changes, this also fires the checked-change listener, so a registered
        // toggle callback sees programmatic changes too.
        binding.toggleSwitch.isChecked = isChecked
    }

    /**
     * スイッチのトグルイベントリスナーを設定
     */
    fun setOnSwitchToggleListener(listener: (isChecked: Boolean) -> Unit) {
        this.onSwitchToggleListener = listener
    }

    /**
     * FAQボタンのクリックイベントリスナーを設定
     */
    fun setOnFaqClickListener(listener: () -> Unit) {
        this.onFaqClickListener = listener
    }

    /**
     * 背景の色合いを設定
     */
    fun setBackgroundColorRes(@ColorRes colorResId: Int) {
        // Tints the root view, while forceDarkMode tints the container view.
        val colorStateList = context.getColorStateList(colorResId)
        binding.root.backgroundTintList = colorStateList
    }

    /**
     * ダークモードに強制変更
     */
    fun forceDarkMode() {
        // ダークモード用のカラーステートリストを設定
        binding.container.backgroundTintList =
            context.getColorStateList(R.color.surface_color_alpha_black_surface_alpha_black50)

        // 白色のアイコンに変更
        binding.anonymousFaq.imageTintList = context.getColorStateList(R.color.white)

        // テキスト色も白色に変更
        binding.anonymousTitle.setTextColor(context.getColor(R.color.white))
        binding.anonymousDescription.setTextColor(context.getColor(R.color.white))
    }

}
