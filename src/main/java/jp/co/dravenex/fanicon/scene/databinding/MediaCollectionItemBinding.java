/*
 * Finds the views of media_collection_item under a given root and holds them, together with a
 * nested binding for the included empty-preview layout. inflate creates the root and passes it to
 * bind. bind looks up each required child by id in a fixed order, and either builds the binding or
 * throws an exception naming the first id it could not find.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.dravenex.fanicon.scene.R;

public final class MediaCollectionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CollectionPreviewEmptyItemNoDataBinding collectionPreviewEmpty;
    @NonNull
    public final ImageView gradient;
    @NonNull
    public final ImageView mediaCollectionsThumbnail;
    @NonNull
    public final ImageView mediaType;
    @NonNull
    public final ImageView mediaType2;
    @NonNull
    public final ImageView ownedIcon;

    private MediaCollectionItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CollectionPreviewEmptyItemNoDataBinding collectionPreviewEmpty,
            @NonNull ImageView gradient, @NonNull ImageView mediaCollectionsThumbnail,
            @NonNull ImageView mediaType, @NonNull ImageView mediaType2,
            @NonNull ImageView ownedIcon) {
        this.rootView = rootView;
        this.collectionPreviewEmpty = collectionPreviewEmpty;
        this.gradient = gradient;
        this.mediaCollectionsThumbnail = mediaCollectionsThumbnail;
        this.mediaType = mediaType;
        this.mediaType2 = mediaType2;
        this.ownedIcon = ownedIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent to resolve the root's layout parameters
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.media_collection_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaCollectionItemBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any lookup that returns null breaks out while id still holds the missing
        // view's id.
        missingId: {
            id = R.id.collection_preview_empty;
            View collectionPreviewEmpty = ViewBindings.findChildViewById(rootView, id);
            // The included layout is checked first. If it is missing, the block ends and the throw
            // below runs with its id.
            if (collectionPreviewEmpty != null) {
                CollectionPreviewEmptyItemNoDataBinding binding_collectionPreviewEmpty = CollectionPreviewEmptyItemNoDataBinding.bind(collectionPreviewEmpty);
                id = R.id.gradient;
                ImageView gradient = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (gradient == null) {
                    break missingId;
                }

                id = R.id.media_collections_thumbnail;
                ImageView mediaCollectionsThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (mediaCollectionsThumbnail == null) {
                    break missingId;
                }

                id = R.id.media_type;
                ImageView mediaType = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (mediaType == null) {
                    break missingId;
                }

                id = R.id.media_type2;
                ImageView mediaType2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (mediaType2 == null) {
                    break missingId;
                }

                id = R.id.owned_icon;
                ImageView ownedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ownedIcon == null) {
                    break missingId;
                }

                // Reached only when all six children have been found.
                return new MediaCollectionItemBinding((ConstraintLayout) rootView,
                        binding_collectionPreviewEmpty, gradient, mediaCollectionsThumbnail,
                        mediaType, mediaType2, ownedIcon);
            }
        }
        // getResourceName turns the id left by the failed lookup into its resource name, so the
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
