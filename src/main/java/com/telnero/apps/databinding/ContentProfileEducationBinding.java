/*
 * Abstract binding base exposing three SearchableSpinner views of a profile education layout; a
 * subclass finds them and this constructor only stores them.
 */
package com.telnero.apps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telnero.apps.searchable.SearchableSpinner;

public abstract class ContentProfileEducationBinding extends ViewDataBinding {
  @NonNull
  public final SearchableSpinner acadmicSpinner;

  @NonNull
  public final SearchableSpinner degreeSpin;

  @NonNull
  public final SearchableSpinner islamicSpinner;

  /**
   * All three arguments share one type, so a swap compiles but binds the wrong spinner.
   */
  protected ContentProfileEducationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchableSpinner acadmicSpinner, SearchableSpinner degreeSpin, SearchableSpinner islamicSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acadmicSpinner = acadmicSpinner;
    this.degreeSpin = degreeSpin;
    this.islamicSpinner = islamicSpinner;
  }
}
