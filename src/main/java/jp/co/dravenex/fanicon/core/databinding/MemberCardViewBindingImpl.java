/*
 * Fills the front of a member card from a fanclub entity and a member card entity. setFanclub,
 * setCard and setShowUpgradeMemberCard each store their value, set one dirty bit and request a
 * rebind. executeBindings later takes a snapshot of the bits and rewrites only the views those
 * bits cover. The fanclub bit drives just the fanclub name, while the card bit drives the avatar,
 * background image, name, membership number, description, demographic text and icons, and the six
 * gift slots with their count. Bit 0x8 stands for a full rebind and is the only bit invalidateAll
 * sets, so both masks include it.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.dravenex.fanicon.core.BR;
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity;
import jp.co.dravenex.fanicon.core.util.binding.ImageViewKt;
import jp.co.dravenex.fanicon.core.util.extend.ViewKt;

public class MemberCardViewBindingImpl extends MemberCardViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each ID'd view a slot from 1 to 50, and the constructor casts slot n to the type
        // of the base constructor's n-th view parameter. A view added here must therefore be
        // inserted in both lists at the same place.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.btnMute, 1);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.btnReporting, 2);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.btnUnMute, 3);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.card_back, 4);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.card_front, 5);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.demogara_img_birthday, 6);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.demogara_img_blood, 7);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.demogara_img_gender, 8);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.demogara_img_prefecture, 9);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.demogara_img_twitter, 10);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.demogra_text, 11);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.lyMuteOrReport, 12);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.lyUserProfile, 13);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_back_page_indicator, 14);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_back_pager, 15);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_back_title, 16);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_badge_list, 17);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_badge_popup, 18);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_badge_title, 19);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_container, 20);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_demogra, 21);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_description, 22);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_edit_button, 23);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_front_avatar, 24);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_front_background_image, 25);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_front_fanclub_name, 26);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_front_gift_count, 27);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_front_gifts, 28);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_front_joined_date, 29);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_front_joined_date_sub, 30);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_gift_1, 31);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_gift_2, 32);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_gift_3, 33);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_gift_4, 34);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_gift_5, 35);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_gift_6, 36);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_gift_space_1, 37);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_gift_space_2, 38);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_gift_space_3, 39);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_gift_space_4, 40);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_gift_space_5, 41);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_gift_space_6, 42);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_monthly_badge_button, 43);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_popup_view_space, 44);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_share_button, 45);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.member_card_talk_button, 46);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.qr_button, 47);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.scrollView, 48);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.shimmerLayout, 49);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.tvDescription, 50);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // The front's user name and membership number: bound views without IDs.
    @NonNull
    private final android.widget.TextView mboundView51;
    /**
     * Slot 52; its resources also supply the member_no format string in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView52;

    public MemberCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 slots: the root at 0, the fifty ID'd views at 1 to 50, and the two text views without
        // IDs at 51 and 52.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private MemberCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: card and fanclub are held as plain references, so a change inside
        // either entity shows only after its setter is called again.
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[1]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[2]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[3]
            , (jp.co.dravenex.fanicon.core.view.general.SoftwareRoundConstraintLayout) bindings[4]
            , (jp.co.dravenex.fanicon.core.view.general.SoftwareRoundConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (jp.co.dravenex.fanicon.core.view.membercard.BadgeListView) bindings[17]
            , (jp.co.dravenex.fanicon.core.view.membercard.BadgePopupView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.flexbox.FlexboxLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (com.google.android.material.button.MaterialButton) bindings[47]
            , (androidx.core.widget.NestedScrollView) bindings[48]
            , (jp.co.dravenex.fanicon.core.view.membercard.shimmer.ShimmerFrameLayout) bindings[49]
            , (android.widget.TextView) bindings[50]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root and both text views without IDs have cleared the tags that mapBindings found
        // them by.
        this.mboundView0.setTag(null);
        this.mboundView51 = (android.widget.TextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.widget.TextView) bindings[52];
        this.mboundView52.setTag(null);
        setRootTag(root);
        // Because invalidateAll sets 0x8, the first pass runs both branches of executeBindings
        // even when no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping pending setter bits; nothing is lost, as
                // 0x8 lies in both masks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the flags,
            // including after a bit like 0x4 that updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches the three BR ids to their typed setters; any other id returns false and
        // changes nothing. A value of the wrong type fails its cast with ClassCastException.
        if (BR.fanclub == variableId) {
            setFanclub((jp.co.dravenex.fanicon.core.entity.FanclubEntity) variable);
        }
        else if (BR.card == variableId) {
            setCard((jp.co.dravenex.fanicon.core.entity.MemberCardUserEntity) variable);
        }
        else if (BR.showUpgradeMemberCard == variableId) {
            setShowUpgradeMemberCard((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        // Each setter stores its value first and then sets its bit under the lock, so a pass that
        // sees the bit also reads the new value.
        this.mFanclub = Fanclub;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the property changed; the views change only in the
        // scheduled pass.
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }
    @Override
    public void setCard(@Nullable jp.co.dravenex.fanicon.core.entity.MemberCardUserEntity Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    @Override
    public void setShowUpgradeMemberCard(@Nullable Boolean ShowUpgradeMemberCard) {
        this.mShowUpgradeMemberCard = ShowUpgradeMemberCard;
        synchronized(this) {
            // No mask in executeBindings contains 0x4, so this call alone leads to a pass that
            // only clears the flags.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showUpgradeMemberCard);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear, so a setter running during the pass sets its bit again for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the snapshot, so each branch works from a single value even if a setter
        // runs meanwhile.
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;
        jp.co.dravenex.fanicon.core.entity.MemberCardUserEntity card = mCard;
        String fanclubName = null;
        String name = null;
        String membershipNoText = null;
        String avatarUrl = null;
        String memberCardBackgroundImageUrl = null;
        String description = null;
        String demographic = null;
        String giftCountText = null;
        java.util.List<GiftItemEntity> recentGifts = null;
        int birthdayVisibility = 0;
        int sexVisibility = 0;
        int bloodTypeVisibility = 0;
        int prefectureVisibility = 0;
        int twitterVisibility = 0;

        // 0x9 is fanclub or a full rebind; showUpgradeMemberCard (0x4) has no view in this layout.
        if ((dirtyFlags & 0x9L) != 0 && fanclub != null) {
            // For example, setFanclub(f) alone leaves flags 0x1. Then 0x1 & 0x9 is nonzero but 0x1
            // & 0xa is zero, so only the fanclub name is rewritten.
            fanclubName = fanclub.getName();
        }
        // 0xa is card or a full rebind. With no card every text is cleared and every row hidden.
        if ((dirtyFlags & 0xaL) != 0) {
            // Local to this branch; it only decides whether membershipNoText is formatted.
            String fanclubMembershipNo = null;
            if (card != null) {
                // Each getter is called only when card is non-null; the text and URL locals keep
                // null otherwise.
                name = card.getName();
                fanclubMembershipNo = card.getFanclubMembershipNo();
                avatarUrl = card.getAvatarUrl();
                memberCardBackgroundImageUrl = card.getMemberCardBackgroundImageUrl();
                description = card.getDescription();
                demographic = card.getDemographic();
                // For example, a count of 12 becomes the text "12".
                giftCountText = String.valueOf(card.getGiftCount());
                // Kept as the card's own list; the gift loop reads it by index.
                recentGifts = card.getRecentGifts();
                // Each demographic icon shows only when the user shares it and has a value.
                birthdayVisibility = card.getEnableBirthday() && card.getBirthday() != null ? View.VISIBLE : View.GONE;
                sexVisibility = card.getEnableGender() && card.getSex() != null ? View.VISIBLE : View.GONE;
                bloodTypeVisibility = card.getEnableBloodType() && card.getBloodType() != null ? View.VISIBLE : View.GONE;
                prefectureVisibility = card.getEnablePrefecture() && card.getPrefecture() != null ? View.VISIBLE : View.GONE;
                twitterVisibility = card.getEnableTwitterLink() && card.getTwitter() != null ? View.VISIBLE : View.GONE;
            }
            // A card without a number shows none, rather than the label alone.
            if (fanclubMembershipNo != null) {
                // Formats member_no with the number as its argument, using the text view's
                // resources.
                membershipNoText = mboundView52.getResources()
                        .getString(jp.co.dravenex.fanicon.coreres.R.string.member_no, fanclubMembershipNo);
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // Runs with null when fanclub is null, which clears the name.
            TextViewBindingAdapter.setText(memberCardFrontFanclubName, fanclubName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Both image loaders run on every card pass, with null URLs when there is no card.
            ImageViewKt.loadCircleImage(memberCardFrontAvatar, avatarUrl);
            ImageViewKt.loadCenterCropImage(memberCardFrontBackgroundImage, memberCardBackgroundImageUrl);
            // The name goes to slot 51 and the formatted number to slot 52, the two views without
            // IDs.
            TextViewBindingAdapter.setText(mboundView51, name);
            TextViewBindingAdapter.setText(mboundView52, membershipNoText);
            TextViewBindingAdapter.setText(memberCardDescription, description);
            TextViewBindingAdapter.setText(demograText, demographic);
            // The visibilities computed above are applied in this pairing: birthday, gender from
            // sex, blood, prefecture, Twitter.
            demogaraImgBirthday.setVisibility(birthdayVisibility);
            demogaraImgGender.setVisibility(sexVisibility);
            demogaraImgBlood.setVisibility(bloodTypeVisibility);
            demogaraImgPrefecture.setVisibility(prefectureVisibility);
            demogaraImgTwitter.setVisibility(twitterVisibility);
            // Slot n shows the n-th recent gift and hides when the list is shorter. The count and
            // the gifts row share the first slot's visibility, as on the creator's card.
            android.widget.ImageView[] gifts = {memberCardGift1, memberCardGift2, memberCardGift3, memberCardGift4, memberCardGift5, memberCardGift6};
            // Both arrays list the six slots in the same order, so index i pairs gift i with
            // spacer i.
            View[] giftSpaces = {memberCardGiftSpace1, memberCardGiftSpace2, memberCardGiftSpace3, memberCardGiftSpace4, memberCardGiftSpace5, memberCardGiftSpace6};
            // Fixed at six iterations; gifts past the sixth in the list are never shown.
            for (int i = 0; i < gifts.length; i++) {
                // getFromList gives null past the end of the list. For example, a list of two
                // fills slots 0 and 1 and hides slots 2 to 5.
                GiftItemEntity gift = recentGifts != null ? getFromList(recentGifts, i) : null;
                int giftVisibility = gift != null ? View.VISIBLE : View.GONE;
                gifts[i].setVisibility(giftVisibility);
                // A hidden slot still gets null passed to both helpers rather than being skipped.
                ImageViewKt.loadCircleImage(gifts[i], gift != null ? gift.getI18nImageUrl() : null);
                ViewKt.setGiftBackgroundTint(gifts[i], gift);
                // Each spacer follows its gift's visibility, so a GONE slot leaves no spacing in
                // the layout.
                giftSpaces[i].setVisibility(giftVisibility);
            }
            // The count text is written even when the row is hidden.
            TextViewBindingAdapter.setText(memberCardFrontGiftCount, giftCountText);
            // Reads slot 0's visibility as just set in the loop, so these lines must stay after
            // it. They hide when there is no first gift, for example with an empty list.
            memberCardFrontGiftCount.setVisibility(gifts[0].getVisibility());
            memberCardFrontGifts.setVisibility(gifts[0].getVisibility());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fanclub
        flag 1 (0x2L): card
        flag 2 (0x4L): showUpgradeMemberCard
        flag 3 (0x8L): null
    flag mapping end*/
}
