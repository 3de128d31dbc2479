/*
 * Implements the factory hook by returning a new DefaultAdStrings on every call.
 */
package ui.base;

import t8.ComponentFactory;
import z8.AdStrings;

public class DefaultComponentFactory extends ComponentFactory {
  @Override
  public final AdStrings createComponent() {
    return new a9.DefaultAdStrings();
  }
}
