/*
 * Binds the fragment_fcm_notification_screen tree: a root ConstraintLayout holding two TextViews,
 * a CardView and an ImageView, all of them required. The inflate overloads create the tree and
 * hand it to bind, and bind can also wrap a tree that is already inflated. The constructor is
 * private, so bind is the only way to build an instance. bind builds the object only when all four
 * children are found, otherwise it throws naming the missing ID.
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

public final class FragmentFcmNotificationScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView longDesc;

  @NonNull
  public final CardView openLinkButton;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  private FragmentFcmNotificationScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView longDesc, @NonNull CardView openLinkButton, @NonNull ImageView thumbnail,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.longDesc = longDesc;
    this.openLinkButton = openLinkButton;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFcmNotificationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFcmNotificationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout params; attaching is done
    // separately, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fcm_notification_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFcmNotificationScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order longDesc, openLinkButton, thumbnail, title decides which ID is reported
    // when several are missing. If both thumbnail and title are absent, only thumbnail is named,
    // because the block is left at the first null.
    missingId: {
      id = R.id.longDesc;
      TextView longDesc = ViewBindings.findChildViewById(rootView, id);
      if (longDesc == null) {
        break missingId;
      }

      id = R.id.openLinkButton;
      CardView openLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (openLinkButton == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout; that check happens
      // only after all four children are found.
      return new FragmentFcmNotificationScreenBinding((ConstraintLayout) rootView, longDesc,
          openLinkButton, thumbnail, title);
    }
    // Builds the message from the resource name of the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
