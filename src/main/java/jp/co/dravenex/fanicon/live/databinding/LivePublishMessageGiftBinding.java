/*
 * Declares the typed binding for the live_publish_message_gift layout. It holds final references
 * to its views and two bindable inputs, a nullable poke flag and a message entity, whose setters a
 * subclass implements. Callers get an instance from an inflate or bind method, each ending in
 * ViewDataBinding with this layout id, and then set the inputs. The subclass turns those inputs
 * into view state.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.live.R;
import jp.co.dravenex.fanicon.live.entity.LiveMessageEntity;

public abstract class LivePublishMessageGiftBinding extends ViewDataBinding {
    /**
     * Each view is supplied once by the constructor and never reassigned, so callers may keep
     * these references for the life of the binding.
     */
    @NonNull
    public final RoundConstraintLayout container;
    @NonNull
    public final ImageView imgGift;
    @NonNull
    public final LinearLayout liveMessageGiftContainer;
    @NonNull
    public final TextView liveMessageGiftFormer;
    @NonNull
    public final TextView liveMessageGiftLater;
    @NonNull
    public final LottieAnimationView liveMessageGiftPoke;
    @NonNull
    public final Guideline liveMessageGuide;
    @NonNull
    public final ImageView liveMessageUserImage;
    @NonNull
    public final TextView liveMessageUserName;
    /**
     * Null is allowed here; the rebinding code in the subclass unboxes a null flag as false, which
     * hides the poke animation.
     */
    @Bindable
    protected Boolean mEnablePoke;
    /**
     * Supplies the gift and user data for the row; it is written only through the subclass setter
     * and read back through getMessage.
     */
    @Bindable
    protected LiveMessageEntity mMessage;

    /**
     * Receives views the subclass has already looked up and stores them in the final fields; the
     * first three arguments pass straight to ViewDataBinding.
     */
    protected LivePublishMessageGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            RoundConstraintLayout container, ImageView imgGift,
                                            LinearLayout liveMessageGiftContainer, TextView liveMessageGiftFormer,
                                            TextView liveMessageGiftLater, LottieAnimationView liveMessageGiftPoke,
                                            Guideline liveMessageGuide, ImageView liveMessageUserImage,
                                            TextView liveMessageUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imgGift = imgGift;
        this.liveMessageGiftContainer = liveMessageGiftContainer;
        this.liveMessageGiftFormer = liveMessageGiftFormer;
        this.liveMessageGiftLater = liveMessageGiftLater;
        this.liveMessageGiftPoke = liveMessageGiftPoke;
        this.liveMessageGuide = liveMessageGuide;
        this.liveMessageUserImage = liveMessageUserImage;
        this.liveMessageUserName = liveMessageUserName;
    }

    /**
     * Implementations store the value and schedule a rebind rather than changing views at once.
     */
    public abstract void setEnablePoke(@Nullable Boolean enablePoke);

    @Nullable
    public Boolean getEnablePoke() {
        return mEnablePoke;
    }

    public abstract void setMessage(@Nullable LiveMessageEntity message);

    @Nullable
    public LiveMessageEntity getMessage() {
        return mMessage;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static LivePublishMessageGiftBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout through ViewDataBinding and returns it typed as this binding; root may
     * be null.
     */
    @Deprecated
    @NonNull
    public static LivePublishMessageGiftBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_publish_message_gift, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the returned root is detached and gets no parent layout
     * parameters.
     */
    @NonNull
    public static LivePublishMessageGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LivePublishMessageGiftBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        return ViewDataBinding.<LivePublishMessageGiftBinding>inflateInternal(inflater, R.layout.live_publish_message_gift, null, false, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated; the view should come from this layout, because the
     * result is cast to this type.
     */
    @NonNull
    public static LivePublishMessageGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells ViewDataBinding which binding to build for the view before the cast.
     */
    @Deprecated
    @NonNull
    public static LivePublishMessageGiftBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LivePublishMessageGiftBinding) bind(bindingComponent, view, R.layout.live_publish_message_gift);
    }
}
