/*
 * Turns the langue_popup layout into one object holding its root LinearLayout and four child views
 * found by ID. Both inflate overloads build the tree and pass its root to bind, and bind is the
 * only place an instance is made. A tree obtained some other way must therefore also go through
 * bind.
 */
package com.ixtavan.qatar.driving.license.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavan.qatar.driving.license.test.R;

public final class LanguePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton Prop1;

  @NonNull
  public final RadioButton Prop2;

  @NonNull
  public final Button agree;

  @NonNull
  public final RadioGroup answersgrp;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded, which is
   * what keeps each field non-null.
   */
  private LanguePopupBinding(@NonNull LinearLayout rootView, @NonNull RadioButton Prop1,
      @NonNull RadioButton Prop2, @NonNull Button agree, @NonNull RadioGroup answersgrp) {
    this.rootView = rootView;
    this.Prop1 = Prop1;
    this.Prop2 = Prop2;
    this.agree = agree;
    this.answersgrp = answersgrp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here stops the inflater from attaching. The parent only supplies layout parameters, so
    // bind still receives the inflated root rather than the parent; attaching happens below.
    View root = inflater.inflate(R.layout.langue_popup, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguePopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup sets id first, so when a check breaks out of this block, id still names the view
    // that was not found.
    missingId: {
      id = R.id.Prop1;
      RadioButton Prop1 = ViewBindings.findChildViewById(rootView, id);
      if (Prop1 == null) {
        break missingId;
      }

      id = R.id.Prop2;
      RadioButton Prop2 = ViewBindings.findChildViewById(rootView, id);
      if (Prop2 == null) {
        break missingId;
      }

      id = R.id.agree;
      Button agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.answersgrp;
      RadioGroup answersgrp = ViewBindings.findChildViewById(rootView, id);
      if (answersgrp == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new LanguePopupBinding((LinearLayout) rootView, Prop1, Prop2, agree, answersgrp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
