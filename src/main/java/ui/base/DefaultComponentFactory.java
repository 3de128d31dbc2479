package ui.base;

import kotlin.internal.jdk7.JDK7PlatformImplementations;
import kotlin.random.Random;

public class DefaultComponentFactory extends JDK7PlatformImplementations {
  @Override
  public final Random defaultPlatformRandom() {
    // Each call returns a new instance.
    return new kotlin.random.jdk8.PlatformThreadLocalRandom();
  }
}
