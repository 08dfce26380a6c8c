/*
 * Binds one social media list item, whose root is a CardView holding two images and a link label.
 * inflate creates the tree from the item layout and bind resolves the three children by id before
 * building the binding. Because the no-parent inflate gives the root no container layout params,
 * item code that lives in a list usually calls the three-argument form with the list as parent and
 * attachToParent false.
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

public final class SocialMediaItemBinding implements ViewBinding {
  /**
   * The CardView root returned by getRoot; every other field is a descendant of it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageNavigate;

  @NonNull
  public final ImageView imageThumbnail;

  @NonNull
  public final TextView tvLinkName;

  private SocialMediaItemBinding(@NonNull CardView rootView, @NonNull ImageView imageNavigate,
      @NonNull ImageView imageThumbnail, @NonNull TextView tvLinkName) {
    this.rootView = rootView;
    this.imageNavigate = imageNavigate;
    this.imageThumbnail = imageThumbnail;
    this.tvLinkName = tvLinkName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation, so one layout call serves both the attached and
    // detached cases.
    View root = inflater.inflate(R.layout.social_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialMediaItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Children are resolved in the order imageNavigate, imageThumbnail, tvLinkName, and the
      // first one missing is the one reported.
      id = R.id.imageNavigate;
      ImageView imageNavigate = ViewBindings.findChildViewById(rootView, id);
      if (imageNavigate == null) {
        break missingId;
      }

      id = R.id.imageThumbnail;
      ImageView imageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail == null) {
        break missingId;
      }

      id = R.id.tvLinkName;
      TextView tvLinkName = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkName == null) {
        break missingId;
      }

      // Succeeds only when the root is a CardView; any other root type throws ClassCastException
      // here.
      return new SocialMediaItemBinding((CardView) rootView, imageNavigate, imageThumbnail,
          tvLinkName);
    }
    // id still holds the failed lookup, so its resource name identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
