/*
 * Connects the views of GoodsSourceFilterActivity to its fields and handlers using ButterKnife's
 * helpers, and later removes that wiring. The constructor looks up each view by id under the given
 * root. Where the activity has a field for the view, the view is stored there. Each view then gets
 * a debounced click listener or a text watcher that calls into an activity method. Every view that
 * received a listener is also kept in a private field here, so unbind can detach exactly that
 * listener. unbind clears the activity's view fields and all listeners, and a second call throws.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class GoodsSourceFilterActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; it is null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private GoodsSourceFilterActivity target;

  /**
   * Kept only so its click listener can be detached in unbind; the activity's own field for this
   * view is cleared separately.
   */
  private View tvTimeNolimitView;

  private View tvTimeTodayView;

  private View tvTimeAftertodayView;

  /**
   * The watcher instance is kept because removeTextChangedListener needs the same instance that
   * was added.
   */
  private TextWatcher etGoodsWeightBeginTextWatcher;

  private View etGoodsWeightBeginView;

  private TextWatcher etGoodsWeightEndTextWatcher;

  private View etGoodsWeightEndView;

  private View tvWeightrangeNolimitView;

  private View tvWeightrange0_30View;

  private View tvWeightrange30_60View;

  private View tvWeightrange60View;

  /**
   * The back, confirm, reset and two show/hide views have no activity field, so these references
   * are the only way to remove their listeners.
   */
  private View ivBackView;

  private View btnConfirmView;

  private View btnResetView;

  private View ivShowhideCartypeView;

  private View ivShowhideCarlengthView;

  /**
   * Binds against the activity's window decor view, so each id must exist somewhere in the
   * activity's full view tree.
   */
  public GoodsSourceFilterActivity_ViewBinding(GoodsSourceFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing or the view has the
   * wrong type, and the description strings name the field and method in that error. A layout that
   * lacks one of these ids therefore fails here at bind time, not later through a null field.
   */
  public GoodsSourceFilterActivity_ViewBinding(final GoodsSourceFilterActivity target, View source) {
    this.target = target;

    // Reused for each lookup in turn; each block copies it into its own field before the next
    // lookup overwrites it.
    View view;
    target.mCarTypeRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_cartype, "field 'mCarTypeRecyclerview'", RecyclerView.class);
    target.mCarLengthRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_carlength, "field 'mCarLengthRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_time_nolimit, "field 'tv_time_nolimit' and method 'selectTimeNolimit'");
    target.tv_time_nolimit = Utils.castView(view, R.id.tv_time_nolimit, "field 'tv_time_nolimit'", TextView.class);
    tvTimeNolimitView = view;
    // DebouncingOnClickListener ignores a click that comes in before the previous debounced click
    // has finished dispatching, so rapid repeat taps reach selectTimeNolimit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTimeNolimit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_today, "field 'tv_time_today' and method 'selectTimeToday'");
    target.tv_time_today = Utils.castView(view, R.id.tv_time_today, "field 'tv_time_today'", TextView.class);
    tvTimeTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTimeToday();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_aftertoday, "field 'tv_time_aftertoday' and method 'selectTimeAftertoday'");
    target.tv_time_aftertoday = Utils.castView(view, R.id.tv_time_aftertoday, "field 'tv_time_aftertoday'", TextView.class);
    tvTimeAftertodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTimeAftertoday();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_goodsweightbegin, "field 'et_goodsweightbegin' and method 'onInputGoodsWeight'");
    target.et_goodsweightbegin = Utils.castView(view, R.id.et_goodsweightbegin, "field 'et_goodsweightbegin'", EditText.class);
    etGoodsWeightBeginView = view;
    // Only afterTextChanged forwards. Both weight fields call the same onInputGoodsWeight, so that
    // method gets the edited text without being told which field changed.
    etGoodsWeightBeginTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // castParam checks that the Editable is a CharSequence before passing it on. If the cast
        // fails, the error reports the callback and parameter positions.
        target.onInputGoodsWeight(Utils.castParam(p0, "afterTextChanged", 0, "onInputGoodsWeight", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(etGoodsWeightBeginTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_goodsweightend, "field 'et_goodsweightend' and method 'onInputGoodsWeight'");
    target.et_goodsweightend = Utils.castView(view, R.id.et_goodsweightend, "field 'et_goodsweightend'", EditText.class);
    etGoodsWeightEndView = view;
    // Same watcher pattern as the begin field, with a separate instance so each one can be removed
    // from its own view.
    etGoodsWeightEndTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onInputGoodsWeight(Utils.castParam(p0, "afterTextChanged", 0, "onInputGoodsWeight", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(etGoodsWeightEndTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_weightrange_nolimit, "field 'tv_weightrange_nolimit' and method 'selectWeightrangeNolimit'");
    target.tv_weightrange_nolimit = Utils.castView(view, R.id.tv_weightrange_nolimit, "field 'tv_weightrange_nolimit'", TextView.class);
    tvWeightrangeNolimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWeightrangeNolimit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weightrange_0_30, "field 'tv_weightrange_0_30' and method 'selectWeightrange0_30'");
    target.tv_weightrange_0_30 = Utils.castView(view, R.id.tv_weightrange_0_30, "field 'tv_weightrange_0_30'", TextView.class);
    tvWeightrange0_30View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWeightrange0_30();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weightrange_30_60, "field 'tv_weightrange_30_60' and method 'selectWeightrange30_60'");
    target.tv_weightrange_30_60 = Utils.castView(view, R.id.tv_weightrange_30_60, "field 'tv_weightrange_30_60'", TextView.class);
    tvWeightrange30_60View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWeightrange30_60();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weightrange_60, "field 'tv_weightrange_60' and method 'selectWeightrange60'");
    target.tv_weightrange_60 = Utils.castView(view, R.id.tv_weightrange_60, "field 'tv_weightrange_60'", TextView.class);
    tvWeightrange60View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWeightrange60();
      }
    });
    // For this view and the four after it, only a click handler is bound; nothing is written to
    // the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'reset'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_showhide_cartype, "method 'showCartypeList'");
    ivShowhideCartypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCartypeList();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_showhide_carlength, "method 'showCarLengthList'");
    ivShowhideCarlengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCarLengthList();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is nulled, so the activity's fields can still be
    // cleared below.
    GoodsSourceFilterActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling before any other work means a later unbind call hits the exception above.
    this.target = null;

    // Clearing these fields stops the activity from holding views past this point; activity code
    // that reads them after unbind gets null.
    target.mCarTypeRecyclerview = null;
    target.mCarLengthRecyclerview = null;
    target.tv_time_nolimit = null;
    target.tv_time_today = null;
    target.tv_time_aftertoday = null;
    target.et_goodsweightbegin = null;
    target.et_goodsweightend = null;
    target.tv_weightrange_nolimit = null;
    target.tv_weightrange_0_30 = null;
    target.tv_weightrange_30_60 = null;
    target.tv_weightrange_60 = null;

    // Listeners are removed as well as references dropped, because each anonymous listener
    // captures the activity.
    tvTimeNolimitView.setOnClickListener(null);
    tvTimeNolimitView = null;
    tvTimeTodayView.setOnClickListener(null);
    tvTimeTodayView = null;
    tvTimeAftertodayView.setOnClickListener(null);
    tvTimeAftertodayView = null;
    ((TextView) etGoodsWeightBeginView).removeTextChangedListener(etGoodsWeightBeginTextWatcher);
    // The watcher has just been removed from its view; only then are both references dropped.
    etGoodsWeightBeginTextWatcher = null;
    etGoodsWeightBeginView = null;
    ((TextView) etGoodsWeightEndView).removeTextChangedListener(etGoodsWeightEndTextWatcher);
    etGoodsWeightEndTextWatcher = null;
    etGoodsWeightEndView = null;
    tvWeightrangeNolimitView.setOnClickListener(null);
    tvWeightrangeNolimitView = null;
    tvWeightrange0_30View.setOnClickListener(null);
    tvWeightrange0_30View = null;
    tvWeightrange30_60View.setOnClickListener(null);
    tvWeightrange30_60View = null;
    tvWeightrange60View.setOnClickListener(null);
    tvWeightrange60View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    ivShowhideCartypeView.setOnClickListener(null);
    ivShowhideCartypeView = null;
    ivShowhideCarlengthView.setOnClickListener(null);
    ivShowhideCarlengthView = null;
  }
}
