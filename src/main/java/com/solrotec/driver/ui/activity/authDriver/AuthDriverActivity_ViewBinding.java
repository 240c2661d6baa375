package com.solrotec.driver.ui.activity.authDriver;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrotec.driver.R;
import com.solrotec.driver.ui.mvp.MVPBaseActivity_ViewBinding;

/**
 * Binds AuthDriverActivity's views and its photo / submit clicks.
 */
public class AuthDriverActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  private AuthDriverActivity target;

  private View ivFaceView;

  private View ivBackView;

  private View tvSubmitView;

  public AuthDriverActivity_ViewBinding(AuthDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthDriverActivity_ViewBinding(final AuthDriverActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onBackClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_type = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'et_type'", EditText.class);
    target.et_no = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'et_no'", EditText.class);
    target.et_first = Utils.findRequiredViewAsType(source, R.id.et_first, "field 'et_first'", EditText.class);
    target.et_time = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'et_time'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onSubmitClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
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
    AuthDriverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_face = null;
    target.iv_back = null;
    target.et_name = null;
    target.et_type = null;
    target.et_no = null;
    target.et_first = null;
    target.et_time = null;
    target.tv_submit = null;

    ivFaceView.setOnClickListener(null);
    ivFaceView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    super.unbind();
  }
}
