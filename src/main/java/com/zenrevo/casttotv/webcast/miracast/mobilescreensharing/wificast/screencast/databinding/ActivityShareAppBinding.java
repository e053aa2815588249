/*
 * Gives typed access to the views of the activity_share_app layout. inflate builds the layout from
 * its resource and passes the root to bind, and bind can also be called alone on a tree built
 * elsewhere. bind looks up each required child by id in a fixed order and, only when all thirteen
 * are found, hands them with the root to the private constructor. The first missing id ends the
 * search with an exception. The toolbar is held as a ToolbarAppBinding made from the found view,
 * while every other field is the view itself.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R;

public final class ActivityShareAppBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, whose return type is narrowed to ConstraintLayout so callers
     * need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bannerFrame;

    @NonNull
    public final ImageView facebook;

    @NonNull
    public final ImageView gmail;

    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final ImageView instagram;

    @NonNull
    public final CardView nativeAdCard;

    @NonNull
    public final FrameLayout nativeAdFrame;

    @NonNull
    public final ImageView shareMore;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final TextView textView12;

    /**
     * A nested binding built in bind from the view with id toolbar, not the raw view, so the
     * toolbar is reached through ToolbarAppBinding.
     */
    @NonNull
    public final ToolbarAppBinding toolbar;

    @NonNull
    public final ImageView twitter;

    @NonNull
    public final ImageView whatsapp;

    /**
     * Private, so instances come only from bind, which reaches this call only after every argument
     * was found.
     */
    private ActivityShareAppBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerFrame,
            @NonNull ImageView facebook, @NonNull ImageView gmail, @NonNull ImageView imageView19,
            @NonNull ImageView instagram, @NonNull CardView nativeAdCard, @NonNull FrameLayout nativeAdFrame,
            @NonNull ImageView shareMore, @NonNull ShimmerFrameLayout shimmer, @NonNull TextView textView12,
            @NonNull ToolbarAppBinding toolbar, @NonNull ImageView twitter, @NonNull ImageView whatsapp) {
        this.rootView = rootView;
        this.bannerFrame = bannerFrame;
        this.facebook = facebook;
        this.gmail = gmail;
        this.imageView19 = imageView19;
        this.instagram = instagram;
        this.nativeAdCard = nativeAdCard;
        this.nativeAdFrame = nativeAdFrame;
        this.shareMore = shareMore;
        this.shimmer = shimmer;
        this.textView12 = textView12;
        this.toolbar = toolbar;
        this.twitter = twitter;
        this.whatsapp = whatsapp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller attaches it.
     */
    @NonNull
    public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to LayoutInflater with attachToRoot false, so it only supplies layout params
     * for the root, and attaching is then done with addView. When attachToParent is true, parent
     * must not be null, since addView is called on it.
     */
    @NonNull
    public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_share_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a ConstraintLayout holding the required ids; another root
     * type fails the cast at the return with ClassCastException.
     */
    @NonNull
    public static ActivityShareAppBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and landing on
        // the throw, with id still holding the id that was not found. For example, if bannerFrame
        // and facebook are found but gmail is not, id is R.id.gmail at the break and the message
        // names gmail.
        missingId: {
            id = R.id.bannerFrame;
            FrameLayout bannerFrame = ViewBindings.findChildViewById(rootView, id);
            if (bannerFrame == null) {
                break missingId;
            }

            id = R.id.facebook;
            ImageView facebook = ViewBindings.findChildViewById(rootView, id);
            if (facebook == null) {
                break missingId;
            }

            id = R.id.gmail;
            ImageView gmail = ViewBindings.findChildViewById(rootView, id);
            if (gmail == null) {
                break missingId;
            }

            id = R.id.imageView19;
            ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
            if (imageView19 == null) {
                break missingId;
            }

            id = R.id.instagram;
            ImageView instagram = ViewBindings.findChildViewById(rootView, id);
            if (instagram == null) {
                break missingId;
            }

            id = R.id.nativeAdCard;
            CardView nativeAdCard = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdCard == null) {
                break missingId;
            }

            id = R.id.nativeAdFrame;
            FrameLayout nativeAdFrame = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdFrame == null) {
                break missingId;
            }

            id = R.id.shareMore;
            ImageView shareMore = ViewBindings.findChildViewById(rootView, id);
            if (shareMore == null) {
                break missingId;
            }

            id = R.id.shimmer;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as a plain View and then passed to ToolbarAppBinding.bind; any exception
            // from that call escapes before twitter and whatsapp are checked.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarAppBinding binding_toolbar = ToolbarAppBinding.bind(toolbar);

            id = R.id.twitter;
            ImageView twitter = ViewBindings.findChildViewById(rootView, id);
            if (twitter == null) {
                break missingId;
            }

            id = R.id.whatsapp;
            ImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
            if (whatsapp == null) {
                break missingId;
            }

            return new ActivityShareAppBinding((ConstraintLayout) rootView, bannerFrame, facebook, gmail, imageView19,
                    instagram, nativeAdCard, nativeAdFrame, shareMore, shimmer, textView12, binding_toolbar, twitter,
                    whatsapp);
        }
        // getResourceName turns the numeric id into its readable resource name, of the form
        // package:id/entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
