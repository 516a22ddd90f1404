/*
 * Binds a live-broadcast controller screen's views to a LivePublishViewModel and to two plain
 * values, isBigIconClub and displayedAt. Setters and LiveData callbacks only OR a bit into a dirty
 * mask under the object lock and ask for a rebind. executeBindings later takes and clears that
 * mask, then recomputes only the view properties whose input bits are set. Each of the thirteen
 * LiveData sources is registered under a fixed local id from 0 to 12, and onFieldChange maps that
 * id back to its own bit. Bit 0x10000, set by invalidateAll, is part of every mask, so a full
 * invalidation refreshes every view.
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

/**
 * Keeps only the three bound variables and the dirty masks; the view references it writes are
 * superclass fields, filled by the private constructor from the bindings array.
 */
public class LivePublishControllerFragmentBindingImpl extends LivePublishControllerFragmentBinding {

    /**
     * Always null here, as the static block assigns it; mapBindings receives it as the table of
     * included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no bound expression to array slots 33 to 53, so mapBindings
     * can place them after the views found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_viewing_header, 33);
        sViewsWithIds.put(R.id.live_title_info, 34);
        sViewsWithIds.put(R.id.live_controller_option_space, 35);
        sViewsWithIds.put(R.id.lyConfig, 36);
        sViewsWithIds.put(R.id.live_publish_faq, 37);
        sViewsWithIds.put(R.id.live_publish_live_close, 38);
        sViewsWithIds.put(R.id.live_viewing_header_space, 39);
        sViewsWithIds.put(R.id.multihost_guest_joining_view, 40);
        sViewsWithIds.put(R.id.multihost_guest_left_notify_view, 41);
        sViewsWithIds.put(R.id.left_icon, 42);
        sViewsWithIds.put(R.id.left_participant_name, 43);
        sViewsWithIds.put(R.id.live_viewing_gift_notification, 44);
        sViewsWithIds.put(R.id.live_publish_message_space, 45);
        sViewsWithIds.put(R.id.live_publish_controller_content, 46);
        sViewsWithIds.put(R.id.live_publish_gift_animation, 47);
        sViewsWithIds.put(R.id.live_viewing_gift_image, 48);
        sViewsWithIds.put(R.id.live_publish_bottom_layout, 49);
        sViewsWithIds.put(R.id.live_publish_controller_view, 50);
        sViewsWithIds.put(R.id.live_publish_mute_text, 51);
        sViewsWithIds.put(R.id.live_publish_collabo_live, 52);
        sViewsWithIds.put(R.id.live_filter_selector_view, 53);
    }

    /**
     * mapBindings walks the inflated root and returns a 54-slot array, one slot per view index 0
     * to 53, which the private constructor then unpacks.
     */
    public LivePublishControllerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to super is the number of LiveData local field ids, 0 to 12, matching the
     * cases of onFieldChange. Each array slot is cast to its view type, so a layout view of
     * another class fails here with ClassCastException.
     */
    private LivePublishControllerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[35]
            , (jp.co.dravenex.fanicon.core.view.live.LiveFilterSelectorView) bindings[53]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[47]
            , (jp.co.dravenex.fanicon.live.view.LiveViewingHeaderGiftList) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.view.View) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[48]
            , (jp.co.dravenex.fanicon.live.viewing.LiveViewingGiftNotificationView) bindings[44]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[41]
            , (jp.co.dravenex.fanicon.live.view.RandomTalkView) bindings[30]
            );
        // Clears the tags that mapBindings used to locate the 33 bound views (slots 0 to 32), now
        // that their references are held in fields.
        this.containerImageView.setTag(null);
        this.containerView.setTag(null);
        this.controllerBackground.setTag(null);
        this.liveLikeCount.setTag(null);
        this.liveLikeCountImage.setTag(null);
        this.liveMessageCount.setTag(null);
        this.liveMessageCountImage.setTag(null);
        this.livePublishCameraSwitchImage.setTag(null);
        this.livePublishCollaboLiveText.setTag(null);
        this.livePublishControllerContainer.setTag(null);
        this.livePublishFilterImage.setTag(null);
        this.livePublishFilterText.setTag(null);
        this.livePublishHeaderGiftList.setTag(null);
        this.livePublishLimitLive.setTag(null);
        this.livePublishMore.setTag(null);
        this.livePublishMoreText.setTag(null);
        this.livePublishMuteImage.setTag(null);
        this.livePublishRandomTalkContent.setTag(null);
        this.livePublishRandomTalkImage.setTag(null);
        this.livePublishRandomTalkText.setTag(null);
        this.livePublishRandomTalkTimer.setTag(null);
        this.livePublishSpeechImage.setTag(null);
        this.livePublishSpeechText.setTag(null);
        this.livePublishTwitterImage.setTag(null);
        this.livePublishTypeImage.setTag(null);
        this.livePublishTypeText.setTag(null);
        this.liveTime.setTag(null);
        this.liveTimeImage.setTag(null);
        this.liveTitle.setTag(null);
        this.liveTitleImage.setTag(null);
        this.liveUserCount.setTag(null);
        this.liveUserCountImage.setTag(null);
        this.randomTalkView.setTag(null);
        // Attaches this binding to the root view so it can be found again from the root.
        setRootTag(root);
        // Must come last: it resets the all-ones initial mask to just the full-refresh bit and
        // schedules the first executeBindings, which needs every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
     * Null is allowed and later unboxes to false through safeUnbox. Bit 0x2000 belongs to masks
     * 0x1a008 and 0x12000, which drive the counts, speech and collabo-text visibility.
     */
    public void setIsBigIconClub(@Nullable java.lang.Boolean IsBigIconClub) {
        this.mIsBigIconClub = IsBigIconClub;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // notifyPropertyChanged informs listeners of this binding's isBigIconClub property;
        // requestRebind then schedules executeBindings to apply the new bit.
        notifyPropertyChanged(BR.isBigIconClub);
        super.requestRebind();
    }
    /**
     * Null unboxes to 0, so with no displayedAt every random talk with a positive fetch timestamp
     * counts as new. Among the specific masks, bit 0x4000 appears only in 0x1c040, the random talk
     * view's mask.
     */
    public void setDisplayedAt(@Nullable java.lang.Long DisplayedAt) {
        this.mDisplayedAt = DisplayedAt;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.displayedAt);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 is in every mask except 0x12000 and the lone 0x10000 check, so replacing the view
     * model recomputes nearly every value and moves each LiveData registration to the new model's
     * sources.
     */
    public void setViewModel(@Nullable jp.co.dravenex.fanicon.live.publish.LivePublishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Every handler below follows this pattern: only the whole-object id BR._all marks the bit
     * (0x1 here, the timer), and returning true tells the superclass a rebind is needed; any other
     * fieldId is ignored.
     */
    private boolean onChangeViewModelTimer(androidx.lifecycle.LiveData<java.lang.Long> ViewModelTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only mask 0x18002, the viewer count text.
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
     * Bit 0x8 sits in four masks, 0x1a808, 0x18808, 0x18008 and 0x1a008, so a change of the live
     * entity touches more views than any other source.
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
     * Bit 0x20 feeds mask 0x19020 (camera switch) and mask 0x18020 (reserve image visibility).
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
     * Bit 0x40 feeds mask 0x1c040 (talk selection) and mask 0x18040 (random talk icon and
     * content).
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
     * Bit 0x800 feeds masks 0x1a808 and 0x18808, which recompute the live state and the limit-live
     * control.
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
     * Bit 0x1000 feeds mask 0x19000 (type label, tint and filter) and mask 0x19020 (camera
     * switch).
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Read once after the lock is released; a setter racing with this pass stores its value
        // and then sets its bit, so the next pass picks it up.
        Boolean isBigIconClub = this.mIsBigIconClub;
        Long displayedAt = this.mDisplayedAt;
        LivePublishViewModel viewModel = this.mViewModel;
        // Defaults for every computed value; most view writes below are guarded by the same mask
        // that computes their value, so a default is seldom written to a view.
        boolean isBigIconClubValue = false;
        int collaboLiveTextVisibility = 0;
        long displayedAtValue = 0L;
        String timerText = null;
        String userCountText = null;
        String titleText = null;
        boolean titleEmpty = false;
        boolean liveIsNull = false;
        boolean randomTalkClickable = false;
        int controllerBackgroundVisibility = 0;
        int liveOnlyVisibility = 0;
        float randomTalkAlpha = 0.0f;
        int containerBackgroundColor = 0;
        Drawable muteDrawable = null;
        Drawable speechDrawable = null;
        boolean isReserveValue = false;
        int containerImageVisibility = 0;
        RandomTalkEntity randomTalkValue = null;
        Drawable randomTalkDrawable = null;
        int randomTalkContentVisibility = 0;
        boolean randomTalkIsNew = false;
        String randomTalkTimerText = null;
        String totalLikeCountText = null;
        String reserveImageUrl = null;
        String messageCountText = null;
        LiveData<Const.LiveType> type = null;
        Const.LiveType typeValue = null;
        boolean isLiveType = false;
        String typeLabel = null;
        int filterVisibility = 0;
        int typeLabelColor = 0;

        // 0x1a008 is full refresh (0x10000) + viewModel (0x8000) + isBigIconClub (0x2000) + live
        // (0x8); safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x1a008L) != 0) {
            // read safeUnbox(isBigIconClub)
            isBigIconClubValue = ViewDataBinding.safeUnbox(isBigIconClub);
            if (isBigIconClubValue) {
                dirtyFlags |= 0x4000000L;
            }
            else {
                dirtyFlags |= 0x2000000L;
            }
            if ((dirtyFlags & 0x12000L) != 0) {
                dirtyFlags |= isBigIconClubValue ? 0x100000000000L : 0x80000000000L;
            }
            // The text hides only when mask 0x12000 is dirty and the flag is true:
            // isBigIconClub=true gives GONE, false or null gives VISIBLE.
            collaboLiveTextVisibility = ((dirtyFlags & 0x12000L) != 0 && isBigIconClubValue) ? View.GONE : View.VISIBLE;
        }
        // 0x1c040 is full refresh + viewModel + displayedAt (0x4000) + randomTalk (0x40); a null
        // displayedAt becomes 0.
        if ((dirtyFlags & 0x1c040L) != 0) {
            // read safeUnbox(displayedAt)
            displayedAtValue = ViewDataBinding.safeUnbox(displayedAt);
        }

        // 0x1ffff covers all seventeen low bits, every setter, LiveData and full-refresh bit, so
        // the view model reads below run only when something changed.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            if ((dirtyFlags & 0x18001L) != 0) {
                // Each block below fetches one LiveData (null without a view model), registers it
                // under its local id so its changes reach onFieldChange, and reads its current
                // value, with null turning into a default.
                LiveData<Long> timer = null;
                if (viewModel != null) {
                    // read viewModel.timer
                    timer = viewModel.getTimer();
                }
                // Registering null drops any earlier observer for id 0, so a cleared view model
                // stops driving the timer.
                updateLiveDataRegistration(0, timer);
                // read LongKt.toTimeString(safeUnbox(viewModel.timer.value))
                timerText = LongKt.toTimeString(ViewDataBinding.safeUnbox(timer != null ? timer.getValue() : null));
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                LiveData<Integer> userCount = null;
                if (viewModel != null) {
                    // read viewModel.userCount
                    userCount = viewModel.getUserCount();
                }
                updateLiveDataRegistration(1, userCount);
                // read viewModel.userCount.value.toString()
                userCountText = Long.toString(ViewDataBinding.safeUnbox(userCount != null ? userCount.getValue() : null));
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                LiveData<String> title = null;
                if (viewModel != null) {
                    // read viewModel.title
                    title = viewModel.getTitle();
                }
                updateLiveDataRegistration(2, title);
                if (title != null) {
                    // read viewModel.title.value
                    titleText = title.getValue();
                }
                // read viewModel.title.value.isEmpty()
                titleEmpty = (titleText != null ? titleText.length() : 0) == 0;
                dirtyFlags |= titleEmpty ? 0x1000000000000L : 0x800000000000L;
            }
            // 0x1a808 contains every bit of 0x1a008, so liveIsNull is always fresh when the count
            // and speech steps below read it.
            if ((dirtyFlags & 0x1a808L) != 0) {
                LiveData<IconLiveEntity> live = null;
                if (viewModel != null) {
                    // read viewModel.live
                    live = viewModel.getLive();
                }
                updateLiveDataRegistration(3, live);
                IconLiveEntity liveValue = null;
                if (live != null) {
                    // read viewModel.live.value
                    liveValue = live.getValue();
                }
                // read viewModel.live.value == null
                liveIsNull = liveValue == null;
                if ((dirtyFlags & 0x18808L) != 0) {
                    if (liveIsNull) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x18008L) != 0) {
                    dirtyFlags |= liveIsNull ? 76561485723074560L : -9185091293993238528L;
                }
                if ((dirtyFlags & 0x1a008L) != 0) {
                    dirtyFlags |= liveIsNull ? 0x1000000000000000L : 0x800000000000000L;
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    dirtyFlags |= liveIsNull ? 0x4000000000000000L : 0x2000000000000000L;
                }
                if ((dirtyFlags & 0x18008L) != 0) {
                    // With no live entity the controller background turns INVISIBLE, keeping its
                    // space, while the more button and the time row are GONE; the random talk
                    // controls fade to 0.4 alpha and the container gets the blackTransMiddle
                    // colour instead of transparent.
                    controllerBackgroundVisibility = liveIsNull ? View.INVISIBLE : View.VISIBLE;
                    liveOnlyVisibility = liveIsNull ? View.GONE : View.VISIBLE;
                    randomTalkAlpha = liveIsNull ? 0.4f : 1.0f;
                    containerBackgroundColor = getColorFromResource(containerView,
                            liveIsNull ? jp.co.dravenex.fanicon.core.R.color.blackTransMiddle : android.R.color.transparent);
                }
                // The random talk button is clickable and focusable only while a live entity is
                // present.
                randomTalkClickable = (dirtyFlags & 0x18008L) != 0 && liveValue != null;
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                LiveData<LivePublishRepository.ControllerSetting> controllerSetting = null;
                if (viewModel != null) {
                    // read viewModel.controllerSetting
                    controllerSetting = viewModel.getControllerSetting();
                }
                updateLiveDataRegistration(4, controllerSetting);
                LivePublishRepository.ControllerSetting controllerSettingValue = null;
                if (controllerSetting != null) {
                    // read viewModel.controllerSetting.value
                    controllerSettingValue = controllerSetting.getValue();
                }
                boolean mute = false;
                boolean speech = false;
                // A missing setting leaves mute and speech false, which selects the plain mic icon
                // and the speech-off icon.
                if (controllerSettingValue != null) {
                    mute = controllerSettingValue.getMute();
                    speech = controllerSettingValue.getSpeech();
                }
                dirtyFlags |= mute ? 0x40000000000000L : 0x20000000000000L;
                if ((dirtyFlags & 0x18010L) != 0) {
                    dirtyFlags |= speech ? 0x100000L : 0x80000L;
                }
                // The drawable is resolved through each image view's own context: mute=true gives
                // ic_material_fill_mic_off, false gives ic_material_fill_mic.
                muteDrawable = AppCompatResources.getDrawable(livePublishMuteImage.getContext(),
                        mute ? jp.co.dravenex.fanicon.core.designsystem.R.drawable.ic_material_fill_mic_off
                                : jp.co.dravenex.fanicon.core.designsystem.R.drawable.ic_material_fill_mic);
                speechDrawable = AppCompatResources.getDrawable(livePublishSpeechImage.getContext(),
                        speech ? R.drawable.ic_speech_on : R.drawable.ic_speech_off);
            }
            if ((dirtyFlags & 0x19020L) != 0) {
                LiveData<Boolean> isReserve = null;
                if (viewModel != null) {
                    // read viewModel.isReserve
                    isReserve = viewModel.isReserve();
                }
                updateLiveDataRegistration(5, isReserve);
                // read safeUnbox(viewModel.isReserve.value)
                isReserveValue = ViewDataBinding.safeUnbox(isReserve != null ? isReserve.getValue() : null);
                // Bit 0x2000000000000 marks "not reserving"; it later gates the re-read of the
                // type and the camera switch choice.
                if (isReserveValue) {
                    dirtyFlags |= 0x4000000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000000L;
                }
                // The reserve image shows only while reserving: with mask 0x18020 set,
                // isReserve=false gives GONE and true gives VISIBLE.
                containerImageVisibility = ((dirtyFlags & 0x18020L) != 0 && !isReserveValue) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1c040L) != 0) {
                LiveData<RandomTalkEntity> randomTalk = null;
                if (viewModel != null) {
                    // read viewModel.randomTalk
                    randomTalk = viewModel.getRandomTalk();
                }
                updateLiveDataRegistration(6, randomTalk);
                if (randomTalk != null) {
                    // read viewModel.randomTalk.value
                    randomTalkValue = randomTalk.getValue();
                }
                // Mask 0x18040 leaves out displayedAt, so the icon and content row update only on
                // randomTalk, viewModel or full-refresh changes.
                if ((dirtyFlags & 0x18040L) != 0) {
                    // A null talk selects ic_random_talk and hides the content row; a present talk
                    // selects ic_live_retry and shows it.
                    boolean randomTalkIsNull = randomTalkValue == null;
                    dirtyFlags |= randomTalkIsNull ? 0x41000000L : 0x20800000L;
                    randomTalkDrawable = AppCompatResources.getDrawable(livePublishRandomTalkImage.getContext(),
                            randomTalkIsNull ? R.drawable.ic_random_talk : R.drawable.ic_live_retry);
                    randomTalkContentVisibility = randomTalkIsNull ? View.GONE : View.VISIBLE;
                }
                // a talk fetched after the screen was displayed counts as new
                randomTalkIsNew = (randomTalkValue != null ? randomTalkValue.getFetchedAtTimestamp() : 0L) > displayedAtValue;
                dirtyFlags |= randomTalkIsNew ? 0x10040000L : 0x8020000L;
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                LiveData<Long> randomTalkTimer = null;
                if (viewModel != null) {
                    // read viewModel.randomTalkTimer
                    randomTalkTimer = viewModel.getRandomTalkTimer();
                }
                updateLiveDataRegistration(7, randomTalkTimer);
                // read LongKt.toTimeString(safeUnbox(viewModel.randomTalkTimer.value))
                randomTalkTimerText = LongKt.toTimeString(ViewDataBinding.safeUnbox(randomTalkTimer != null ? randomTalkTimer.getValue() : null));
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                LiveData<Integer> totalLikeCount = null;
                if (viewModel != null) {
                    // read viewModel.totalLikeCount
                    totalLikeCount = viewModel.getTotalLikeCount();
                }
                updateLiveDataRegistration(8, totalLikeCount);
                // read viewModel.totalLikeCount.value.toString()
                totalLikeCountText = Integer.toString(ViewDataBinding.safeUnbox(totalLikeCount != null ? totalLikeCount.getValue() : null));
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                LiveData<LivePublishRepository.ReserveData> reserveData = null;
                if (viewModel != null) {
                    // read viewModel.reserveData
                    reserveData = viewModel.getReserveData();
                }
                updateLiveDataRegistration(9, reserveData);
                LivePublishRepository.ReserveData reserveDataValue = null;
                if (reserveData != null) {
                    // read viewModel.reserveData.value
                    reserveDataValue = reserveData.getValue();
                }
                // With no reserve data the URL stays null and is still passed to
                // loadCenterCropImage below.
                if (reserveDataValue != null) {
                    // read viewModel.reserveData.value.imageUrl
                    reserveImageUrl = reserveDataValue.getImageUrl();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                LiveData<Integer> messageCount = null;
                if (viewModel != null) {
                    // read viewModel.messageCount
                    messageCount = viewModel.getMessageCount();
                }
                updateLiveDataRegistration(10, messageCount);
                // read viewModel.messageCount.value.toString()
                messageCountText = Long.toString(ViewDataBinding.safeUnbox(messageCount != null ? messageCount.getValue() : null));
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.type
                    type = viewModel.getType();
                }
                updateLiveDataRegistration(12, type);
                if (type != null) {
                    // read viewModel.type.value
                    typeValue = type.getValue();
                }
                // read viewModel.type.value == Const.LiveType.LIVE
                isLiveType = typeValue == Const.LiveType.LIVE;
                if ((dirtyFlags & 0x2000000000000L) != 0) {
                    if (isLiveType) {
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x19000L) != 0) {
                    dirtyFlags |= isLiveType ? 288301844407517184L : 144150922203758592L;
                }
                // LIVE gets the live badge label, the primary accent tint and visible filter
                // controls; any other type gets the radio label, the secondary accent tint and
                // hidden filters.
                typeLabel = this.liveTitleImage.getResources().getString(isLiveType
                        ? jp.co.dravenex.fanicon.coreres.R.string.badge_labeltitle_live
                        : jp.co.dravenex.fanicon.coreres.R.string.badge_labeltitle_radio);
                filterVisibility = isLiveType ? View.VISIBLE : View.GONE;
                typeLabelColor = getColorFromResource(this.liveTitleImage, isLiveType
                        ? jp.co.dravenex.fanicon.core.designsystem.R.color.accent_color_accent_primary_accent_primary
                        : jp.co.dravenex.fanicon.core.designsystem.R.color.accent_color_accent_secondary_accent_secondary);
            }
        }

        // At most one of these is non-null. Example: displayedAt=1000, fetch time 1500 goes to
        // setTalk as new; fetch time 900 goes to setTalkStatic; no talk leaves both null.
        RandomTalkEntity randomTalkStatic = null;
        RandomTalkEntity randomTalkAnimated = null;
        if ((dirtyFlags & 0x1c040L) != 0) {
            randomTalkStatic = randomTalkIsNew ? null : randomTalkValue;
            randomTalkAnimated = randomTalkIsNew ? randomTalkValue : null;
        }
        // The placeholder comes from liveTitle's resources; outside the title mask the text is set
        // to null, but the setText below is skipped under the same mask.
        if ((dirtyFlags & 0x18004L) != 0) {
            if (titleEmpty) {
                titleText = liveTitle.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.live_titleplaceholder);
            }
        }
        else {
            titleText = null;
        }
        int liveCountsVisibility = 0;
        if ((dirtyFlags & 0x1a008L) != 0) {
            // Like, message and viewer counts and the type badge hide when there is no live entity
            // or the user is a big icon club member.
            boolean hideCounts = liveIsNull || isBigIconClubValue;
            dirtyFlags |= hideCounts ? 0x40000000000L : 0x20000000000L;
            liveCountsVisibility = hideCounts ? View.GONE : View.VISIBLE;
        }
        // Bit 0x2000000 is set only for a non-member. Traced with speechVisibility below: member
        // gives GONE; non-member with a live entity gives GONE; non-member without one gives
        // VISIBLE. The speech image, speech text and twitter image share this result.
        int speechVisibilityWhenNotClub = ((dirtyFlags & 0x2000000L) != 0 && !liveIsNull) ? View.GONE : View.VISIBLE;
        int limitLiveVisibility = 0;
        boolean multihostGuest = false;
        // 0x82000000200000 joins three recorded bits: 0x200000 (live present), 0x2000000000000
        // (not reserving) and 0x80000000000000, which gates the multihost query.
        if ((dirtyFlags & 0x82000000200000L) != 0) {
            if ((dirtyFlags & 0x200000L) != 0) {
                // The enableTwitterLivingSameTimeSetting source is read and registered under id 11
                // only when a live entity exists.
                LiveData<Boolean> enableTwitterLivingSameTimeSetting = null;
                if (viewModel != null) {
                    // read viewModel.enableTwitterLivingSameTimeSetting
                    enableTwitterLivingSameTimeSetting = viewModel.getEnableTwitterLivingSameTimeSetting();
                }
                updateLiveDataRegistration(11, enableTwitterLivingSameTimeSetting);
                boolean twitterSettingEnabled = ViewDataBinding.safeUnbox(enableTwitterLivingSameTimeSetting != null
                        ? enableTwitterLivingSameTimeSetting.getValue() : null);
                // The limit-live control shows only when that setting is true; a missing source or
                // value gives false and GONE.
                limitLiveVisibility = !twitterSettingEnabled ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x80000000000000L) != 0 && viewModel != null) {
                // read viewModel.isMultihostGuest()
                multihostGuest = viewModel.isMultihostGuest();
            }
            // While not reserving, the type is fetched again and re-registered under id 12, and
            // isLiveType and the not-live bit 0x80000000 are recomputed for the camera switch
            // choice.
            if ((dirtyFlags & 0x2000000000000L) != 0) {
                LiveData<Const.LiveType> typeData = viewModel != null ? viewModel.getType() : type;
                updateLiveDataRegistration(12, typeData);
                if (typeData != null) {
                    typeValue = typeData.getValue();
                }
                isLiveType = typeValue == Const.LiveType.LIVE;
                if (isLiveType) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
                if ((dirtyFlags & 0x19000L) != 0) {
                    dirtyFlags |= isLiveType ? 288301844407517184L : 144150922203758592L;
                }
            }
        }
        // Without a live entity the limit-live control is hidden whatever the setting says.
        if ((dirtyFlags & 0x18808L) != 0) {
            if (liveIsNull) {
                limitLiveVisibility = View.GONE;
            }
        }
        else {
            limitLiveVisibility = 0;
        }
        int speechVisibility = 0;
        if ((dirtyFlags & 0x1a008L) != 0) {
            speechVisibility = isBigIconClubValue ? View.GONE : speechVisibilityWhenNotClub;
        }
        int randomTalkVisibility = 0;
        if ((dirtyFlags & 0x18008L) != 0) {
            // Without a live entity multihostGuest is forced true, so the random talk image and
            // text are GONE; with one, they hide only for a multihost guest.
            if (liveIsNull) {
                multihostGuest = true;
            }
            dirtyFlags |= multihostGuest ? 0x1000000000L : 0x800000000L;
            randomTalkVisibility = multihostGuest ? View.GONE : View.VISIBLE;
        }
        // 0x80000000 is recorded only for a non-LIVE type, so this holds only for QALIVE.
        boolean isQaLive = (dirtyFlags & 0x80000000L) != 0 && typeValue == Const.LiveType.QALIVE;
        boolean cameraSwitchDirty = (dirtyFlags & 0x19020L) != 0;
        int cameraSwitchVisibility = 0;
        // Reserving gives INVISIBLE; otherwise LIVE or QALIVE give VISIBLE and any other type
        // GONE. Example: isReserve=false with type QALIVE gives VISIBLE.
        if (cameraSwitchDirty) {
            if (isReserveValue) {
                cameraSwitchVisibility = View.INVISIBLE;
            }
            else {
                cameraSwitchVisibility = ((dirtyFlags & 0x2000000000000L) != 0 && !(isLiveType || isQaLive)) ? View.GONE : View.VISIBLE;
            }
        }

        // View writes start here; each is guarded by the mask of its inputs, so views whose inputs
        // did not change are not touched.
        if ((dirtyFlags & 0x18020L) != 0) {
            this.containerImageView.setVisibility(containerImageVisibility);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // Loads the reserve image URL, possibly null, whenever reserveData changes, whatever
            // the image's visibility.
            ImageViewKt.loadCenterCropImage(this.containerImageView, reserveImageUrl);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            ViewBindingAdapter.setBackground(this.containerView, Converters.convertColorToDrawable(containerBackgroundColor));
            this.controllerBackground.setVisibility(controllerBackgroundVisibility);
            this.livePublishMore.setVisibility(liveOnlyVisibility);
            this.livePublishMoreText.setVisibility(liveOnlyVisibility);
            this.livePublishRandomTalkImage.setClickable(randomTalkClickable);
            this.livePublishRandomTalkImage.setFocusable(randomTalkClickable);
            this.livePublishRandomTalkImage.setVisibility(randomTalkVisibility);
            this.livePublishRandomTalkText.setVisibility(randomTalkVisibility);
            this.liveTime.setVisibility(liveOnlyVisibility);
            this.liveTimeImage.setVisibility(liveOnlyVisibility);
            // View.setAlpha exists from API 11 and setBackgroundTintList from API 21, hence the
            // build SDK checks.
            if (getBuildSdkInt() >= 11) {
                this.livePublishRandomTalkImage.setAlpha(randomTalkAlpha);
                this.livePublishRandomTalkText.setAlpha(randomTalkAlpha);
            }
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(this.liveLikeCount, totalLikeCountText);
        }
        if ((dirtyFlags & 0x1a008L) != 0) {
            this.liveLikeCount.setVisibility(liveCountsVisibility);
            this.liveLikeCountImage.setVisibility(liveCountsVisibility);
            this.liveMessageCount.setVisibility(liveCountsVisibility);
            this.liveMessageCountImage.setVisibility(liveCountsVisibility);
            this.livePublishSpeechImage.setVisibility(speechVisibility);
            this.livePublishSpeechText.setVisibility(speechVisibility);
            this.livePublishTwitterImage.setVisibility(speechVisibility);
            this.livePublishTypeImage.setVisibility(liveCountsVisibility);
            this.livePublishTypeText.setVisibility(liveCountsVisibility);
            this.liveUserCount.setVisibility(liveCountsVisibility);
            this.liveUserCountImage.setVisibility(liveCountsVisibility);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindingAdapter.setText(this.liveMessageCount, messageCountText);
        }
        if (cameraSwitchDirty) {
            this.livePublishCameraSwitchImage.setVisibility(cameraSwitchVisibility);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            this.livePublishCollaboLiveText.setVisibility(collaboLiveTextVisibility);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            this.livePublishFilterImage.setVisibility(filterVisibility);
            this.livePublishFilterText.setVisibility(filterVisibility);
            TextViewBindingAdapter.setText(this.liveTitleImage, typeLabel);
            if (getBuildSdkInt() >= 21) {
                this.liveTitleImage.setBackgroundTintList(Converters.convertColorToColorStateList(typeLabelColor));
            }
        }
        // Only the full-refresh bit reaches here, so icon mode is set after invalidateAll and not
        // on later changes.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.livePublishHeaderGiftList.setIsIconMode(true);
        }
        if ((dirtyFlags & 0x18808L) != 0) {
            // Uses mask 0x18808, the same one that computed limitLiveVisibility, so the value
            // written is always the fresh one.
            this.livePublishLimitLive.setVisibility(limitLiveVisibility);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.livePublishMuteImage, muteDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.livePublishSpeechImage, speechDrawable);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // Icon and content row change together, keeping the retry icon paired with a visible
            // talk.
            this.livePublishRandomTalkContent.setVisibility(randomTalkContentVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.livePublishRandomTalkImage, randomTalkDrawable);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.livePublishRandomTalkTimer, randomTalkTimerText);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            TextViewBindingAdapter.setText(this.liveTime, timerText);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.liveTitle, titleText);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.liveUserCount, userCountText);
        }
        // Both setters run together, so a talk moving from new to old shifts from the animated
        // slot to the static one and clears the other.
        if ((dirtyFlags & 0x1c040L) != 0) {
            this.randomTalkView.setTalk(randomTalkAnimated);
            this.randomTalkView.setTalkStatic(randomTalkStatic);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // dirty flag 1
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
