/*
 * Binds the activity_daily_motion_player layout, which pairs an ExoPlayer StyledPlayerView with
 * its own control widgets, a RecyclerView, a banner frame and an included gallery toolbar. inflate
 * builds the tree, and bind resolves all eighteen children by ID in a fixed order, throwing on the
 * first one that is absent. After that, the private constructor stores them in final fields. The
 * toolbar child is wrapped in a ToolbarGalleryBinding, so its inner views are reached through that
 * nested binding.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R;

/**
 * All fields are set once by the constructor and never reassigned, so references taken from them
 * stay valid for the life of this binding.
 */
public final class ActivityDailyMotionPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ConstraintLayout exoPlayerControls;

  @NonNull
  public final StyledPlayerView exoPlayerView;

  @NonNull
  public final ImageView nextImage;

  /**
   * nextImageB and previousImageB have IDs of their own, separate from nextImage and
   * previousImage, so each view in each pair is looked up and checked independently.
   */
  @NonNull
  public final ImageView nextImageB;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final ImageView previousImage;

  @NonNull
  public final ImageView previousImageB;

  /**
   * The field is camel-cased from the progress_bar resource ID used in bind.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressConstraint;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SeekBar seekbar;

  /**
   * Nested binding for the included toolbar layout rather than the included root view itself.
   */
  @NonNull
  public final ToolbarGalleryBinding toolbar;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView videosCount;

  @NonNull
  public final ImageView volume;

  private ActivityDailyMotionPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerFrame, @NonNull CardView cardView7, @NonNull TextView duration,
      @NonNull ConstraintLayout exoPlayerControls, @NonNull StyledPlayerView exoPlayerView,
      @NonNull ImageView nextImage, @NonNull ImageView nextImageB, @NonNull ImageView playPause,
      @NonNull ImageView previousImage, @NonNull ImageView previousImageB,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout progressConstraint,
      @NonNull RecyclerView recyclerview, @NonNull SeekBar seekbar,
      @NonNull ToolbarGalleryBinding toolbar, @NonNull TextView videoTitle,
      @NonNull TextView videosCount, @NonNull ImageView volume) {
    this.rootView = rootView;
    this.bannerFrame = bannerFrame;
    this.cardView7 = cardView7;
    this.duration = duration;
    this.exoPlayerControls = exoPlayerControls;
    this.exoPlayerView = exoPlayerView;
    this.nextImage = nextImage;
    this.nextImageB = nextImageB;
    this.playPause = playPause;
    this.previousImage = previousImage;
    this.previousImageB = previousImageB;
    this.progressBar = progressBar;
    this.progressConstraint = progressConstraint;
    this.recyclerview = recyclerview;
    this.seekbar = seekbar;
    this.toolbar = toolbar;
    this.videoTitle = videoTitle;
    this.videosCount = videosCount;
    this.volume = volume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyMotionPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyMotionPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root rather than the
    // parent; the addView below performs the attachment instead. A true attachToParent therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_daily_motion_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyMotionPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // id tracks the lookup in progress; a break skips the return and leaves id at the failed
    // child's ID for the message below. For example, if seekbar is absent, the thirteen earlier
    // lookups have succeeded and the exception names the seekbar ID.
    missingId: {
      id = R.id.bannerFrame;
      FrameLayout bannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrame == null) {
        break missingId;
      }

      id = R.id.cardView7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.exoPlayerControls;
      ConstraintLayout exoPlayerControls = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControls == null) {
        break missingId;
      }

      id = R.id.exoPlayerView;
      StyledPlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.nextImage;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.nextImageB;
      ImageView nextImageB = ViewBindings.findChildViewById(rootView, id);
      if (nextImageB == null) {
        break missingId;
      }

      id = R.id.playPause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.previousImage;
      ImageView previousImage = ViewBindings.findChildViewById(rootView, id);
      if (previousImage == null) {
        break missingId;
      }

      id = R.id.previousImageB;
      ImageView previousImageB = ViewBindings.findChildViewById(rootView, id);
      if (previousImageB == null) {
        break missingId;
      }

      // The resource ID is snake_case while the local variable and field are progressBar; renaming
      // the ID in the layout removes R.id.progress_bar, so this line would no longer compile.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressConstraint;
      ConstraintLayout progressConstraint = ViewBindings.findChildViewById(rootView, id);
      if (progressConstraint == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View since it is an included layout's root;
      // ToolbarGalleryBinding.bind then resolves the toolbar's inner views.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before videoTitle, videosCount and volume are checked, so if any of those is
      // missing, this nested binding is dropped along with the exception.
      ToolbarGalleryBinding binding_toolbar = ToolbarGalleryBinding.bind(toolbar);

      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.videosCount;
      TextView videosCount = ViewBindings.findChildViewById(rootView, id);
      if (videosCount == null) {
        break missingId;
      }

      id = R.id.volume;
      ImageView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here even though every child was found.
      return new ActivityDailyMotionPlayerBinding((ConstraintLayout) rootView, bannerFrame,
          cardView7, duration, exoPlayerControls, exoPlayerView, nextImage, nextImageB, playPause,
          previousImage, previousImageB, progressBar, progressConstraint, recyclerview, seekbar,
          binding_toolbar, videoTitle, videosCount, volume);
    }
    // Reached only through a break; getResourceName yields the package:id/name form of the failed
    // ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
