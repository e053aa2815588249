/*
 * Binds the fragment_movie_detail tree, exposing its root ConstraintLayout and thirteen required
 * children: three ConstraintLayouts, a CardView and a FrameLayout, two ProgressBars, a
 * RecyclerView, a ShimmerFrameLayout, two TextViews, a YouTubePlayerView and an included toolbar
 * held as a ToolbarGalleryBinding. inflate creates the tree and calls bind. bind searches each ID
 * in a fixed order, binds the toolbar partway through, and builds the object only when all
 * thirteen are found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R;

public final class FragmentMovieDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final CardView nativeAdCard;

  @NonNull
  public final FrameLayout nativeAdFrameLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMovies;

  @NonNull
  public final ConstraintLayout progressConstraint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarGalleryBinding toolbar;

  @NonNull
  public final ConstraintLayout trailerConstraint;

  @NonNull
  public final TextView trailerTitle;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Parameter order must match the argument list in bind, because several parameters share a type:
   * three ConstraintLayouts, two ProgressBars and two TextViews. A swap would still compile but
   * would put views in the wrong fields.
   */
  private FragmentMovieDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull CardView nativeAdCard,
      @NonNull FrameLayout nativeAdFrameLayout, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarMovies, @NonNull ConstraintLayout progressConstraint,
      @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmer,
      @NonNull TextView title, @NonNull ToolbarGalleryBinding toolbar,
      @NonNull ConstraintLayout trailerConstraint, @NonNull TextView trailerTitle,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.nativeAdCard = nativeAdCard;
    this.nativeAdFrameLayout = nativeAdFrameLayout;
    this.progressBar = progressBar;
    this.progressBarMovies = progressBarMovies;
    this.progressConstraint = progressConstraint;
    this.recyclerView = recyclerView;
    this.shimmer = shimmer;
    this.title = title;
    this.toolbar = toolbar;
    this.trailerConstraint = trailerConstraint;
    this.trailerTitle = trailerTitle;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching is done separately below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_movie_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id before the null check, so a break leaves id naming the first
    // absent view in this order. For example, if progressBarMovies and title are both missing,
    // only progressBarMovies is reported, and none of the views after it are searched.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      // IDs in this layout mix underscore names such as native_ad_card and progress_bar with
      // camel-case ones, while the fields are camel case throughout. Each R.id constant must match
      // the XML spelling exactly.
      id = R.id.native_ad_card;
      CardView nativeAdCard = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCard == null) {
        break missingId;
      }

      id = R.id.native_ad_frame_layout;
      FrameLayout nativeAdFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrameLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarMovies;
      ProgressBar progressBarMovies = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMovies == null) {
        break missingId;
      }

      id = R.id.progressConstraint;
      ConstraintLayout progressConstraint = ViewBindings.findChildViewById(rootView, id);
      if (progressConstraint == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is bound before trailerConstraint, trailerTitle and youtubePlayerView are
      // checked. ToolbarGalleryBinding.bind therefore runs even when one of those later views is
      // missing, and its result is then dropped when the exception is thrown.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarGalleryBinding binding_toolbar = ToolbarGalleryBinding.bind(toolbar);

      id = R.id.trailerConstraint;
      ConstraintLayout trailerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (trailerConstraint == null) {
        break missingId;
      }

      id = R.id.trailerTitle;
      TextView trailerTitle = ViewBindings.findChildViewById(rootView, id);
      if (trailerTitle == null) {
        break missingId;
      }

      id = R.id.youtubePlayerView;
      // The view at this ID must be a YouTubePlayerView or a subclass; a view of another type
      // causes a ClassCastException at this assignment instead of the missing-ID exception.
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast; the child searches look only
      // below the root, so the root cannot match any of the thirteen IDs.
      return new FragmentMovieDetailBinding((ConstraintLayout) rootView, constraintLayout4,
          nativeAdCard, nativeAdFrameLayout, progressBar, progressBarMovies, progressConstraint,
          recyclerView, shimmer, title, binding_toolbar, trailerConstraint, trailerTitle,
          youtubePlayerView);
    }
    // getResourceName converts the last attempted ID into its package:type/entry name, so the
    // message names the missing view by its layout ID rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
