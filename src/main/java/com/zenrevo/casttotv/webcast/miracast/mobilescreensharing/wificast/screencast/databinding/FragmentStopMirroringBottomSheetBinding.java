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
 * Binds the stop-mirroring confirmation layout: the question text and the yes and no buttons.
 */
public final class FragmentStopMirroringBottomSheetBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These view fields are set only by the constructor, which only bind calls, and bind throws
   * before constructing if any view is absent, so none is ever null.
   */
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final TextView textView35;

  private FragmentStopMirroringBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNo, @NonNull TextView btnYes, @NonNull TextView textView35) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.textView35 = textView35;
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
  public static FragmentStopMirroringBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopMirroringBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below, and only when
    // attachToParent asks for it (which then needs a non-null parent).
    View root = inflater.inflate(R.layout.fragment_stop_mirroring_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopMirroringBottomSheetBinding bind(@NonNull View rootView) {
    // Lookups run in field order, so when several views are missing, the error names the first of
    // them.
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

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new FragmentStopMirroringBottomSheetBinding((ConstraintLayout) rootView, btnNo, btnYes,
          textView35);
    }
    // getResourceName gives the full name, such as package:id/btnYes, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
