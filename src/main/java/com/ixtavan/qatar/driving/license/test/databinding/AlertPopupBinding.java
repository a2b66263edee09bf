/*
 * Binds the alert_popup layout to typed, non-null fields: a LinearLayout root holding the Alerttxt
 * container, the agree button and the gdprtitle text. inflate builds the tree and hands it to
 * bind, which checks the three ids in order and throws on the first one missing, naming its
 * resource.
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

public final class AlertPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout Alerttxt;

  @NonNull
  public final Button agree;

  @NonNull
  public final TextView gdprtitle;

  private AlertPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Alerttxt,
      @NonNull Button agree, @NonNull TextView gdprtitle) {
    this.rootView = rootView;
    this.Alerttxt = Alerttxt;
    this.agree = agree;
    this.gdprtitle = gdprtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true. It is passed to the inflater so the
    // layout params fit it, even though attachment happens through addView.
    View root = inflater.inflate(R.layout.alert_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPopupBinding bind(@NonNull View rootView) {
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

      id = R.id.gdprtitle;
      TextView gdprtitle = ViewBindings.findChildViewById(rootView, id);
      if (gdprtitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with a cast exception here.
      return new AlertPopupBinding((LinearLayout) rootView, Alerttxt, agree, gdprtitle);
    }
    // Only reached through a break, so exactly one missing id is reported even if several views
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
