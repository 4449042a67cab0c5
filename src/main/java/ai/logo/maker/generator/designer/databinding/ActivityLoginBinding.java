/*
 * Wraps the login layout. inflate builds the view tree, and bind looks up each required child by
 * ID and holds them, with the root, in final fields. bind stops at the first ID it cannot find and
 * throws with that ID's resource name, so a layout lacking any of the four children fails when it
 * is bound rather than later on a null field.
 */
package ai.logo.maker.generator.designer.databinding;

import ai.logo.maker.generator.designer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout loginbtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout main;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etPassword, @NonNull LinearLayout loginbtn, @NonNull ImageView logo,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.loginbtn = loginbtn;
    this.logo = logo;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that root is the layout's own root view. When
    // attachToParent is set, the root is then added to the parent by hand.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a failed lookup the error names the exact view
    // that was missing.
    int id;
    // Any break leaves this labelled block, skips the return and falls through to the throw below.
    missingId: {
      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.loginbtn;
      LinearLayout loginbtn = ViewBindings.findChildViewById(rootView, id);
      if (loginbtn == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root doubles as the main field, so the layout's root element must be a LinearLayout or
      // this cast throws.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityLoginBinding((LinearLayout) rootView, etEmail, etPassword, loginbtn, logo,
          main);
    }
    // For example, if etPassword is absent, id still holds R.id.etPassword, and the message ends
    // with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
