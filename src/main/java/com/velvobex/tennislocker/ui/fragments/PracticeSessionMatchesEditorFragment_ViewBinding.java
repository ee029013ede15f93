/*
 * Binds the editor fragment's layout views to its fields, routes taps on six score views to its
 * three picker methods, and undoes both on unbind. The constructor looks up each required view by
 * id inside the given source view and stores it, failing at once if a view is absent or of the
 * wrong type. The six score views also get a debouncing click listener, and are kept in this
 * object so unbind can detach those listeners later. Score views in the same column share a
 * handler for both players: column 1 calls pickerOne, column 2 pickerTwo, column 3 pickerThree.
 * unbind works once; a second call throws IllegalStateException.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class PracticeSessionMatchesEditorFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private PracticeSessionMatchesEditorFragment target;

  /**
   * The six score view fields exist only so unbind can clear their click listeners; the fragment's
   * own references are nulled separately.
   */
  private View playOneScore1View;

  private View playOneScore2View;

  private View playOneScore3View;

  private View playTwoScore1View;

  private View playTwoScore2View;

  private View playTwoScore3View;

  public PracticeSessionMatchesEditorFragment_ViewBinding(
      final PracticeSessionMatchesEditorFragment target, View source) {
    this.target = target;

    // Each clickable view is found untyped first so the same instance can be cast into the
    // fragment field and also receive a listener.
    View view;
    target.playerNameOne = Utils.findRequiredViewAsType(source, R.id.player_one_name, "field 'playerNameOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_one_score_1, "field 'playOneScore1' and method 'pickerOne'");
    target.playOneScore1 = Utils.castView(view, R.id.play_one_score_1, "field 'playOneScore1'", TextView.class);
    playOneScore1View = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap calls pickerOne once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickerOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_one_score_2, "field 'playOneScore2' and method 'pickerTwo'");
    target.playOneScore2 = Utils.castView(view, R.id.play_one_score_2, "field 'playOneScore2'", TextView.class);
    playOneScore2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickerTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_one_score_3, "field 'playOneScore3' and method 'pickerThree'");
    target.playOneScore3 = Utils.castView(view, R.id.play_one_score_3, "field 'playOneScore3'", TextView.class);
    playOneScore3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickerThree();
      }
    });
    target.playerNameTwo = Utils.findRequiredViewAsType(source, R.id.player_two_name, "field 'playerNameTwo'", TextView.class);
    // Player two's first score calls pickerOne just like player one's; the handler ignores the
    // tapped view and passes nothing, so the picker cannot tell which row was tapped.
    view = Utils.findRequiredView(source, R.id.play_two_score_1, "field 'playTwoScore1' and method 'pickerOne'");
    target.playTwoScore1 = Utils.castView(view, R.id.play_two_score_1, "field 'playTwoScore1'", TextView.class);
    playTwoScore1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickerOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_two_score_2, "field 'playTwoScore2' and method 'pickerTwo'");
    target.playTwoScore2 = Utils.castView(view, R.id.play_two_score_2, "field 'playTwoScore2'", TextView.class);
    playTwoScore2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickerTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_two_score_3, "field 'playTwoScore3' and method 'pickerThree'");
    target.playTwoScore3 = Utils.castView(view, R.id.play_two_score_3, "field 'playTwoScore3'", TextView.class);
    playTwoScore3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickerThree();
      }
    });
    // The two note fields are EditText views bound without listeners, so unbind only has to null
    // them.
    target.playerOneNote = Utils.findRequiredViewAsType(source, R.id.note_player_1, "field 'playerOneNote'", EditText.class);
    target.playerTwoNote = Utils.findRequiredViewAsType(source, R.id.note_player_2, "field 'playerTwoNote'", EditText.class);
  }

  @Override
  public void unbind() {
    PracticeSessionMatchesEditorFragment target = this.target;
    // Guard against double unbind: after the first call target is null, and this throws instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerNameOne = null;
    target.playOneScore1 = null;
    target.playOneScore2 = null;
    target.playOneScore3 = null;
    target.playerNameTwo = null;
    target.playTwoScore1 = null;
    target.playTwoScore2 = null;
    target.playTwoScore3 = null;
    target.playerOneNote = null;
    target.playerTwoNote = null;

    // Listeners are detached before the references are dropped, because each anonymous listener
    // captures the fragment and would keep it reachable from any view that outlives this binding.
    playOneScore1View.setOnClickListener(null);
    playOneScore1View = null;
    playOneScore2View.setOnClickListener(null);
    playOneScore2View = null;
    playOneScore3View.setOnClickListener(null);
    playOneScore3View = null;
    playTwoScore1View.setOnClickListener(null);
    playTwoScore1View = null;
    playTwoScore2View.setOnClickListener(null);
    playTwoScore2View = null;
    playTwoScore3View.setOnClickListener(null);
    playTwoScore3View = null;
  }
}
