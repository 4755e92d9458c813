/*
 * Outer list adapter whose rows are TypeGroups. Each row shows the group name with an icon looked
 * up from AlmanacCategory.fromLabel, and fills a nested three-column grid with a TypeItemAdapter
 * over the group's types. It keeps the GoodDayScreen that the inner adapters read through
 * owner.parent.
 */
package app.calendar.almanac;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calendar.R;
import com.zhy.adapter.recyclerview.CommonAdapter;

import holder.ItemHolder;

import java.util.List;

import entity.TypeGroup;

class TypeRowAdapter extends CommonAdapter<TypeGroup> {
  public final GoodDayScreen parent;

  public TypeRowAdapter(GoodDayScreen parent, Context context, int layoutId, List datas) {
    super(context, layoutId, datas);
    this.parent = parent;
  }

  @Override
  public void bind(ItemHolder holder, TypeGroup t, int position) {
    TextView tv = (TextView) holder.getView(R.id.tv_type_name);
    ImageView iv = (ImageView) holder.getView(R.id.iv_icon);
    AlmanacCategory category = AlmanacCategory.fromLabel(t.getName());
    if (category != null) {
      iv.setImageResource(category.getIconRes());
    } else {
      // Resource 0 clears the image, so a recycled row whose label has no category does not keep
      // the previous icon.
      iv.setImageResource(0);
    }
    tv.setText(t.getName());
    RecyclerView rv = (RecyclerView) holder.getView(R.id.rv_types);
    // A new layout manager and inner adapter are created on every bind.
    rv.setLayoutManager(new GridLayoutManager(context, 3));
    rv.setAdapter(new TypeItemAdapter(this, context, R.layout.item_good_day_type, t.getTypes()));
  }
}
