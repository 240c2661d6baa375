/*
 * Finds CarCertActivity's photo view and two text views and stores them in its fields. It wires
 * the photo and submit clicks to onFaceClick and onSubmitClick through debouncing listeners.
 * unbind clears the fields and listeners, then the base binding.
 */
package com.solrotec.driver.ui.activity.carCert;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrotec.driver.R;
import com.solrotec.driver.ui.mvp.MVPBaseActivity_ViewBinding;

/**
 * Binds CarCertActivity's views and its photo / submit clicks.
 */
public class CarCertActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  private CarCertActivity target;

  private View ivFaceView;

  private View tvSubmitView;

  public CarCertActivity_ViewBinding(CarCertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarCertActivity_ViewBinding(final CarCertActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_face, "field 'iv_face' and method 'onFaceClick'");
    target.iv_face = Utils.castView(view, R.id.iv_face, "field 'iv_face'", ImageView.class);
    ivFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaceClick();
      }
    });
    // The title and type views are stored as plain fields with no click handlers.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    // The submit view is bound only for its click, so the activity has no field for it and unbind
    // only removes the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onSubmitClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    CarCertActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_face = null;
    target.tv_title = null;
    target.tv_type = null;

    ivFaceView.setOnClickListener(null);
    ivFaceView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    // The base binding is released last.
    super.unbind();
  }
}
