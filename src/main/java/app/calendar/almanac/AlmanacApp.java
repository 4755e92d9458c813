/*
 * At startup, stores the application in AppContextHolder, starts ARouter, and adds a route group
 * that maps the day-detail path to DayDetailScreen. The context must be stored before anything
 * calls AppContextHolder.getContext, such as the asset reading and error toasts in RxFlowHelper.
 */
package app.calendar.almanac;

import android.app.Application;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

/**
 * Sets the application context and registers the day-detail route with ARouter.
 */
public class AlmanacApp extends Application {
  static final String DAY_DETAIL_PATH = "/calendar/good/day/detail";

  @Override
  public void onCreate() {
    super.onCreate();
    // Set first, so any code that runs after this sees a non-null context.
    AppContextHolder.setContext(this);
    ARouter.init(this);
    ARouter.getInstance().addRouteGroup(new IRouteGroup() {
      @Override
      public void loadInto(Map<String, RouteMeta> atlas) {
        // The route is an Activity in group "calendar", with no parameter types, priority -1 and
        // Integer.MIN_VALUE as its extra.
        atlas.put(DAY_DETAIL_PATH, RouteMeta.build(RouteType.ACTIVITY, DayDetailScreen.class,
            DAY_DETAIL_PATH, "calendar", null, -1, Integer.MIN_VALUE));
      }
    });
  }
}
