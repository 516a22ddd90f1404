/*
 * Fills a snackbar layout from a single user entity: the user's name, small avatar, demographic
 * text, a gender icon, the two demographic text colors and the visibility of a view group. The
 * constructor maps the layout's eleven views into slots and marks everything dirty. setUser stores
 * the entity and flags bit 0x1. executeBindings later takes and clears the flags, derives each
 * value from the user and writes all views at once. The only shared state is mDirtyFlags, which
 * every reader and writer touches inside synchronized(this).
 */
package jp.co.dravenex.fanicon.groupchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.groupchat.BR;
import jp.co.dravenex.fanicon.groupchat.R;

public class GroupchatFanclubLeaderWelcomeSnackbarBindingImpl extends GroupchatFanclubLeaderWelcomeSnackbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no expression are found by id and placed in slots 7 to 10. Slot 0 is the
     * root, and slots 1 to 6 are the views with expressions, reached through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_image, 7);
        sViewsWithIds.put(R.id.snackbar_action, 8);
        sViewsWithIds.put(R.id.welcome, 9);
        sViewsWithIds.put(R.id.snackbar_close, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GroupchatFanclubLeaderWelcomeSnackbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the slot count, indices 0 through 10, and must cover the highest index used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GroupchatFanclubLeaderWelcomeSnackbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange has
        // no cases. The casts hand slots 6, 8, 10, 3, 4, 5, 1, 2, 7 and 9 to the superclass in its
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared once mapping has used them, so the views hold no leftover tag values.
        this.group.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.snackbarUserDemograImage.setTag(null);
        this.snackbarUserDemograMain.setTag(null);
        this.snackbarUserDemograSub.setTag(null);
        this.snackbarUserImage.setTag(null);
        this.snackbarUserName.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first pass, so the views get filled with the null-user defaults even if setUser
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It replaces the existing flags rather than
                // adding to them, and together with setUser's 0x1 it forms the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the user variable is known here; any other id returns false, and a value of the
        // wrong type fails on the cast.
        if (BR.user == variableId) {
            setUser((jp.co.dravenex.fanicon.core.entity.UserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable jp.co.dravenex.fanicon.core.entity.UserEntity User) {
        // The field is written before the flag, so the next executeBindings already reads the new
        // entity.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the bindable user property are told first, then a rebind is scheduled.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A setUser that arrives during this pass sets
        // them again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null user produces: null texts and URL, and a zero image id
        // and color.
        java.lang.String userName = null;
        int userDemograImageVisibility = 0;
        java.lang.String userDemograMain = null;
        java.lang.String userImageUrl = null;
        jp.co.dravenex.fanicon.core.util.Const.Gender userGender = null;
        boolean demograReflect = false;
        jp.co.dravenex.fanicon.core.entity.UserEntity user = mUser;
        boolean birthdayAlsoNull = false;
        boolean demographicAlsoNull = false;
        boolean bloodTypeAlsoNull = false;
        int userGenderColor = 0;
        int bloodGroupVisibility = 0;
        int userGenderImageId = 0;
        int userDemograSubColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves every read null, and the null gender then counts as missing.
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.demographic
                    userDemograMain = user.getDemographic();
                    // read user.smallAvatarUrl
                    userImageUrl = user.getSmallAvatarUrl();
                    // read user.gender
                    userGender = user.getGender();
                }


                if (userGender != null) {
                    // read user.gender.imageId
                    userGenderImageId = userGender.getImageId();
                }


                // read user.gender == null
                demograReflect = (userGender) == (null);
            // The higher bits are set only on the local copy and act as branch markers. A missing
            // gender sets 0x20 so the birthday is checked; a present gender sets 0x40 and 0x1000
            // so the gender color is fetched.
            if((dirtyFlags & 0x3L) != 0) {
                if(demograReflect) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read demograReflect ? View.GONE : View.VISIBLE
                userDemograImageVisibility = ((demograReflect) ? (View.GONE) : (View.VISIBLE));
        }

        // Reached only with 0x20, that is when the gender is missing; a null user counts as having
        // no birthday.
        if ((dirtyFlags & 0x20L) != 0) {
                // read user.birthday == null
                birthdayAlsoNull = user == null || user.getBirthday() == null;
        }

        // The mask 0x1040 matches only the present-gender branch, so getColor runs only with a
        // non-null gender.
        if ((dirtyFlags & 0x1040L) != 0) {



                if (userGender != null) {
                    // read user.gender.getColor(root context)
                    userGenderColor = userGender.getColor(getRoot().getContext());
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // the birthday only counts while the gender is missing
                birthdayAlsoNull = demograReflect && birthdayAlsoNull;

                // without a gender both texts fall back to the default on-surface color
                userDemograSubColor = ((demograReflect) ? (getColorFromResource(snackbarUserDemograSub, jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary)) : (userGenderColor));
                userGenderColor = ((demograReflect) ? (getColorFromResource(snackbarUserDemograMain, jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary)) : (userGenderColor));
            // 0x8000 is set only when gender and birthday are both missing, which is the single
            // case where the demographic is checked.
            if((dirtyFlags & 0x3L) != 0) {
                if(birthdayAlsoNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        // userDemograMain is null both when the user is null and when the user has no demographic.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read user.demographic == null
                demographicAlsoNull = (userDemograMain) == (null);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Chains the previous result, so this is true only when gender, birthday and
                // demographic are all missing; only then does bit 0x8 let the blood type be read.
                demographicAlsoNull = birthdayAlsoNull && demographicAlsoNull;
            if((dirtyFlags & 0x3L) != 0) {
                if(demographicAlsoNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
                // read user.bloodType == null
                bloodTypeAlsoNull = user == null || user.getBloodType() == null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // the group hides only when gender, birthday, demographic and blood type are all missing
                bloodTypeAlsoNull = demographicAlsoNull && bloodTypeAlsoNull;
            if((dirtyFlags & 0x3L) != 0) {
                if(bloodTypeAlsoNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // Example: gender null, birthday null, demographic present and blood type null
                // give demograReflect true, birthdayAlsoNull true and demographicAlsoNull false.
                // The group therefore stays VISIBLE while the gender icon is GONE.
                bloodGroupVisibility = ((bloodTypeAlsoNull) ? (View.GONE) : (View.VISIBLE));
        }

        // Every view is written on each pass that has 0x1 or 0x2 dirty, whether or not its own
        // value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.group.setVisibility(bloodGroupVisibility);
            this.snackbarUserDemograImage.setVisibility(userDemograImageVisibility);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.setCompatResource(this.snackbarUserDemograImage, userGenderImageId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snackbarUserDemograMain, userDemograMain);
            this.snackbarUserDemograMain.setTextColor(userGenderColor);
            this.snackbarUserDemograSub.setTextColor(userDemograSubColor);
            // The sub text receives the whole entity, which may be null, rather than a value
            // computed here.
            jp.co.dravenex.fanicon.core.util.extend.TextViewKt.setDemographicSubString(this.snackbarUserDemograSub, user);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.snackbarUserImage, userImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snackbarUserName, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
