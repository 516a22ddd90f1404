/*
 * Keeps the horizontal live-publish controller layout in step with a LivePublishViewModel and two
 * plain variables, isBigIconClub and displayedAt. Setters and LiveData change callbacks only set
 * bits in a dirty mask and ask for a rebind. executeBindings later copies and clears that mask,
 * reads each affected LiveData, and records which branch each condition took as extra high bits in
 * its local copy. It then writes only the views whose bits are set. Bits 0x1 to 0x1000 stand for
 * the thirteen observed LiveData fields, 0x2000 to 0x8000 for the three variables, and 0x10000 for
 * a full refresh.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import jp.co.dravenex.fanicon.core.util.Const;
import jp.co.dravenex.fanicon.core.util.binding.ImageViewKt;
import jp.co.dravenex.fanicon.live.BR;
import jp.co.dravenex.fanicon.live.R;
import jp.co.dravenex.fanicon.live.entity.IconLiveEntity;
import jp.co.dravenex.fanicon.live.entity.RandomTalkEntity;
import jp.co.dravenex.fanicon.live.publish.LivePublishRepository;
import jp.co.dravenex.fanicon.live.publish.LivePublishViewModel;
import jp.co.dravenex.fanicon.live.util.extend.LongKt;

public class LivePublishHorizontalControlFragmentV2BindingImpl extends LivePublishHorizontalControlFragmentV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds the views that carry an id but no bound value. Each id maps to its slot in the
        // 46-entry bindings array that mapBindings fills, and these take slots 28 to 45.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_viewing_header, 28);
        sViewsWithIds.put(R.id.live_title_info, 29);
        sViewsWithIds.put(R.id.live_controller_option_space, 30);
        sViewsWithIds.put(R.id.live_publish_faq, 31);
        sViewsWithIds.put(R.id.live_publish_live_close, 32);
        sViewsWithIds.put(R.id.live_viewing_header_space, 33);
        sViewsWithIds.put(R.id.live_viewing_gift_notification, 34);
        sViewsWithIds.put(R.id.live_publish_message_space, 35);
        sViewsWithIds.put(R.id.live_publish_controller_content, 36);
        sViewsWithIds.put(R.id.live_publish_gift_animation, 37);
        sViewsWithIds.put(R.id.live_viewing_gift_image, 38);
        sViewsWithIds.put(R.id.live_filter_selector_view, 39);
        sViewsWithIds.put(R.id.bottom_button_layout, 40);
        sViewsWithIds.put(R.id.live_publish_mute_button, 41);
        sViewsWithIds.put(R.id.live_publish_filter_button, 42);
        sViewsWithIds.put(R.id.live_publish_speech_text, 43);
        sViewsWithIds.put(R.id.live_publish_more, 44);
        sViewsWithIds.put(R.id.live_publish_more_text, 45);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with the
     * single full-refresh bit 0x10000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second dirty word. hasPendingBindings checks it, while invalidateAll and executeBindings
     * only reset it to zero.
     */
    private long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This field and the two layouts below are bound views the base class does not hold: the mute
     * icon at slot 22 and the count and time layouts at slots 24 and 27. The root at slot 0 is
     * held in rootLayout above.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView muteImage;
    @NonNull
    private final android.widget.LinearLayout liveCountLayout;
    @NonNull
    private final android.widget.LinearLayout liveTimeLayout;

    /**
     * mapBindings walks the inflated hierarchy once and fills a 46-slot array, using sViewsWithIds
     * to place the id-only views.
     */
    public LivePublishHorizontalControlFragmentV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private LivePublishHorizontalControlFragmentV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 13 is the number of local observable fields, matching the LiveData ids 0 to 12 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 13
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            , (jp.co.dravenex.fanicon.core.view.live.LiveFilterSelectorView) bindings[39]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[37]
            , (jp.co.dravenex.fanicon.live.view.LiveViewingHeaderGiftList) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.view.View) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[38]
            , (jp.co.dravenex.fanicon.live.viewing.LiveViewingGiftNotificationView) bindings[34]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[33]
            , (jp.co.dravenex.fanicon.live.view.RandomTalkView) bindings[20]
            );
        this.background.setTag(null);
        this.controllerBackground.setTag(null);
        this.ivReserveData.setTag(null);
        this.liveLikeCount.setTag(null);
        this.liveLikeCountImage.setTag(null);
        this.liveMessageCount.setTag(null);
        this.liveMessageCountImage.setTag(null);
        this.livePublishCameraSwitchImage.setTag(null);
        this.livePublishFilterImage.setTag(null);
        this.livePublishHeaderGiftList.setTag(null);
        this.livePublishLimitLive.setTag(null);
        this.livePublishRandomTalkContent.setTag(null);
        this.livePublishRandomTalkImage.setTag(null);
        this.livePublishRandomTalkTimer.setTag(null);
        this.livePublishSpeechImage.setTag(null);
        this.livePublishTypeImage.setTag(null);
        this.livePublishTypeText.setTag(null);
        this.liveTime.setTag(null);
        this.liveTimeImage.setTag(null);
        this.liveTitle.setTag(null);
        this.liveTitleImage.setTag(null);
        this.liveUserCount.setTag(null);
        this.liveUserCountImage.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is not passed to the superclass, so this class
        // keeps it in its own field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.muteImage = (androidx.appcompat.widget.AppCompatImageView) bindings[22];
        this.muteImage.setTag(null);
        this.liveCountLayout = (android.widget.LinearLayout) bindings[24];
        this.liveCountLayout.setTag(null);
        this.liveTimeLayout = (android.widget.LinearLayout) bindings[27];
        this.liveTimeLayout.setTag(null);
        this.randomTalk.setTag(null);
        // The root tag is set first so the binding can be looked up from its root view.
        // invalidateAll then queues the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only 0x10000. Every view-writing block in executeBindings includes that bit in its
        // mask, so this one bit refreshes all views. It is also the only bit that turns on the
        // gift list's icon mode.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value in either word means some change has not yet been written to the
            // views.
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Hands a generic variable id to its typed setter and returns false for ids this layout
        // does not declare, so callers can tell whether the variable was taken. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.isBigIconClub == variableId) {
            setIsBigIconClub((java.lang.Boolean) variable);
        }
        else if (BR.displayedAt == variableId) {
            setDisplayedAt((java.lang.Long) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.co.dravenex.fanicon.live.publish.LivePublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own dirty bit (0x2000 here, 0x4000 and 0x8000 below),
     * notifies property observers and schedules a rebind. The views change only when
     * executeBindings runs.
     */
    public void setIsBigIconClub(@Nullable java.lang.Boolean IsBigIconClub) {
        this.mIsBigIconClub = IsBigIconClub;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.isBigIconClub);
        super.requestRebind();
    }

    public void setDisplayedAt(@Nullable java.lang.Long DisplayedAt) {
        this.mDisplayedAt = DisplayedAt;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.displayedAt);
        super.requestRebind();
    }

    public void setViewModel(@Nullable jp.co.dravenex.fanicon.live.publish.LivePublishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Masks such as 0x18001 include 0x8000, so a new view model dirties every block that
            // reads a LiveData from it. The next pass then registers the observers against the new
            // instance.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id, the first argument given to updateLiveDataRegistration, to the
        // handler that dirties that LiveData's bit. Ids outside 0 to 12 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimer((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelUserCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLive((androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.live.entity.IconLiveEntity>) object, fieldId);
            case 4 :
                return onChangeViewModelControllerSetting((androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.live.publish.LivePublishRepository.ControllerSetting>) object, fieldId);
            case 5 :
                return onChangeViewModelIsReserve((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelRandomTalk((androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.live.entity.RandomTalkEntity>) object, fieldId);
            case 7 :
                return onChangeViewModelRandomTalkTimer((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 8 :
                return onChangeViewModelTotalLikeCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelReserveData((androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.live.publish.LivePublishRepository.ReserveData>) object, fieldId);
            case 10 :
                return onChangeViewModelMessageCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelEnableTwitterLivingSameTimeSetting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelType((androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.core.util.Const.LiveType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimer(androidx.lifecycle.LiveData<java.lang.Long> ViewModelTimer, int fieldId) {
        // A LiveData change arrives with fieldId BR._all. Only then is bit 0x1 set and true
        // returned so a rebind follows; other field ids are ignored. The same pattern holds for
        // each handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the user count text.
     */
    private boolean onChangeViewModelUserCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelUserCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the title text and its placeholder.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the background colour, the controller background, the time views, the count
     * views and the random talk image state.
     */
    private boolean onChangeViewModelLive(androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.live.entity.IconLiveEntity> ViewModelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the mute and speech icons.
     */
    private boolean onChangeViewModelControllerSetting(androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.live.publish.LivePublishRepository.ControllerSetting> ViewModelControllerSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 controls the reserve image visibility and the camera switch.
     */
    private boolean onChangeViewModelIsReserve(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsReserve, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the random talk icon, content visibility and the new-or-static talk split.
     */
    private boolean onChangeViewModelRandomTalk(androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.live.entity.RandomTalkEntity> ViewModelRandomTalk, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRandomTalkTimer(androidx.lifecycle.LiveData<java.lang.Long> ViewModelRandomTalkTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x80 to 0x400 each feed one text: the random talk timer, the like count and the message
     * count. The reserve image URL is fed by bit 0x200.
     */
    private boolean onChangeViewModelTotalLikeCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalLikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReserveData(androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.live.publish.LivePublishRepository.ReserveData> ViewModelReserveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMessageCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds the limit-live visibility.
     */
    private boolean onChangeViewModelEnableTwitterLivingSameTimeSetting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableTwitterLivingSameTimeSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds the title badge label and tint, the filter image and the camera switch.
     */
    private boolean onChangeViewModelType(androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.core.util.Const.LiveType> ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags_1 = 0L;
        }
        // Variables are read once into locals so every block in this pass sees the same values.
        Boolean isBigIconClub = mIsBigIconClub;
        Long displayedAt = mDisplayedAt;
        LivePublishViewModel viewModel = mViewModel;

        boolean bigIconClub;
        int typeVisibility;
        // 0x1a808 covers full refresh, the view model, isBigIconClub, the same-time setting and
        // live, which are the inputs of every block that depends on the club flag. A null flag
        // unboxes to false.
        if ((dirtyFlags & 0x1a808L) != 0L) {
            bigIconClub = ViewDataBinding.safeUnbox(isBigIconClub);
            if ((dirtyFlags & 0x1a008L) != 0L) {
                // Records the branch taken: 0x1000000 for a big icon club, 0x800000 otherwise.
                // Later code tests 0x800000 instead of reading the flag again.
                dirtyFlags |= bigIconClub ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x1a800L) != 0L) {
                // 0x200000000 marks "not a big icon club" and later gates reading the same-time
                // setting.
                dirtyFlags |= bigIconClub ? 0x400000000L : 0x200000000L;
            }
            if ((dirtyFlags & 0x12000L) != 0L) {
                dirtyFlags |= bigIconClub ? 17592186044416L : 8796093022208L;
            }
            // Example: isBigIconClub true with bit 0x2000 or 0x10000 dirty gives GONE for the type
            // image and text. False or null gives VISIBLE.
            typeVisibility = (dirtyFlags & 0x12000L) != 0L && bigIconClub ? View.GONE : View.VISIBLE;
        } else {
            bigIconClub = false;
            typeVisibility = View.VISIBLE;
        }
        // displayedAt is needed only for the random talk comparison, so it is unboxed only when
        // that block's mask 0x1c040 is dirty. Null becomes 0.
        long displayedAtValue = (dirtyFlags & 0x1c040L) != 0L ? ViewDataBinding.safeUnbox(displayedAt) : 0L;

        String timerText;
        String userCountText;
        String titleText;
        boolean titleEmpty;
        boolean liveNull;
        int controllerBackgroundVisibility;
        int liveTimeVisibility;
        float randomTalkImageAlpha;
        int backgroundColor;
        boolean randomTalkImageEnabled;
        Drawable muteDrawable;
        Drawable speechDrawable;
        boolean isReserve;
        int reserveDataVisibility;
        RandomTalkEntity randomTalkValue;
        Drawable randomTalkDrawable;
        int randomTalkContentVisibility;
        boolean isNewRandomTalk;
        String randomTalkTimerText;
        String totalLikeCountText;
        String reserveImageUrl;
        String messageCountText;
        LiveData<Const.LiveType> typeLiveData;
        Const.LiveType liveType;
        boolean isLiveType;
        String liveTypeLabel;
        int liveTitleImageTint;
        // 0x1f7ff covers every input except the same-time setting bit 0x800, which is read further
        // down. When none of these bits is dirty, all locals get null, zero or false.
        if ((dirtyFlags & 0x1f7ffL) != 0L) {
            if ((dirtyFlags & 0x18001L) != 0L) {
                // Each LiveData is fetched and registered under its local field id before it is
                // read, so a new view model or LiveData instance replaces the old observer. A null
                // view model or value unboxes to 0, giving toTimeString(0).
                LiveData<Long> timer = viewModel != null ? viewModel.getTimer() : null;
                updateLiveDataRegistration(0, timer);
                timerText = LongKt.toTimeString(ViewDataBinding.safeUnbox(timer != null ? timer.getValue() : null));
            } else {
                timerText = null;
            }
            if ((dirtyFlags & 0x18002L) != 0L) {
                LiveData<Integer> userCount = viewModel != null ? viewModel.getUserCount() : null;
                updateLiveDataRegistration(1, userCount);
                // The Integer count is widened to long, and a missing value shows as "0".
                userCountText = Long.toString(ViewDataBinding.safeUnbox(userCount != null ? userCount.getValue() : null));
            } else {
                userCountText = null;
            }
            if ((dirtyFlags & 0x18004L) != 0L) {
                LiveData<String> title = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(2, title);
                titleText = title != null ? title.getValue() : null;
                // A null title and an empty title both count as empty. The placeholder string is
                // chosen after all LiveData reads are done.
                titleEmpty = (titleText != null ? titleText.length() : 0) == 0;
                dirtyFlags |= titleEmpty ? 70368744177664L : 35184372088832L;
            } else {
                titleEmpty = false;
                titleText = null;
            }
            if ((dirtyFlags & 0x1a008L) != 0L) {
                LiveData<IconLiveEntity> live = viewModel != null ? viewModel.getLive() : null;
                updateLiveDataRegistration(3, live);
                IconLiveEntity liveValue = live != null ? live.getValue() : null;
                // liveNull drives most live-dependent state. With no live, the controller
                // background is INVISIBLE and keeps its space, the time views are GONE, the random
                // talk image is dimmed to 0.4 alpha and the background turns translucent.
                liveNull = liveValue == null;
                if ((dirtyFlags & 0x18008L) != 0L) {
                    dirtyFlags |= liveNull ? 5629572548657152L : 2814786274328576L;
                }
                if ((dirtyFlags & 0x1a008L) != 0L) {
                    dirtyFlags |= liveNull ? 72057594037927936L : 36028797018963968L;
                }
                // Only taken when the screen is not a big icon club, which bit 0x800000 records.
                if ((dirtyFlags & 0x800000L) != 0L) {
                    dirtyFlags |= liveNull ? 1152921504606846976L : 576460752303423488L;
                }
                long liveDirty = dirtyFlags & 0x18008L;
                if (liveDirty != 0L) {
                    controllerBackgroundVisibility = liveNull ? View.INVISIBLE : View.VISIBLE;
                    liveTimeVisibility = liveNull ? View.GONE : View.VISIBLE;
                    randomTalkImageAlpha = liveNull ? 0.4F : 1.0F;
                    if (liveNull) {
                        backgroundColor = getColorFromResource(background,
                                jp.co.dravenex.fanicon.core.R.color.blackTransMiddle);
                    } else {
                        backgroundColor = getColorFromResource(background, android.R.color.transparent);
                    }
                } else {
                    randomTalkImageAlpha = 0.0F;
                    backgroundColor = 0;
                    controllerBackgroundVisibility = 0;
                    liveTimeVisibility = 0;
                }
                // Example: a null live gives false, so the random talk image is neither clickable
                // nor focusable while it shows at 0.4 alpha. A loaded live with this block dirty
                // gives true.
                randomTalkImageEnabled = liveDirty != 0L && liveValue != null;
            } else {
                randomTalkImageAlpha = 0.0F;
                backgroundColor = 0;
                randomTalkImageEnabled = false;
                liveNull = false;
                controllerBackgroundVisibility = 0;
                liveTimeVisibility = 0;
            }
            if ((dirtyFlags & 0x18010L) != 0L) {
                LiveData<LivePublishRepository.ControllerSetting> controllerSetting =
                        viewModel != null ? viewModel.getControllerSetting() : null;
                updateLiveDataRegistration(4, controllerSetting);
                LivePublishRepository.ControllerSetting setting =
                        controllerSetting != null ? controllerSetting.getValue() : null;
                // A missing setting counts as mute off and speech off, which shows the plain mic
                // icon and the speech-off icon.
                boolean mute = false;
                boolean speech = false;
                if (setting != null) {
                    mute = setting.getMute();
                    speech = setting.getSpeech();
                }
                dirtyFlags |= mute ? 1099511627776L : 549755813888L;
                dirtyFlags |= speech ? 1048576L : 524288L;
                muteDrawable = AppCompatResources.getDrawable(muteImage.getContext(), mute
                        ? jp.co.dravenex.fanicon.core.designsystem.R.drawable.ic_material_fill_mic_off
                        : jp.co.dravenex.fanicon.core.designsystem.R.drawable.ic_material_fill_mic);
                speechDrawable = AppCompatResources.getDrawable(livePublishSpeechImage.getContext(),
                        speech ? R.drawable.ic_speech_on : R.drawable.ic_speech_off);
            } else {
                speechDrawable = null;
                muteDrawable = null;
            }
            // Mask 0x19020 includes the type bit 0x1000 because the camera switch result below
            // depends on both the reserve state and the live type.
            if ((dirtyFlags & 0x19020L) != 0L) {
                LiveData<Boolean> reserve = viewModel != null ? viewModel.isReserve() : null;
                updateLiveDataRegistration(5, reserve);
                isReserve = ViewDataBinding.safeUnbox(reserve != null ? reserve.getValue() : null);
                // 0x800000000000 marks "not reserved". It later lets the type be read again for
                // the camera switch and opens the same-time setting block.
                dirtyFlags |= isReserve ? 0x1000000000000L : 0x800000000000L;
                if ((dirtyFlags & 0x18020L) != 0L) {
                    dirtyFlags |= isReserve ? 4611686018427387904L : 2305843009213693952L;
                }
                // Example: isReserve false gives GONE for the reserve image, while true or an
                // undirtied block gives VISIBLE.
                reserveDataVisibility = (dirtyFlags & 0x18020L) != 0L && !isReserve ? View.GONE : View.VISIBLE;
            } else {
                isReserve = false;
                reserveDataVisibility = 0;
            }
            if ((dirtyFlags & 0x1c040L) != 0L) {
                LiveData<RandomTalkEntity> randomTalkLiveData = viewModel != null ? viewModel.getRandomTalk() : null;
                updateLiveDataRegistration(6, randomTalkLiveData);
                randomTalkValue = randomTalkLiveData != null ? randomTalkLiveData.getValue() : null;
                // The icon and content visibility depend only on whether a talk exists. With none,
                // ic_random_talk is shown and the content is hidden; with one, ic_live_retry and
                // the content are shown.
                if ((dirtyFlags & 0x18040L) != 0L) {
                    boolean randomTalkNull = randomTalkValue == null;
                    dirtyFlags |= randomTalkNull ? 272629760L : 136314880L;
                    randomTalkDrawable = AppCompatResources.getDrawable(livePublishRandomTalkImage.getContext(),
                            randomTalkNull ? R.drawable.ic_random_talk : R.drawable.ic_live_retry);
                    randomTalkContentVisibility = randomTalkNull ? View.GONE : View.VISIBLE;
                } else {
                    randomTalkDrawable = null;
                    randomTalkContentVisibility = 0;
                }
                // a talk fetched after displayedAt counts as new
                isNewRandomTalk = (randomTalkValue != null ? randomTalkValue.getFetchedAtTimestamp() : 0L) > displayedAtValue;
                dirtyFlags |= isNewRandomTalk ? 67371008L : 33685504L;
            } else {
                randomTalkValue = null;
                randomTalkDrawable = null;
                randomTalkContentVisibility = 0;
                isNewRandomTalk = false;
            }
            if ((dirtyFlags & 0x18080L) != 0L) {
                LiveData<Long> randomTalkTimer = viewModel != null ? viewModel.getRandomTalkTimer() : null;
                updateLiveDataRegistration(7, randomTalkTimer);
                randomTalkTimerText = LongKt.toTimeString(ViewDataBinding.safeUnbox(
                        randomTalkTimer != null ? randomTalkTimer.getValue() : null));
            } else {
                randomTalkTimerText = null;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                LiveData<Integer> totalLikeCount = viewModel != null ? viewModel.getTotalLikeCount() : null;
                updateLiveDataRegistration(8, totalLikeCount);
                // The like count uses Integer.toString, while the user and message counts go
                // through Long.toString. A null value prints as "0" in each case.
                totalLikeCountText = Integer.toString(ViewDataBinding.safeUnbox(
                        totalLikeCount != null ? totalLikeCount.getValue() : null));
            } else {
                totalLikeCountText = null;
            }
            if ((dirtyFlags & 0x18200L) != 0L) {
                LiveData<LivePublishRepository.ReserveData> reserveData = viewModel != null ? viewModel.getReserveData() : null;
                updateLiveDataRegistration(9, reserveData);
                LivePublishRepository.ReserveData reserveDataValue = reserveData != null ? reserveData.getValue() : null;
                // A null ReserveData gives a null URL, which is passed to loadCenterCropImage
                // unchanged.
                reserveImageUrl = reserveDataValue != null ? reserveDataValue.getImageUrl() : null;
            } else {
                reserveImageUrl = null;
            }
            if ((dirtyFlags & 0x18400L) != 0L) {
                LiveData<Integer> messageCount = viewModel != null ? viewModel.getMessageCount() : null;
                updateLiveDataRegistration(10, messageCount);
                messageCountText = Long.toString(ViewDataBinding.safeUnbox(
                        messageCount != null ? messageCount.getValue() : null));
            } else {
                messageCountText = null;
            }
            if ((dirtyFlags & 0x19000L) != 0L) {
                // The type is read here for the badge label and tint. isLiveType is true only for
                // Const.LiveType.LIVE, so a null type takes the non-LIVE branch.
                typeLiveData = viewModel != null ? viewModel.getType() : null;
                updateLiveDataRegistration(12, typeLiveData);
                liveType = typeLiveData != null ? typeLiveData.getValue() : null;
                isLiveType = liveType == Const.LiveType.LIVE;
                if ((dirtyFlags & 0x800000000000L) != 0L) {
                    dirtyFlags |= isLiveType ? 0x40000000L : 0x20000000L;
                }
                dirtyFlags |= isLiveType ? 306245049539100672L : 153122524769550336L;
                // Example: type LIVE gives the live badge string with the primary accent tint. Any
                // other value, null included, gives the radio badge string with the secondary
                // tint.
                liveTypeLabel = liveTitleImage.getResources().getString(isLiveType
                        ? jp.co.dravenex.fanicon.coreres.R.string.badge_labeltitle_live
                        : jp.co.dravenex.fanicon.coreres.R.string.badge_labeltitle_radio);
                liveTitleImageTint = getColorFromResource(liveTitleImage, isLiveType
                        ? jp.co.dravenex.fanicon.core.designsystem.R.color.accent_color_accent_primary_accent_primary
                        : jp.co.dravenex.fanicon.core.designsystem.R.color.accent_color_accent_secondary_accent_secondary);
            } else {
                typeLiveData = null;
                isLiveType = false;
                liveTitleImageTint = 0;
                liveTypeLabel = null;
                liveType = null;
            }
        } else {
            muteDrawable = null;
            reserveImageUrl = null;
            messageCountText = null;
            liveTypeLabel = null;
            randomTalkTimerText = null;
            totalLikeCountText = null;
            randomTalkDrawable = null;
            speechDrawable = null;
            randomTalkValue = null;
            titleText = null;
            userCountText = null;
            timerText = null;
            typeLiveData = null;
            randomTalkImageAlpha = 0.0F;
            randomTalkImageEnabled = false;
            reserveDataVisibility = 0;
            randomTalkContentVisibility = 0;
            controllerBackgroundVisibility = 0;
            liveTimeVisibility = 0;
            liveTitleImageTint = 0;
            titleEmpty = false;
            isReserve = false;
            liveNull = false;
            isNewRandomTalk = false;
            backgroundColor = 0;
            isLiveType = false;
            liveType = null;
        }

        RandomTalkEntity staticTalk;
        RandomTalkEntity newTalk;
        if ((dirtyFlags & 0x1c040L) != 0L) {
            // Example: displayedAt 1000 and a talk fetched at 1500 send the talk to setTalk and
            // null to setTalkStatic. A fetch time of 900 reverses that, and with no talk both
            // setters receive null.
            staticTalk = isNewRandomTalk ? null : randomTalkValue;
            newTalk = isNewRandomTalk ? randomTalkValue : null;
        } else {
            staticTalk = null;
            newTalk = null;
        }
        // The placeholder replaces a null or empty title only when the title block ran. Otherwise
        // titleText is cleared and the title is not written.
        if ((dirtyFlags & 0x18004L) != 0L) {
            if (titleEmpty) {
                titleText = liveTitle.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.live_titleplaceholder);
            }
        } else {
            titleText = null;
        }
        int countVisibility;
        if ((dirtyFlags & 0x1a008L) != 0L) {
            // Example: a big icon club or a null live hides all six count views. When both are
            // false, the counts are shown.
            boolean hideCounts = liveNull || bigIconClub;
            dirtyFlags |= hideCounts ? 4398046511104L : 2199023255552L;
            countVisibility = hideCounts ? View.GONE : View.VISIBLE;
        } else {
            countVisibility = 0;
        }
        // 0x800000 is set only when isBigIconClub unboxed to false. So this is GONE only for a
        // non-big-icon-club screen with no live loaded; every other case gives VISIBLE.
        int notBigIconClubVisibility = (dirtyFlags & 0x800000L) != 0L && liveNull ? View.GONE : View.VISIBLE;
        int twitterVisibility;
        // 0x200000000 means "not a big icon club" and 0x800000000000 means "not reserved". Either
        // bit is enough to enter this block.
        if ((dirtyFlags & 0x800200000000L) != 0L) {
            if ((dirtyFlags & 0x200000000L) != 0L) {
                // The same-time setting is observed and read only when the club flag is false,
                // because limitLiveVisibility below is GONE for a big icon club whatever the
                // setting holds.
                LiveData<Boolean> enableTwitterLivingSameTimeSetting =
                        viewModel != null ? viewModel.getEnableTwitterLivingSameTimeSetting() : null;
                updateLiveDataRegistration(11, enableTwitterLivingSameTimeSetting);
                boolean twitterEnabled = ViewDataBinding.safeUnbox(enableTwitterLivingSameTimeSetting != null
                        ? enableTwitterLivingSameTimeSetting.getValue() : null);
                if (!twitterEnabled) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                // A null setting unboxes to false, so the limit-live view is GONE.
                twitterVisibility = twitterEnabled ? View.VISIBLE : View.GONE;
            } else {
                twitterVisibility = 0;
            }
            if ((dirtyFlags & 0x800000000000L) != 0L) {
                // Reads the type again for the camera switch when not reserved. With a null view
                // model this uses the LiveData from the type block, and if that LiveData is null,
                // liveType keeps the value from that block.
                LiveData<Const.LiveType> typeData = viewModel != null ? viewModel.getType() : typeLiveData;
                updateLiveDataRegistration(12, typeData);
                if (typeData != null) {
                    liveType = typeData.getValue();
                }
                isLiveType = liveType == Const.LiveType.LIVE;
                // 0x20000000 (type is not LIVE) is what allows isQaLive to be true below.
                dirtyFlags |= isLiveType ? 0x40000000L : 0x20000000L;
                if ((dirtyFlags & 0x19000L) != 0L) {
                    dirtyFlags |= isLiveType ? 306245049539100672L : 153122524769550336L;
                }
            }
        } else {
            twitterVisibility = 0;
        }
        long clubDirty = dirtyFlags & 0x1a008L;
        // For a big icon club this is GONE. Otherwise it is VISIBLE with a live loaded and GONE
        // with none, while the individual counts follow countVisibility.
        int countLayoutVisibility = clubDirty != 0L ? (bigIconClub ? View.GONE : notBigIconClubVisibility) : 0;
        long limitLiveDirty = dirtyFlags & 0x1a800L;
        // Example: not a big icon club with the setting enabled gives VISIBLE. A disabled or null
        // setting gives GONE, and a big icon club gives GONE.
        int limitLiveVisibility = limitLiveDirty != 0L ? (bigIconClub ? View.GONE : twitterVisibility) : 0;
        // True only for QALIVE, and only when bit 0x20000000 shows the type was found not to be
        // LIVE.
        boolean isQaLive = (dirtyFlags & 0x20000000L) != 0L && liveType == Const.LiveType.QALIVE;
        long cameraSwitchDirty = dirtyFlags & 0x19020L;
        int cameraSwitchVisibility;
        // Example: a reserved screen gives INVISIBLE, which keeps the icon's layout space.
        // Otherwise LIVE or QALIVE gives VISIBLE, and any other type, null included, gives GONE.
        if (cameraSwitchDirty != 0L) {
            if (isReserve) {
                cameraSwitchVisibility = View.INVISIBLE;
            } else {
                cameraSwitchVisibility = (dirtyFlags & 0x800000000000L) != 0L && !(isLiveType || isQaLive)
                        ? View.GONE : View.VISIBLE;
            }
        } else {
            cameraSwitchVisibility = 0;
        }

        // Each write runs only when its block's mask is dirty, so a change to one LiveData leaves
        // the views of the others untouched.
        if ((dirtyFlags & 0x18008L) != 0L) {
            ViewBindingAdapter.setBackground(background, Converters.convertColorToDrawable(backgroundColor));
            controllerBackground.setVisibility(controllerBackgroundVisibility);
            livePublishRandomTalkImage.setClickable(randomTalkImageEnabled);
            livePublishRandomTalkImage.setFocusable(randomTalkImageEnabled);
            liveTime.setVisibility(liveTimeVisibility);
            liveTimeImage.setVisibility(liveTimeVisibility);
            liveTimeLayout.setVisibility(liveTimeVisibility);
            // The SDK checks keep setAlpha and setBackgroundTintList from running below the API
            // levels that added them, 11 and 21.
            if (getBuildSdkInt() >= 11) {
                livePublishRandomTalkImage.setAlpha(randomTalkImageAlpha);
            }
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            ivReserveData.setVisibility(reserveDataVisibility);
        }
        if ((dirtyFlags & 0x18200L) != 0L) {
            // Runs whenever the reserve data or the view model changes, even while the reserve
            // image is GONE.
            ImageViewKt.loadCenterCropImage(ivReserveData, reserveImageUrl);
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            TextViewBindingAdapter.setText(liveLikeCount, totalLikeCountText);
        }
        if (clubDirty != 0L) {
            liveLikeCount.setVisibility(countVisibility);
            liveLikeCountImage.setVisibility(countVisibility);
            liveMessageCount.setVisibility(countVisibility);
            liveMessageCountImage.setVisibility(countVisibility);
            liveUserCount.setVisibility(countVisibility);
            liveUserCountImage.setVisibility(countVisibility);
            liveCountLayout.setVisibility(countLayoutVisibility);
        }
        if ((dirtyFlags & 0x18400L) != 0L) {
            TextViewBindingAdapter.setText(liveMessageCount, messageCountText);
        }
        if (cameraSwitchDirty != 0L) {
            livePublishCameraSwitchImage.setVisibility(cameraSwitchVisibility);
        }
        if ((dirtyFlags & 0x19000L) != 0L) {
            // The filter image is set VISIBLE on every type refresh, whatever the type is.
            livePublishFilterImage.setVisibility(View.VISIBLE);
            TextViewBindingAdapter.setText(liveTitleImage, liveTypeLabel);
            if (getBuildSdkInt() >= 21) {
                liveTitleImage.setBackgroundTintList(Converters.convertColorToColorStateList(liveTitleImageTint));
            }
        }
        if ((dirtyFlags & 0x10000L) != 0L) {
            // Reached only on full invalidation, from the constructor or a later invalidateAll
            // call.
            livePublishHeaderGiftList.setIsIconMode(true);
        }
        if (limitLiveDirty != 0L) {
            livePublishLimitLive.setVisibility(limitLiveVisibility);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            livePublishRandomTalkContent.setVisibility(randomTalkContentVisibility);
            ImageViewBindingAdapter.setImageDrawable(livePublishRandomTalkImage, randomTalkDrawable);
        }
        if ((dirtyFlags & 0x18080L) != 0L) {
            TextViewBindingAdapter.setText(livePublishRandomTalkTimer, randomTalkTimerText);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(livePublishSpeechImage, speechDrawable);
            ImageViewBindingAdapter.setImageDrawable(muteImage, muteDrawable);
        }
        if ((dirtyFlags & 0x12000L) != 0L) {
            livePublishTypeImage.setVisibility(typeVisibility);
            livePublishTypeText.setVisibility(typeVisibility);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            TextViewBindingAdapter.setText(liveTime, timerText);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            TextViewBindingAdapter.setText(liveTitle, titleText);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            TextViewBindingAdapter.setText(liveUserCount, userCountText);
        }
        // When a talk exists, one of these setters receives it and the other receives null,
        // depending on isNewRandomTalk.
        if ((dirtyFlags & 0x1c040L) != 0L) {
            this.randomTalk.setTalk(newTalk);
            this.randomTalk.setTalkStatic(staticTalk);
        }
    }

}
