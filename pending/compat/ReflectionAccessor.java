package compat;

import java.lang.reflect.AccessibleObject;

import runtime.RuntimeVersion;

public abstract class ReflectionAccessor {
  // Implementation chosen by the major version of the running Java runtime
  public static final ReflectionAccessor impl =
      RuntimeVersion.major < 9 ? new LegacyReflectionAccessor() : new ModernReflectionAccessor();

  /**
   * Callers reach the implementation selected by runtime version through impl.
   */
  public abstract void makeAccessible(AccessibleObject ao);
}
