package com.solrotec.driver.ui.activity.addBanks;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrotec.driver.R;
import com.solrotec.driver.ui.mvp.MVPBaseActivity_ViewBinding;

/**
 * Binds the bank-card form (with ID card) and its photo / submit clicks.
 */
public class AddBankActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  private AddBankActivity target;

  private View ivIdFaceView;

  private View ivFaceView;

  private View tvSubmitView;

  public AddBankActivity_ViewBinding(AddBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_id_face, "field 'iv_id_face' and method 'onIdFaceClick'");
    target.iv_id_face = Utils.castView(view, R.id.iv_id_face, "field 'iv_id_face'", ImageView.class);
    ivIdFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIdFaceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_face, "field 'iv_face' and method 'onFaceClick'");
    target.iv_face = Utils.castView(view, R.id.iv_face, "field 'iv_face'", ImageView.class);
    ivFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaceClick();
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'et_bank'", EditText.class);
    target.et_card_num = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'et_card_num'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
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
    AddBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_id_face = null;
    target.iv_face = null;
    target.et_name = null;
    target.et_number = null;
    target.et_address = null;
    target.et_bank = null;
    target.et_card_num = null;
    target.et_phone = null;

    ivIdFaceView.setOnClickListener(null);
    ivIdFaceView = null;
    ivFaceView.setOnClickListener(null);
    ivFaceView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    super.unbind();
  }
}
