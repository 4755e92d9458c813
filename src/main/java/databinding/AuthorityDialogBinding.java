/*
 * Inflates the authority dialog layout with no parent and keeps its root view and its next button,
 * found by id, for the dialog fragment to use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.calendar.R;

/**
 * View binding for R.layout.authority_dialog.
 */
public final class AuthorityDialogBinding {
  private final View rootView;

  public final Button dialogNoticeAuthorityNext;

  private AuthorityDialogBinding(View rootView, Button dialogNoticeAuthorityNext) {
    this.rootView = rootView;
    this.dialogNoticeAuthorityNext = dialogNoticeAuthorityNext;
  }

  public View getRoot() {
    return rootView;
  }

  public static AuthorityDialogBinding inflate(LayoutInflater inflater) {
    // With a null parent and attach set to false, the view comes back detached for the caller to
    // place.
    View root = inflater.inflate(R.layout.authority_dialog, null, false);
    // findViewById returns null if the layout has no such id, which would leave the field null.
    return new AuthorityDialogBinding(root, root.findViewById(R.id.dialog_notice_authority_next));
  }
}
