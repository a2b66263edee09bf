/*
 * Binds the exit_popup layout to typed, non-null fields: the same Alerttxt, agree and gdprtitle
 * ids as the alert popup, plus a second button, desagree. inflate builds the view tree and passes
 * it to bind. bind checks the four ids in order and throws on the first one missing, naming its
 * resource, so callers get either a full binding or an exception.
 */
package com.ixtavan.qatar.driving.license.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavan.qatar.driving.license.test.R;

public final class ExitPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout Alerttxt;

  @NonNull
  public final Button agree;

  @NonNull
  public final Button desagree;

  @NonNull
  public final TextView gdprtitle;

  private ExitPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Alerttxt,
      @NonNull Button agree, @NonNull Button desagree, @NonNull TextView gdprtitle) {
    this.rootView = rootView;
    this.Alerttxt = Alerttxt;
    this.agree = agree;
    this.desagree = desagree;
    this.gdprtitle = gdprtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true. It is passed to the inflater so the
    // layout params fit it, while attachment happens through addView.
    View root = inflater.inflate(R.layout.exit_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id set to the missing view's id, which the message below
    // uses.
    missingId: {
      id = R.id.Alerttxt;
      LinearLayout Alerttxt = ViewBindings.findChildViewById(rootView, id);
      if (Alerttxt == null) {
        break missingId;
      }

      id = R.id.agree;
      Button agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.desagree;
      // The result is cast to Button, so a view with this id but another class fails here with a
      // cast exception rather than a null.
      Button desagree = ViewBindings.findChildViewById(rootView, id);
      if (desagree == null) {
        break missingId;
      }

      id = R.id.gdprtitle;
      TextView gdprtitle = ViewBindings.findChildViewById(rootView, id);
      if (gdprtitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with a cast exception here.
      return new ExitPopupBinding((LinearLayout) rootView, Alerttxt, agree, desagree, gdprtitle);
    }
    // Only reached through a break, so exactly one missing id is reported even if several views
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
