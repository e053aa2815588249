/*
 * Binds the views of the activity_dashboard layout to typed public fields so callers can use them
 * without repeated findViewById calls. Either inflate overload builds the layout and passes its
 * root to bind. bind looks up each required child by ID in a fixed order, wraps the included
 * toolbar in a ToolbarDashBinding, and builds the immutable holder through the private
 * constructor. A missing view stops the lookups at that point, and bind throws a
 * NullPointerException naming the ID, so a returned binding always has every field set.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R;

/**
 * Final and created only through bind, so an instance exists only for a layout in which every view
 * below was found.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot(); every public field below is looked up
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the capital initial of its ID, R.id.VideosImage, which bind looks up first.
   */
  @NonNull
  public final ImageView VideosImage;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final CardView connectionCard;

  @NonNull
  public final ImageView connectionImage;

  /**
   * Three ConstraintLayout children are bound in addition to the root, each found by its own ID.
   */
  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView deviceConnection;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final LottieAnimationView lottieAnimationView3;

  @NonNull
  public final LottieAnimationView lottieAnimationView4;

  @NonNull
  public final ImageView mirroringImage;

  @NonNull
  public final TextView mirroringSubtitle;

  @NonNull
  public final TextView mirroringTitle;

  @NonNull
  public final CardView mobileMirroringCard;

  @NonNull
  public final ImageView mobileMirroringImage;

  @NonNull
  public final TextView mobileMirroringSubtitle;

  @NonNull
  public final TextView mobileMirroringTitle;

  @NonNull
  public final RecyclerView moviesRecyclerView;

  @NonNull
  public final CardView nativeAdCard;

  @NonNull
  public final FrameLayout nativeAdFrame;

  /**
   * Both this NestedScrollView and the plain ScrollView further down are required, each under its
   * own ID.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noVideoTextMovies;

  @NonNull
  public final TextView noVideoTextTrending;

  @NonNull
  public final CardView photosCard;

  @NonNull
  public final ImageView photosImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView seeAllMovies;

  @NonNull
  public final TextView seeAllText;

  /**
   * Three shimmer layouts are bound: this one plus shimmerMovies and shimmerTrending. Each is a
   * separate lookup that can fail on its own.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ShimmerFrameLayout shimmerMovies;

  @NonNull
  public final ShimmerFrameLayout shimmerTrending;

  @NonNull
  public final TextView tapConnection;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView25;

  /**
   * Holds a nested binding over the included toolbar layout rather than the View itself; the
   * toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarDashBinding toolbar;

  @NonNull
  public final RecyclerView trendingRecyclerView;

  @NonNull
  public final CardView tvMirroringCard;

  /**
   * Only the container view is held; this binding keeps no reference to any fragment placed in it.
   */
  @NonNull
  public final FragmentContainerView videoPlayHolder;

  @NonNull
  public final CardView videosCard;

  /**
   * Typed as plain View, so bind accepts any view class under this ID, and callers need a cast for
   * anything beyond View methods.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final CardView wifiCard;

  /**
   * Only bind calls this, after every argument has passed its null check, so each final field is
   * set exactly once to a non-null view or binding. The argument order must match the call in
   * bind, since many neighbours share a type and a swap would still compile.
   */
  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView VideosImage, @NonNull FrameLayout adView, @NonNull ImageView arrowImage,
      @NonNull FrameLayout bannerFrame, @NonNull CardView connectionCard,
      @NonNull ImageView connectionImage, @NonNull ConstraintLayout constraintLayout10,
      @NonNull ConstraintLayout constraintLayout11, @NonNull ConstraintLayout constraintLayout8,
      @NonNull TextView deviceConnection, @NonNull ImageView imageView12,
      @NonNull ImageView imageView14, @NonNull ImageView imageView15,
      @NonNull LottieAnimationView lottieAnimationView3,
      @NonNull LottieAnimationView lottieAnimationView4, @NonNull ImageView mirroringImage,
      @NonNull TextView mirroringSubtitle, @NonNull TextView mirroringTitle,
      @NonNull CardView mobileMirroringCard, @NonNull ImageView mobileMirroringImage,
      @NonNull TextView mobileMirroringSubtitle, @NonNull TextView mobileMirroringTitle,
      @NonNull RecyclerView moviesRecyclerView, @NonNull CardView nativeAdCard,
      @NonNull FrameLayout nativeAdFrame, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView noVideoTextMovies, @NonNull TextView noVideoTextTrending,
      @NonNull CardView photosCard, @NonNull ImageView photosImage, @NonNull ScrollView scrollView,
      @NonNull TextView seeAllMovies, @NonNull TextView seeAllText,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ShimmerFrameLayout shimmerMovies,
      @NonNull ShimmerFrameLayout shimmerTrending, @NonNull TextView tapConnection,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView25,
      @NonNull ToolbarDashBinding toolbar, @NonNull RecyclerView trendingRecyclerView,
      @NonNull CardView tvMirroringCard, @NonNull FragmentContainerView videoPlayHolder,
      @NonNull CardView videosCard, @NonNull View view4, @NonNull CardView wifiCard) {
    // These are plain assignments with no checks; the non-null guarantee comes from bind, not from
    // this constructor.
    this.rootView = rootView;
    this.VideosImage = VideosImage;
    this.adView = adView;
    this.arrowImage = arrowImage;
    this.bannerFrame = bannerFrame;
    this.connectionCard = connectionCard;
    this.connectionImage = connectionImage;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout8 = constraintLayout8;
    this.deviceConnection = deviceConnection;
    this.imageView12 = imageView12;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.lottieAnimationView3 = lottieAnimationView3;
    this.lottieAnimationView4 = lottieAnimationView4;
    this.mirroringImage = mirroringImage;
    this.mirroringSubtitle = mirroringSubtitle;
    this.mirroringTitle = mirroringTitle;
    this.mobileMirroringCard = mobileMirroringCard;
    this.mobileMirroringImage = mobileMirroringImage;
    this.mobileMirroringSubtitle = mobileMirroringSubtitle;
    this.mobileMirroringTitle = mobileMirroringTitle;
    this.moviesRecyclerView = moviesRecyclerView;
    this.nativeAdCard = nativeAdCard;
    this.nativeAdFrame = nativeAdFrame;
    this.nestedScrollView = nestedScrollView;
    this.noVideoTextMovies = noVideoTextMovies;
    this.noVideoTextTrending = noVideoTextTrending;
    this.photosCard = photosCard;
    this.photosImage = photosImage;
    this.scrollView = scrollView;
    this.seeAllMovies = seeAllMovies;
    this.seeAllText = seeAllText;
    this.shimmer = shimmer;
    this.shimmerMovies = shimmerMovies;
    this.shimmerTrending = shimmerTrending;
    this.tapConnection = tapConnection;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView25 = textView25;
    this.toolbar = toolbar;
    this.trendingRecyclerView = trendingRecyclerView;
    this.tvMirroringCard = tvMirroringCard;
    this.videoPlayHolder = videoPlayHolder;
    this.videosCard = videosCard;
    this.view4 = view4;
    this.wifiCard = wifiCard;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, the class that bind casts the root
   * to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no LayoutParams until some container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams; attaching here
    // would make inflate return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // Attaching is done by hand afterwards, so a true attachToParent requires a non-null parent
    // for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from inflate or any other view whose tree holds this layout's IDs, as long as
   * the root itself is a ConstraintLayout.
   */
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // Each step stores its ID in id before searching, so a break leaves the failing ID behind. For
    // example, if the layout lacked only seeAllText, the checks from VideosImage through
    // seeAllMovies pass, id becomes R.id.seeAllText, and its null test breaks to the throw below,
    // naming that ID.
    missingId: {
      // VideosImage is looked up first, so a layout missing it reports that ID no matter what else
      // is absent.
      id = R.id.VideosImage;
      ImageView VideosImage = ViewBindings.findChildViewById(rootView, id);
      if (VideosImage == null) {
        break missingId;
      }

      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.bannerFrame;
      FrameLayout bannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrame == null) {
        break missingId;
      }

      id = R.id.connectionCard;
      CardView connectionCard = ViewBindings.findChildViewById(rootView, id);
      if (connectionCard == null) {
        break missingId;
      }

      id = R.id.connectionImage;
      ImageView connectionImage = ViewBindings.findChildViewById(rootView, id);
      if (connectionImage == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      // findChildViewById is generic, so the declared type is checked on assignment: a view of
      // another class under this ID throws a ClassCastException here instead of taking the null
      // path.
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.deviceConnection;
      TextView deviceConnection = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnection == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      // The Lottie view is looked up like any other view; bind neither starts nor stops its
      // animation.
      id = R.id.lottieAnimationView3;
      LottieAnimationView lottieAnimationView3 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView3 == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView4;
      LottieAnimationView lottieAnimationView4 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView4 == null) {
        break missingId;
      }

      id = R.id.mirroringImage;
      ImageView mirroringImage = ViewBindings.findChildViewById(rootView, id);
      if (mirroringImage == null) {
        break missingId;
      }

      id = R.id.mirroringSubtitle;
      TextView mirroringSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (mirroringSubtitle == null) {
        break missingId;
      }

      id = R.id.mirroringTitle;
      TextView mirroringTitle = ViewBindings.findChildViewById(rootView, id);
      if (mirroringTitle == null) {
        break missingId;
      }

      id = R.id.mobileMirroringCard;
      CardView mobileMirroringCard = ViewBindings.findChildViewById(rootView, id);
      if (mobileMirroringCard == null) {
        break missingId;
      }

      id = R.id.mobileMirroringImage;
      ImageView mobileMirroringImage = ViewBindings.findChildViewById(rootView, id);
      if (mobileMirroringImage == null) {
        break missingId;
      }

      id = R.id.mobileMirroringSubtitle;
      TextView mobileMirroringSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (mobileMirroringSubtitle == null) {
        break missingId;
      }

      id = R.id.mobileMirroringTitle;
      TextView mobileMirroringTitle = ViewBindings.findChildViewById(rootView, id);
      if (mobileMirroringTitle == null) {
        break missingId;
      }

      id = R.id.moviesRecyclerView;
      RecyclerView moviesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moviesRecyclerView == null) {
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

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noVideoTextMovies;
      TextView noVideoTextMovies = ViewBindings.findChildViewById(rootView, id);
      if (noVideoTextMovies == null) {
        break missingId;
      }

      id = R.id.noVideoTextTrending;
      TextView noVideoTextTrending = ViewBindings.findChildViewById(rootView, id);
      if (noVideoTextTrending == null) {
        break missingId;
      }

      id = R.id.photosCard;
      CardView photosCard = ViewBindings.findChildViewById(rootView, id);
      if (photosCard == null) {
        break missingId;
      }

      id = R.id.photosImage;
      ImageView photosImage = ViewBindings.findChildViewById(rootView, id);
      if (photosImage == null) {
        break missingId;
      }

      // A plain ScrollView, distinct from the NestedScrollView above; NestedScrollView is not a
      // ScrollView subclass, so a view of one class under the other's ID fails the type check.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seeAllMovies;
      TextView seeAllMovies = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMovies == null) {
        break missingId;
      }

      id = R.id.seeAllText;
      TextView seeAllText = ViewBindings.findChildViewById(rootView, id);
      if (seeAllText == null) {
        break missingId;
      }

      // The three shimmer lookups run back to back; if several are missing, only the first missing
      // one in this order is named in the error.
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.shimmerMovies;
      ShimmerFrameLayout shimmerMovies = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMovies == null) {
        break missingId;
      }

      id = R.id.shimmerTrending;
      ShimmerFrameLayout shimmerTrending = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTrending == null) {
        break missingId;
      }

      id = R.id.tapConnection;
      TextView tapConnection = ViewBindings.findChildViewById(rootView, id);
      if (tapConnection == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      // The toolbar is found as a plain View because ToolbarDashBinding.bind then wraps it as a
      // whole.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This call runs before the remaining lookups, so any exception it raises surfaces ahead of
      // a missing trendingRecyclerView or any later view.
      ToolbarDashBinding binding_toolbar = ToolbarDashBinding.bind(toolbar);

      // Lookups resume after the toolbar with the same id variable, so a failure here reports
      // trendingRecyclerView, not toolbar.
      id = R.id.trendingRecyclerView;
      RecyclerView trendingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trendingRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvMirroringCard;
      CardView tvMirroringCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMirroringCard == null) {
        break missingId;
      }

      id = R.id.videoPlayHolder;
      FragmentContainerView videoPlayHolder = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayHolder == null) {
        break missingId;
      }

      id = R.id.videosCard;
      CardView videosCard = ViewBindings.findChildViewById(rootView, id);
      if (videosCard == null) {
        break missingId;
      }

      id = R.id.view4;
      // No specific view class is asked for here, so this check fails only when the ID is absent,
      // never because of the view's class.
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // wifiCard is the last lookup; reaching the return below means every earlier check found its
      // view.
      id = R.id.wifiCard;
      CardView wifiCard = ViewBindings.findChildViewById(rootView, id);
      if (wifiCard == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root fails here with
      // a ClassCastException, after all the lookups have succeeded.
      return new ActivityDashboardBinding((ConstraintLayout) rootView, VideosImage, adView,
          arrowImage, bannerFrame, connectionCard, connectionImage, constraintLayout10,
          constraintLayout11, constraintLayout8, deviceConnection, imageView12, imageView14,
          imageView15, lottieAnimationView3, lottieAnimationView4, mirroringImage,
          mirroringSubtitle, mirroringTitle, mobileMirroringCard, mobileMirroringImage,
          mobileMirroringSubtitle, mobileMirroringTitle, moviesRecyclerView, nativeAdCard,
          nativeAdFrame, nestedScrollView, noVideoTextMovies, noVideoTextTrending, photosCard,
          photosImage, scrollView, seeAllMovies, seeAllText, shimmer, shimmerMovies,
          shimmerTrending, tapConnection, textView1, textView2, textView25, binding_toolbar,
          trendingRecyclerView, tvMirroringCard, videoPlayHolder, videosCard, view4, wifiCard);
    }
    // Reached only through a break, with id holding the ID that failed. getResourceName turns it
    // into a name of the form package:id/entry, such as one ending in id/wifiCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
