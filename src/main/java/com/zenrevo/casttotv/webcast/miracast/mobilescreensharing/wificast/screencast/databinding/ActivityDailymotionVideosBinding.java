/*
 * Binds the views of the activity_dailymotion_videos layout to typed public fields so callers can
 * use them without repeated lookups. Either inflate overload builds the layout and passes its root
 * to bind. bind looks up each required child by ID, wraps the included toolbar in a
 * ToolbarGalleryBinding, and builds the immutable holder through the private constructor. If a
 * required view is absent, bind throws a NullPointerException naming that ID instead of returning
 * a partly filled binding.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R;

public final class ActivityDailymotionVideosBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot(); the public fields below are views
   * looked up beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final RecyclerView chipsRecyclerView;

  @NonNull
  public final CardView nativeAdCard;

  @NonNull
  public final FrameLayout nativeAdFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds a nested binding over the included toolbar rather than the View itself, so the toolbar's
   * children are reached through this object.
   */
  @NonNull
  public final ToolbarGalleryBinding toolbar;

  /**
   * Only bind calls this, after every argument has passed its null check, so each final field is
   * set once and never holds null.
   */
  private ActivityDailymotionVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerFrame, @NonNull RecyclerView chipsRecyclerView,
      @NonNull CardView nativeAdCard, @NonNull FrameLayout nativeAdFrame,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmer, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ToolbarGalleryBinding toolbar) {
    this.rootView = rootView;
    this.bannerFrame = bannerFrame;
    this.chipsRecyclerView = chipsRecyclerView;
    this.nativeAdCard = nativeAdCard;
    this.nativeAdFrame = nativeAdFrame;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.shimmer = shimmer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailymotionVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailymotionVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams; attaching here
    // would make inflate return the parent, not the layout root that bind needs. A true
    // attachToParent therefore requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_dailymotion_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailymotionVideosBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id set to the first view
    // not found in the order listed here.
    missingId: {
      id = R.id.bannerFrame;
      FrameLayout bannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrame == null) {
        break missingId;
      }

      id = R.id.chipsRecyclerView;
      RecyclerView chipsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chipsRecyclerView == null) {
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

      // The view ID is progress_bar while the field is progressBar, so an error for this view
      // names progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then wrapped as a whole by
      // ToolbarGalleryBinding.bind.
      ToolbarGalleryBinding binding_toolbar = ToolbarGalleryBinding.bind(toolbar);

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityDailymotionVideosBinding((ConstraintLayout) rootView, bannerFrame,
          chipsRecyclerView, nativeAdCard, nativeAdFrame, progressBar, recyclerView, shimmer,
          swipeRefreshLayout, binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the int ID into a name of the form
    // package:id/entry, so a missing shimmer is reported with a name ending in id/shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
