/*
 * Wraps the activity_cast_image layout in a typed holder: inflate builds the view tree and hands
 * it to bind, which looks up seven required children by ID and stores them in final fields next to
 * the root. Callers then reach each widget through these fields and getRoot instead of repeating
 * findViewById calls. Any missing child makes bind throw, so a returned instance always has every
 * field set.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R;

/**
 * Holds one reference per required child; all of them are assigned once, in the private
 * constructor, which only bind calls.
 */
public final class ActivityCastImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnConstraint;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final ImageView previousImage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCastImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnConstraint, @NonNull ProgressBar mainProgress,
      @NonNull ImageView nextImage, @NonNull ImageView playPause, @NonNull ImageView previousImage,
      @NonNull ProgressBar progress, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnConstraint = btnConstraint;
    this.mainProgress = mainProgress;
    this.nextImage = nextImage;
    this.playPause = playPause;
    this.previousImage = previousImage;
    this.progress = progress;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCastImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no parent-supplied layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCastImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false so that it returns the layout's root rather than
    // the parent, which is what bind needs; attaching is then done by hand. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_cast_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCastImageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // id is overwritten before each lookup, so a break out of this block leaves it naming the
    // child that failed. For example, if btnConstraint is found but mainProgress is absent, id
    // equals R.id.mainProgress when control reaches the throw.
    missingId: {
      id = R.id.btnConstraint;
      ConstraintLayout btnConstraint = ViewBindings.findChildViewById(rootView, id);
      if (btnConstraint == null) {
        break missingId;
      }

      id = R.id.mainProgress;
      ProgressBar mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.nextImage;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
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

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; it runs only after
      // every child lookup has succeeded.
      return new ActivityCastImageBinding((ConstraintLayout) rootView, btnConstraint, mainProgress,
          nextImage, playPause, previousImage, progress, viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its package:id/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
