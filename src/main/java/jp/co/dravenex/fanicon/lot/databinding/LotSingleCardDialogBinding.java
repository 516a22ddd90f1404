/*
 * Holds typed references to the views of the single scratch-card dialog layout plus a bindable
 * LotItemEntity, leaving setItem to a concrete subclass. Every inflate and bind overload ends in
 * ViewDataBinding code with R.layout.lot_single_card_dialog, so all of them yield a binding for
 * that one layout. The non-deprecated overloads pass DataBindingUtil's default component.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.view.general.RoundTextView;
import jp.co.dravenex.fanicon.konfetti2.view.KonfettiView;
import jp.co.dravenex.fanicon.lot.R;
import jp.co.dravenex.fanicon.lot.entity.LotItemEntity;
import jp.co.dravenex.fanicon.lot.view.PrizeScratchView;
import jp.co.dravenex.fanicon.lot.view.ScratchTouchInterceptor;
import jp.co.dravenex.fanicon.lot.view.ScratchView;

public abstract class LotSingleCardDialogBinding extends ViewDataBinding {

    @NonNull public final ImageView iconScratch;
    @NonNull public final KonfettiView konfettiView;
    @NonNull public final ScratchView lotBackground;
    @NonNull public final ImageView lotCardImage;
    @NonNull public final ScratchView lotForeground;
    @NonNull public final ImageView lotHolo;
    @NonNull public final ScratchTouchInterceptor lotInterceptor;
    @NonNull public final ConstraintLayout lotSingleContainer;
    @NonNull public final PrizeScratchView lotSinglePrize;
    @NonNull public final RoundTextView lotSkip;
    @NonNull public final Space lotSkipSpace;
    @NonNull public final View user;
    /**
     * Bound item read by getItem; it changes only through the subclass's setItem.
     */
    @Bindable
    protected LotItemEntity mItem;

    /**
     * Stores each view reference once; the fields are final, so they hold the same views for the
     * binding's whole life.
     */
    protected LotSingleCardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconScratch, KonfettiView konfettiView, ScratchView lotBackground,
        ImageView lotCardImage, ScratchView lotForeground, ImageView lotHolo,
        ScratchTouchInterceptor lotInterceptor, ConstraintLayout lotSingleContainer,
        PrizeScratchView lotSinglePrize, RoundTextView lotSkip, Space lotSkipSpace, View user) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconScratch = iconScratch;
        this.konfettiView = konfettiView;
        this.lotBackground = lotBackground;
        this.lotCardImage = lotCardImage;
        this.lotForeground = lotForeground;
        this.lotHolo = lotHolo;
        this.lotInterceptor = lotInterceptor;
        this.lotSingleContainer = lotSingleContainer;
        this.lotSinglePrize = lotSinglePrize;
        this.lotSkip = lotSkip;
        this.lotSkipSpace = lotSkipSpace;
        this.user = user;
    }

    /**
     * Left to the subclass, which stores the item and schedules the views to refresh.
     */
    public abstract void setItem(@Nullable LotItemEntity item);

    /**
     * Returns the last item set, or null if none has been set yet.
     */
    public LotItemEntity getItem() {
        return mItem;
    }

    /**
     * Inflates the layout into root, attaching it only when attachToRoot is true.
     */
    @NonNull
    public static LotSingleCardDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LotSingleCardDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast type must match the binding registered for this layout, or the result cannot be
        // used as this class.
        return ViewDataBinding.<LotSingleCardDialogBinding>inflateInternal(inflater, R.layout.lot_single_card_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static LotSingleCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LotSingleCardDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LotSingleCardDialogBinding>inflateInternal(inflater, R.layout.lot_single_card_dialog, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static LotSingleCardDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LotSingleCardDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for the view by this layout id; a view from another layout will not
        // produce this binding type.
        return (LotSingleCardDialogBinding)bind(component, view, R.layout.lot_single_card_dialog);
    }
}
