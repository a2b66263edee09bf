/*
 * Collects the quiz layout's views into typed fields: a RelativeLayout root and thirty-five
 * children found by ID, including four CheckBox views, an AdView and an ArcProgress. inflate
 * builds the tree from R.layout.quiz and hands its root to bind. bind looks each view up in a
 * fixed order and calls the private constructor only once all thirty-five are found. The fields
 * are public, final and set once, so code holding a QuizBinding reads views straight from it
 * without further lookups.
 */
package com.ixtavan.qatar.driving.license.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavan.qatar.driving.license.test.R;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.android.gms.ads.AdView;

public final class QuizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView FavButton;

  @NonNull
  public final ImageView Img;

  /**
   * Prop1 to Prop4 are four separate IDs and fields, not one group, and bind checks them in order
   * from 1 to 4.
   */
  @NonNull
  public final CheckBox Prop1;

  @NonNull
  public final CheckBox Prop2;

  @NonNull
  public final CheckBox Prop3;

  @NonNull
  public final CheckBox Prop4;

  @NonNull
  public final RelativeLayout PropLyt;

  @NonNull
  public final TextView Question;

  @NonNull
  public final CardView QuestionLyt;

  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView answer;

  /**
   * Here answersgrp is a LinearLayout, while LanguePopupBinding binds the same R.id.answersgrp
   * constant as a RadioGroup. Each binding casts to its own type, so the ID constant is shared but
   * the views are not.
   */
  @NonNull
  public final LinearLayout answersgrp;

  @NonNull
  public final TextView answertxt;

  @NonNull
  public final TextView apptitle;

  /**
   * The field is named arcProgress, but bind looks it up by R.id.arc_progress. A missing one is
   * therefore reported as arc_progress, not arcProgress.
   */
  @NonNull
  public final ArcProgress arcProgress;

  @NonNull
  public final AppCompatImageButton backbtn;

  @NonNull
  public final ImageView bgAlert;

  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final RelativeLayout btnlyt;

  @NonNull
  public final LinearLayout btnvld;

  @NonNull
  public final CardView cleanbtn;

  @NonNull
  public final TextView cleantxt;

  @NonNull
  public final TextView comment;

  @NonNull
  public final CardView nextbtn;

  @NonNull
  public final ImageView nextimg;

  @NonNull
  public final LinearLayout nextlyt;

  @NonNull
  public final TextView nexttxt;

  @NonNull
  public final CardView prevbtn;

  @NonNull
  public final ImageView previmg;

  @NonNull
  public final TextView prevtxt;

  /**
   * Looked up by R.id.progress_bar, so a missing view is reported under that name rather than the
   * field name.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView prop;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CardView vldbtn;

  @NonNull
  public final TextView vldtxt;

  /**
   * Takes the root plus thirty-five views in field order, and bind passes them by position. There
   * are eight TextView and six CardView parameters, so swapping two of the same type still
   * compiles and silently crosses the fields.
   */
  private QuizBinding(@NonNull RelativeLayout rootView, @NonNull ImageView FavButton,
      @NonNull ImageView Img, @NonNull CheckBox Prop1, @NonNull CheckBox Prop2,
      @NonNull CheckBox Prop3, @NonNull CheckBox Prop4, @NonNull RelativeLayout PropLyt,
      @NonNull TextView Question, @NonNull CardView QuestionLyt, @NonNull AdView adView,
      @NonNull CardView answer, @NonNull LinearLayout answersgrp, @NonNull TextView answertxt,
      @NonNull TextView apptitle, @NonNull ArcProgress arcProgress,
      @NonNull AppCompatImageButton backbtn, @NonNull ImageView bgAlert, @NonNull LinearLayout btn,
      @NonNull RelativeLayout btnlyt, @NonNull LinearLayout btnvld, @NonNull CardView cleanbtn,
      @NonNull TextView cleantxt, @NonNull TextView comment, @NonNull CardView nextbtn,
      @NonNull ImageView nextimg, @NonNull LinearLayout nextlyt, @NonNull TextView nexttxt,
      @NonNull CardView prevbtn, @NonNull ImageView previmg, @NonNull TextView prevtxt,
      @NonNull ProgressBar progressBar, @NonNull ScrollView prop, @NonNull LinearLayout toolbar,
      @NonNull CardView vldbtn, @NonNull TextView vldtxt) {
    this.rootView = rootView;
    this.FavButton = FavButton;
    this.Img = Img;
    this.Prop1 = Prop1;
    this.Prop2 = Prop2;
    this.Prop3 = Prop3;
    this.Prop4 = Prop4;
    this.PropLyt = PropLyt;
    this.Question = Question;
    this.QuestionLyt = QuestionLyt;
    this.adView = adView;
    this.answer = answer;
    this.answersgrp = answersgrp;
    this.answertxt = answertxt;
    this.apptitle = apptitle;
    this.arcProgress = arcProgress;
    this.backbtn = backbtn;
    this.bgAlert = bgAlert;
    this.btn = btn;
    this.btnlyt = btnlyt;
    this.btnvld = btnvld;
    this.cleanbtn = cleanbtn;
    this.cleantxt = cleantxt;
    this.comment = comment;
    this.nextbtn = nextbtn;
    this.nextimg = nextimg;
    this.nextlyt = nextlyt;
    this.nexttxt = nexttxt;
    this.prevbtn = prevbtn;
    this.previmg = previmg;
    this.prevtxt = prevtxt;
    this.progressBar = progressBar;
    this.prop = prop;
    this.toolbar = toolbar;
    this.vldbtn = vldbtn;
    this.vldtxt = vldtxt;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the inflater returns the quiz root itself, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.quiz, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, and then a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Views are checked in the order below, and the first absent one ends the search. For example,
    // with both Prop3 and comment missing, the loop breaks at Prop3, so only Prop3 is reported.
    missingId: {
      id = R.id.FavButton;
      // The generic lookup result is cast to ImageView at this assignment. A view with this ID of
      // another class throws ClassCastException rather than breaking out.
      ImageView FavButton = ViewBindings.findChildViewById(rootView, id);
      if (FavButton == null) {
        break missingId;
      }

      id = R.id.Img;
      ImageView Img = ViewBindings.findChildViewById(rootView, id);
      if (Img == null) {
        break missingId;
      }

      id = R.id.Prop1;
      CheckBox Prop1 = ViewBindings.findChildViewById(rootView, id);
      if (Prop1 == null) {
        break missingId;
      }

      id = R.id.Prop2;
      CheckBox Prop2 = ViewBindings.findChildViewById(rootView, id);
      if (Prop2 == null) {
        break missingId;
      }

      id = R.id.Prop3;
      CheckBox Prop3 = ViewBindings.findChildViewById(rootView, id);
      if (Prop3 == null) {
        break missingId;
      }

      id = R.id.Prop4;
      CheckBox Prop4 = ViewBindings.findChildViewById(rootView, id);
      if (Prop4 == null) {
        break missingId;
      }

      id = R.id.PropLyt;
      RelativeLayout PropLyt = ViewBindings.findChildViewById(rootView, id);
      if (PropLyt == null) {
        break missingId;
      }

      id = R.id.Question;
      TextView Question = ViewBindings.findChildViewById(rootView, id);
      if (Question == null) {
        break missingId;
      }

      id = R.id.QuestionLyt;
      CardView QuestionLyt = ViewBindings.findChildViewById(rootView, id);
      if (QuestionLyt == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.answer;
      CardView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answersgrp;
      LinearLayout answersgrp = ViewBindings.findChildViewById(rootView, id);
      if (answersgrp == null) {
        break missingId;
      }

      id = R.id.answertxt;
      TextView answertxt = ViewBindings.findChildViewById(rootView, id);
      if (answertxt == null) {
        break missingId;
      }

      id = R.id.apptitle;
      TextView apptitle = ViewBindings.findChildViewById(rootView, id);
      if (apptitle == null) {
        break missingId;
      }

      // The resource name arc_progress differs from the field name arcProgress.
      id = R.id.arc_progress;
      ArcProgress arcProgress = ViewBindings.findChildViewById(rootView, id);
      if (arcProgress == null) {
        break missingId;
      }

      id = R.id.backbtn;
      AppCompatImageButton backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.bgAlert;
      ImageView bgAlert = ViewBindings.findChildViewById(rootView, id);
      if (bgAlert == null) {
        break missingId;
      }

      id = R.id.btn;
      LinearLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btnlyt;
      RelativeLayout btnlyt = ViewBindings.findChildViewById(rootView, id);
      if (btnlyt == null) {
        break missingId;
      }

      id = R.id.btnvld;
      LinearLayout btnvld = ViewBindings.findChildViewById(rootView, id);
      if (btnvld == null) {
        break missingId;
      }

      id = R.id.cleanbtn;
      CardView cleanbtn = ViewBindings.findChildViewById(rootView, id);
      if (cleanbtn == null) {
        break missingId;
      }

      id = R.id.cleantxt;
      TextView cleantxt = ViewBindings.findChildViewById(rootView, id);
      if (cleantxt == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.nextbtn;
      CardView nextbtn = ViewBindings.findChildViewById(rootView, id);
      if (nextbtn == null) {
        break missingId;
      }

      id = R.id.nextimg;
      ImageView nextimg = ViewBindings.findChildViewById(rootView, id);
      if (nextimg == null) {
        break missingId;
      }

      id = R.id.nextlyt;
      LinearLayout nextlyt = ViewBindings.findChildViewById(rootView, id);
      if (nextlyt == null) {
        break missingId;
      }

      id = R.id.nexttxt;
      TextView nexttxt = ViewBindings.findChildViewById(rootView, id);
      if (nexttxt == null) {
        break missingId;
      }

      id = R.id.prevbtn;
      CardView prevbtn = ViewBindings.findChildViewById(rootView, id);
      if (prevbtn == null) {
        break missingId;
      }

      id = R.id.previmg;
      ImageView previmg = ViewBindings.findChildViewById(rootView, id);
      if (previmg == null) {
        break missingId;
      }

      id = R.id.prevtxt;
      TextView prevtxt = ViewBindings.findChildViewById(rootView, id);
      if (prevtxt == null) {
        break missingId;
      }

      // The resource name progress_bar differs from the field name progressBar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.prop;
      ScrollView prop = ViewBindings.findChildViewById(rootView, id);
      if (prop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vldbtn;
      CardView vldbtn = ViewBindings.findChildViewById(rootView, id);
      if (vldbtn == null) {
        break missingId;
      }

      id = R.id.vldtxt;
      TextView vldtxt = ViewBindings.findChildViewById(rootView, id);
      if (vldtxt == null) {
        break missingId;
      }

      // Reached only after all thirty-five lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new QuizBinding((RelativeLayout) rootView, FavButton, Img, Prop1, Prop2, Prop3, Prop4,
          PropLyt, Question, QuestionLyt, adView, answer, answersgrp, answertxt, apptitle,
          arcProgress, backbtn, bgAlert, btn, btnlyt, btnvld, cleanbtn, cleantxt, comment, nextbtn,
          nextimg, nextlyt, nexttxt, prevbtn, previmg, prevtxt, progressBar, prop, toolbar, vldbtn,
          vldtxt);
    }
    // id still holds the failing lookup's ID. For example, with vldtxt missing, the message is
    // "Missing required view with ID: " followed by the package-qualified name ending in
    // id/vldtxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
