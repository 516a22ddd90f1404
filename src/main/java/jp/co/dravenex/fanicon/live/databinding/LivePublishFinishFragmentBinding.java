/*
 * Declares the view references and bindable variables for the live publish finish screen, and the
 * static inflate and bind methods that create a binding for layout live_publish_finish_fragment.
 * The concrete subclass supplies the views through the constructor and implements both setters;
 * the getters return the stored fields. inflate and bind use the default DataBindingComponent when
 * none is passed.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LivePublishFinishFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.ImageView imgLiveThumbnail;
    @NonNull
    public final android.widget.TextView livePublishArchiveFileDelete;
    @NonNull
    public final android.widget.TextView livePublishFinishAmount;
    @NonNull
    public final android.widget.TextView livePublishFinishClose;
    @NonNull
    public final android.widget.TextView livePublishFinishCommentCount;
    @NonNull
    public final android.widget.TextView livePublishFinishFanCount;
    @NonNull
    public final android.widget.TextView livePublishFinishLikeCount;
    @NonNull
    public final android.widget.TextView livePublishFinishNotice;
    @NonNull
    public final android.widget.TextView livePublishFinishTime;
    @NonNull
    public final android.widget.TextView livePublishFinishTitle;
    @NonNull
    public final android.widget.TextView livePublishReserveLive;
    @NonNull
    public final android.widget.ImageView livePublishSettingReserveImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout liveThumbnailLayout;
    @NonNull
    public final android.widget.LinearLayout lyBottomInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lyLiveData;
    @NonNull
    public final android.widget.LinearLayout lyTopInfo;
    @NonNull
    public final jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout lyUploadThumbnail;
    @Bindable
    protected jp.co.dravenex.fanicon.live.publish.LivePublishViewModel mViewModel;
    /**
     * Same for isBigIconClub, whose id is BR.isBigIconClub, and which is read back through
     * getIsBigIconClub.
     */
    @Bindable
    protected java.lang.Boolean mIsBigIconClub;

    /**
     * _localFieldCount is the number of observed LiveData slots the subclass uses. The views
     * arrive already cast from the subclass's bindings array and are stored as given.
     */
    protected LivePublishFinishFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.ImageView imgLiveThumbnail
        , android.widget.TextView livePublishArchiveFileDelete
        , android.widget.TextView livePublishFinishAmount
        , android.widget.TextView livePublishFinishClose
        , android.widget.TextView livePublishFinishCommentCount
        , android.widget.TextView livePublishFinishFanCount
        , android.widget.TextView livePublishFinishLikeCount
        , android.widget.TextView livePublishFinishNotice
        , android.widget.TextView livePublishFinishTime
        , android.widget.TextView livePublishFinishTitle
        , android.widget.TextView livePublishReserveLive
        , android.widget.ImageView livePublishSettingReserveImage
        , androidx.constraintlayout.widget.ConstraintLayout liveThumbnailLayout
        , android.widget.LinearLayout lyBottomInfo
        , androidx.constraintlayout.widget.ConstraintLayout lyLiveData
        , android.widget.LinearLayout lyTopInfo
        , jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout lyUploadThumbnail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imgLiveThumbnail = imgLiveThumbnail;
        this.livePublishArchiveFileDelete = livePublishArchiveFileDelete;
        this.livePublishFinishAmount = livePublishFinishAmount;
        this.livePublishFinishClose = livePublishFinishClose;
        this.livePublishFinishCommentCount = livePublishFinishCommentCount;
        this.livePublishFinishFanCount = livePublishFinishFanCount;
        this.livePublishFinishLikeCount = livePublishFinishLikeCount;
        this.livePublishFinishNotice = livePublishFinishNotice;
        this.livePublishFinishTime = livePublishFinishTime;
        this.livePublishFinishTitle = livePublishFinishTitle;
        this.livePublishReserveLive = livePublishReserveLive;
        this.livePublishSettingReserveImage = livePublishSettingReserveImage;
        this.liveThumbnailLayout = liveThumbnailLayout;
        this.lyBottomInfo = lyBottomInfo;
        this.lyLiveData = lyLiveData;
        this.lyTopInfo = lyTopInfo;
        this.lyUploadThumbnail = lyUploadThumbnail;
    }
    /**
     * Implemented by the subclass, which decides what setting the view model marks dirty.
     */
    public abstract void setViewModel(@Nullable jp.co.dravenex.fanicon.live.publish.LivePublishViewModel viewModel);
    @Nullable
    public jp.co.dravenex.fanicon.live.publish.LivePublishViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setIsBigIconClub(@Nullable java.lang.Boolean isBigIconClub);
    @Nullable
    public java.lang.Boolean getIsBigIconClub() {
        return mIsBigIconClub;
    }
    /**
     * Inflates with the default component. When attachToRoot is false, root supplies layout
     * parameters but the view is not added to it.
     */
    @NonNull
    public static LivePublishFinishFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned root view is not attached anywhere.
     */
    @NonNull
    public static LivePublishFinishFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both deprecated overloads pass component straight to inflateInternal, which inflates the
     * layout and builds its binding. The non-deprecated overloads route through them.
     */
    @NonNull
    @Deprecated
    public static LivePublishFinishFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LivePublishFinishFragmentBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.live_publish_finish_fragment, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LivePublishFinishFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LivePublishFinishFragmentBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.live_publish_finish_fragment, null, false, component);
    }
    /**
     * Binds a view tree that was already inflated from this layout instead of inflating a new one.
     */
    public static LivePublishFinishFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LivePublishFinishFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (LivePublishFinishFragmentBinding)bind(component, view, jp.co.dravenex.fanicon.live.R.layout.live_publish_finish_fragment);
    }
}
