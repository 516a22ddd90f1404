/*
 * Declares the typed view handle for the lot result screen layout. It holds the views that the
 * layout exposes by id, four nullable bindable variables (item listener, lot, item and retry flag)
 * and static factories that inflate that layout or attach to it. The setters are abstract, so a
 * concrete subclass decides how a new value reaches the views; the getters here only return the
 * last stored value. Callers get an instance through inflate or bind, assign the variables, and
 * the subclass applies them on its next binding pass.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LotResultActivityBinding extends ViewDataBinding {

    public final AppCompatImageView closeButton;
    public final MaterialButton lotCollectionButton;
    public final MaterialButton lotReExecButton;
    /**
     * Read by the subclass both when it pushes values into the nested item binding and at click
     * time, so replacing it changes which object receives the button callbacks.
     */
    @Bindable
    protected jp.co.dravenex.fanicon.lot.result.LotResultItemListener mItemListener;
    @Bindable
    protected jp.co.dravenex.fanicon.lot.entity.LotEntity mLot;
    @Bindable
    protected jp.co.dravenex.fanicon.lot.entity.LotItemEntity mItem;
    /**
     * Boxed so it can be null; the subclass unboxes a null value to false, which hides the re-exec
     * button row.
     */
    @Bindable
    protected java.lang.Boolean mRetryable;
    /**
     * Handle for the nested item layout. In the subclass its item, lot and listener come from this
     * binding's variables, so callers set them here and not on the nested binding.
     */
    public final jp.co.dravenex.fanicon.lot.databinding.LotResultItemFragmentBinding lotResultFragment;
    public final androidx.constraintlayout.widget.ConstraintLayout lyLotReExecButton;
    public final android.widget.ProgressBar progressBar;

    /**
     * Receives views the subclass has already located. _localFieldCount is the number of
     * observable slots the base class tracks; the activity subclass passes 1, for the nested
     * binding.
     */
    protected LotResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView closeButton
        , MaterialButton lotCollectionButton
        , MaterialButton lotReExecButton
        , jp.co.dravenex.fanicon.lot.databinding.LotResultItemFragmentBinding lotResultFragment
        , androidx.constraintlayout.widget.ConstraintLayout lyLotReExecButton
        , android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.lotCollectionButton = lotCollectionButton;
        this.lotReExecButton = lotReExecButton;
        this.lotResultFragment = lotResultFragment;
        this.lyLotReExecButton = lyLotReExecButton;
        this.progressBar = progressBar;
    }
    public abstract void setItemListener(@Nullable jp.co.dravenex.fanicon.lot.result.LotResultItemListener itemListener);
    public abstract void setLot(@Nullable jp.co.dravenex.fanicon.lot.entity.LotEntity lot);
    public abstract void setItem(@Nullable jp.co.dravenex.fanicon.lot.entity.LotItemEntity item);
    public abstract void setRetryable(@Nullable java.lang.Boolean retryable);
    @Nullable
    public jp.co.dravenex.fanicon.lot.result.LotResultItemListener getItemListener() {
        return mItemListener;
    }
    @Nullable
    public jp.co.dravenex.fanicon.lot.entity.LotEntity getLot() {
        return mLot;
    }
    @Nullable
    public jp.co.dravenex.fanicon.lot.entity.LotItemEntity getItem() {
        return mItem;
    }
    @Nullable
    public java.lang.Boolean getRetryable() {
        return mRetryable;
    }
    @NonNull
    public static jp.co.dravenex.fanicon.lot.databinding.LotResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static jp.co.dravenex.fanicon.lot.databinding.LotResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LotResultActivityBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.lot.R.layout.lot_result_activity, root, attachToRoot, component);
    }
    @NonNull
    public static jp.co.dravenex.fanicon.lot.databinding.LotResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static jp.co.dravenex.fanicon.lot.databinding.LotResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<LotResultActivityBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.lot.R.layout.lot_result_activity, null, false, component);
    }
    public static jp.co.dravenex.fanicon.lot.databinding.LotResultActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static jp.co.dravenex.fanicon.lot.databinding.LotResultActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is created for the view, and the result is
        // cast to this type.
        return (LotResultActivityBinding)bind(component, view, jp.co.dravenex.fanicon.lot.R.layout.lot_result_activity);
    }
}
