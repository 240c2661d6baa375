/*
 * Finds CommentActivity's waybill text views, star row, rating bar and text box and stores them in
 * its fields. It wires the submit button to onSubmitClick through a debouncing listener. unbind
 * clears them all, then the base binding.
 */
package com.solrotec.driver.ui.activity.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.solrotec.driver.R;
import com.solrotec.driver.ui.mvp.MVPBaseActivity_ViewBinding;

/**
 * Binds the waybill lines, the stars, the text and the submit button.
 */
public class CommentActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  private CommentActivity target;

  private View tvSubmitView;

  public CommentActivity_ViewBinding(CommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing or mistyped view throws here, with the description string in the message.
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.ll_star = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'll_star'", LinearLayout.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // The submit view is bound only for its click; the activity never uses it otherwise, so it has
    // no field.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onSubmitClick'");
    tvSubmitView = view;
    // The debouncing listener drops a click that follows another at once, so a double tap does not
    // submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_id = null;
    target.tv_money = null;
    target.tv_distance = null;
    target.ll_star = null;
    target.ratingbar = null;
    target.et_content = null;

    // The listener is removed so the view no longer refers to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    // The base binding is released last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
