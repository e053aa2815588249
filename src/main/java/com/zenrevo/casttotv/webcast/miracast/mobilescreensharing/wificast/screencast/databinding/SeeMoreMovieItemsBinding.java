/*
 * Gives typed access to the views of see_more_movie_items, a layout whose root is a
 * ConstraintLayout. An inflate overload creates the tree and passes the root to bind, or bind is
 * called on a view that already exists. bind looks up six children by ID and builds the binding
 * only if all are present; otherwise it throws and names the first missing ID.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R;

public final class SeeMoreMovieItemsBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; unlike the other views, it is never looked up by ID, only cast
   * in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final TextView dailyMotionSubTitle;

  @NonNull
  public final ImageView movieImage;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final ImageView shareMovie;

  @NonNull
  public final View view5;

  /**
   * Reached only through bind, after each of the six child views has been checked for null.
   */
  private SeeMoreMovieItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView6, @NonNull TextView dailyMotionSubTitle,
      @NonNull ImageView movieImage, @NonNull TextView movieTitle,
      @NonNull ImageView shareMovie, @NonNull View view5) {
    this.rootView = rootView;
    this.cardView6 = cardView6;
    this.dailyMotionSubTitle = dailyMotionSubTitle;
    this.movieImage = movieImage;
    this.movieTitle = movieTitle;
    this.shareMovie = shareMovie;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeMoreMovieItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so no layout parameters from a
    // container are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeMoreMovieItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the item root, not the parent; the parent,
    // when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.see_more_movie_items, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; calling with a null parent and attachToParent true throws a
      // NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeMoreMovieItemsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and the first null one breaks to the error path; for example, a
    // missing movieTitle stops the search before shareMovie and view5.
    missingId: {
      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.dailyMotionSubTitle;
      TextView dailyMotionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyMotionSubTitle == null) {
        break missingId;
      }

      id = R.id.movieImage;
      ImageView movieImage = ViewBindings.findChildViewById(rootView, id);
      if (movieImage == null) {
        break missingId;
      }

      id = R.id.movieTitle;
      TextView movieTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.shareMovie;
      ImageView shareMovie = ViewBindings.findChildViewById(rootView, id);
      if (shareMovie == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      return new SeeMoreMovieItemsBinding((ConstraintLayout) rootView, cardView6, dailyMotionSubTitle, movieImage, movieTitle, shareMovie, view5);
    }
    // Converts the last attempted ID to its resource name so the exception message identifies the
    // missing view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
