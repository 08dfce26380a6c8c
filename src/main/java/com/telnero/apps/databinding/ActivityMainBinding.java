/*
 * Holds typed references to the views of the activity_main layout, so callers reach them without
 * their own id lookups. Either inflate overload inflates the layout and passes the root to bind.
 * bind can also be called directly on a root that is already inflated. It looks up each child by
 * id, wraps the header view in a MenuHeaderBinding, and passes everything to the private
 * constructor. Any required view that is absent makes bind throw, naming the first one missing.
 * desc, leftArrow, name, rightArrow, update and updateimg are instead left null. The root must be
 * a RelativeLayout, and it doubles as drawerLayout.
 */
package com.telnero.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telnero.apps.R;
import com.google.android.material.navigation.NavigationView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Instances come only from bind, since the constructor is private. Every field is final, so a
 * binding keeps pointing at the views of one inflated root for its whole life.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. drawerLayout holds this same object,
   * because bind fills both from the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView allapps;

  @NonNull
  public final TextView bloodDescp;

  @NonNull
  public final TextView bloodText;

  @NonNull
  public final CardView cardBlood;

  @NonNull
  public final CardView cardCharity;

  @NonNull
  public final LinearLayout channelBar;

  @NonNull
  public final TextView charityDescp;

  @NonNull
  public final TextView charityText;

  /**
   * Nullable because bind looks up R.id.desc without a null check. It is null whenever the bound
   * tree has no view with that id, so check it before use.
   */
  @Nullable
  public final TextView desc;

  @NonNull
  public final TextView donationText;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * Not found by id. It is the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final RecyclerView favapps;

  @NonNull
  public final LinearLayout fbClick;

  /**
   * A nested binding rather than a view: bind finds the view with R.id.header and passes it to
   * MenuHeaderBinding.bind. The header's own children are reached through this object.
   */
  @NonNull
  public final MenuHeaderBinding header;

  @NonNull
  public final TextView heading1;

  @NonNull
  public final TextView heading2;

  @NonNull
  public final LinearLayout igClick;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final RecyclerView installedApp;

  @NonNull
  public final TextView installedAppHeading;

  /**
   * Optional like desc; it is null when R.id.left_arrow is absent from the bound tree.
   */
  @Nullable
  public final ImageView leftArrow;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView listFriend;

  @NonNull
  public final TextView mobileText;

  /**
   * Optional; it is left null when R.id.name is not in the bound tree, so guard it before setting
   * text.
   */
  @Nullable
  public final TextView name;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final NestedScrollView newstedscroll;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout radioBar;

  @NonNull
  public final LinearLayout reviewBar;

  @Nullable
  public final ImageView rightArrow;

  @NonNull
  public final LinearLayout shareBar;

  @NonNull
  public final TextView socialmediaText;

  @NonNull
  public final LinearLayout soicalBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout trustedUser;

  @NonNull
  public final TextView tvTrustUser;

  @NonNull
  public final LinearLayout twClick;

  /**
   * Optional, so it is a Button only when R.id.update exists in the tree. updateText, by contrast,
   * is required and never null.
   */
  @Nullable
  public final Button update;

  @NonNull
  public final TextView updateText;

  @Nullable
  public final ImageView updateimg;

  @NonNull
  public final LinearLayout waClick;

  @NonNull
  public final ImageView websiteBar;

  @NonNull
  public final LinearLayout ytClick;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView allapps,
      @NonNull TextView bloodDescp, @NonNull TextView bloodText, @NonNull CardView cardBlood,
      @NonNull CardView cardCharity, @NonNull LinearLayout channelBar,
      @NonNull TextView charityDescp, @NonNull TextView charityText, @Nullable TextView desc,
      @NonNull TextView donationText, @NonNull DotsIndicator dotsIndicator,
      @NonNull RelativeLayout drawerLayout, @NonNull RecyclerView favapps,
      @NonNull LinearLayout fbClick, @NonNull MenuHeaderBinding header,
      @NonNull TextView heading1, @NonNull TextView heading2, @NonNull LinearLayout igClick,
      @NonNull ImageView imgProfile, @NonNull RecyclerView installedApp,
      @NonNull TextView installedAppHeading, @Nullable ImageView leftArrow,
      @NonNull RecyclerView list, @NonNull ImageView listFriend, @NonNull TextView mobileText,
      @Nullable TextView name, @NonNull NavigationView navView,
      @NonNull NestedScrollView newstedscroll, @NonNull ViewPager pager,
      @NonNull LinearLayout parentLayout, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout radioBar, @NonNull LinearLayout reviewBar,
      @Nullable ImageView rightArrow, @NonNull LinearLayout shareBar,
      @NonNull TextView socialmediaText, @NonNull LinearLayout soicalBar, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout trustedUser, @NonNull TextView tvTrustUser,
      @NonNull LinearLayout twClick, @Nullable Button update, @NonNull TextView updateText,
      @Nullable ImageView updateimg, @NonNull LinearLayout waClick,
      @NonNull ImageView websiteBar, @NonNull LinearLayout ytClick) {
    this.rootView = rootView;
    this.allapps = allapps;
    this.bloodDescp = bloodDescp;
    this.bloodText = bloodText;
    this.cardBlood = cardBlood;
    this.cardCharity = cardCharity;
    this.channelBar = channelBar;
    this.charityDescp = charityDescp;
    this.charityText = charityText;
    this.desc = desc;
    this.donationText = donationText;
    this.dotsIndicator = dotsIndicator;
    this.drawerLayout = drawerLayout;
    this.favapps = favapps;
    this.fbClick = fbClick;
    this.header = header;
    this.heading1 = heading1;
    this.heading2 = heading2;
    this.igClick = igClick;
    this.imgProfile = imgProfile;
    this.installedApp = installedApp;
    this.installedAppHeading = installedAppHeading;
    this.leftArrow = leftArrow;
    this.list = list;
    this.listFriend = listFriend;
    this.mobileText = mobileText;
    this.name = name;
    this.navView = navView;
    this.newstedscroll = newstedscroll;
    this.pager = pager;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.radioBar = radioBar;
    this.reviewBar = reviewBar;
    this.rightArrow = rightArrow;
    this.shareBar = shareBar;
    this.socialmediaText = socialmediaText;
    this.soicalBar = soicalBar;
    this.toolbar = toolbar;
    this.trustedUser = trustedUser;
    this.tvTrustUser = tvTrustUser;
    this.twClick = twClick;
    this.update = update;
    this.updateText = updateText;
    this.updateimg = updateimg;
    this.waClick = waClick;
    this.websiteBar = websiteBar;
    this.ytClick = ytClick;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is attached nowhere.
   * The caller must place getRoot itself, for example with setContentView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflater returns the layout root rather
    // than parent, and the root is what bind needs. parent is still passed so the root's layout
    // params are built for that container.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching is done here, after inflation, so the returned binding wraps the layout root in
    // both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only the root's descendants and returns null when no
   * view has the id. Each result below is either checked and used or kept as null.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed required lookup breaks out of this labelled block and skips the return, while id
    // still holds the id that failed. Lookups run in source order, so only the first missing view
    // is reported. For example, if blood_text and cardBlood are both absent, the break at
    // blood_text leaves id at R.id.blood_text, and cardBlood is never tried.
    missingId: {
      id = R.id.allapps;
      // The generic result is assigned to a RecyclerView variable, so a view with this id but of
      // another type fails here with ClassCastException rather than through the missing-id path.
      RecyclerView allapps = ViewBindings.findChildViewById(rootView, id);
      if (allapps == null) {
        break missingId;
      }

      id = R.id.blood_descp;
      TextView bloodDescp = ViewBindings.findChildViewById(rootView, id);
      if (bloodDescp == null) {
        break missingId;
      }

      id = R.id.blood_text;
      TextView bloodText = ViewBindings.findChildViewById(rootView, id);
      if (bloodText == null) {
        break missingId;
      }

      id = R.id.cardBlood;
      CardView cardBlood = ViewBindings.findChildViewById(rootView, id);
      if (cardBlood == null) {
        break missingId;
      }

      id = R.id.cardCharity;
      CardView cardCharity = ViewBindings.findChildViewById(rootView, id);
      if (cardCharity == null) {
        break missingId;
      }

      id = R.id.channelBar;
      LinearLayout channelBar = ViewBindings.findChildViewById(rootView, id);
      if (channelBar == null) {
        break missingId;
      }

      id = R.id.charity_descp;
      TextView charityDescp = ViewBindings.findChildViewById(rootView, id);
      if (charityDescp == null) {
        break missingId;
      }

      id = R.id.charity_text;
      TextView charityText = ViewBindings.findChildViewById(rootView, id);
      if (charityText == null) {
        break missingId;
      }

      // No null check follows, because desc is optional: a missing view just stays null and the
      // lookups continue.
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);

      id = R.id.donation_text;
      TextView donationText = ViewBindings.findChildViewById(rootView, id);
      if (donationText == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      // Taken from the root by cast instead of looked up, because the child search would not match
      // the root itself. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.favapps;
      RecyclerView favapps = ViewBindings.findChildViewById(rootView, id);
      if (favapps == null) {
        break missingId;
      }

      id = R.id.fbClick;
      LinearLayout fbClick = ViewBindings.findChildViewById(rootView, id);
      if (fbClick == null) {
        break missingId;
      }

      id = R.id.header;
      // Kept as a plain View because it is only handed on to MenuHeaderBinding.bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception raised while binding the header comes
      // out before later required views are checked.
      MenuHeaderBinding bindingHeader = MenuHeaderBinding.bind(header);

      id = R.id.heading1;
      TextView heading1 = ViewBindings.findChildViewById(rootView, id);
      if (heading1 == null) {
        break missingId;
      }

      id = R.id.heading2;
      TextView heading2 = ViewBindings.findChildViewById(rootView, id);
      if (heading2 == null) {
        break missingId;
      }

      id = R.id.igClick;
      LinearLayout igClick = ViewBindings.findChildViewById(rootView, id);
      if (igClick == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.installed_app;
      RecyclerView installedApp = ViewBindings.findChildViewById(rootView, id);
      if (installedApp == null) {
        break missingId;
      }

      id = R.id.installed_app_heading;
      TextView installedAppHeading = ViewBindings.findChildViewById(rootView, id);
      if (installedAppHeading == null) {
        break missingId;
      }

      // Optional; there is no break, so a missing left_arrow is passed on as null.
      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_friend;
      ImageView listFriend = ViewBindings.findChildViewById(rootView, id);
      if (listFriend == null) {
        break missingId;
      }

      id = R.id.mobile_text;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      // Optional; a null result is kept and passed to the constructor.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.newstedscroll;
      NestedScrollView newstedscroll = ViewBindings.findChildViewById(rootView, id);
      if (newstedscroll == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioBar;
      LinearLayout radioBar = ViewBindings.findChildViewById(rootView, id);
      if (radioBar == null) {
        break missingId;
      }

      id = R.id.reviewBar;
      LinearLayout reviewBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewBar == null) {
        break missingId;
      }

      // Optional like leftArrow; a null result is kept.
      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);

      id = R.id.shareBar;
      LinearLayout shareBar = ViewBindings.findChildViewById(rootView, id);
      if (shareBar == null) {
        break missingId;
      }

      id = R.id.socialmedia_text;
      TextView socialmediaText = ViewBindings.findChildViewById(rootView, id);
      if (socialmediaText == null) {
        break missingId;
      }

      id = R.id.soicalBar;
      LinearLayout soicalBar = ViewBindings.findChildViewById(rootView, id);
      if (soicalBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trusted_user;
      RelativeLayout trustedUser = ViewBindings.findChildViewById(rootView, id);
      if (trustedUser == null) {
        break missingId;
      }

      id = R.id.tv_trust_user;
      TextView tvTrustUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTrustUser == null) {
        break missingId;
      }

      id = R.id.twClick;
      LinearLayout twClick = ViewBindings.findChildViewById(rootView, id);
      if (twClick == null) {
        break missingId;
      }

      // Optional; a missing update button does not stop the binding.
      id = R.id.update;
      Button update = ViewBindings.findChildViewById(rootView, id);

      id = R.id.update_text;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      id = R.id.updateimg;
      ImageView updateimg = ViewBindings.findChildViewById(rootView, id);

      id = R.id.waClick;
      LinearLayout waClick = ViewBindings.findChildViewById(rootView, id);
      if (waClick == null) {
        break missingId;
      }

      id = R.id.websiteBar;
      ImageView websiteBar = ViewBindings.findChildViewById(rootView, id);
      if (websiteBar == null) {
        break missingId;
      }

      id = R.id.ytClick;
      LinearLayout ytClick = ViewBindings.findChildViewById(rootView, id);
      if (ytClick == null) {
        break missingId;
      }

      // Reached only when every required view was found. The root is cast again here, and it is
      // the same object already held as drawerLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, allapps, bloodDescp, bloodText,
          cardBlood, cardCharity, channelBar, charityDescp, charityText, desc, donationText,
          dotsIndicator, drawerLayout, favapps, fbClick, bindingHeader, heading1, heading2, igClick,
          imgProfile, installedApp, installedAppHeading, leftArrow, list, listFriend, mobileText,
          name, navView, newstedscroll, pager, parentLayout, progressBar, radioBar, reviewBar,
          rightArrow, shareBar, socialmediaText, soicalBar, toolbar, trustedUser, tvTrustUser,
          twClick, update, updateText, updateimg, waClick, websiteBar, ytClick);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name of
    // id, so the message identifies the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so no caller ever receives an instance with a
    // required field set to null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
