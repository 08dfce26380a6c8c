/*
 * View binding for the login layout. bind looks up the existing-user screen, the toolbar and the
 * verification screen under a given root. It either returns a binding holding all three or throws
 * an error naming the first id it could not find. Both inflate overloads inflate activity_login
 * and pass the result to bind, so every path runs the same checks.
 */
package com.telnero.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnero.apps.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout existingUserScreen;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout verificationScreen;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout existingUserScreen, @NonNull Toolbar toolbar,
      @NonNull LinearLayout verificationScreen) {
    this.rootView = rootView;
    this.existingUserScreen = existingUserScreen;
    this.toolbar = toolbar;
    this.verificationScreen = verificationScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards only if attachToParent is
    // set. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup sets id before searching, so a break leaves id holding the view
    // that was not found. On success the method returns from inside the block.
    missingId: {
      id = R.id.existing_user_screen;
      LinearLayout existingUserScreen = ViewBindings.findChildViewById(rootView, id);
      if (existingUserScreen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verification_screen;
      LinearLayout verificationScreen = ViewBindings.findChildViewById(rootView, id);
      if (verificationScreen == null) {
        break missingId;
      }

      // The cast expects the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, existingUserScreen, toolbar,
          verificationScreen);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
