/*
 * Wires click handling for a CreatePracticeMatchFragment layout. The constructor finds ten views
 * under the given root by id, keeps each in its own field and gives each a debounced listener that
 * calls one handler on the fragment. pickerOne, pickerTwo and pickerThree are each reachable from
 * two views, a plain one and an _alt one. unbind reverses these steps by removing every listener
 * and dropping the view and fragment references, and it may run only once per binding.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class CreatePracticeMatchFragment_ViewBinding implements Unbinder {
  /**
   * Fragment the listeners call into; unbind sets it to null, and that null also marks the binding
   * as already cleared.
   */
  private CreatePracticeMatchFragment target;

  /**
   * Each view field keeps one looked-up view only so that unbind can reach it again to remove its
   * listener.
   */
  private View view2131362129;

  private View view2131362222;

  private View view2131363556;

  private View view2131363560;

  private View view2131363557;

  private View view2131363561;

  private View view2131363558;

  private View view2131363562;

  private View view2131363555;

  private View view2131363559;

  /**
   * Must run on the UI thread, and source must be the root whose descendants carry the ids below.
   * Every lookup is required, so if the layout lacks any of the ten ids, findRequiredView throws,
   * and the method-description string names the handler in that error.
   */
  @UiThread
  public CreatePracticeMatchFragment_ViewBinding(final CreatePracticeMatchFragment target,
      View source) {
    this.target = target;

    // Shared holder: each lookup overwrites it, and the view is copied into its own field before
    // its listener is attached.
    View view;
    view = Utils.findRequiredView(source, R.id.doubles_view, "method 'onDoublesClick'");
    view2131362129 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs, so a quick double
    // tap calls onDoublesClick once; the clicked view argument is not used.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoublesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.singles_view, "method 'onSinglesClick'");
    view2131362222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSinglesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.picker_choice_one, "method 'pickerOne'");
    view2131363556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickerOne();
      }
    });
    // This _alt view calls pickerOne like picker_choice_one, so a tap on either view makes the
    // same choice.
    view = Utils.findRequiredView(source, R.id.picker_choice_one_alt, "method 'pickerOne'");
    view2131363560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickerOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.picker_choice_two, "method 'pickerTwo'");
    view2131363557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickerTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.picker_choice_two_alt, "method 'pickerTwo'");
    view2131363561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickerTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.picker_choice_three, "method 'pickerThree'");
    view2131363558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickerThree();
      }
    });
    view = Utils.findRequiredView(source, R.id.picker_choice_three_alt, "method 'pickerThree'");
    view2131363562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickerThree();
      }
    });
    // The two player-selection views each have their own handler, unlike the paired picker views
    // above.
    view = Utils.findRequiredView(source, R.id.select_player_one, "method 'onSelectPlayerOne'");
    view2131363555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectPlayerOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_player_two, "method 'onSelectPlayerTwo'");
    view2131363559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectPlayerTwo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws here, before it can reach view fields
    // that are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener captures target, so removing the listeners means the views no longer
    // hold the fragment.
    view2131362129.setOnClickListener(null);
    view2131362129 = null;
    view2131362222.setOnClickListener(null);
    view2131362222 = null;
    view2131363556.setOnClickListener(null);
    view2131363556 = null;
    view2131363560.setOnClickListener(null);
    view2131363560 = null;
    view2131363557.setOnClickListener(null);
    view2131363557 = null;
    view2131363561.setOnClickListener(null);
    view2131363561 = null;
    view2131363558.setOnClickListener(null);
    view2131363558 = null;
    view2131363562.setOnClickListener(null);
    view2131363562 = null;
    view2131363555.setOnClickListener(null);
    view2131363555 = null;
    view2131363559.setOnClickListener(null);
    view2131363559 = null;
  }
}
