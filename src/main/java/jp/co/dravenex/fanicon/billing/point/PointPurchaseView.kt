/*
 * A ConstraintLayout that inflates point_purchase_view into itself and shows a PointEntity through
 * data binding.
 */
package jp.co.dravenex.fanicon.billing.point

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import jp.co.dravenex.fanicon.billing.R
import jp.co.dravenex.fanicon.billing.databinding.PointPurchaseViewBinding
import jp.co.dravenex.fanicon.core.entity.PointEntity

class PointPurchaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: PointPurchaseViewBinding

    init {
        // attachToRoot is true, so the inflated views become children of this view itself rather
        // than being returned detached.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.point_purchase_view,
            this,
            true
        ) as PointPurchaseViewBinding
    }

    fun setPoint(point: PointEntity?) {
        // Null is accepted and passed to the binding unchanged.
        binding.point = point
    }

    fun dispose() {
    }

}
