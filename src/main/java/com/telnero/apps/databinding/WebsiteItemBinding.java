/*
 * Binds the website_item layout, whose root is a CardView, to typed references for its appImage,
 * appName and favApp views. Both inflate overloads end in bind. bind looks up every child and
 * throws if one is missing, so a binding that is built holds non-null views.
 */
package com.telnero.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnero.apps.R;

public final class WebsiteItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView appImage;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView favApp;

  private WebsiteItemBinding(@NonNull CardView rootView, @NonNull ImageView appImage,
      @NonNull TextView appName, @NonNull ImageView favApp) {
    this.rootView = rootView;
    this.appImage = appImage;
    this.appName = appName;
    this.favApp = favApp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebsiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebsiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can build layout params. Attachment is always
    // false here and is done by hand below, so the returned root is the item itself and not the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.website_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebsiteItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, which skips the constructor.
    missingId: {
      id = R.id.app_image;
      ImageView appImage = ViewBindings.findChildViewById(rootView, id);
      if (appImage == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.fav_app;
      ImageView favApp = ViewBindings.findChildViewById(rootView, id);
      if (favApp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root being bound is not a CardView.
      return new WebsiteItemBinding((CardView) rootView, appImage, appName, favApp);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
