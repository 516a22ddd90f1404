/*
 * Declares the typed binding for the live_publish_message_user_join layout. It keeps final
 * references to the layout's views and one bindable input, the message entity, whose setter a
 * subclass implements. Instances come from the inflate or bind methods, which all go through
 * ViewDataBinding with this layout id. After that the caller sets the message, and the subclass
 * updates the avatar and name.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class LivePublishMessageUserJoinBinding extends ViewDataBinding {
    /**
     * Every view field is set once in the constructor and never reassigned, so callers may hold
     * these references for as long as they hold the binding.
     */
    @NonNull
    public final Guideline liveMessageGuide;
    @NonNull
    public final ImageView liveMessageUserImage;
    @NonNull
    public final RoundConstraintLayout liveMessageUserJoinContainer;
    @NonNull
    public final LottieAnimationView liveMessageUserJoinPoke;
    @NonNull
    public final TextView liveMessageUserJoinText;
    @NonNull
    public final TextView liveMessageUserName;
    /**
     * Nullable input; a null message leaves the avatar and name without data when the subclass
     * rebinds.
     */
    @Bindable
    protected LiveMessageEntity mMessage;

    /**
     * Stores views the subclass has already resolved from the layout; the first three arguments go
     * unchanged to ViewDataBinding.
     */
    protected LivePublishMessageUserJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                Guideline liveMessageGuide, ImageView liveMessageUserImage,
                                                RoundConstraintLayout liveMessageUserJoinContainer,
                                                LottieAnimationView liveMessageUserJoinPoke,
                                                TextView liveMessageUserJoinText, TextView liveMessageUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveMessageGuide = liveMessageGuide;
        this.liveMessageUserImage = liveMessageUserImage;
        this.liveMessageUserJoinContainer = liveMessageUserJoinContainer;
        this.liveMessageUserJoinPoke = liveMessageUserJoinPoke;
        this.liveMessageUserJoinText = liveMessageUserJoinText;
        this.liveMessageUserName = liveMessageUserName;
    }

    /**
     * Implementations record the message and schedule a rebind instead of updating views directly.
     */
    public abstract void setMessage(@Nullable LiveMessageEntity message);

    @Nullable
    public LiveMessageEntity getMessage() {
        return mMessage;
    }

    /**
     * Forwards with the default binding component; when attachToRoot is false, root only provides
     * layout parameters.
     */
    @NonNull
    public static LivePublishMessageUserJoinBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates this layout through ViewDataBinding and returns it typed as this binding; root may
     * be null.
     */
    @Deprecated
    @NonNull
    public static LivePublishMessageUserJoinBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_publish_message_user_join, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the result is detached and its root has no parent layout
     * parameters.
     */
    @NonNull
    public static LivePublishMessageUserJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and attachToRoot false, the same as the parentless overload above.
     */
    @Deprecated
    @NonNull
    public static LivePublishMessageUserJoinBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object bindingComponent) {
        return ViewDataBinding.<LivePublishMessageUserJoinBinding>inflateInternal(inflater, R.layout.live_publish_message_user_join, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view, which should come from this layout because the result is
     * cast to this type.
     */
    @NonNull
    public static LivePublishMessageUserJoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding uses the layout id to choose the binding built for the view before it is
     * narrowed here.
     */
    @Deprecated
    @NonNull
    public static LivePublishMessageUserJoinBinding bind(@NonNull View view,
                                                         @Nullable Object bindingComponent) {
        return (LivePublishMessageUserJoinBinding) bind(bindingComponent, view, R.layout.live_publish_message_user_join);
    }
}
