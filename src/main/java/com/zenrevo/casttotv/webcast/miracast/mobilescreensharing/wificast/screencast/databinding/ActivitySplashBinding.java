/*
 * Gives typed access to the views of the activity_splash layout: the root plus twenty required
 * children. Among them are matching top and bottom groups of card, frame and shimmer views, a
 * Lottie loading animation and a FragmentContainerView. inflate builds the layout and delegates to
 * bind. bind finds each child by id in a fixed order and constructs the object only if all twenty
 * are present; otherwise it throws, naming the first missing id. No child is wrapped in a nested
 * binding, so every field is a view taken straight from the tree.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R;

public final class ActivitySplashBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as ConstraintLayout; it is the same view that was passed to bind,
     * after a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout animConstraint;

    @NonNull
    public final CardView btnStart;

    @NonNull
    public final ConstraintLayout constraintIAgree;

    @NonNull
    public final TextView iAgreeText;

    @NonNull
    public final ConstraintLayout iconLogoConstraint;

    @NonNull
    public final ConstraintLayout loadingConst;

    @NonNull
    public final LottieAnimationView loadingIndicator;

    /**
     * The bottom and top groups each bind their own CardView, FrameLayout and ShimmerFrameLayout,
     * and all are required, so a complete top group does not save bind when a bottom view is
     * missing.
     */
    @NonNull
    public final CardView nativeAdCardBottom;

    @NonNull
    public final CardView nativeAdCardTop;

    @NonNull
    public final FrameLayout nativeAdLayoutBottom;

    @NonNull
    public final FrameLayout nativeAdLayoutTop;

    @NonNull
    public final ShimmerFrameLayout shimmerBottom;

    @NonNull
    public final ShimmerFrameLayout shimmerTop;

    /**
     * stateChecked and stateUnChecked are two separate ImageViews, and bind requires both.
     */
    @NonNull
    public final ImageView stateChecked;

    @NonNull
    public final ImageView stateUnChecked;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvSubtitle2;

    @NonNull
    public final TextView tvTitle;

    /**
     * Bound only as a view; nothing in this class adds or commits a fragment into the container.
     */
    @NonNull
    public final FragmentContainerView videoPlayHolderSplash;

    @NonNull
    public final ImageView wifiImage;

    /**
     * Private and called only from bind after all twenty lookups succeed, so each argument is
     * non-null here.
     */
    private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout animConstraint,
            @NonNull CardView btnStart, @NonNull ConstraintLayout constraintIAgree, @NonNull TextView iAgreeText,
            @NonNull ConstraintLayout iconLogoConstraint, @NonNull ConstraintLayout loadingConst,
            @NonNull LottieAnimationView loadingIndicator, @NonNull CardView nativeAdCardBottom,
            @NonNull CardView nativeAdCardTop, @NonNull FrameLayout nativeAdLayoutBottom,
            @NonNull FrameLayout nativeAdLayoutTop, @NonNull ShimmerFrameLayout shimmerBottom,
            @NonNull ShimmerFrameLayout shimmerTop, @NonNull ImageView stateChecked, @NonNull ImageView stateUnChecked,
            @NonNull TextView tvSubtitle, @NonNull TextView tvSubtitle2, @NonNull TextView tvTitle,
            @NonNull FragmentContainerView videoPlayHolderSplash, @NonNull ImageView wifiImage) {
        this.rootView = rootView;
        this.animConstraint = animConstraint;
        this.btnStart = btnStart;
        this.constraintIAgree = constraintIAgree;
        this.iAgreeText = iAgreeText;
        this.iconLogoConstraint = iconLogoConstraint;
        this.loadingConst = loadingConst;
        this.loadingIndicator = loadingIndicator;
        this.nativeAdCardBottom = nativeAdCardBottom;
        this.nativeAdCardTop = nativeAdCardTop;
        this.nativeAdLayoutBottom = nativeAdLayoutBottom;
        this.nativeAdLayoutTop = nativeAdLayoutTop;
        this.shimmerBottom = shimmerBottom;
        this.shimmerTop = shimmerTop;
        this.stateChecked = stateChecked;
        this.stateUnChecked = stateUnChecked;
        this.tvSubtitle = tvSubtitle;
        this.tvSubtitle2 = tvSubtitle2;
        this.tvTitle = tvTitle;
        this.videoPlayHolderSplash = videoPlayHolderSplash;
        this.wifiImage = wifiImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attach, leaving the root detached and
     * without container layout params.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater gets the parent with attachToRoot false, so the parent only shapes the root's
     * layout params, and addView then attaches the root by hand. A true attachToParent needs a
     * non-null parent.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere, provided its root is a ConstraintLayout and it
     * holds all twenty ids.
     */
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the throw, leaving id set to the id just
        // searched. If, say, the first fifteen views are found and tv_subtitle is not, id equals
        // R.id.tv_subtitle and the message names tv_subtitle.
        missingId: {
            id = R.id.animConstraint;
            // findChildViewById returns a generic type that is cast to the declared type on
            // assignment, so a view with this id but of another class throws ClassCastException
            // here instead of breaking out.
            ConstraintLayout animConstraint = ViewBindings.findChildViewById(rootView, id);
            if (animConstraint == null) {
                break missingId;
            }

            id = R.id.btnStart;
            CardView btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.constraintIAgree;
            ConstraintLayout constraintIAgree = ViewBindings.findChildViewById(rootView, id);
            if (constraintIAgree == null) {
                break missingId;
            }

            id = R.id.iAgreeText;
            TextView iAgreeText = ViewBindings.findChildViewById(rootView, id);
            if (iAgreeText == null) {
                break missingId;
            }

            // Resource id and field name differ here: iconLogo_Constraint becomes
            // iconLogoConstraint, and snake_case ids below such as native_ad_card_bottom become
            // camelCase fields, so search the layout by id, not by field name.
            id = R.id.iconLogo_Constraint;
            ConstraintLayout iconLogoConstraint = ViewBindings.findChildViewById(rootView, id);
            if (iconLogoConstraint == null) {
                break missingId;
            }

            id = R.id.loadingConst;
            ConstraintLayout loadingConst = ViewBindings.findChildViewById(rootView, id);
            if (loadingConst == null) {
                break missingId;
            }

            id = R.id.loadingIndicator;
            // Typed as LottieAnimationView, so the view with this id must be of that class or a
            // subclass for the assignment to pass.
            LottieAnimationView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.native_ad_card_bottom;
            CardView nativeAdCardBottom = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdCardBottom == null) {
                break missingId;
            }

            id = R.id.native_ad_card_top;
            CardView nativeAdCardTop = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdCardTop == null) {
                break missingId;
            }

            id = R.id.native_ad_layout_bottom;
            FrameLayout nativeAdLayoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayoutBottom == null) {
                break missingId;
            }

            id = R.id.native_ad_layout_top;
            FrameLayout nativeAdLayoutTop = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayoutTop == null) {
                break missingId;
            }

            id = R.id.shimmerBottom;
            ShimmerFrameLayout shimmerBottom = ViewBindings.findChildViewById(rootView, id);
            if (shimmerBottom == null) {
                break missingId;
            }

            id = R.id.shimmerTop;
            ShimmerFrameLayout shimmerTop = ViewBindings.findChildViewById(rootView, id);
            if (shimmerTop == null) {
                break missingId;
            }

            id = R.id.stateChecked;
            ImageView stateChecked = ViewBindings.findChildViewById(rootView, id);
            if (stateChecked == null) {
                break missingId;
            }

            id = R.id.stateUnChecked;
            ImageView stateUnChecked = ViewBindings.findChildViewById(rootView, id);
            if (stateUnChecked == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            // The trailing _2 in the id becomes a plain 2 in the field name tvSubtitle2.
            id = R.id.tv_subtitle_2;
            TextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.videoPlayHolderSplash;
            FragmentContainerView videoPlayHolderSplash = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayHolderSplash == null) {
                break missingId;
            }

            id = R.id.wifiImage;
            ImageView wifiImage = ViewBindings.findChildViewById(rootView, id);
            if (wifiImage == null) {
                break missingId;
            }

            // Reached only when all twenty checks passed; the root, cast to ConstraintLayout,
            // becomes rootView.
            return new ActivitySplashBinding((ConstraintLayout) rootView, animConstraint, btnStart, constraintIAgree,
                    iAgreeText, iconLogoConstraint, loadingConst, loadingIndicator, nativeAdCardBottom, nativeAdCardTop,
                    nativeAdLayoutBottom, nativeAdLayoutTop, shimmerBottom, shimmerTop, stateChecked, stateUnChecked,
                    tvSubtitle, tvSubtitle2, tvTitle, videoPlayHolderSplash, wifiImage);
        }
        // The numeric id from the failed step is turned into its resource name for a readable
        // message; the exception type is NullPointerException, not a custom one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
