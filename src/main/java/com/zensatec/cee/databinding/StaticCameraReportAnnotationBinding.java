/*
 * Wraps the root ConstraintLayout of the static_camera_report_annotation layout, holding no child
 * views since none are bound by ID. Inflation always routes through bind, which rejects a null
 * view and casts it, and getRoot hands it back.
 */
package com.zensatec.cee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensatec.cee.R;

public final class StaticCameraReportAnnotationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private StaticCameraReportAnnotationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaticCameraReportAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaticCameraReportAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the check below so the parent is used here only for layout params;
    // a true flag with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.static_camera_report_annotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaticCameraReportAnnotationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view of any other type fails with ClassCastException.
    return new StaticCameraReportAnnotationBinding((ConstraintLayout) rootView);
  }
}
