/*
 * Fills a member-card dialog layout from two inputs: a fanclub entity and a view model whose
 * userCard LiveData holds the member's card data. The setters and the LiveData observer record
 * changes as bits in mDirtyFlags and request a rebind. executeBindings then takes those bits,
 * derives every text, colour and visibility from the current card value, and writes them to the
 * views. Fanclub changes refresh only the hero image and fanclub name. A card change refreshes
 * everything else. One click listener on the Twitter row reads the live card at click time and
 * opens that user's profile.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.Date;
import java.util.List;

import jp.co.dravenex.fanicon.core.BR;
import jp.co.dravenex.fanicon.core.R;
import jp.co.dravenex.fanicon.core.entity.BaseFanclubEntity;
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity;
import jp.co.dravenex.fanicon.core.entity.IconMemberCardUserEntity;
import jp.co.dravenex.fanicon.core.entity.PrefectureEntity;
import jp.co.dravenex.fanicon.core.entity.UserTwitterInfoEntity;
import jp.co.dravenex.fanicon.core.util.Const;
import jp.co.dravenex.fanicon.core.util.binding.ImageViewKt;
import jp.co.dravenex.fanicon.core.util.extend.ContextKt;
import jp.co.dravenex.fanicon.core.util.extend.DateKt;
import jp.co.dravenex.fanicon.core.util.extend.ViewKt;
import jp.co.dravenex.fanicon.core.view.membercard.IconMemberCardDialogViewModel;

/**
 * Implements the generated OnClickListener.Listener so that the single click callback created in
 * the constructor routes back into _internalCallbackOnClick with its source id.
 */
public class IconMemberCardNewDialogBindingImpl extends IconMemberCardNewDialogBinding implements jp.co.dravenex.fanicon.core.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 47 through 84 of the bindings array; these views have ids but no
     * binding expressions, so the code only holds them for the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.viewSwitch lands in slot 47, and the private constructor casts that
        // slot to ViewSwitcher.
        sViewsWithIds.put(R.id.viewSwitch, 47);
        sViewsWithIds.put(R.id.scrollView, 48);
        sViewsWithIds.put(R.id.member_card_container, 49);
        sViewsWithIds.put(R.id.lyTopCard, 50);
        sViewsWithIds.put(R.id.card_back, 51);
        sViewsWithIds.put(R.id.member_card_back_title, 52);
        sViewsWithIds.put(R.id.member_card_back_pager, 53);
        sViewsWithIds.put(R.id.member_card_back_page_indicator, 54);
        sViewsWithIds.put(R.id.card_front, 55);
        sViewsWithIds.put(R.id.member_card_front_joined_date, 56);
        sViewsWithIds.put(R.id.member_card_front_joined_date_sub, 57);
        sViewsWithIds.put(R.id.lyLeft, 58);
        sViewsWithIds.put(R.id.imgAvatar, 59);
        sViewsWithIds.put(R.id.spaceLeftImg, 60);
        sViewsWithIds.put(R.id.lyBellowCardView, 61);
        sViewsWithIds.put(R.id.tvLoginStatus, 62);
        sViewsWithIds.put(R.id.icon_member_card_used_point_title, 63);
        sViewsWithIds.put(R.id.icon_member_card_used_point, 64);
        sViewsWithIds.put(R.id.icon_member_card_used_point_separator, 65);
        sViewsWithIds.put(R.id.icon_member_card_this_month_payment_title, 66);
        sViewsWithIds.put(R.id.icon_member_card_total_payment, 67);
        sViewsWithIds.put(R.id.tvDescription, 68);
        sViewsWithIds.put(R.id.member_card_demogra, 69);
        sViewsWithIds.put(R.id.demogara_img_gender, 70);
        sViewsWithIds.put(R.id.demogara_img_prefecture, 71);
        sViewsWithIds.put(R.id.demogara_img_blood, 72);
        sViewsWithIds.put(R.id.demogara_img_twitter, 73);
        sViewsWithIds.put(R.id.member_card_talk_button, 74);
        sViewsWithIds.put(R.id.member_card_border, 75);
        sViewsWithIds.put(R.id.member_card_badge_title, 76);
        sViewsWithIds.put(R.id.member_card_monthly_badge_button, 77);
        sViewsWithIds.put(R.id.member_card_badge_list, 78);
        sViewsWithIds.put(R.id.member_card_popup_view_space, 79);
        sViewsWithIds.put(R.id.member_card_badge_popup, 80);
        sViewsWithIds.put(R.id.viewLoading, 81);
        sViewsWithIds.put(R.id.btnBackToMemberCard, 82);
        sViewsWithIds.put(R.id.icon_member_card_lot_title_separator, 83);
        sViewsWithIds.put(R.id.rvLotList, 84);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView19;
    /**
     * Each mboundViewNN field holds the view at bindings slot NN that has binding expressions but
     * no id-based field in the base class; this one shows the circular avatar-for-icon image.
     */
    @NonNull
    private final android.widget.ImageView mboundView21;
    /**
     * Shows the member's name.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Shows either this month's earnings or this month's paid points, depending on amountShown.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView27;
    /**
     * Shows either total earnings or total paid points, depending on amountShown.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView29;
    /**
     * Shows the membership number formatted through the member_no string.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the total pay and free point breakdown.
     */
    @NonNull
    private final android.widget.TextView mboundView30;
    /**
     * Row for the new-member label; it is visible only when trialPeriod is Boolean.TRUE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    /**
     * Holds the new-member text, which is empty when trialPeriod is null.
     */
    @NonNull
    private final android.widget.TextView mboundView32;
    /**
     * Birthday row, which is hidden when the card has no birthday.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    /**
     * Birthday date text, coloured differently during the birthday week.
     */
    @NonNull
    private final android.widget.TextView mboundView35;
    /**
     * Sex/demographic row, which is hidden when sex is null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView37;
    /**
     * Demographic text.
     */
    @NonNull
    private final android.widget.TextView mboundView39;
    /**
     * Prefecture row, which is hidden when prefecture is null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView40;
    /**
     * Prefecture name.
     */
    @NonNull
    private final android.widget.TextView mboundView41;
    /**
     * Blood type row, which is hidden when blood type is null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView42;
    /**
     * Blood type text.
     */
    @NonNull
    private final android.widget.TextView mboundView43;
    /**
     * Twitter row; executeBindings attaches mCallback2 here, so tapping it opens the user's
     * Twitter profile.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView44;
    /**
     * Twitter screen name.
     */
    @NonNull
    private final android.widget.TextView mboundView45;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the inflated root and fills an 85-slot array: slots 0 to 46 come from
     * tagged bound views, and slots 47 to 84 come from sViewsWithIds.
     */
    public IconMemberCardNewDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and hands the typed views to the base class before capturing
     * its own views.
     */
    private IconMemberCardNewDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding tracks, which is the single
        // userCard LiveData registered as field id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[82]
            , (jp.co.dravenex.fanicon.core.view.general.SoftwareRoundConstraintLayout) bindings[51]
            , (jp.co.dravenex.fanicon.core.view.general.SoftwareRoundConstraintLayout) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[72]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[71]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[73]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[83]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[64]
            , (android.view.View) bindings[65]
            , (android.widget.TextView) bindings[63]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[59]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[20]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[24]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (jp.co.dravenex.fanicon.core.view.general.SoftwareRoundConstraintLayout) bindings[50]
            , (com.google.android.material.tabs.TabLayout) bindings[54]
            , (androidx.viewpager2.widget.ViewPager2) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (jp.co.dravenex.fanicon.core.view.membercard.BadgeListView) bindings[78]
            , (jp.co.dravenex.fanicon.core.view.membercard.BadgePopupView) bindings[80]
            , (android.widget.TextView) bindings[76]
            , (android.view.View) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (com.google.android.flexbox.FlexboxLayout) bindings[69]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.Space) bindings[8]
            , (android.widget.Space) bindings[10]
            , (android.widget.Space) bindings[12]
            , (android.widget.Space) bindings[14]
            , (android.widget.Space) bindings[16]
            , (android.widget.Space) bindings[18]
            , (android.widget.TextView) bindings[77]
            , (android.widget.Space) bindings[79]
            , (android.widget.TextView) bindings[74]
            , (androidx.recyclerview.widget.RecyclerView) bindings[84]
            , (androidx.core.widget.NestedScrollView) bindings[48]
            , (android.widget.Space) bindings[60]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[81]
            , (android.widget.ViewSwitcher) bindings[47]
            );
        // Clears the layout tags that let mapBindings locate bound views, now that each view is
        // captured in a field.
        this.demogaraImgBirthday.setTag(null);
        this.demograText.setTag(null);
        this.heroImage.setTag(null);
        this.iconMemberCardContainer.setTag(null);
        this.iconMemberCardThisMonthPaymentPoints.setTag(null);
        this.imgAvatarForIcon.setTag(null);
        this.imgIsLogin.setTag(null);
        this.imgReload.setTag(null);
        // Binds each private mboundView field to its slot; the casts must match the view types the
        // layout declares, or a ClassCastException is thrown here.
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.AppCompatTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (androidx.appcompat.widget.AppCompatTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView37 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.memberCardDescription.setTag(null);
        this.memberCardFrontBackgroundImage.setTag(null);
        this.memberCardFrontFanclubName.setTag(null);
        this.memberCardFrontGiftCount.setTag(null);
        this.memberCardFrontGifts.setTag(null);
        this.memberCardGift1.setTag(null);
        this.memberCardGift2.setTag(null);
        this.memberCardGift3.setTag(null);
        this.memberCardGift4.setTag(null);
        this.memberCardGift5.setTag(null);
        this.memberCardGift6.setTag(null);
        this.memberCardGiftSpace1.setTag(null);
        this.memberCardGiftSpace2.setTag(null);
        this.memberCardGiftSpace3.setTag(null);
        this.memberCardGiftSpace4.setTag(null);
        this.memberCardGiftSpace5.setTag(null);
        this.memberCardGiftSpace6.setTag(null);
        this.tvBirthDayHint.setTag(null);
        this.tvLotList.setTag(null);
        this.tvPlanName.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback2 = new jp.co.dravenex.fanicon.core.generated.callback.OnClickListener(this, 1);
        // Runs last so that every view field and mCallback2 exist before the first rebind; it
        // overwrites the all-ones field initializer with 0x8.
        invalidateAll();
    }

    /**
     * Marks the whole binding dirty and schedules a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings are 0x1 for the userCard value changed, 0x2 for fanclub set, 0x4
                // for viewModel set, and 0x8 for everything. The 0x8 bit falls inside both masks
                // 0xa and 0xd that executeBindings tests, and it alone attaches the click
                // listener, so plain assignment is enough.
                mDirtyFlags = 0x8L;
        }
        // Asks the base class to schedule executeBindings rather than running it inline.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is still unprocessed; the lock matches the writers so a
     * bit set on another thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id. It returns false for ids this layout does not declare,
     * so generic callers can tell whether the variable applied. A value of the wrong type fails in
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fanclub == variableId) {
            setFanclub((jp.co.dravenex.fanicon.core.entity.BaseFanclubEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.co.dravenex.fanicon.core.view.membercard.IconMemberCardDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fanclub, marks bit 0x2 and schedules a rebind; a null fanclub clears the hero
     * image and fanclub name on the next pass.
     */
    @Override
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.BaseFanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        synchronized(this) {
            // Bit 0x2 only matches mask 0xa, so a fanclub change does not recompute the user card
            // views.
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding as an Observable learn that the fanclub variable
        // changed.
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }
    /**
     * Stores the view model, marks bit 0x4 and schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable jp.co.dravenex.fanicon.core.view.membercard.IconMemberCardDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so the next pass re-reads userCard from the new view model
            // and moves the LiveData registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed local field changes; local field 0 is the userCard
     * LiveData registered in executeBindings, and returning true requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserCard((androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.core.entity.IconMemberCardUserEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData value change arrives with fieldId BR._all; only then is bit 0x1 set, which falls
     * in mask 0xd and rebuilds all card-driven views.
     */
    private boolean onChangeViewModelUserCard(androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.core.entity.IconMemberCardUserEntity> ViewModelUserCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first derives every value from the snapshot of dirty bits, then
     * writes to views only under the same masks that produced the values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter or LiveData change that fires
        // while binding runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals so that a setter racing with this pass cannot mix
        // two objects within one pass.
        BaseFanclubEntity fanclub = mFanclub;
        IconMemberCardDialogViewModel viewModel = mViewModel;
        String fanclubName = null;
        String fanclubHeroImageUrl = null;
        // Mask 0xa means fanclub set or full invalidate; a null fanclub leaves both values null,
        // which blanks the name and passes null to the image loader.
        if ((dirtyFlags & 0xaL) != 0 && fanclub != null) {
            fanclubHeroImageUrl = fanclub.getHeroImageUrl();
            fanclubName = fanclub.getName();
        }

        // These defaults are what the views receive when the card value is null: zero points, null
        // texts, false flags, and visibility 0 (VISIBLE) that later null checks replace with GONE
        // where they apply.
        Date birthday = null;
        int totalPayPoint = 0;
        int planColor = 0;
        String membershipNoText = null;
        String memberCardBackgroundImageUrl = null;
        String description = null;
        String twitterScreenName = null;
        GiftItemEntity recentGift0 = null;
        GiftItemEntity recentGift1 = null;
        GiftItemEntity recentGift2 = null;
        GiftItemEntity recentGift3 = null;
        GiftItemEntity recentGift4 = null;
        GiftItemEntity recentGift5 = null;
        String recentGift0Url = null;
        String recentGift1Url = null;
        String recentGift2Url = null;
        String recentGift3Url = null;
        String recentGift4Url = null;
        String recentGift5Url = null;
        String thisMonthPointDetails = null;
        boolean amountShown = false;
        boolean trialPeriodNotNull = false;
        UserTwitterInfoEntity twitter = null;
        String avatarImageForIconUrl = null;
        String bloodTypeText = null;
        boolean birthdayNotNull = false;
        IconMemberCardUserEntity.PointInfoEntity thisMonth = null;
        String planName = null;
        String totalPointDetails = null;
        boolean sexNotNull = false;
        IconMemberCardUserEntity.PointInfoEntity total = null;
        String avatarUrl = null;
        String newMemberText = null;
        int thisMonthPayPoint = 0;
        int bloodTypeVisibility = 0;
        String lotListText = null;
        boolean enableTwitterLink = false;
        int onlineVisibility = 0;
        boolean birthWeek = false;
        String giftCountText = null;
        int avatarImageForIconVisibility = 0;
        Const.Gender sex = null;
        boolean isBirthday = false;
        Boolean trialPeriod = null;
        int birthdayIconColor = 0;
        String name = null;
        int planNameVisibility = 0;
        String prefectureName = null;
        int prefectureVisibility = 0;
        String demographic = null;
        int sexVisibility = 0;
        int birthdayTextColor = 0;
        int birthdayVisibility = 0;
        int gift1Visibility = 0;
        int gift2Visibility = 0;
        int gift3Visibility = 0;
        int gift4Visibility = 0;
        int gift5Visibility = 0;
        int gift6Visibility = 0;

        // Mask 0xd covers a userCard value change, a new view model, or a full invalidate; all
        // card-derived values are computed only inside this block.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<IconMemberCardUserEntity> viewModelUserCard = null;
            if (viewModel != null) {
                // read viewModel.userCard
                viewModelUserCard = viewModel.getUserCard();
            }
            // Registering on every pass moves the observer to the current view model's LiveData
            // and drops any previous one; a null LiveData just removes the registration.
            updateLiveDataRegistration(0, viewModelUserCard);

            IconMemberCardUserEntity viewModelUserCardValue = null;
            if (viewModelUserCard != null) {
                // read viewModel.userCard.value
                viewModelUserCardValue = viewModelUserCard.getValue();
            }

            String fanclubMembershipNo = null;
            IconMemberCardUserEntity.PointEntity point = null;
            Integer giftCount = null;
            Const.BloodType bloodType = null;
            Integer stripePlanMonth = null;
            IconMemberCardUserEntity.LotLogsEntity lotLog = null;
            PrefectureEntity prefecture = null;
            boolean online = false;
            List<GiftItemEntity> recentGifts = null;
            Boolean isAmountShown = null;
            // With no card value every field below keeps its default, so optional rows end up
            // GONE, points are 0, and the plan label is hidden.
            if (viewModelUserCardValue != null) {
                sex = viewModelUserCardValue.getSex();
                birthWeek = viewModelUserCardValue.isBirthWeek();
                fanclubMembershipNo = viewModelUserCardValue.getFanclubMembershipNo();
                point = viewModelUserCardValue.getPoint();
                name = viewModelUserCardValue.getName();
                twitter = viewModelUserCardValue.getTwitter();
                avatarUrl = viewModelUserCardValue.getAvatarUrl();
                demographic = viewModelUserCardValue.getDemographic();
                avatarImageForIconUrl = viewModelUserCardValue.getAvatarImageForIconUrl();
                isBirthday = viewModelUserCardValue.isBirthday();
                memberCardBackgroundImageUrl = viewModelUserCardValue.getMemberCardBackgroundImageUrl();
                giftCount = viewModelUserCardValue.getGiftCount();
                trialPeriod = viewModelUserCardValue.isTrialPeriod();
                enableTwitterLink = viewModelUserCardValue.getEnableTwitterLink();
                bloodType = viewModelUserCardValue.getBloodType();
                stripePlanMonth = viewModelUserCardValue.getStripePlanMonth();
                lotLog = viewModelUserCardValue.getLotLog();
                prefecture = viewModelUserCardValue.getPrefecture();
                online = viewModelUserCardValue.isOnline();
                description = viewModelUserCardValue.getDescription();
                recentGifts = viewModelUserCardValue.getRecentGifts();
                isAmountShown = viewModelUserCardValue.isAmountShown();
                birthday = viewModelUserCardValue.getBirthday();
            }
            // These extra bits record which branch each condition took; later steps read only some
            // of them, such as 0x80, 0x10000, 0x20000, 0x40000, 0x200000, 0x800000 and
            // 0x800000000, to decide which texts to build.
            dirtyFlags |= birthWeek ? 0x200002000L : 0x100001000L;
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= birthWeek ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if(isBirthday) {
                        // isBirthday sets 0x80000 and otherwise 0x40000; the birthday-week hint is
                        // built further down only when bit 0x40000 shows it is not the birthday
                        // itself.
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if(enableTwitterLink) {
                        dirtyFlags |= 0x800000000L;
                } else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // Bits 0x20000000000 and 0x10000000000 record whether the member is online; the
                // online image visibility itself comes from onlineVisibility.
                dirtyFlags |= online ? 0x20000000000L : 0x10000000000L;
            }
            sexNotNull = sex != null;

            // birthday text and icon are highlighted during the birthday week
            int birthdayColorRes = birthWeek ? R.color.common_badge_newlive
                    : jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_secondary;
            // The same colour resource drives both the birthday text colour and the birthday icon
            // tint, resolved through each view's context; birthWeek selects the highlight colour
            // and otherwise the secondary text colour.
            birthdayTextColor = getColorFromResource(mboundView35, birthdayColorRes);
            birthdayIconColor = getColorFromResource(demogaraImgBirthday, birthdayColorRes);
            // Formats the membership number into the member_no string resource; this runs even
            // when the card is null.
            membershipNoText = mboundView3.getResources()
                    .getString(jp.co.dravenex.fanicon.coreres.R.string.member_no, fanclubMembershipNo);
            boolean avatarImageForIconUrlNull = avatarImageForIconUrl == null;
            // safeUnbox turns a null Integer into 0, so a missing gift count shows "0".
            int giftCountValue = ViewDataBinding.safeUnbox(giftCount);
            trialPeriodNotNull = trialPeriod != null;
            boolean bloodTypeNotNull = bloodType != null;
            // A null plan month becomes 0, which fails both plan checks below and hides the plan
            // label.
            int planMonth = ViewDataBinding.safeUnbox(stripePlanMonth);
            boolean prefectureNotNull = prefecture != null;
            onlineVisibility = online ? View.VISIBLE : View.GONE;
            // A null isAmountShown unboxes to false, so paid points are shown instead of earnings.
            amountShown = ViewDataBinding.safeUnbox(isAmountShown);
            birthdayNotNull = birthday != null;

            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= sexNotNull ? 0x20000000800000L : 0x10000000400000L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= avatarImageForIconUrlNull ? 0x200000000000L : 0x100000000000L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // When trialPeriod is non-null this sets 0x200000, which allows trialPeriod to be
                // unboxed further down without a null value.
                dirtyFlags |= trialPeriodNotNull ? 0x800000000200000L : 0x400000000100000L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= bloodTypeNotNull ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= prefectureNotNull ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // amountShown true sets 0x20000 and 0x2000000000000, the earnings branches; false
                // sets 0x10000 and 0x1000000000000, the paid-point branches.
                dirtyFlags |= amountShown ? 0x2000000020000L : 0x1000000010000L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // Bit 0x80 is set only for a non-null birthday, so the date is formatted only when
                // there is a date to format.
                dirtyFlags |= birthdayNotNull ? 0x200000000000080L : 0x100000000000040L;
            }

            if (point != null) {
                thisMonth = point.getThisMonth();
                total = point.getTotal();
            }
            twitterScreenName = twitter != null ? twitter.getScreenName() : null;
            // Uses the enum constant's name as the argument to the common_bloodtype string; a null
            // blood type passes null, but its row is GONE in that case.
            String bloodTypeName = bloodType != null ? bloodType.name() : null;
            // A null lotLog counts as 0 entries in the scratch history title.
            int lotLogTotalCount = lotLog != null ? lotLog.getTotalCount() : 0;
            prefectureName = prefecture != null ? prefecture.getName() : null;
            int recentGiftsSize = 0;
            // List index i feeds the gift view numbered i+1, so recentGift0 goes to
            // memberCardGift1. getFromList returns null for indexes past the end of a short list,
            // which yields a null image URL for those slots.
            if (recentGifts != null) {
                recentGift3 = getFromList(recentGifts, 3);
                recentGift4 = getFromList(recentGifts, 4);
                recentGift2 = getFromList(recentGifts, 2);
                recentGiftsSize = recentGifts.size();
                recentGift1 = getFromList(recentGifts, 1);
                recentGift5 = getFromList(recentGifts, 5);
                recentGift0 = getFromList(recentGifts, 0);
            }
            sexVisibility = sexNotNull ? View.VISIBLE : View.GONE;
            avatarImageForIconVisibility = avatarImageForIconUrlNull ? View.GONE : View.VISIBLE;
            giftCountText = String.valueOf(giftCountValue);
            // The new-member label text is set whenever trialPeriod is non-null, even if it is
            // false; visibility decides whether it is seen.
            if (trialPeriodNotNull) {
                newMemberText = mboundView32.getResources()
                        .getString(jp.co.dravenex.fanicon.coreres.R.string.membershipcard_newmember);
            } else {
                newMemberText = "";
            }
            bloodTypeVisibility = bloodTypeNotNull ? View.VISIBLE : View.GONE;
            // For example, planMonth 3 gives no label; 6 gives the half-year label in silver; 7 or
            // 12 gives the one-year label in gold.
            boolean planShown = planMonth >= 6;
            prefectureVisibility = prefectureNotNull ? View.VISIBLE : View.GONE;
            birthdayVisibility = birthdayNotNull ? View.VISIBLE : View.GONE;
            boolean yearPlan = planMonth > 6;
            bloodTypeText = mboundView43.getResources()
                    .getString(jp.co.dravenex.fanicon.coreres.R.string.common_bloodtype, bloodTypeName);
            // The count is appended after an opening parenthesis, and the closing one is added
            // below, so for example 4 entries give the title followed by "(4)".
            String lotListTitle = tvLotList.getResources()
                    .getString(jp.co.dravenex.fanicon.coreres.R.string.membershipcard_scratchhistory) + "(" + lotLogTotalCount;
            // Each gift slot N shows only when the list has at least N items; for example, 2
            // recent gifts show slots 1 and 2 and hide slots 3 to 6.
            boolean hasGift1 = recentGiftsSize > 0;
            boolean hasGift2 = recentGiftsSize > 1;
            boolean hasGift3 = recentGiftsSize > 2;
            boolean hasGift4 = recentGiftsSize > 3;
            boolean hasGift5 = recentGiftsSize > 4;
            boolean hasGift6 = recentGiftsSize > 5;
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= planShown ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= yearPlan ? 0x82000000000L : 0x41000000000L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= hasGift1 ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= hasGift2 ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= hasGift3 ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= hasGift4 ? 0x8000000000L : 0x4000000000L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= hasGift5 ? 0x80000000000000L : 0x40000000000000L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= hasGift6 ? 0x200L : 0x100L;
            }
            int thisMonthFreePoint = 0;
            if (thisMonth != null) {
                thisMonthFreePoint = thisMonth.getFreePoint();
                thisMonthPayPoint = thisMonth.getPayPoint();
            }
            int totalFreePoint = 0;
            if (total != null) {
                totalPayPoint = total.getPayPoint();
                totalFreePoint = total.getFreePoint();
            }
            recentGift3Url = recentGift3 != null ? recentGift3.getI18nImageUrl() : null;
            recentGift4Url = recentGift4 != null ? recentGift4.getI18nImageUrl() : null;
            recentGift2Url = recentGift2 != null ? recentGift2.getI18nImageUrl() : null;
            recentGift1Url = recentGift1 != null ? recentGift1.getI18nImageUrl() : null;
            recentGift5Url = recentGift5 != null ? recentGift5.getI18nImageUrl() : null;
            recentGift0Url = recentGift0 != null ? recentGift0.getI18nImageUrl() : null;
            planNameVisibility = planShown ? View.VISIBLE : View.GONE;
            planName = tvPlanName.getResources().getString(yearPlan
                    ? jp.co.dravenex.fanicon.coreres.R.string.membershipcard_oneyearplan
                    : jp.co.dravenex.fanicon.coreres.R.string.membershipcard_halfyearplan);
            // Resolves gold for the one-year plan and silver otherwise; the tint is applied only
            // on API 21 and above.
            if (yearPlan) {
                planColor = getColorFromResource(tvPlanName, R.color.gold);
            } else {
                planColor = getColorFromResource(tvPlanName, R.color.silver);
            }
            lotListText = lotListTitle + ")";
            gift1Visibility = hasGift1 ? View.VISIBLE : View.GONE;
            gift2Visibility = hasGift2 ? View.VISIBLE : View.GONE;
            gift3Visibility = hasGift3 ? View.VISIBLE : View.GONE;
            gift4Visibility = hasGift4 ? View.VISIBLE : View.GONE;
            gift5Visibility = hasGift5 ? View.VISIBLE : View.GONE;
            gift6Visibility = hasGift6 ? View.VISIBLE : View.GONE;
            // Fills the shared membershipcard_pointdetails format with pay points first and then
            // free points, using the default locale; missing point entities contribute 0.
            thisMonthPointDetails = String.format(iconMemberCardThisMonthPaymentPoints.getResources()
                    .getString(jp.co.dravenex.fanicon.coreres.R.string.membershipcard_pointdetails),
                    thisMonthPayPoint, thisMonthFreePoint);
            totalPointDetails = String.format(mboundView30.getResources()
                    .getString(jp.co.dravenex.fanicon.coreres.R.string.membershipcard_pointdetails),
                    totalPayPoint, totalFreePoint);
        }

        // Formats the birthday only when bit 0x80 says it is non-null.
        String birthdayText = null;
        if ((dirtyFlags & 0x80L) != 0) {
            birthdayText = DateKt.stringOnlyDate(birthday);
        }
        // Bit 0x800000000 means enableTwitterLink is true, so the link shows only when the flag is
        // on and a Twitter entity exists.
        boolean twitterLinkShown = (dirtyFlags & 0x800000000L) != 0 && twitter != null;
        int trialPeriodVisibility = 0;
        // Bit 0x200000 means trialPeriod is non-null, so unboxing here cannot see null; true shows
        // the new-member row.
        if ((dirtyFlags & 0x200000L) != 0) {
            boolean isTrialPeriod = ViewDataBinding.safeUnbox(trialPeriod);
            dirtyFlags |= isTrialPeriod ? 0x800000000000L : 0x400000000000L;
            trialPeriodVisibility = isTrialPeriod ? View.VISIBLE : View.GONE;
        }
        String birthdayHint = null;
        // Bit 0x40000 means it is not the birthday today; in that case the week hint appears
        // during birthWeek and is empty otherwise.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (birthWeek) {
                birthdayHint = tvBirthDayHint.getResources()
                        .getString(jp.co.dravenex.fanicon.coreres.R.string.membershipcard_birthdaythisweek);
            } else {
                birthdayHint = "";
            }
        }
        String totalEarningsText = null;
        // Built only in the amountShown branch; total earnings formatted with the price string, or
        // 0 when total is missing.
        if ((dirtyFlags & 0x20000L) != 0) {
            int totalEarnings = total != null ? total.getEarnings() : 0;
            totalEarningsText = String.format(mboundView29.getResources()
                    .getString(jp.co.dravenex.fanicon.coreres.R.string.price), totalEarnings);
        }
        String thisMonthAmountText = null;
        // Same as above for this month's earnings.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            int thisMonthEarnings = thisMonth != null ? thisMonth.getEarnings() : 0;
            thisMonthAmountText = String.format(mboundView27.getResources()
                    .getString(jp.co.dravenex.fanicon.coreres.R.string.price), thisMonthEarnings);
        }
        String sexText = null;
        // Bit 0x800000 is set only for a non-null sex, so getString is never called with the
        // placeholder id 0.
        if ((dirtyFlags & 0x800000L) != 0) {
            int sexTextId = sex != null ? sex.getTextId() : 0;
            sexText = getRoot().getContext().getString(sexTextId);
        }
        String thisMonthPaidPointText = null;
        // Paid-point text for this month, built only when amounts are hidden.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            thisMonthPaidPointText = String.format(mboundView27.getResources()
                    .getString(jp.co.dravenex.fanicon.coreres.R.string.membershipcard_paidpoint), thisMonthPayPoint);
        }
        String totalPaidPointText = null;
        // Paid-point text for the total, built only when amounts are hidden.
        if ((dirtyFlags & 0x10000L) != 0) {
            totalPaidPointText = String.format(mboundView29.getResources()
                    .getString(jp.co.dravenex.fanicon.coreres.R.string.membershipcard_paidpoint), totalPayPoint);
        }

        int newMemberVisibility;
        int twitterVisibility;
        String totalAmountText;
        String birthdayDisplayText;
        // Merges the branch results into the final display values; the order matters because later
        // assignments override earlier ones.
        if ((dirtyFlags & 0xdL) != 0) {
            birthdayDisplayText = birthdayNotNull ? birthdayText : "";
            totalAmountText = amountShown ? totalEarningsText : totalPaidPointText;
            // Today's birthday overrides the hint, so it takes priority over the birthday-week
            // message.
            if (isBirthday) {
                birthdayHint = tvBirthDayHint.getResources()
                        .getString(jp.co.dravenex.fanicon.coreres.R.string.membershipcard_birthdaytoday);
            }
            // The row shows only for trialPeriod Boolean.TRUE; both null and false hide it.
            newMemberVisibility = trialPeriodNotNull ? trialPeriodVisibility : View.GONE;
            if (!sexNotNull) {
                sexText = "";
            }
            if (!enableTwitterLink) {
                twitterLinkShown = false;
            }
            // When amounts are hidden, this month's view falls back to paid points, mirroring
            // totalAmountText above.
            if (!amountShown) {
                thisMonthAmountText = thisMonthPaidPointText;
            }
            dirtyFlags |= twitterLinkShown ? 0x8000000000000L : 0x4000000000000L;
            twitterVisibility = twitterLinkShown ? View.VISIBLE : View.GONE;
        } else {
            // These defaults never reach a view, because the writes below use the same 0xd mask.
            newMemberVisibility = 0;
            twitterVisibility = 0;
            sexText = null;
            totalAmountText = null;
            birthdayDisplayText = null;
            thisMonthAmountText = null;
            birthdayHint = null;
        }

        // All card-driven view writes happen in this one block, so a card change refreshes every
        // field together.
        if ((dirtyFlags & 0xdL) != 0) {
            // Tint lists need API 21; on older devices the birthday icon and the plan label keep
            // their layout colours.
            if (getBuildSdkInt() >= 21) {
                demogaraImgBirthday.setImageTintList(Converters.convertColorToColorStateList(birthdayIconColor));
                tvPlanName.setBackgroundTintList(Converters.convertColorToColorStateList(planColor));
            }
            TextViewBindingAdapter.setText(demograText, sexText);
            TextViewBindingAdapter.setText(iconMemberCardThisMonthPaymentPoints, thisMonthPointDetails);
            imgAvatarForIcon.setVisibility(avatarImageForIconVisibility);
            imgIsLogin.setVisibility(onlineVisibility);
            // The reload image shares the avatar-for-icon visibility, so both hide together when
            // that URL is null.
            imgReload.setVisibility(avatarImageForIconVisibility);
            ImageViewKt.loadCircleImage(mboundView19, avatarUrl);
            ImageViewKt.loadCircleImage(mboundView21, avatarImageForIconUrl);
            TextViewBindingAdapter.setText(mboundView23, name);
            TextViewBindingAdapter.setText(mboundView27, thisMonthAmountText);
            TextViewBindingAdapter.setText(mboundView29, totalAmountText);
            TextViewBindingAdapter.setText(mboundView3, membershipNoText);
            TextViewBindingAdapter.setText(mboundView30, totalPointDetails);
            mboundView31.setVisibility(newMemberVisibility);
            TextViewBindingAdapter.setText(mboundView32, newMemberText);
            mboundView33.setVisibility(birthdayVisibility);
            TextViewBindingAdapter.setText(mboundView35, birthdayDisplayText);
            mboundView35.setTextColor(birthdayTextColor);
            mboundView37.setVisibility(sexVisibility);
            TextViewBindingAdapter.setText(mboundView39, demographic);
            mboundView40.setVisibility(prefectureVisibility);
            TextViewBindingAdapter.setText(mboundView41, prefectureName);
            mboundView42.setVisibility(bloodTypeVisibility);
            TextViewBindingAdapter.setText(mboundView43, bloodTypeText);
            mboundView44.setVisibility(twitterVisibility);
            TextViewBindingAdapter.setText(mboundView45, twitterScreenName);
            TextViewBindingAdapter.setText(memberCardDescription, description);
            ImageViewKt.loadCenterCropImage(memberCardFrontBackgroundImage, memberCardBackgroundImageUrl);
            TextViewBindingAdapter.setText(memberCardFrontGiftCount, giftCountText);
            // The gift count and the gifts container follow the first gift's visibility, so they
            // hide when the recent list is empty even if giftCount is above zero.
            memberCardFrontGiftCount.setVisibility(gift1Visibility);
            memberCardFrontGifts.setVisibility(gift1Visibility);
            memberCardGift1.setVisibility(gift1Visibility);
            // Slot 1 shows recentGift0; the background tint takes the gift entity itself, which is
            // null for missing slots.
            ImageViewKt.loadCircleImage(memberCardGift1, recentGift0Url);
            ViewKt.setGiftBackgroundTint(memberCardGift1, recentGift0);
            memberCardGift2.setVisibility(gift2Visibility);
            ImageViewKt.loadCircleImage(memberCardGift2, recentGift1Url);
            ViewKt.setGiftBackgroundTint(memberCardGift2, recentGift1);
            memberCardGift3.setVisibility(gift3Visibility);
            ImageViewKt.loadCircleImage(memberCardGift3, recentGift2Url);
            ViewKt.setGiftBackgroundTint(memberCardGift3, recentGift2);
            memberCardGift4.setVisibility(gift4Visibility);
            ImageViewKt.loadCircleImage(memberCardGift4, recentGift3Url);
            ViewKt.setGiftBackgroundTint(memberCardGift4, recentGift3);
            memberCardGift5.setVisibility(gift5Visibility);
            ImageViewKt.loadCircleImage(memberCardGift5, recentGift4Url);
            ViewKt.setGiftBackgroundTint(memberCardGift5, recentGift4);
            memberCardGift6.setVisibility(gift6Visibility);
            ImageViewKt.loadCircleImage(memberCardGift6, recentGift5Url);
            ViewKt.setGiftBackgroundTint(memberCardGift6, recentGift5);
            // Each spacer follows its gift's visibility so hidden gifts leave no gap.
            memberCardGiftSpace1.setVisibility(gift1Visibility);
            memberCardGiftSpace2.setVisibility(gift2Visibility);
            memberCardGiftSpace3.setVisibility(gift3Visibility);
            memberCardGiftSpace4.setVisibility(gift4Visibility);
            memberCardGiftSpace5.setVisibility(gift5Visibility);
            memberCardGiftSpace6.setVisibility(gift6Visibility);
            TextViewBindingAdapter.setText(tvBirthDayHint, birthdayHint);
            TextViewBindingAdapter.setText(tvLotList, lotListText);
            TextViewBindingAdapter.setText(tvPlanName, planName);
            tvPlanName.setVisibility(planNameVisibility);
        }
        // Mask 0xa: the hero image and fanclub name update only for a fanclub change or a full
        // invalidate.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewKt.loadCenterCropImage(heroImage, fanclubHeroImageUrl);
            TextViewBindingAdapter.setText(memberCardFrontFanclubName, fanclubName);
        }
        // mCallback2 is final, so attaching it on a full invalidate (bit 0x8, set by the
        // constructor) is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            mboundView44.setOnClickListener(mCallback2);
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x8 before
     * any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model's current card at click time rather than a value captured in the
        // last binding pass; sourceId is not checked because mCallback2 is the only callback.
        IconMemberCardDialogViewModel viewModel = mViewModel;
        // A null view model, LiveData or card value makes the click do nothing.
        if (viewModel != null) {
            LiveData<IconMemberCardUserEntity> viewModelUserCard = viewModel.getUserCard();
            if (viewModelUserCard != null) {
                IconMemberCardUserEntity viewModelUserCardValue = viewModelUserCard.getValue();
                if (viewModelUserCardValue != null) {
                    UserTwitterInfoEntity viewModelUserCardValueTwitter = viewModelUserCardValue.getTwitter();
                    // Passes the card's Twitter entity as is, which may be null, to the context
                    // helper that opens the profile.
                    ContextKt.openTwitterUser(getRoot().getContext(), viewModelUserCardValueTwitter);
                }
            }
        }
    }
}
