/*
 * Gathers the levels layout's views into typed fields: a RelativeLayout root plus nine children
 * found by ID, among them two LottieAnimationView views, an AdView, a WrappingGridView and a
 * LinearLayout toolbar. inflate builds the tree from R.layout.levels and hands its root to bind.
 * bind is the only caller of the private constructor, so an instance exists only after all nine
 * lookups succeed.
 */
package com.ixtavan.qatar.driving.license.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtavan.qatar.driving.license.test.R;
import com.ixtavan.qatar.driving.license.test.Util.WrappingGridView;
import com.google.android.gms.ads.AdView;

public final class LevelsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as RelativeLayout rather than
   * as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Alert and prgLoading share a type, so only their IDs tell them apart. Swapping the two IDs in
   * bind would still compile and would quietly swap the views.
   */
  @NonNull
  public final LottieAnimationView Alert;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView apptitle;

  @NonNull
  public final AppCompatImageButton backbtn;

  @NonNull
  public final ImageView fullbg;

  @NonNull
  public final WrappingGridView lvlgrid;

  @NonNull
  public final RelativeLayout lytContent;

  @NonNull
  public final LottieAnimationView prgLoading;

  @NonNull
  public final LinearLayout toolbar;

  private LevelsBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView Alert,
      @NonNull AdView adView, @NonNull TextView apptitle, @NonNull AppCompatImageButton backbtn,
      @NonNull ImageView fullbg, @NonNull WrappingGridView lvlgrid,
      @NonNull RelativeLayout lytContent, @NonNull LottieAnimationView prgLoading,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.Alert = Alert;
    this.adView = adView;
    this.apptitle = apptitle;
    this.backbtn = backbtn;
    this.fullbg = fullbg;
    this.lvlgrid = lvlgrid;
    this.lytContent = lytContent;
    this.prgLoading = prgLoading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching and returning the parent. bind needs the
    // inflated RelativeLayout itself, and attaching is done next only if it was asked for.
    View root = inflater.inflate(R.layout.levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order below, and only the first absent view is reported. For example,
    // with both backbtn and toolbar missing, the loop breaks at backbtn and the message names
    // backbtn.
    missingId: {
      id = R.id.Alert;
      // The lookup result is cast to the declared type at this assignment. A view with this ID but
      // of a different class throws ClassCastException instead of breaking out.
      LottieAnimationView Alert = ViewBindings.findChildViewById(rootView, id);
      if (Alert == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.apptitle;
      TextView apptitle = ViewBindings.findChildViewById(rootView, id);
      if (apptitle == null) {
        break missingId;
      }

      id = R.id.backbtn;
      AppCompatImageButton backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.fullbg;
      ImageView fullbg = ViewBindings.findChildViewById(rootView, id);
      if (fullbg == null) {
        break missingId;
      }

      id = R.id.lvlgrid;
      WrappingGridView lvlgrid = ViewBindings.findChildViewById(rootView, id);
      if (lvlgrid == null) {
        break missingId;
      }

      id = R.id.lytContent;
      RelativeLayout lytContent = ViewBindings.findChildViewById(rootView, id);
      if (lytContent == null) {
        break missingId;
      }

      id = R.id.prgLoading;
      LottieAnimationView prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LevelsBinding((RelativeLayout) rootView, Alert, adView, apptitle, backbtn, fullbg,
          lvlgrid, lytContent, prgLoading, toolbar);
    }
    // getResourceName gives the package-qualified name of the ID, in the form package:id/name. The
    // message is therefore "Missing required view with ID: " followed by, say, package:id/lvlgrid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
