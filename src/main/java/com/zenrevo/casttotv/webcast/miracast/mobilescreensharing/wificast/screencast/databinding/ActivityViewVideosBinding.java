/*
 * Binds the video viewer screen's views: inflate builds the layout and passes its root to bind,
 * which looks up each required child by id in a fixed order and either returns the binding or
 * throws naming the first missing id. Fields are final and tied to that one inflated tree; getRoot
 * returns its top ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R;

/**
 * Holds the views of the activity_view_videos layout. The player view is the ExoPlayer PlayerView,
 * not StyledPlayerView, because the activity uses PlayerView's constants.
 */
public final class ActivityViewVideosBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which the ViewBinding interface requires; it is the view
   * an activity shows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ConstraintLayout exoPlayerControls;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView nextImageB;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final ImageView previousImage;

  @NonNull
  public final ImageView previousImageB;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SeekBar seekbar;

  /**
   * Nested binding for the included toolbar_app layout (title, back, crown), bound from the view
   * whose id is toolbar.
   */
  @NonNull
  public final ToolbarAppBinding toolbar;

  @NonNull
  public final TextView videosCount;

  @NonNull
  public final ImageView volume;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityViewVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerFrame, @NonNull TextView duration,
      @NonNull ConstraintLayout exoPlayerControls, @NonNull PlayerView exoPlayerView,
      @NonNull ImageView nextImage, @NonNull ImageView nextImageB, @NonNull ImageView playPause,
      @NonNull ImageView previousImage, @NonNull ImageView previousImageB,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerview,
      @NonNull SeekBar seekbar, @NonNull ToolbarAppBinding toolbar, @NonNull TextView videosCount,
      @NonNull ImageView volume) {
    this.rootView = rootView;
    this.bannerFrame = bannerFrame;
    this.duration = duration;
    this.exoPlayerControls = exoPlayerControls;
    this.exoPlayerView = exoPlayerView;
    this.nextImage = nextImage;
    this.nextImageB = nextImageB;
    this.playPause = playPause;
    this.previousImage = previousImage;
    this.previousImageB = previousImageB;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.seekbar = seekbar;
    this.toolbar = toolbar;
    this.videosCount = videosCount;
    this.volume = volume;
  }

  /**
   * Returns the stored root; nothing is inflated or looked up again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes from the XML are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityViewVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below, and only when
    // attachToParent asks for it (which then needs a non-null parent).
    View root = inflater.inflate(R.layout.activity_view_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityViewVideosBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id naming the view that is missing.
    missingId: {
      // findChildViewById searches the descendants of rootView and returns the first match;
      // rootView itself is not checked, and a rootView that is not a ViewGroup makes every lookup
      // fail.
      id = R.id.bannerFrame;
      FrameLayout bannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrame == null) {
        break missingId;
      }

      id = R.id.duration;
      // Assigning to TextView means any TextView subclass at this id is accepted.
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
      // The result is cast to PlayerView on assignment, so a view of another class at this id
      // throws ClassCastException here instead of reaching the missing-id error.
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // A missing include breaks out here with id toolbar; a view missing inside the include
      // instead throws from ToolbarAppBinding.bind, naming that inner id.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include's own root carries the id; its children are checked by ToolbarAppBinding.bind.
      ToolbarAppBinding binding_toolbar = ToolbarAppBinding.bind(toolbar);

      // Checked after the toolbar is bound: if videosCount or volume is missing, the nested
      // binding just built is discarded and the error names this id.
      id = R.id.videosCount;
      TextView videosCount = ViewBindings.findChildViewById(rootView, id);
      if (videosCount == null) {
        break missingId;
      }

      // Fifteenth and last lookup; reaching the constructor means all fifteen ids were found.
      id = R.id.volume;
      ImageView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new ActivityViewVideosBinding((ConstraintLayout) rootView, bannerFrame, duration,
          exoPlayerControls, exoPlayerView, nextImage, nextImageB, playPause, previousImage,
          previousImageB, progressBar, recyclerview, seekbar, binding_toolbar, videosCount, volume);
    }
    // getResourceName yields the package-qualified form, so a missing volume view reports a name
    // ending in id/volume.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception: callers of inflate or bind need no throws clause, and it propagates
    // out of inflate as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
