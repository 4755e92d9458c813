/*
 * Inflates the title-bar layout into itself and wires three behaviours. The back text goes through
 * its own throttled ClickDispatcher, whose callback is DefaultClickListener. The title passes taps
 * to an optional DialogListener. The two toggle texts, wired only by setToggleListener, switch
 * which one is selected and report true or false. Until setToggleListener runs, the toggle texts
 * have no click listeners and keep the visibility the layout gives them.
 */
package app.calendar.almanac;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calendar.R;

/**
 * The title bar: a back text that closes the screen, a title that reports taps, and a two-way
 * toggle that shows once a ToggleListener is set.
 */
public class DialogHost extends LinearLayout {
  private final TextView backText;
  private final TextView titleText;
  private final TextView firstText;
  private final TextView secondText;
  private DialogListener dialogListener;
  private ToggleListener toggleListener;

  public DialogHost(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Attaches to this view as parent, so the findViewById calls below find the inflated children.
    LayoutInflater.from(context).inflate(R.layout.view_title_bar, this, true);
    backText = findViewById(R.id.tv_back);
    titleText = findViewById(R.id.tv_title);
    firstText = findViewById(R.id.tv_first);
    secondText = findViewById(R.id.tv_second);
    // Each bar gets its own dispatcher, so each bar limits its own back clicks to one per 500 ms.
    backText.setOnClickListener(
        new ViewClickListener(new ClickHandlers.ClickDispatcher(DefaultClickListener.INSTANCE)));
    titleText.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // The listener stays null until setDialogListener is called; taps before then are ignored.
        if (dialogListener != null) {
          dialogListener.onAction();
        }
      }
    });
  }

  public TextView getTitleBarBackText() {
    return backText;
  }

  public void setTitle(CharSequence title) {
    titleText.setText(title);
  }

  public void setDialogListener(DialogListener listener) {
    this.dialogListener = listener;
  }

  /** Shows the toggle with its first text selected. */
  public void setToggleListener(ToggleListener listener) {
    this.toggleListener = listener;
    firstText.setSelected(true);
    secondText.setSelected(false);
    firstText.setOnClickListener(new ConfirmClickListener(this, firstText, secondText));
    secondText.setOnClickListener(new CancelClickListener(this, firstText, secondText));
    firstText.setVisibility(VISIBLE);
    secondText.setVisibility(VISIBLE);
  }

  /**
   * Requires setToggleListener to have run, since toggleListener is used directly. It reports true
   * even when the first text was already selected, so a repeated tap loads again.
   */
  public static void onConfirmClicked(DialogHost owner, TextView first, TextView second, View view) {
    first.setSelected(true);
    second.setSelected(false);
    owner.toggleListener.onToggle(true);
  }

  /**
   * Same precondition as onConfirmClicked; it selects the second text and reports false every
   * time.
   */
  public static void onCancelClicked(DialogHost owner, TextView first, TextView second, View view) {
    first.setSelected(false);
    second.setSelected(true);
    owner.toggleListener.onToggle(false);
  }

  public interface DialogListener {
    void onAction();
  }

  public interface ToggleListener {
    void onToggle(boolean isOn);
  }
}
