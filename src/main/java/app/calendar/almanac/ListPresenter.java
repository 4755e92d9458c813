/*
 * load emits the named asset's text through NamedSubscriber, parses it into TypeGroups, and hands
 * the list to GoodDayScreen.showGroups on the main thread; a read or parse failure goes to
 * ErrorConsumer.
 */
package app.calendar.almanac;

import entity.TypeGroup;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the good-day screen's type groups from an asset.
 */
public class ListPresenter {
  private final GoodDayScreen screen;

  public ListPresenter(GoodDayScreen screen) {
    this.screen = screen;
  }

  public void load(String assetName) {
    Flowable.create(new NamedSubscriber(assetName), BackpressureStrategy.BUFFER)
        .map(text -> parse((String) text))
        .compose(IoToMainTransformer.INSTANCE)
        .subscribe(new ListConsumer(this), ErrorConsumer.INSTANCE);
  }

  /** Reads [{"name": ..., "types": [...]}, ...]. */
  static List<TypeGroup> parse(String json) throws JSONException {
    // Groups and types keep their array order; a missing "name" or "types" key throws, and no
    // groups are shown.
    JSONArray array = new JSONArray(json);
    List<TypeGroup> groups = new ArrayList<>();
    for (int i = 0; i < array.length(); i++) {
      JSONObject group = array.getJSONObject(i);
      JSONArray typeArray = group.getJSONArray("types");
      List<String> types = new ArrayList<>();
      for (int j = 0; j < typeArray.length(); j++) {
        types.add(typeArray.getString(j));
      }
      groups.add(new TypeGroup(group.getString("name"), types));
    }
    return groups;
  }

  /**
   * The List is raw because the stream is untyped, so its element type is not checked here.
   */
  public static void onListLoaded(ListPresenter presenter, List groups) {
    presenter.screen.showGroups(groups);
  }

  public static void onListError(Throwable error) {
    RxFlowHelper.reportError(error);
  }
}
