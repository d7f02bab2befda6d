/*
 * Holds the four views of the modify-printer-font screen and offers two ways to get them: inflate
 * builds the layout and its binding together, and bind wraps a view tree that is already inflated.
 * Every overload ends in the data binding library's inflateInternal or bind with this layout's id.
 * When the caller gives no binding component, the default one is passed. The library then builds
 * the concrete subclass, which hands the views to the protected constructor, so the final fields
 * are set before any factory returns.
 */
package com.ralrarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.printer.R;

/**
 * Data binding base for activity_modify_printer_font. Each public field holds a view from that
 * layout, set once in the constructor by the Impl subclass.
 */
public abstract class ActivityModifyPrinterFontBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout layoutScroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  protected ActivityModifyPrinterFontBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnClose, LinearLayout layoutScroll, Toolbar toolbar,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.layoutScroll = layoutScroll;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityModifyPrinterFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params to the inflated layout and does
    // not receive it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyPrinterFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPrinterFontBinding>inflateInternal(inflater, R.layout.activity_modify_printer_font, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPrinterFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyPrinterFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater drops the layout root's own layout params, so the caller has to
    // size the view when adding it.
    return ViewDataBinding.<ActivityModifyPrinterFontBinding>inflateInternal(inflater, R.layout.activity_modify_printer_font, null, false, component);
  }

  public static ActivityModifyPrinterFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPrinterFontBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from activity_modify_printer_font.
    return (ActivityModifyPrinterFontBinding)bind(component, view, R.layout.activity_modify_printer_font);
  }
}
