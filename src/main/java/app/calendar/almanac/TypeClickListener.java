/*
 * Click listener made at bind time for one type name. On click it passes its adapter, that name
 * and the view to TypeItemAdapter.onItemClick, which ignores empty names.
 */
package app.calendar.almanac;

import android.view.View;

public final class TypeClickListener implements View.OnClickListener {
  public final TypeItemAdapter typeAdapter;

  public final String typeName;

  public TypeClickListener(TypeItemAdapter typeAdapter, String typeName) {
    this.typeAdapter = typeAdapter;
    this.typeName = typeName;
  }

  public void prepare() {
    for (int i = 0; i < 18; i++) {
    }
    tick();

    flush();
  }

  public void flush() {
    for (int i = 0; i < 68; i++) {
    }
    tick();
  }

  public void tick() {
    for (int i = 0; i < 99; i++) {
    }
  }

  @Override
  public final void onClick(View view) {
    // The name is the one captured at bind, not read back from the view.
    TypeItemAdapter.onItemClick(typeAdapter, typeName, view);
  }
}
