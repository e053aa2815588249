/*
 * Binds the views of the activity_screen_mirroring layout into typed fields, following the same
 * flow as the screen-sharing binding. inflate builds the tree, bind resolves each required id
 * below the root in order and throws on the first one missing, and the private constructor stores
 * the results. The toolbar is held as a nested ToolbarAppBinding. The dots indicator and view
 * pager are separate fields, with no link made between them here.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityZenreVoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final CardView btnStart;

  /**
   * DotsIndicator from the viewpagerdotsindicator library; connecting it to viewPager is left to
   * the caller.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final CardView nativeAdCard;

  @NonNull
  public final FrameLayout nativeAdFrame;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView textViewStart;

  @NonNull
  public final ToolbarAppBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is the only caller, and only after all nine lookups have succeeded.
   */
  private ActivityZenreVoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerFrame, @NonNull CardView btnStart,
      @NonNull DotsIndicator dotsIndicator, @NonNull CardView nativeAdCard,
      @NonNull FrameLayout nativeAdFrame, @NonNull ShimmerFrameLayout shimmer,
      @NonNull TextView textViewStart, @NonNull ToolbarAppBinding toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerFrame = bannerFrame;
    this.btnStart = btnStart;
    this.dotsIndicator = dotsIndicator;
    this.nativeAdCard = nativeAdCard;
    this.nativeAdFrame = nativeAdFrame;
    this.shimmer = shimmer;
    this.textViewStart = textViewStart;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZenreVoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZenreVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates activity_screen_mirroring, so every id resolved in bind must exist in that layout;
    // the attach step and the null-parent rule match ActivityScreenSharingBinding.inflate.
    View root = inflater.inflate(R.layout.activity_screen_mirroring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZenreVoBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in declaration order; the first null leaves the block with id naming
    // that view, and nothing after it is searched.
    missingId: {
      id = R.id.bannerFrame;
      FrameLayout bannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrame == null) {
        break missingId;
      }

      id = R.id.btnStart;
      CardView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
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

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.textViewStart;
      TextView textViewStart = ViewBindings.findChildViewById(rootView, id);
      if (textViewStart == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is handed to ToolbarAppBinding.bind, and anything that call throws
      // propagates without the missing-id message below.
      ToolbarAppBinding binding_toolbar = ToolbarAppBinding.bind(toolbar);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a ConstraintLayout.
      return new ActivityZenreVoBinding((ConstraintLayout) rootView, bannerFrame, btnStart,
          dotsIndicator, nativeAdCard, nativeAdFrame, shimmer, textViewStart, binding_toolbar,
          viewPager);
    }
    // Converts the numeric id to its resource name so the exception message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
