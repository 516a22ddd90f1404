/*
 * Binds the live viewing screen's views to a LiveViewingViewModel, a LiveViewingInputViewModel and
 * a list of ticket shop goods, and keeps an included artwork binding in step. Setters and change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock, re-reads only the values whose bits are set,
 * re-subscribes to the LiveData it reads, and then pushes text, tint and visibility to the views.
 * Bits 0x1 to 0x100 belong to the nine observed fields (eight LiveData plus the artwork binding),
 * 0x200 to 0x800 to the three variables, and 0x1000 means rebind everything.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import jp.co.dravenex.fanicon.core.entity.GiftItemEntity;
import jp.co.dravenex.fanicon.live.BR;
import jp.co.dravenex.fanicon.live.entity.LiveViewingEntity;
import jp.co.dravenex.fanicon.live.entity.RandomTalkEntity;
import jp.co.dravenex.fanicon.live.entity.TicketLiveShopItemEntity;
import jp.co.dravenex.fanicon.live.util.extend.LongKt;
import jp.co.dravenex.fanicon.live.viewing.LiveViewingInputViewModel;
import jp.co.dravenex.fanicon.live.viewing.LiveViewingRepository;
import jp.co.dravenex.fanicon.live.viewing.LiveViewingViewModel;

public class LiveViewingActivityBindingImpl extends LiveViewingActivityBinding  {

    /**
     * Describes the one included layout: live_artwork is inflated inside the view at slot 1, and
     * its binding is stored at slot 15, which the constructor casts to LiveArtworkBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 42 to match the number of binding slots passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(1, 
            new String[] {"live_artwork"},
            new int[] {15},
            new int[] {jp.co.dravenex.fanicon.live.R.layout.live_artwork});
        // Views with ids but no expressions get fixed slots 14 and 16 to 41, which the constructor
        // casts by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.view_live_gift_sending_progress, 14);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.insets_guideline, 16);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_base_container, 17);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_player_surface, 18);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_header, 19);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_time_image, 20);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_user_count_image, 21);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_like_count_image, 22);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_header_space, 23);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_footer, 24);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_message_list, 25);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_gift_notification, 26);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_message_guide, 27);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_header_gift_list, 28);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_report, 29);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_toggle_subcontent, 30);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_enter_pip_mode, 31);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_rotate, 32);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.konfetti_view, 33);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_gift_image, 34);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_gift_animation, 35);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_poked_animation, 36);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_poked_snack_container, 37);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.nav_bar_background, 38);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_finished, 39);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_close, 40);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.lyLiveBottomView, 41);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView11;

    /**
     * mapBindings walks the view tree from root once and returns an array in which each slot holds
     * the view or included binding named by the layout tags, sIncludes and sViewsWithIds. The
     * private constructor then hands those slots to the base class.
     */
    public LiveViewingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 binding slots, matching the IncludedLayouts size and the highest index 41 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private LiveViewingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable fields, matching cases 0 to 8 of onFieldChange
        // and the indexes given to updateLiveDataRegistration. The casts must follow the base
        // constructor's parameter order, and a slot paired with the wrong type fails with
        // ClassCastException at inflation.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[16]
            , (jp.co.dravenex.fanicon.konfetti2.view.KonfettiView) bindings[33]
            , (jp.co.dravenex.fanicon.live.databinding.LiveArtworkBinding) bindings[15]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[40]
            , (jp.co.dravenex.fanicon.live.view.GestureDetectConstraintLayout) bindings[0]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (com.airbnb.lottie.LottieAnimationView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (jp.co.dravenex.fanicon.live.viewing.LiveViewingGiftNotificationView) bindings[26]
            , (jp.co.dravenex.fanicon.live.view.LiveViewingHeaderGiftList) bindings[28]
            , (android.view.View) bindings[23]
            , (jp.co.dravenex.fanicon.live.view.LiveViewingInputView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (jp.co.dravenex.fanicon.live.view.LiveViewingMessageListView) bindings[25]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[1]
            , (android.view.SurfaceView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[36]
            , (android.widget.FrameLayout) bindings[37]
            , (jp.co.dravenex.fanicon.live.view.RandomTalkView) bindings[9]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[41]
            , (android.view.View) bindings[38]
            , (jp.co.dravenex.fanicon.live.view.ticket.TicketLiveShopItemListView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[14]
            );
        // Links the included artwork binding to this one as its container, so its rebind requests
        // are routed through this binding.
        setContainedBinding(this.liveArtwork);
        // These views carry binding expressions and were found through their tags during mapping.
        // Clearing the tags leaves them free once the slots are filled.
        this.liveLikeCount.setTag(null);
        this.liveTime.setTag(null);
        this.liveTitle.setTag(null);
        this.liveTitleImage.setTag(null);
        this.liveUserCount.setTag(null);
        this.liveViewingContainer.setTag(null);
        this.liveViewingInput.setTag(null);
        this.liveViewingMessageContainer.setTag(null);
        this.liveViewingPlayerContainer.setTag(null);
        this.liveViewingRandomTalk.setTag(null);
        // Slot 11 is a FrameLayout that has an expression but no field in the base class, so it is
        // kept here. Its visibility follows whether the live has finished.
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.ticketLiveShopItemList.setTag(null);
        this.ticketLiveShopItemListTitle.setTag(null);
        this.userCountLayout.setTag(null);
        // Tags the root with this binding so it can be looked up from the root view later.
        setRootTag(root);
        // Makes the first executeBindings evaluate every expression.
        invalidateAll();
    }

    /**
     * Assigns the full-rebind bit 0x1000 rather than ORing it, which replaces the all-ones start
     * value. Every mask in executeBindings contains 0x1000, so each expression is recomputed. The
     * artwork binding is invalidated too, because its bindings run at the end of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        liveArtwork.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here, or if the included artwork binding has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (liveArtwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type for a known id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.goods == variableId) {
            setGoods((java.util.List<jp.co.dravenex.fanicon.live.entity.TicketLiveShopItemEntity>) variable);
        }
        else if (BR.liveInputViewModel == variableId) {
            setLiveInputViewModel((jp.co.dravenex.fanicon.live.viewing.LiveViewingInputViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.co.dravenex.fanicon.live.viewing.LiveViewingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, marks its own bit (goods 0x200, input view model 0x400, view
     * model 0x800), notifies observers of this binding's property and schedules a rebind. The
     * views change only when executeBindings runs.
     */
    public void setGoods(@Nullable java.util.List<jp.co.dravenex.fanicon.live.entity.TicketLiveShopItemEntity> Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in both masks 0x1410 and 0x1420, so a new input view model re-reads both its
     * super comment list and its gifts.
     */
    public void setLiveInputViewModel(@Nullable jp.co.dravenex.fanicon.live.viewing.LiveViewingInputViewModel LiveInputViewModel) {
        this.mLiveInputViewModel = LiveInputViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.liveInputViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is in every view model mask, so a new view model causes all its LiveData and its
     * live entity to be re-read and re-subscribed.
     */
    public void setViewModel(@Nullable jp.co.dravenex.fanicon.live.viewing.LiveViewingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner to the included artwork binding as well; LiveData bindings on both need a
     * lifecycle owner to receive updates.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.liveArtwork.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field index, the same index used with updateLiveDataRegistration, to the
     * handler that sets that field's dirty bit. The return value tells the base class whether a
     * rebind is needed, and unknown indexes return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimer((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeLiveArtwork((jp.co.dravenex.fanicon.live.databinding.LiveArtworkBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsOnLive((androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.live.viewing.LiveViewingRepository.ViewingStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelRandomTalk((androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.live.entity.RandomTalkEntity>) object, fieldId);
            case 4 :
                return onChangeLiveInputViewModelSuperCommentList((androidx.lifecycle.LiveData<java.util.List<jp.co.dravenex.fanicon.core.entity.GiftItemEntity>>) object, fieldId);
            case 5 :
                return onChangeLiveInputViewModelGifts((androidx.lifecycle.LiveData<java.util.List<jp.co.dravenex.fanicon.core.entity.GiftItemEntity>>) object, fieldId);
            case 6 :
                return onChangeViewModelIsBigIcon((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelTotalLikeCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelViewingUserCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler treats only BR._all, a whole-object change, as a change and sets one bit: timer
     * 0x1, artwork 0x2, live status 0x4, random talk 0x8, super comments 0x10, gifts 0x20, big
     * icon 0x40, like count 0x80, viewer count 0x100. Any other field id returns false.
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
     * Bit 0x2 is part of no mask in executeBindings; the artwork's own bindings are run by
     * executeBindingsOn at the end of each pass.
     */
    private boolean onChangeLiveArtwork(jp.co.dravenex.fanicon.live.databinding.LiveArtworkBinding LiveArtwork, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnLive(androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.live.viewing.LiveViewingRepository.ViewingStatus> ViewModelIsOnLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRandomTalk(androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.live.entity.RandomTalkEntity> ViewModelRandomTalk, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveInputViewModelSuperCommentList(androidx.lifecycle.LiveData<java.util.List<jp.co.dravenex.fanicon.core.entity.GiftItemEntity>> LiveInputViewModelSuperCommentList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveInputViewModelGifts(androidx.lifecycle.LiveData<java.util.List<jp.co.dravenex.fanicon.core.entity.GiftItemEntity>> LiveInputViewModelGifts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBigIcon(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBigIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalLikeCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalLikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewingUserCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelViewingUserCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives during this pass
     * sets bits for a later pass instead of being lost. Values are computed in a first phase and
     * applied to views in a second.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works on one set of values
        // even if a setter runs meanwhile.
        List<TicketLiveShopItemEntity> goods = mGoods;
        LiveViewingInputViewModel liveInputViewModel = mLiveInputViewModel;
        LiveViewingViewModel viewModel = mViewModel;
        List<GiftItemEntity> liveInputViewModelSuperCommentListGetValue = null;
        List<GiftItemEntity> liveInputViewModelGiftsGetValue = null;
        String longKtToTimeStringViewModelTimerGetValue = null;
        String viewModelLiveGetTitle = null;
        String liveTitleImageText = null;
        int liveTitleImageTint = 0;
        boolean viewModelIsOnLiveGetValueIsFinished = false;
        int mboundView11Visibility = 0;
        RandomTalkEntity viewModelRandomTalkGetValue = null;
        int liveViewingRandomTalkVisibility = 0;
        String integerToStringViewModelTotalLikeCountGetValue = null;
        boolean viewModelEnableViewerCount = false;
        String longToStringViewModelViewingUserCountGetValue = null;
        boolean goodsIsNotEmpty = false;
        boolean viewModelIsBigIconGetValueIsFalse = false;
        int ticketLiveShopItemListVisibility = 0;
        int userCountLayoutVisibility = 0;

        // 0x1430 is the full-rebind bit, the input view model bit and the bits of its two lists.
        // The inner masks split it, so a gifts change does not re-read the super comment list and
        // the reverse.
        if ((dirtyFlags & 0x1430L) != 0) {
            if ((dirtyFlags & 0x1410L) != 0) {
                LiveData<List<GiftItemEntity>> liveInputViewModelSuperCommentList = null;
                if (liveInputViewModel != null) {
                    // read liveInputViewModel.superCommentList
                    liveInputViewModelSuperCommentList = liveInputViewModel.getSuperCommentList();
                }
                // Points observer slot 4 at the current list LiveData, dropping the old one when
                // the input view model was replaced or is null.
                updateLiveDataRegistration(4, liveInputViewModelSuperCommentList);
                if (liveInputViewModelSuperCommentList != null) {
                    liveInputViewModelSuperCommentListGetValue = liveInputViewModelSuperCommentList.getValue();
                }
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                LiveData<List<GiftItemEntity>> liveInputViewModelGifts = null;
                if (liveInputViewModel != null) {
                    // read liveInputViewModel.gifts
                    liveInputViewModelGifts = liveInputViewModel.getGifts();
                }
                updateLiveDataRegistration(5, liveInputViewModelGifts);
                if (liveInputViewModelGifts != null) {
                    liveInputViewModelGiftsGetValue = liveInputViewModelGifts.getValue();
                }
            }
        }
        // 0x1bcd joins every bit that depends on the view model: the full rebind 0x1000, the view
        // model 0x800, the goods bit 0x200 and the seven view model LiveData bits.
        if ((dirtyFlags & 0x1bcdL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                LiveData<Long> viewModelTimer = null;
                if (viewModel != null) {
                    // read viewModel.timer
                    viewModelTimer = viewModel.getTimer();
                }
                // safeUnbox turns a missing timer value into 0, so the text is toTimeString(0)
                // before the first value arrives or when there is no view model.
                updateLiveDataRegistration(0, viewModelTimer);
                // read LongKt.toTimeString(safeUnbox(viewModel.timer.getValue()))
                longKtToTimeStringViewModelTimerGetValue = LongKt.toTimeString(ViewDataBinding.safeUnbox(viewModelTimer != null ? viewModelTimer.getValue() : null));
            }
            // The live entity is a plain property, not LiveData, so it is re-read only when the
            // view model is replaced or on a full rebind.
            if ((dirtyFlags & 0x1800L) != 0) {
                LiveViewingEntity viewModelLive = null;
                boolean viewModelLiveIsLive = false;
                if (viewModel != null) {
                    // read viewModel.live
                    viewModelLive = viewModel.getLive();
                }
                if (viewModelLive != null) {
                    viewModelLiveGetTitle = viewModelLive.getTitle();
                    viewModelLiveIsLive = viewModelLive.isLive();
                }
                // Bits above 0x1000 record which branch a condition took. In this pass only
                // 0x100000 and 0x400000 are tested again further down.
                if (viewModelLiveIsLive) {
                        dirtyFlags |= 0x4004000L;
                }
                else {
                        dirtyFlags |= 0x2002000L;
                }
                // live broadcasts and radio broadcasts get a different badge label and color
                liveTitleImageText = this.liveTitleImage.getResources().getString(viewModelLiveIsLive
                        ? jp.co.dravenex.fanicon.coreres.R.string.badge_labeltitle_live
                        : jp.co.dravenex.fanicon.coreres.R.string.badge_labeltitle_radio);
                // The tint is resolved from resources here and applied below only on API 21 or
                // later.
                liveTitleImageTint = getColorFromResource(this.liveTitleImage, viewModelLiveIsLive
                        ? jp.co.dravenex.fanicon.core.designsystem.R.color.accent_color_accent_primary_accent_primary
                        : jp.co.dravenex.fanicon.core.designsystem.R.color.accent_color_accent_secondary_accent_secondary);
            }
            // 0x1a04 includes the goods bit 0x200, because the shop list visibility computed
            // further down depends on both the live status and the goods.
            if ((dirtyFlags & 0x1a04L) != 0) {
                LiveData<LiveViewingRepository.ViewingStatus> viewModelIsOnLive = null;
                if (viewModel != null) {
                    // read viewModel.isOnLive()
                    viewModelIsOnLive = viewModel.isOnLive();
                }
                updateLiveDataRegistration(2, viewModelIsOnLive);
                // read viewModel.isOnLive().getValue() is Finished
                viewModelIsOnLiveGetValueIsFinished = (viewModelIsOnLive != null ? viewModelIsOnLive.getValue() : null) instanceof LiveViewingRepository.ViewingStatus.Finished;
                // Setting 0x100000 for Finished is what lets the goods emptiness check below run.
                // For any other status, including a null value, goodsIsNotEmpty stays false.
                if (viewModelIsOnLiveGetValueIsFinished) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                // The inner mask leaves out the goods bit, so a goods change alone does not touch
                // mboundView11. Example: goods only gives dirtyFlags 0x200, which passes 0x1a04
                // but not 0x1804.
                if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModelIsOnLiveGetValueIsFinished) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                    mboundView11Visibility = viewModelIsOnLiveGetValueIsFinished ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData<RandomTalkEntity> viewModelRandomTalk = null;
                if (viewModel != null) {
                    // read viewModel.randomTalk
                    viewModelRandomTalk = viewModel.getRandomTalk();
                }
                updateLiveDataRegistration(3, viewModelRandomTalk);
                if (viewModelRandomTalk != null) {
                    viewModelRandomTalkGetValue = viewModelRandomTalk.getValue();
                }
                // A null random talk, including the case with no view model, hides the random talk
                // view; the null value is still passed to setTalk below.
                boolean viewModelRandomTalkGetValueIsNull = viewModelRandomTalkGetValue == null;
                if (viewModelRandomTalkGetValueIsNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                liveViewingRandomTalkVisibility = viewModelRandomTalkGetValueIsNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                LiveData<Integer> viewModelTotalLikeCount = null;
                if (viewModel != null) {
                    // read viewModel.totalLikeCount
                    viewModelTotalLikeCount = viewModel.getTotalLikeCount();
                }
                // With a null count, safeUnbox yields 0 and the text is "0".
                updateLiveDataRegistration(7, viewModelTotalLikeCount);
                // read Integer.toString(safeUnbox(viewModel.totalLikeCount.getValue()))
                integerToStringViewModelTotalLikeCountGetValue = Integer.toString(ViewDataBinding.safeUnbox(viewModelTotalLikeCount != null ? viewModelTotalLikeCount.getValue() : null));
            }
            // 0x1840 is the big icon bit plus the view model and full rebind bits.
            // enableViewerCount is a plain getter and is re-read together with them.
            if ((dirtyFlags & 0x1840L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEnableViewerCount()
                    viewModelEnableViewerCount = viewModel.getEnableViewerCount();
                }
                // 0x400000 marks viewer count as enabled, which decides below whether isBigIcon is
                // read at all.
                if (viewModelEnableViewerCount) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                LiveData<Integer> viewModelViewingUserCount = null;
                if (viewModel != null) {
                    // read viewModel.viewingUserCount
                    viewModelViewingUserCount = viewModel.getViewingUserCount();
                }
                // The Integer count is unboxed to int and widened to long for Long.toString; a
                // null value gives "0".
                updateLiveDataRegistration(8, viewModelViewingUserCount);
                // read Long.toString(safeUnbox(viewModel.viewingUserCount.getValue()))
                longToStringViewModelViewingUserCountGetValue = Long.toString(ViewDataBinding.safeUnbox(viewModelViewingUserCount != null ? viewModelViewingUserCount.getValue() : null));
            }
        }
        // Runs only when the status was found Finished in this pass; a null goods list counts as
        // empty.
        if ((dirtyFlags & 0x100000L) != 0) {
            // read goods.size() > 0
            goodsIsNotEmpty = (goods != null ? goods.size() : 0) > 0;
        }
        // The big icon LiveData is read, and its slot 6 registration refreshed, only when viewer
        // count is enabled. Otherwise the user count layout is hidden whatever that value is.
        if ((dirtyFlags & 0x400000L) != 0) {
            LiveData<Boolean> viewModelIsBigIcon = null;
            if (viewModel != null) {
                // read viewModel.isBigIcon
                viewModelIsBigIcon = viewModel.isBigIcon();
            }
            updateLiveDataRegistration(6, viewModelIsBigIcon);
            // A null value unboxes to false, so with viewer count enabled the layout is treated as
            // not big icon and shown.
            viewModelIsBigIconGetValueIsFalse = !ViewDataBinding.safeUnbox(viewModelIsBigIcon != null ? viewModelIsBigIcon.getValue() : null);
        }
        // Example: Finished with two goods gives VISIBLE. Finished with null or empty goods gives
        // GONE, and so does any other status.
        if ((dirtyFlags & 0x1a04L) != 0) {
            // the shop list is shown only after the live has finished and there are goods
            boolean showTicketLiveShopItemList = viewModelIsOnLiveGetValueIsFinished ? goodsIsNotEmpty : false;
            if (showTicketLiveShopItemList) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            ticketLiveShopItemListVisibility = showTicketLiveShopItemList ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // Enabled with isBigIcon false gives VISIBLE. Enabled with isBigIcon true gives GONE.
            // Disabled gives GONE without reading isBigIcon.
            boolean showUserCountLayout = viewModelEnableViewerCount ? viewModelIsBigIconGetValueIsFalse : false;
            if (showUserCountLayout) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
            userCountLayoutVisibility = showUserCountLayout ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x1880L) != 0) {
            // From here the computed values are applied. Each view is touched only when its mask
            // matches, so views whose inputs did not change keep their state.
            TextViewBindingAdapter.setText(this.liveLikeCount, integerToStringViewModelTotalLikeCountGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.liveTime, longKtToTimeStringViewModelTimerGetValue);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            TextViewBindingAdapter.setText(this.liveTitle, viewModelLiveGetTitle);
            TextViewBindingAdapter.setText(this.liveTitleImage, liveTitleImageText);
            // setBackgroundTintList exists only from API 21, so on older devices the badge text
            // still changes but its background tint does not.
            if (getBuildSdkInt() >= 21) {
                this.liveTitleImage.setBackgroundTintList(Converters.convertColorToColorStateList(liveTitleImageTint));
            }
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.liveUserCount, longToStringViewModelViewingUserCountGetValue);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            this.liveViewingInput.setGifts(liveInputViewModelGiftsGetValue);
        }
        // The portrait flag is a constant false, so it is set only on a full rebind.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.liveViewingInput.setIsPortrait(false);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            this.liveViewingInput.superCommentList(liveInputViewModelSuperCommentListGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.liveViewingRandomTalk.setVisibility(liveViewingRandomTalkVisibility);
            this.liveViewingRandomTalk.setTalk(viewModelRandomTalkGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.mboundView11.setVisibility(mboundView11Visibility);
        }
        if ((dirtyFlags & 0x1a04L) != 0) {
            // The list and its title share one visibility, so the title is never shown without the
            // list.
            this.ticketLiveShopItemList.setVisibility(ticketLiveShopItemListVisibility);
            this.ticketLiveShopItemListTitle.setVisibility(ticketLiveShopItemListVisibility);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            // The items follow only the goods and full rebind bits, so the list content is set
            // even while the list is hidden.
            this.ticketLiveShopItemList.setItems(goods);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.userCountLayout.setVisibility(userCountLayoutVisibility);
        }
        // Runs the included artwork binding's pending bindings after this layout's, within the
        // same pass.
        executeBindingsOn(liveArtwork);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
