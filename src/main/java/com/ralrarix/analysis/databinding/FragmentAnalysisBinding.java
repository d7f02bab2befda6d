/*
 * Holds only the inflated root; inflate builds the layout and passes its root to bind, which
 * checks and stores it.
 */
package com.ralrarix.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrarix.analysis.R;

/**
 * Binding for R.layout.fragment_analysis, the Analysis tab's page; it has no views with ids.
 */
public final class FragmentAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentAnalysisBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the return value.
    View root = inflater.inflate(R.layout.fragment_analysis, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalysisBinding bind(@NonNull View rootView) {
    // With no child lookups nothing else dereferences rootView, and casting null would succeed, so
    // this check is what rejects null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new FragmentAnalysisBinding((ConstraintLayout) rootView);
  }
}
