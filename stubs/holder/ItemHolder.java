/*
 * Stand-in for the common adapter's view holder (no registry here serves it): finds a row's
 * views by id and keeps them.
 */
package holder;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemHolder extends RecyclerView.ViewHolder {
  private final SparseArray<View> views = new SparseArray<>();

  public ItemHolder(View itemView) {
    super(itemView);
  }

  /**
   * Returns plain View, so callers must cast, unlike the library holder, whose getView is generic.
   */
  public View getView(int id) {
    View view = views.get(id);
    if (view == null) {
      view = itemView.findViewById(id);
      views.put(id, view);
    }
    return view;
  }
}
