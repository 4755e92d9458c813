/*
 * One parsed entry of the types asset, built by ListPresenter.parse; the constructor stores the
 * list as given, so types keep the asset's order.
 */
package entity;

import java.util.List;

/**
 * One group of the good-day screen: its name and its type names.
 */
public class TypeGroup {
  private final String name;
  private final List<String> types;

  public TypeGroup(String name, List<String> types) {
    this.name = name;
    this.types = types;
  }

  public String getName() {
    return name;
  }

  public List<String> getTypes() {
    return types;
  }
}
