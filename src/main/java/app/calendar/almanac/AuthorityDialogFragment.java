/*
 * Shows a frameless permission notice as a dialog that fills the display width. Tapping its next
 * button asks AuthorityHelper to request authority from the host activity, dismisses the dialog,
 * and 500 ms later starts AuthorityGuideActivity from that same activity. The host comes from the
 * constructor or, when the no-argument constructor is used, from requireActivity() in onCreate.
 */
package app.calendar.almanac;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calendar.R;

import databinding.AuthorityDialogBinding;

public class AuthorityDialogFragment extends BaseDialogFragment implements View.OnClickListener {

  /**
   * Set in onCreateView, so it is null until the view has been created.
   */
  public AuthorityDialogBinding binding;

  /**
   * The activity that later starts the guide screen. It is held directly, so that the delayed task
   * still has it after the dismissal; a dialog that the framework restores takes its new host.
   */
  private Activity hostActivity;

  /**
   * Used when the framework recreates the fragment; hostActivity is then filled in onCreate.
   */
  public AuthorityDialogFragment() {
  }

  public AuthorityDialogFragment(Activity activity) {
    this.hostActivity = activity;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // An activity given to the constructor takes precedence; requireActivity() throws if the
    // fragment is not attached.
    if (hostActivity == null) {
      hostActivity = requireActivity();
    }
    setStyle(STYLE_NO_FRAME, R.style.authority_dialog_style);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
      Bundle savedInstanceState) {
    requireDialog().setCanceledOnTouchOutside(true);
    binding = AuthorityDialogBinding.inflate(getLayoutInflater());
    binding.dialogNoticeAuthorityNext.setOnClickListener(this);
    return binding.getRoot();
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.dialog_notice_authority_next) {
      AuthorityHelper.requestAuthority(hostActivity);
      // The task reads hostActivity instead of the fragment's activity, because dismiss() below
      // runs first and the fragment may be detached when the task fires.
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          Intent intent = new Intent(AuthorityDialogFragment.getHostActivity(AuthorityDialogFragment.this),
              AuthorityGuideActivity.class);
          AuthorityDialogFragment.getHostActivity(AuthorityDialogFragment.this).startActivity(intent);
        }
      }, 500);
      dismiss();
    }
  }

  public static Activity getHostActivity(AuthorityDialogFragment dialog) {
    return dialog.hostActivity;
  }

  @Override
  public void onStart() {
    super.onStart();
    // 屏幕适配
    DisplayMetrics dm = new DisplayMetrics();
    requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    // 屏幕宽度
    int width = dm.widthPixels;
    // Width is the display's full pixel width and height follows the content; this runs on every
    // start, so it is reapplied whenever the dialog is shown again.
    requireDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  public void idleA() {
    for (int i = 0; i < 24; i++) {
    }
  }

  public void idleB() {
    for (int i = 0; i < 56; i++) {
    }
  }

  public void idleC() {
    for (int i = 0; i < 90; i++) {
    }
  }
}
