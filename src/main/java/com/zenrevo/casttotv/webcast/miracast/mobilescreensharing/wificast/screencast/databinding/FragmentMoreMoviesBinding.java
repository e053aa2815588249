/*
 * Binds the fragment_more_movies tree: a root ConstraintLayout with a CardView, a FrameLayout, a
 * ProgressBar, a RecyclerView, a ShimmerFrameLayout and an included toolbar held as its own
 * ToolbarGalleryBinding. bind checks each child in order and hands the toolbar view to
 * ToolbarGalleryBinding.bind. It constructs the outer object only after every lookup has
 * succeeded. The inflate overloads inflate the layout and then call bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R;

public final class FragmentMoreMoviesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView nativeAdCard;

  @NonNull
  public final FrameLayout nativeAdFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * The toolbar is exposed as a nested binding object rather than a View, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final ToolbarGalleryBinding toolbar;

  private FragmentMoreMoviesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView nativeAdCard, @NonNull FrameLayout nativeAdFrame,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerview,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ToolbarGalleryBinding toolbar) {
    this.rootView = rootView;
    this.nativeAdCard = nativeAdCard;
    this.nativeAdFrame = nativeAdFrame;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params only; attaching happens
    // next, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_more_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreMoviesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before testing for null. After a break, id names the first
    // missing child: with recyclerview absent, for instance, the exception names recyclerview, and
    // shimmer and toolbar are not looked up.
    missingId: {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and passed to ToolbarGalleryBinding.bind, whose result fills the
      // toolbar field. A null here is reported under R.id.toolbar like the other children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarGalleryBinding binding_toolbar = ToolbarGalleryBinding.bind(toolbar);

      // The bound view must be a ConstraintLayout, or this cast throws ClassCastException after
      // all the child lookups have succeeded.
      return new FragmentMoreMoviesBinding((ConstraintLayout) rootView, nativeAdCard, nativeAdFrame,
          progressBar, recyclerview, shimmer, binding_toolbar);
    }
    // Converts the ID of the failed lookup to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
