/*
 * Deprecated subclass of current.Successor in the legacy package, adding no members.
 */
package legacy;

@Deprecated
public class DeprecatedAlias extends current.Successor {
}
