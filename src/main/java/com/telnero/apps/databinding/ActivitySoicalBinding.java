/*
 * Binds the activity_soical layout, giving typed access to its list, header card, image, text,
 * toolbar and top layout. inflate passes the new root to bind, which looks up each view by id in
 * order and builds the binding through the private constructor. Every view except noDataTextView
 * is required. The first one missing stops bind with a NullPointerException naming its id, and a
 * root that is not a RelativeLayout fails the final cast.
 */
package com.telnero.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnero.apps.R;

public final class ActivitySoicalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView allSocial;

  /**
   * Here R.id.header is a CardView, unlike the header in the main layout. Lookups are scoped to
   * each binding's own root, so the shared id name does not clash.
   */
  @NonNull
  public final CardView header;

  /**
   * Nullable because bind does not require it. It is null when the bound tree has no
   * noDataTextView.
   */
  @Nullable
  public final TextView noDataTextView;

  @NonNull
  public final ImageView socialmediaImage;

  @NonNull
  public final TextView socialmediaText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout top;

  private ActivitySoicalBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView allSocial,
      @NonNull CardView header, @Nullable TextView noDataTextView, @NonNull ImageView socialmediaImage,
      @NonNull TextView socialmediaText, @NonNull Toolbar toolbar, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.allSocial = allSocial;
    this.header = header;
    this.noDataTextView = noDataTextView;
    this.socialmediaImage = socialmediaImage;
    this.socialmediaText = socialmediaText;
    this.toolbar = toolbar;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so the inflater returns the layout root for bind.
    // Attaching, when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_soical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoicalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.allSocial;
      RecyclerView allSocial = ViewBindings.findChildViewById(rootView, id);
      if (allSocial == null) {
        break missingId;
      }

      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // An optional lookup with no break, so the binding is still built when this view is missing.
      id = R.id.noDataTextView;
      TextView noDataTextView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.socialmedia_image;
      ImageView socialmediaImage = ViewBindings.findChildViewById(rootView, id);
      if (socialmediaImage == null) {
        break missingId;
      }

      id = R.id.socialmedia_text;
      TextView socialmediaText = ViewBindings.findChildViewById(rootView, id);
      if (socialmediaText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new ActivitySoicalBinding((RelativeLayout) rootView, allSocial, header, noDataTextView,
          socialmediaImage, socialmediaText, toolbar, top);
    }
    // Reached only through a break, with id holding the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
