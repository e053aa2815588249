package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R;

/**
 * Binds the stop-sharing bottom sheet layout: the yes and no buttons.
 */
public final class FragmentStopSharingMobileBottomSheetBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are assigned only through bind, which throws before construction if either is
   * absent, so neither field is ever null.
   */
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  private FragmentStopSharingMobileBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNo, @NonNull TextView btnYes) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not applied and nothing is
   * attached; the caller adds getRoot itself.
   */
  @NonNull
  public static FragmentStopSharingMobileBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopSharingMobileBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below, and only when
    // attachToParent asks for it (which then needs a non-null parent).
    View root = inflater.inflate(R.layout.fragment_stop_sharing_mobile_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopSharingMobileBottomSheetBinding bind(@NonNull View rootView) {
    // btnNo is looked up before btnYes, so when both are missing, the error names btnNo.
    int id;
    // Each lookup records its id first, so a break leaves id naming the view that is missing.
    missingId: {
      id = R.id.btnNo;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new FragmentStopSharingMobileBottomSheetBinding((ConstraintLayout) rootView, btnNo,
          btnYes);
    }
    // The full resource name, such as package:id/btnNo, ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
